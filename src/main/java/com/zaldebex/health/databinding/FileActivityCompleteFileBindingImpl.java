/*
 * Binds a CompleteFileViewModel's observable fields to a profile form. The form has one EditText
 * with two-way text, six text views, five layouts whose visibility follows the pregnancy state,
 * and a button whose enabled state follows a boolean. Each of the nine observables is registered
 * at its own local field id, 0 to 8, and a change sets the matching dirty bit through
 * onFieldChange. executeBindings then re-reads and rewrites only the groups whose field bit is
 * set, or all of them when the view-model bit 0x200 or the full-refresh bit 0x400 is set. Text
 * typed into realNameEdit flows back into viewModel.realName through
 * realNameEditandroidTextAttrChanged.
 */
package com.zaldebex.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaldebex.health.modules.file.viewmodel.CompleteFileViewModel;
import com.zaldebex.lib_base.ext.BindingAdapters;

public class FileActivityCompleteFileBindingImpl extends FileActivityCompleteFileBinding  {

    /**
     * Five id-only views take slots 14 to 18. Slots 0 to 13 go to the root and the bound views, so
     * mapBindings is asked for 19 slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362926, 14);
        sViewsWithIds.put(2131362075, 15);
        sViewsWithIds.put(2131362066, 16);
        sViewsWithIds.put(2131362111, 17);
        sViewsWithIds.put(2131363238, 18);
    }
    // Inverse Binding Event Handlers
    public final InverseBindingListener realNameEditandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when realNameEdit's text changes. It reads the current text as a String and stores
        // it in viewModel.realName.
        @Override
        public void onChange() {
            // Inverse of viewModel.realName.get()
            //         is viewModel.realName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(realNameEdit);
            // localize variables for thread safety
            // viewModel
            CompleteFileViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.realName
            ObservableField<String> viewModelRealName = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // If either the view model or its realName field is null, the typed text is dropped
            // without any other effect.
            if (viewModelJavaLangObjectNull) {


                // viewModel.realName != null
                boolean viewModelRealNameJavaLangObjectNull = false;

                viewModelRealName = viewModel.getRealName();

                viewModelRealNameJavaLangObjectNull = (viewModelRealName) != (null);
                if (viewModelRealNameJavaLangObjectNull) {




                    // set notifies the field's listeners, including this binding under local id 0.
                    // That sets bit 0x1 and a pass follows, which writes the text back.
                    // TextViewBindingAdapter.setText leaves the view alone when the text is
                    // unchanged, so the round trip does not loop.
                    viewModelRealName.set(((String) callbackArg_0));
                }
            }
        }
    };

    public FileActivityCompleteFileBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The private constructor casts slots 1 to 13, 16 and 17 to the view types the base class
        // declares. A layout change that moves or retypes one of these views breaks the casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private FileActivityCompleteFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[13]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[17]
            , (EditText) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            );
        this.experienceButton.setTag(null);
        this.childbirthDateLayout.setTag(null);
        this.pregnantBabyLayout.setTag(null);
        this.pregnantInfoLayout.setTag(null);
        this.riskFactorsLayout.setTag(null);
        this.realNameEdit.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.childbirthDateLabel.setTag(null);
        this.tvChildbirthDate.setTag(null);
        this.tvFrontHeight.setTag(null);
        this.tvPregnantBaby.setTag(null);
        this.tvBabyNum.setTag(null);
        this.tvRiskFactors.setTag(null);
        this.tvWeight.setTag(null);
        setRootTag(root);
        // Sets only bit 0x400. That bit is part of every group mask, so the first pass reads all
        // nine observables. It is also the only bit that installs the text watcher.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the field, and again after any
            // later field or view-model change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16: id of the viewModel variable
        if (16 == variableId) {
            this.mViewModel = (CompleteFileViewModel) variable;
            synchronized(this) {
                // Bit 0x200 is part of every group mask, so swapping the view model re-reads and
                // re-registers all nine fields. The text watcher installed earlier stays in place.
                mDirtyFlags |= 0x200L;
            }
            // Tells any listeners on this binding that property id 16, the view model, has
            // changed.
            notifyPropertyChanged(16);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the id each observable was registered under in executeBindings. Ids 0
        // to 8 map one to one onto bits 0x1 to 0x100, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRealName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelRiskFactors((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelChoosePregnantState((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelExperienceBtnIsVisibility((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelFrontWeightText((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelFrontHeightText((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelChildbirthDate((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelPregnantBabyText((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelBabyNumText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 is BR._all in the handlers below
    private boolean onChangeViewModelRealName(ObservableField<String> ViewModelRealName, int fieldId) {
        // Only BR._all marks the field dirty. ObservableField.set reports under that id, and any
        // other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRiskFactors(ObservableField<String> ViewModelRiskFactors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChoosePregnantState(ObservableField<Integer> ViewModelChoosePregnantState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExperienceBtnIsVisibility(ObservableBoolean ViewModelExperienceBtnIsVisibility, int fieldId) {
        // The ObservableBoolean follows the same rule and sets bit 0x8, which later drives the
        // button's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFrontWeightText(ObservableField<String> ViewModelFrontWeightText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFrontHeightText(ObservableField<String> ViewModelFrontHeightText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChildbirthDate(ObservableField<String> ViewModelChildbirthDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPregnantBabyText(ObservableField<String> ViewModelPregnantBabyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBabyNumText(ObservableField<String> ViewModelBabyNumText, int fieldId) {
        // Bit 0x100 is the highest field bit. The view-model bit 0x200 and the full-refresh bit
        // 0x400 sit just above it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. Changes that arrive mid-pass set
            // fresh bits and get a pass of their own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelRealNameJavaLangStringViewModelRealNameGet = null;
        String viewModelRiskFactorsJavaLangStringViewModelRiskFactorsGet = null;
        boolean viewModelChoosePregnantStateBoolean = false;
        ObservableField<String> viewModelFrontWeightText = null;
        ObservableField<String> viewModelRealName = null;
        ObservableField<String> viewModelBabyNumText = null;
        Integer viewModelChoosePregnantStateGet = null;
        CompleteFileViewModel viewModel = mViewModel;
        ObservableField<String> viewModelPregnantBabyText = null;
        int pregnantStateLayoutAndroidViewVISIBLEAndroidViewGONE = 0;
        String viewModelPregnantBabyTextJavaLangStringViewModelPregnantBabyTextGet = null;
        boolean viewModelExperienceBtnIsVisibilityBoolean = false;
        String viewModelChildbirthDateJavaLangStringViewModelChildbirthDateGet = null;
        ObservableField<String> viewModelChildbirthDate = null;
        ObservableBoolean viewModelExperienceBtnIsVisibility = null;
        String viewModelBabyNumTextJavaLangStringViewModelBabyNumTextGet = null;
        String viewModelFrontWeightTextJavaLangStringViewModelFrontWeightTextGet = null;
        String viewModelFrontHeightTextJavaLangStringViewModelFrontHeightTextGet = null;
        ObservableField<String> viewModelFrontHeightText = null;
        ObservableField<Integer> viewModelChoosePregnantState = null;
        ObservableField<String> viewModelRiskFactors = null;

        // 0x7ff covers bits 0x1 through 0x400. When none of them is set, the whole read stage is
        // skipped.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each group mask is one field bit plus 0x600. For example, typing a new name sets
            // only 0x1, so a dirtyFlags of 0x1 matches this group alone and only realNameEdit is
            // rewritten below.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.realName
                        viewModelRealName = viewModel.getRealName();
                    }
                    // Registration runs even when the field is null, so a replaced view model's
                    // old ObservableField stops reporting into slot 0.
                    updateRegistration(0, viewModelRealName);


                    if (viewModelRealName != null) {
                        // read viewModel.realName.get()
                        viewModelRealNameJavaLangStringViewModelRealNameGet = viewModelRealName.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.riskFactors
                        viewModelRiskFactors = viewModel.getRiskFactors();
                    }
                    updateRegistration(1, viewModelRiskFactors);


                    if (viewModelRiskFactors != null) {
                        // read viewModel.riskFactors.get()
                        viewModelRiskFactorsJavaLangStringViewModelRiskFactorsGet = viewModelRiskFactors.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.choosePregnantState
                        viewModelChoosePregnantState = viewModel.getChoosePregnantState();
                    }
                    updateRegistration(2, viewModelChoosePregnantState);


                    if (viewModelChoosePregnantState != null) {
                        // read viewModel.choosePregnantState.get()
                        viewModelChoosePregnantStateGet = viewModelChoosePregnantState.get();
                    }


                    // read (viewModel.choosePregnantState.get()) == (1)
                    viewModelChoosePregnantStateBoolean = (ViewDataBinding.safeUnbox(viewModelChoosePregnantStateGet)) == (1);
                    if((dirtyFlags & 0x604L) != 0) {
                        if(viewModelChoosePregnantStateBoolean) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // read (viewModel.choosePregnantState.get()) == (1) ? View.VISIBLE : View.GONE
                    pregnantStateLayoutAndroidViewVISIBLEAndroidViewGONE = ((viewModelChoosePregnantStateBoolean) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.experienceBtnIsVisibility
                        viewModelExperienceBtnIsVisibility = viewModel.getExperienceBtnIsVisibility();
                    }
                    updateRegistration(3, viewModelExperienceBtnIsVisibility);


                    if (viewModelExperienceBtnIsVisibility != null) {
                        // read viewModel.experienceBtnIsVisibility.get()
                        viewModelExperienceBtnIsVisibilityBoolean = viewModelExperienceBtnIsVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.frontWeightText
                        viewModelFrontWeightText = viewModel.getFrontWeightText();
                    }
                    updateRegistration(4, viewModelFrontWeightText);


                    if (viewModelFrontWeightText != null) {
                        // read viewModel.frontWeightText.get()
                        viewModelFrontWeightTextJavaLangStringViewModelFrontWeightTextGet = viewModelFrontWeightText.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.frontHeightText
                        viewModelFrontHeightText = viewModel.getFrontHeightText();
                    }
                    updateRegistration(5, viewModelFrontHeightText);


                    if (viewModelFrontHeightText != null) {
                        // read viewModel.frontHeightText.get()
                        viewModelFrontHeightTextJavaLangStringViewModelFrontHeightTextGet = viewModelFrontHeightText.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.childbirthDate
                        viewModelChildbirthDate = viewModel.getChildbirthDate();
                    }
                    updateRegistration(6, viewModelChildbirthDate);


                    if (viewModelChildbirthDate != null) {
                        // read viewModel.childbirthDate.get()
                        viewModelChildbirthDateJavaLangStringViewModelChildbirthDateGet = viewModelChildbirthDate.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pregnantBabyText
                        viewModelPregnantBabyText = viewModel.getPregnantBabyText();
                    }
                    updateRegistration(7, viewModelPregnantBabyText);


                    if (viewModelPregnantBabyText != null) {
                        // read viewModel.pregnantBabyText.get()
                        viewModelPregnantBabyTextJavaLangStringViewModelPregnantBabyTextGet = viewModelPregnantBabyText.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.babyNumText
                        viewModelBabyNumText = viewModel.getBabyNumText();
                    }
                    updateRegistration(8, viewModelBabyNumText);


                    if (viewModelBabyNumText != null) {
                        // read viewModel.babyNumText.get()
                        viewModelBabyNumTextJavaLangStringViewModelBabyNumTextGet = viewModelBabyNumText.get();
                    }
            }
        }
        // The boolean sets the button's enabled state. When the ObservableBoolean or the view
        // model is null, the local stays false and the button is disabled.
        if ((dirtyFlags & 0x608L) != 0) {

            this.experienceButton.setEnabled(viewModelExperienceBtnIsVisibilityBoolean);
        }
        // All five views share one visibility value, so they show or hide together.
        if ((dirtyFlags & 0x604L) != 0) {

            this.childbirthDateLayout.setVisibility(pregnantStateLayoutAndroidViewVISIBLEAndroidViewGONE);
            this.pregnantBabyLayout.setVisibility(pregnantStateLayoutAndroidViewVISIBLEAndroidViewGONE);
            this.pregnantInfoLayout.setVisibility(pregnantStateLayoutAndroidViewVISIBLEAndroidViewGONE);
            this.riskFactorsLayout.setVisibility(pregnantStateLayoutAndroidViewVISIBLEAndroidViewGONE);
            this.childbirthDateLabel.setVisibility(pregnantStateLayoutAndroidViewVISIBLEAndroidViewGONE);
        }
        // bindTextFontWeight is called with the same string right before setText, here and in each
        // text block that follows.
        if ((dirtyFlags & 0x601L) != 0) {

            BindingAdapters.bindTextFontWeight(this.realNameEdit, viewModelRealNameJavaLangStringViewModelRealNameGet);
            TextViewBindingAdapter.setText(this.realNameEdit, viewModelRealNameJavaLangStringViewModelRealNameGet);
        }
        // Only bit 0x400, set by invalidateAll, installs the watcher. A field or view-model change
        // alone leaves the existing watcher in place. The watcher sends every edit to
        // realNameEditandroidTextAttrChanged.
        if ((dirtyFlags & 0x400L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.realNameEdit, null, null, null, realNameEditandroidTextAttrChanged);
        }
        // Each write block uses the same mask as its read block, so a view is touched only when
        // its source was re-read in this pass.
        if ((dirtyFlags & 0x640L) != 0) {

            BindingAdapters.bindTextFontWeight(this.tvChildbirthDate, viewModelChildbirthDateJavaLangStringViewModelChildbirthDateGet);
            TextViewBindingAdapter.setText(this.tvChildbirthDate, viewModelChildbirthDateJavaLangStringViewModelChildbirthDateGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            BindingAdapters.bindTextFontWeight(this.tvFrontHeight, viewModelFrontHeightTextJavaLangStringViewModelFrontHeightTextGet);
            TextViewBindingAdapter.setText(this.tvFrontHeight, viewModelFrontHeightTextJavaLangStringViewModelFrontHeightTextGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            BindingAdapters.bindTextFontWeight(this.tvPregnantBaby, viewModelPregnantBabyTextJavaLangStringViewModelPregnantBabyTextGet);
            TextViewBindingAdapter.setText(this.tvPregnantBaby, viewModelPregnantBabyTextJavaLangStringViewModelPregnantBabyTextGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            BindingAdapters.bindTextFontWeight(this.tvBabyNum, viewModelBabyNumTextJavaLangStringViewModelBabyNumTextGet);
            TextViewBindingAdapter.setText(this.tvBabyNum, viewModelBabyNumTextJavaLangStringViewModelBabyNumTextGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            BindingAdapters.bindTextFontWeight(this.tvRiskFactors, viewModelRiskFactorsJavaLangStringViewModelRiskFactorsGet);
            TextViewBindingAdapter.setText(this.tvRiskFactors, viewModelRiskFactorsJavaLangStringViewModelRiskFactorsGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            BindingAdapters.bindTextFontWeight(this.tvWeight, viewModelFrontWeightTextJavaLangStringViewModelFrontWeightTextGet);
            TextViewBindingAdapter.setText(this.tvWeight, viewModelFrontWeightTextJavaLangStringViewModelFrontWeightTextGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.realName
        flag 1 (0x2L): viewModel.riskFactors
        flag 2 (0x4L): viewModel.choosePregnantState
        flag 3 (0x8L): viewModel.experienceBtnIsVisibility
        flag 4 (0x10L): viewModel.frontWeightText
        flag 5 (0x20L): viewModel.frontHeightText
        flag 6 (0x40L): viewModel.childbirthDate
        flag 7 (0x80L): viewModel.pregnantBabyText
        flag 8 (0x100L): viewModel.babyNumText
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): (viewModel.choosePregnantState.get()) == (1) is false
        flag 12 (0x1000L): (viewModel.choosePregnantState.get()) == (1) is true
    flag mapping end*/
}
