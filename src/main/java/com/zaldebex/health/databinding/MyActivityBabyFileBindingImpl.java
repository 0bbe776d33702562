/*
 * Binds a baby-profile screen to a MyBabyFileViewModel: seven ObservableField<String> values on
 * the model are shown in one EditText and six TextViews, and edits in five of those views are
 * written back. All shared state is mDirtyFlags, with one bit per field (0x1 to 0x40), 0x80 for
 * the view model itself and 0x100 for a full refresh. setVariable, onFieldChange and invalidateAll
 * only set bits and request a rebind. executeBindings later takes and clears the bits, rereads
 * just the matching fields, re-registers their observers under slots 0 to 6 and pushes the strings
 * into the views. The InverseBindingListener fields copy view text back into the model's fields,
 * which sets bits again and closes the loop.
 */
package com.zaldebex.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaldebex.health.modules.my.viewmodel.MyBabyFileViewModel;
import com.zaldebex.lib_base.ext.BindingAdapters;
import com.zaldebex.lib_base.widgets.TitleLayout;

public class MyActivityBabyFileBindingImpl extends MyActivityBabyFileBinding {

    /**
     * Keys looked up by mapBindings while it walks the layout, each paired with a slot in the
     * 18-entry bindings array. Of these slots only 8 is passed to the superclass; slots 9 to 17
     * are filled but kept in no field here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362926, 8);
        sViewsWithIds.put(2131362877, 9);
        sViewsWithIds.put(2131362033, 10);
        sViewsWithIds.put(2131362034, 11);
        sViewsWithIds.put(2131362036, 12);
        sViewsWithIds.put(2131362111, 13);
        sViewsWithIds.put(2131362051, 14);
        sViewsWithIds.put(2131362084, 15);
        sViewsWithIds.put(2131362096, 16);
        sViewsWithIds.put(2131363237, 17);
    }

    public MyActivityBabyFileBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings returns an 18-element array. Slots 8 to 17 come from sViewsWithIds and slots
        // 0 to 7 through the views' tags. The private constructor then casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private MyActivityBabyFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root LinearLayout, is not passed up. The order of these casts must match the
        // superclass constructor's parameters, or views get swapped or a ClassCastException is
        // thrown.
        super(bindingComponent, root
            , (EditText) bindings[1]
            , (TitleLayout) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // Clears the tag that mapBindings used to locate each bound view; the root layout in slot
        // 0 is cleared the same way.
        this.babyNameEdit.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.birthDayView.setTag(null);
        this.deliveryModeView.setTag(null);
        this.prematureView.setTag(null);
        this.riskFactorsView.setTag(null);
        this.sexView.setTag(null);
        this.weightView.setTag(null);
        // Attaches this binding to the root view so the binding can be found from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view, registers all
        // seven observers and installs the text watchers.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x100. Every mask tested in executeBindings includes 0x100, so this
     * single bit rereads all seven fields, and it is also the only bit that installs the text
     * watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True from any setVariable, onFieldChange or invalidateAll until the next executeBindings
     * clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 16 is accepted. It stores the view model and sets 0x80, which is part of
     * every field mask, so all seven fields are reread from the new model and re-registered. Any
     * other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            this.viewModel = (MyBabyFileViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            // Notifies listeners on this binding that variable 16 changed, then schedules
            // executeBindings.
            notifyPropertyChanged(16);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 deliveryMode, 1
     * premature, 2 birthDayDate, 3 riskFactors, 4 babyName, 5 babyWeightText, 6 babySex. A true
     * result makes the base class request a rebind; an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeliveryMode((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPremature((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelBirthDayDate((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelRiskFactors((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelBabyName((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelWeight((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelSex((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for whole-object notices (BR._all), which ObservableField.set sends; any
     * other fieldId is ignored and returns false. The six handlers below follow the same pattern
     * with bits 0x2 to 0x40.
     */
    private boolean onChangeViewModelDeliveryMode(ObservableField<String> ViewModelDeliveryMode, int fieldId) {
        if (fieldId == com.zaldebex.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPremature(ObservableField<String> ViewModelPremature, int fieldId) {
        if (fieldId == com.zaldebex.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthDayDate(ObservableField<String> ViewModelBirthDayDate, int fieldId) {
        if (fieldId == com.zaldebex.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRiskFactors(ObservableField<String> ViewModelRiskFactors, int fieldId) {
        if (fieldId == com.zaldebex.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBabyName(ObservableField<String> ViewModelBabyName, int fieldId) {
        if (fieldId == com.zaldebex.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeight(ObservableField<String> ViewModelWeight, int fieldId) {
        if (fieldId == com.zaldebex.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSex(ObservableField<String> ViewModelSex, int fieldId) {
        if (fieldId == com.zaldebex.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Fields are reread only if their own bit, the view model bit 0x80 or the refresh bit 0x100 is
     * set. Example: a babyName change leaves dirtyFlags at 0x10. 0x10 & 0x190 is nonzero, so
     * babyName is reread and babyNameEdit updated. 0x10 & 0x181 is zero, so deliveryModeView keeps
     * its text.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String ViewModelDeliveryModeGet = null;
        String ViewModelBirthDayDateGet = null;
        String ViewModelBabyNameGet = null;
        String ViewModelRiskFactorsGet = null;
        String ViewModelPrematureGet = null;
        String ViewModelSexGet = null;
        String ViewModelWeightGet = null;
        // Read once, so the whole pass works on one view model even if setVariable replaces it
        // meanwhile.
        MyBabyFileViewModel ViewModel = viewModel;
        ObservableField<String> ViewModelDeliveryMode = null;
        ObservableField<String> ViewModelPremature = null;
        ObservableField<String> ViewModelBirthDayDate = null;
        ObservableField<String> ViewModelRiskFactors = null;
        ObservableField<String> ViewModelBabyName = null;
        ObservableField<String> ViewModelWeight = null;
        ObservableField<String> ViewModelSex = null;

        // 0x1ff covers all nine bits; when it is zero, nothing is read and every later mask test
        // also fails.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    // With a null view model the field stays null, so updateRegistration drops the
                    // old listener and the view later receives null text.
                    if (ViewModel != null) {
                        // read ViewModel.deliveryMode
                        ViewModelDeliveryMode = ViewModel.getDeliveryMode();
                    }
                    // Moves slot 0's listener onto the current field object, so an ObservableField
                    // the model has replaced no longer notifies this binding.
                    updateRegistration(0, ViewModelDeliveryMode);


                    if (ViewModelDeliveryMode != null) {
                        // read ViewModel.deliveryMode.get()
                        ViewModelDeliveryModeGet = ViewModelDeliveryMode.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.premature
                        ViewModelPremature = ViewModel.getPremature();
                    }
                    updateRegistration(1, ViewModelPremature);


                    if (ViewModelPremature != null) {
                        // read ViewModel.premature.get()
                        ViewModelPrematureGet = ViewModelPremature.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.birthDayDate
                        ViewModelBirthDayDate = ViewModel.getBirthDayDate();
                    }
                    updateRegistration(2, ViewModelBirthDayDate);


                    if (ViewModelBirthDayDate != null) {
                        // read ViewModel.birthDayDate.get()
                        ViewModelBirthDayDateGet = ViewModelBirthDayDate.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.riskFactors
                        ViewModelRiskFactors = ViewModel.getRiskFactors();
                    }
                    updateRegistration(3, ViewModelRiskFactors);


                    if (ViewModelRiskFactors != null) {
                        // read ViewModel.riskFactors.get()
                        ViewModelRiskFactorsGet = ViewModelRiskFactors.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.babyName
                        ViewModelBabyName = ViewModel.getBabyName();
                    }
                    updateRegistration(4, ViewModelBabyName);


                    if (ViewModelBabyName != null) {
                        // read ViewModel.babyName.get()
                        ViewModelBabyNameGet = ViewModelBabyName.get();
                    }
            }
            // The weight view reads babyWeightText but uses slot 5 and bit 0x20, as the flag table
            // lists.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.babyWeightText
                        ViewModelWeight = ViewModel.getBabyWeightText();
                    }
                    updateRegistration(5, ViewModelWeight);


                    if (ViewModelWeight != null) {
                        // read ViewModel.babyWeightText.get()
                        ViewModelWeightGet = ViewModelWeight.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.babySex
                        ViewModelSex = ViewModel.getBabySex();
                    }
                    updateRegistration(6, ViewModelSex);


                    if (ViewModelSex != null) {
                        // read ViewModel.babySex.get()
                        ViewModelSexGet = ViewModelSex.get();
                    }
            }
        }
        // View writes repeat the read masks, so a view is touched only when its string was just
        // read; every other local stays null and is never written.
        if ((dirtyFlags & 0x190L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
            // which stops the write-back listeners from looping.
            TextViewBindingAdapter.setText(this.babyNameEdit, ViewModelBabyNameGet);
            BindingAdapters.bindTextFontWeight(this.babyNameEdit, ViewModelBabyNameGet);
        }
        // Watchers are installed only on a full refresh. Only these five views feed text back, so
        // riskFactorsView and weightView get no write-back here.
        if ((dirtyFlags & 0x100L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.babyNameEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, babyNameEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.birthDayView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, birthDayViewandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.deliveryModeView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, deliveryModeViewandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.prematureView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, prematureViewandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.sexView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, sexViewandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.birthDayView, ViewModelBirthDayDateGet);
            BindingAdapters.bindTextFontWeight(this.birthDayView, ViewModelBirthDayDateGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.deliveryModeView, ViewModelDeliveryModeGet);
            BindingAdapters.bindTextFontWeight(this.deliveryModeView, ViewModelDeliveryModeGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.prematureView, ViewModelPrematureGet);
            BindingAdapters.bindTextFontWeight(this.prematureView, ViewModelPrematureGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setText(this.riskFactorsView, ViewModelRiskFactorsGet);
            BindingAdapters.bindTextFontWeight(this.riskFactorsView, ViewModelRiskFactorsGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextViewBindingAdapter.setText(this.sexView, ViewModelSexGet);
            BindingAdapters.bindTextFontWeight(this.sexView, ViewModelSexGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.weightView, ViewModelWeightGet);
            BindingAdapters.bindTextFontWeight(this.weightView, ViewModelWeightGet);
        }
    }

    //
    // Inverse Binding Event Handlers
    //
        public final InverseBindingListener babyNameEditandroidTextAttrChanged = new InverseBindingListener() {
            // Runs after babyNameEdit's text changes and copies it into viewModel.babyName when
            // both the model and the field exist; otherwise the edit is dropped. The set fires
            // onFieldChange slot 4, which sets bit 0x10 and schedules a rebind that writes the
            // same text back.
            @Override
            public void onChange() {
                // Inverse of viewModel.babyName
                //         is viewModel.babyName.set(text)
                String text = TextViewBindingAdapter.getTextString(babyNameEdit);
                // viewModel.babyName != null
                boolean viewModelBabyNameJavaLangObjectNull = false;
                // value passed to viewModel.babyName.set()
                String newBabyName = null;
                // viewModel
                MyBabyFileViewModel currentViewModel = viewModel;
                // viewModel.babyName
                ObservableField<String> viewModelBabyName = null;



                viewModelBabyNameJavaLangObjectNull = (currentViewModel) != (null);
                if (viewModelBabyNameJavaLangObjectNull) {


                    // The field is fetched from the model on each edit rather than cached, so the
                    // text goes to whichever field object the model holds now.
                    viewModelBabyName = currentViewModel.getBabyName();

                    viewModelBabyNameJavaLangObjectNull = (viewModelBabyName) != (null);
                    if (viewModelBabyNameJavaLangObjectNull) {




                        newBabyName = text;
                        // viewModel.babyName.set(text)
                        viewModelBabyName.set(newBabyName);
                    }
                }
            }
        };
        /**
         * Same write-back from birthDayView into viewModel.birthDayDate; the set reaches slot 2
         * and bit 0x4.
         */
        public final InverseBindingListener birthDayViewandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.birthDayDate
                //         is viewModel.birthDayDate.set(text)
                String text = TextViewBindingAdapter.getTextString(birthDayView);
                // viewModel
                MyBabyFileViewModel currentViewModel = viewModel;
                // viewModel.birthDayDate
                ObservableField<String> viewModelBirthDayDate = null;
                // viewModel.birthDayDate != null
                boolean viewModelBirthDayDateJavaLangObjectNull = false;
                // value passed to viewModel.birthDayDate.set()
                String newBirthDayDate = null;



                viewModelBirthDayDateJavaLangObjectNull = (currentViewModel) != (null);
                if (viewModelBirthDayDateJavaLangObjectNull) {


                    viewModelBirthDayDate = currentViewModel.getBirthDayDate();

                    viewModelBirthDayDateJavaLangObjectNull = (viewModelBirthDayDate) != (null);
                    if (viewModelBirthDayDateJavaLangObjectNull) {




                        newBirthDayDate = text;
                        // viewModel.birthDayDate.set(text)
                        viewModelBirthDayDate.set(newBirthDayDate);
                    }
                }
            }
        };
        /**
         * Same write-back from deliveryModeView into viewModel.deliveryMode; the set reaches slot
         * 0 and bit 0x1.
         */
        public final InverseBindingListener deliveryModeViewandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.deliveryMode
                //         is viewModel.deliveryMode.set(text)
                String text = TextViewBindingAdapter.getTextString(deliveryModeView);
                // viewModel
                MyBabyFileViewModel currentViewModel = viewModel;
                // viewModel.deliveryMode != null
                boolean viewModelDeliveryModeJavaLangObjectNull = false;
                // value passed to viewModel.deliveryMode.set()
                String newDeliveryMode = null;
                // viewModel.deliveryMode
                ObservableField<String> viewModelDeliveryMode = null;



                viewModelDeliveryModeJavaLangObjectNull = (currentViewModel) != (null);
                if (viewModelDeliveryModeJavaLangObjectNull) {


                    viewModelDeliveryMode = currentViewModel.getDeliveryMode();

                    viewModelDeliveryModeJavaLangObjectNull = (viewModelDeliveryMode) != (null);
                    if (viewModelDeliveryModeJavaLangObjectNull) {




                        newDeliveryMode = text;
                        // viewModel.deliveryMode.set(text)
                        viewModelDeliveryMode.set(newDeliveryMode);
                    }
                }
            }
        };
        /**
         * Same write-back from prematureView into viewModel.premature; the set reaches slot 1 and
         * bit 0x2.
         */
        public final InverseBindingListener prematureViewandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.premature
                //         is viewModel.premature.set(text)
                String text = TextViewBindingAdapter.getTextString(prematureView);
                // viewModel.premature
                ObservableField<String> viewModelPremature = null;
                // viewModel
                MyBabyFileViewModel currentViewModel = viewModel;
                // value passed to viewModel.premature.set()
                String newPremature = null;
                // viewModel.premature != null
                boolean viewModelPrematureJavaLangObjectNull = false;



                viewModelPrematureJavaLangObjectNull = (currentViewModel) != (null);
                if (viewModelPrematureJavaLangObjectNull) {


                    viewModelPremature = currentViewModel.getPremature();

                    viewModelPrematureJavaLangObjectNull = (viewModelPremature) != (null);
                    if (viewModelPrematureJavaLangObjectNull) {




                        newPremature = text;
                        // viewModel.premature.set(text)
                        viewModelPremature.set(newPremature);
                    }
                }
            }
        };
        /**
         * Same write-back from sexView into viewModel.babySex; the set reaches slot 6 and bit
         * 0x40.
         */
        public final InverseBindingListener sexViewandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.babySex
                //         is viewModel.babySex.set(text)
                String text = TextViewBindingAdapter.getTextString(sexView);
                // viewModel
                MyBabyFileViewModel currentViewModel = viewModel;
                // viewModel.babySex != null
                boolean viewModelSexJavaLangObjectNull = false;
                // value passed to viewModel.babySex.set()
                String newSex = null;
                // viewModel.babySex
                ObservableField<String> viewModelSex = null;



                viewModelSexJavaLangObjectNull = (currentViewModel) != (null);
                if (viewModelSexJavaLangObjectNull) {


                    viewModelSex = currentViewModel.getBabySex();

                    viewModelSexJavaLangObjectNull = (viewModelSex) != (null);
                    if (viewModelSexJavaLangObjectNull) {




                        newSex = text;
                        // viewModel.babySex.set(text)
                        viewModelSex.set(newSex);
                    }
                }
            }
        };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.deliveryMode
        flag 1 (0x2L): viewModel.premature
        flag 2 (0x4L): viewModel.birthDayDate
        flag 3 (0x8L): viewModel.riskFactors
        flag 4 (0x10L): viewModel.babyName
        flag 5 (0x20L): viewModel.babyWeightText
        flag 6 (0x40L): viewModel.babySex
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
