/*
 * Connects a MyCompleteFileViewModel to a form layout. It copies observable view-model values into
 * text views and edit fields, and copies text typed into four EditText fields back into the view
 * model. setVariable stores the view model, and observable changes arrive through onFieldChange;
 * both only set bits in the shared mDirtyFlags word under the object's lock and then ask for a
 * rebind. executeBindings later takes and clears that word, re-reads only the values whose bits
 * are set, re-registers listeners on the observables it read, and pushes the results to the views.
 * One integer status value decides whether eight related views are shown at all.
 */
package com.zaldebex.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaldebex.health.BR;
import com.zaldebex.health.R;
import com.zaldebex.health.modules.my.viewmodel.MyCompleteFileViewModel;
import com.zaldebex.health.widgets.CircleImageView;
import com.zaldebex.lib_base.ext.BindingAdapters;
import com.zaldebex.lib_base.widgets.TitleLayout;

/**
 * Each instance holds the views cast from the mapped layout and the current view model. All dirty
 * state lives in mDirtyFlags, which is read and written only inside synchronized(this) blocks.
 */
public class MyActivityCompleteFileBindingImpl extends MyActivityCompleteFileBinding  {

    /**
     * Gives views that carry no binding expression fixed slots 24 to 39 in the array built by
     * mapBindings, so they can be found by id. Views with expressions fill slots 0 to 23 and are
     * located through their tags, which the constructor clears afterwards.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the index the constructor reads from bindings. For
        // example, slot 28 is read there and cast to CircleImageView, and slot 24 is cast to
        // TitleLayout.
        sViewsWithIds.put(R.id.titleLayout, 24);
        sViewsWithIds.put(R.id.scrollView, 25);
        sViewsWithIds.put(R.id.tvPregnantStatus, 26);
        sViewsWithIds.put(R.id.layoutWeight, 27);
        sViewsWithIds.put(R.id.ivAvatar, 28);
        sViewsWithIds.put(R.id.layoutHeight, 29);
        sViewsWithIds.put(R.id.layoutBloodType, 30);
        sViewsWithIds.put(R.id.layoutBabies, 31);
        sViewsWithIds.put(R.id.layoutYearOld, 32);
        sViewsWithIds.put(R.id.layoutMenstruation, 33);
        sViewsWithIds.put(R.id.tvBabyBir, 34);
        sViewsWithIds.put(R.id.tvBabyWeight, 35);
        sViewsWithIds.put(R.id.layoutFile, 36);
        sViewsWithIds.put(R.id.layoutPlace, 37);
        sViewsWithIds.put(R.id.layoutPlaceDetail, 38);
        sViewsWithIds.put(R.id.tvPlaceDetail, 39);
    }
    // Inverse Binding Event Handlers
    public final InverseBindingListener realNameListener = new InverseBindingListener() {
        // Pushes the current etRealName text into viewModel.realName each time the text watcher
        // installed by executeBindings reports a change. If the view model or its realName field
        // is null, the typed text is dropped and nothing is written.
        @Override
        public final void onChange() {
            // Inverse of viewModel.realName.get()
            //         is viewModel.realName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etRealName);
            // localize variables for thread safety
            // viewModel.realName
            ObservableField<String> viewModelRealName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            MyCompleteFileViewModel viewModel = mViewModel;


            // The view model is read from mViewModel once, so the null check and the write use the
            // same object even if setVariable replaces it during this call.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The field object is fetched at each change rather than cached, so a view model
                // handed over later through setVariable is written to without reinstalling the
                // watcher.
                viewModelRealName = viewModel.getRealName();

                // viewModel.realName != null
                boolean viewModelRealNameJavaLangObjectNull = false;


                viewModelRealNameJavaLangObjectNull = (viewModelRealName) != (null);
                if (viewModelRealNameJavaLangObjectNull) {




                    // If this set makes the field notify, onFieldChange marks bit 0x2 and a rebind
                    // follows. TextViewBindingAdapter.setText skips text whose contents already
                    // match the view, so that rebind does not rewrite what the user is typing and
                    // the two directions do not loop.
                    viewModelRealName.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works the same way as the real-name listener, but for etNickName and viewModel.nickName. A
     * write that notifies leads to bit 0x20000 being set through onFieldChange.
     */
    public final InverseBindingListener nickNameListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModel.nickName.get()
            //         is viewModel.nickName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etNickName);
            // localize variables for thread safety
            // viewModel.nickName
            ObservableField<String> viewModelNickName = null;
            // viewModel
            MyCompleteFileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            // A null view model means setVariable has not supplied one or supplied null; text
            // typed then is kept only in the EditText.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNickName = viewModel.getNickName();

                // viewModel.nickName != null
                boolean viewModelNickNameJavaLangObjectNull = false;


                viewModelNickNameJavaLangObjectNull = (viewModelNickName) != (null);
                if (viewModelNickNameJavaLangObjectNull) {




                    // This write is the only path from etNickName back into the view model, and it
                    // runs only when both the view model and its nickName field are non-null.
                    viewModelNickName.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works the same way for etContactName and viewModel.contactName. A write that notifies leads
     * to bit 0x100.
     */
    public final InverseBindingListener contactNameListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModel.contactName.get()
            //         is viewModel.contactName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etContactName);
            // localize variables for thread safety
            // viewModel.contactName
            ObservableField<String> viewModelContactName = null;
            // viewModel
            MyCompleteFileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContactName = viewModel.getContactName();

                // viewModel.contactName != null
                boolean viewModelContactNameJavaLangObjectNull = false;


                // A null contactName field leaves the typed text only in the view; a rebind does
                // not overwrite it, because executeBindings then passes null and
                // TextViewBindingAdapter.setText leaves existing text alone when given null.
                viewModelContactNameJavaLangObjectNull = (viewModelContactName) != (null);
                if (viewModelContactNameJavaLangObjectNull) {




                    viewModelContactName.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works the same way for etContactPhone and viewModel.contactPhone; a write that notifies
     * leads to bit 0x800. executeBindings disables etContactPhone whenever contactPhoneEdit reads
     * false, which stops user typing into it.
     */
    public final InverseBindingListener contactPhoneListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModel.contactPhone.get()
            //         is viewModel.contactPhone.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etContactPhone);
            // localize variables for thread safety
            // viewModel.contactPhone
            ObservableField<String> viewModelContactPhone = null;
            // viewModel
            MyCompleteFileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContactPhone = viewModel.getContactPhone();

                // viewModel.contactPhone != null
                boolean viewModelContactPhoneJavaLangObjectNull = false;


                viewModelContactPhoneJavaLangObjectNull = (viewModelContactPhone) != (null);
                if (viewModelContactPhoneJavaLangObjectNull) {




                    // The text is stored as given, with no trimming or format check, so any
                    // checking of the phone value has to happen elsewhere.
                    viewModelContactPhone.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Public entry point. mapBindings walks the inflated root and returns a 40-slot array: tagged
     * views with expressions fill slots 0 to 23, and the ids listed in sViewsWithIds fill slots 24
     * to 39.
     */
    public MyActivityCompleteFileBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, null, sViewsWithIds));
    }
    /**
     * Takes the mapped array and hands each slot, cast to its view type, to the parent
     * constructor, which stores the view fields.
     */
    private MyActivityCompleteFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must follow the parent constructor's parameter order, and each
        // index must match the slot assigned during mapping. A wrong index gives a
        // ClassCastException or a field bound to the wrong view.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[20]
            , (ConstraintLayout) bindings[18]
            , (ConstraintLayout) bindings[22]
            , (ConstraintLayout) bindings[16]
            , (EditText) bindings[2]
            , (EditText) bindings[1]
            , (EditText) bindings[7]
            , (EditText) bindings[9]
            , (CircleImageView) bindings[28]
            , (ScrollView) bindings[25]
            , (TitleLayout) bindings[24]
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            , (TextView) bindings[21]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[19]
            , (TextView) bindings[8]
            , (TextView) bindings[23]
            , (TextView) bindings[17]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views,
        // so the tag slot no longer holds those markers.
        this.clChildBirthDate.setTag(null);
        this.clFrontHeight.setTag(null);
        this.clPregnantBaby.setTag(null);
        this.clBabies.setTag(null);
        this.clRiskFactors.setTag(null);
        this.clFrontWeight.setTag(null);
        this.etRealName.setTag(null);
        this.etNickName.setTag(null);
        this.etContactName.setTag(null);
        this.etContactPhone.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.tvBirthDayDate.setTag(null);
        this.tvPregnantLabel.setTag(null);
        this.tvContactAddress.setTag(null);
        this.tvContactSimpleAddress.setTag(null);
        this.tvChildBirthDate.setTag(null);
        this.tvFrontHeight.setTag(null);
        this.tvPregnantBaby.setTag(null);
        this.tvPregnantHeader.setTag(null);
        this.tvYearOld.setTag(null);
        this.tvBabies.setTag(null);
        this.tvContactRelationShip.setTag(null);
        this.tvRiskFactors.setTag(null);
        this.tvFrontWeight.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Runs after all view fields are set and marks a full rebind, so the first executeBindings
        // pushes every value and installs the four text watchers.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending field bits are replaced by bit 19
                // (0x80000). That bit on its own passes every section guard in executeBindings,
                // because each mask contains 0x80000; for example, 0xc0002 & 0x80000 is non-zero,
                // so realName is re-read. When called from the constructor, it also replaces the
                // all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x80000L;
        }
        // Called outside the lock. It schedules executeBindings rather than updating views here.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, that is, between a setVariable, invalidateAll or
            // observed change and the next executeBindings, which zeroes the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR id 16 is accepted; any other id returns false so the caller knows this layout
        // has no such variable. The cast throws ClassCastException for an object that is not a
        // MyCompleteFileViewModel. null is accepted, and every later read then falls back to null,
        // 0 or false.
        boolean variableSet = true;
            // 16 is the BR id of the bound view model
            if (16 == variableId) {
                this.mViewModel = (MyCompleteFileViewModel) variable;
                synchronized(this) {
                    // Bit 18 (0x40000) is part of every section mask in executeBindings, so a new
                    // view model re-reads all eighteen observables and moves the listener
                    // registrations onto its fields. It does not reinstall the text watchers,
                    // which only bit 19 triggers.
                    mDirtyFlags |= 0x40000L;
                }
                // Tells observers of this binding itself that variable 16 changed, separately from
                // the rebind requested next.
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
        // localFieldId is the index passed to updateRegistration in executeBindings, so case N
        // here must stay in step with registration N there; for example, registration 12 is
        // pregnantStatus and case 12 goes to its handler. Ids outside 0 to 17 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContactPhoneEdit((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelRealName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelBabiesText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelYearOld((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelBirthDayDate((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelRiskFactors((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelFrontWeightText((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelContactSimpleAddress((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelContactName((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelContactAddress((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeViewModelFrontHeightText((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeViewModelContactPhone((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeViewModelPregnantStatus((ObservableField<Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelChildBirthDate((ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeViewModelContactRelationShip((ObservableField<String>) object, fieldId);
            case 15 :
                return onChangeViewModelPregnantBabyText((ObservableField<String>) object, fieldId);
            case 16 :
                return onChangeViewModelContactSimpleAddressVisible((ObservableInt) object, fieldId);
            case 17 :
                return onChangeViewModelNickName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContactPhoneEdit(ObservableBoolean viewModelContactPhoneEdit, int fieldId) {
        // Only a whole-object change (BR._all) counts, and other field ids are ignored. Returning
        // true lets the base class schedule a rebind. Each handler below follows this pattern with
        // its own single bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * realName changes set 0x2, which passes only the 0xc0002 guards, so only etRealName is
     * re-read and redrawn.
     */
    private boolean onChangeViewModelRealName(ObservableField<String> viewModelRealName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBabiesText(ObservableField<String> viewModelBabiesText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelYearOld(ObservableField<String> viewModelYearOld, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthDayDate(ObservableField<String> viewModelBirthDayDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRiskFactors(ObservableField<String> viewModelRiskFactors, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFrontWeightText(ObservableField<String> viewModelFrontWeightText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContactSimpleAddress(ObservableField<String> viewModelContactSimpleAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContactName(ObservableField<String> viewModelContactName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContactAddress(ObservableField<String> viewModelContactAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFrontHeightText(ObservableField<String> viewModelFrontHeightText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContactPhone(ObservableField<String> viewModelContactPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * A pregnantStatus change sets 0x1000, which passes the 0xc1000 guards. Those guards recompute
     * one visibility and apply it to eight views.
     */
    private boolean onChangeViewModelPregnantStatus(ObservableField<Integer> viewModelPregnantStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChildBirthDate(ObservableField<String> viewModelChildBirthDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContactRelationShip(ObservableField<String> viewModelContactRelationShip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPregnantBabyText(ObservableField<String> viewModelPregnantBabyText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * This handler uses bit 0x10000; its section mask in executeBindings is therefore 0xd0000,
     * that is, 0x80000 | 0x40000 | 0x10000.
     */
    private boolean onChangeViewModelContactSimpleAddressVisible(ObservableInt viewModelContactSimpleAddressVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * This handler uses bit 0x20000, the highest field bit, which gives its section mask 0xe0000.
     */
    private boolean onChangeViewModelNickName(ObservableField<String> viewModelNickName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing happen together under the lock, so bits set by changes that
            // arrive during this pass survive for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, 0 or false and keep those defaults when their section is skipped
        // or the view model is null. Each is written to a view only under the same mask that
        // computed it, so a skipped value never reaches a view.
        ObservableField<String> viewModelYearOld = null;
        int safeUnboxPregnantStatus = 0;
        int contactSimpleAddressVisibility = 0;
        String viewModelContactAddressGet = null;
        String viewModelRiskFactorsGet = null;
        String viewModelContactRelationShipGet = null;
        String viewModelFrontHeightTextGet = null;
        boolean viewModelContactPhoneEditGet = false;
        String viewModelNickNameGet = null;
        String viewModelFrontWeightTextGet = null;
        ObservableInt viewModelContactSimpleAddressVisible = null;
        ObservableField<String> viewModelPregnantBabyText = null;
        String viewModelRealNameGet = null;
        int contactPhoneTextColor = 0;
        String viewModelBirthDayDateGet = null;
        ObservableField<String> viewModelBirthDayDate = null;
        ObservableField<String> viewModelRiskFactors = null;
        ObservableField<String> viewModelFrontWeightText = null;
        ObservableField<String> viewModelFrontHeightText = null;
        ObservableField<String> viewModelChildBirthDate = null;
        ObservableField<String> viewModelContactRelationShip = null;
        ObservableField<String> viewModelNickName = null;
        ObservableField<String> viewModelContactSimpleAddress = null;
        ObservableField<String> viewModelContactName = null;
        String viewModelContactNameGet = null;
        ObservableField<String> viewModelBabiesText = null;
        ObservableField<String> viewModelContactAddress = null;
        String viewModelChildBirthDateGet = null;
        ObservableField<String> viewModelRealName = null;
        ObservableBoolean viewModelContactPhoneEdit = null;
        String viewModelBabiesTextGet = null;
        ObservableField<Integer> viewModelPregnantStatus = null;
        Integer viewModelPregnantStatusGet = null;
        boolean pregnantStatusEqualsOne = false;
        int pregnantVisibility = 0;
        ObservableField<String> viewModelContactPhone = null;
        // Read once, so every section in this pass uses the same view model even if setVariable
        // runs meanwhile.
        MyCompleteFileViewModel viewModel = mViewModel;
        String viewModelContactSimpleAddressGet = null;
        String viewModelYearOldGet = null;
        String viewModelContactPhoneGet = null;
        String viewModelPregnantBabyTextGet = null;

        // 0xfffff covers bits 0 through 19, which are all the bits other methods can set; bits 20
        // to 23 are set only on the local copy below.
        if ((dirtyFlags & 0xfffffL) != 0) {


            // Each mask is 0xc0000 plus one field bit. The section runs when the view model
            // changed (0x40000), a full rebind was requested (0x80000), or that one observable
            // changed; 0xc0001 is the mask for contactPhoneEdit.
            if ((dirtyFlags & 0xc0001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.contactPhoneEdit
                        viewModelContactPhoneEdit = viewModel.getContactPhoneEdit();
                    }
                // Attaches this binding's listener to the current observable under local id 0 and
                // removes it from any earlier object; passing null only removes it. This is what
                // routes later changes to case 0 of onFieldChange.
                updateRegistration(0, viewModelContactPhoneEdit);


                // A null observable leaves the value false, so the phone field ends up disabled
                // and colored colorTextPrimaryDefault. A true value enables it and picks
                // colorText26.
                if (viewModelContactPhoneEdit != null) {
                    // read viewModel.contactPhoneEdit.get()
                    viewModelContactPhoneEditGet = viewModelContactPhoneEdit.get();
                }
                if((dirtyFlags & 0xc0001L) != 0) {
                    if(viewModelContactPhoneEditGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // text color of the contact phone depends on whether it is editable
                    contactPhoneTextColor = ViewDataBinding.getColorFromResource(etContactPhone, viewModelContactPhoneEditGet ? R.color.colorText26 : R.color.colorTextPrimaryDefault);
            }
            if ((dirtyFlags & 0xc0002L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.realName
                        viewModelRealName = viewModel.getRealName();
                    }
                // Registration 1 corresponds to case 1 in onFieldChange. The same index pairing
                // holds for every updateRegistration call below, 0 through 17.
                updateRegistration(1, viewModelRealName);


                if (viewModelRealName != null) {
                    // read viewModel.realName.get()
                    viewModelRealNameGet = viewModelRealName.get();
                }
            }
            if ((dirtyFlags & 0xc0004L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.babiesText
                        viewModelBabiesText = viewModel.getBabiesText();
                    }
                updateRegistration(2, viewModelBabiesText);


                if (viewModelBabiesText != null) {
                    // read viewModel.babiesText.get()
                    viewModelBabiesTextGet = viewModelBabiesText.get();
                }
            }
            if ((dirtyFlags & 0xc0008L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.yearOld
                        viewModelYearOld = viewModel.getYearOld();
                    }
                updateRegistration(3, viewModelYearOld);


                if (viewModelYearOld != null) {
                    // read viewModel.yearOld.get()
                    viewModelYearOldGet = viewModelYearOld.get();
                }
            }
            if ((dirtyFlags & 0xc0010L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.birthDayDate
                        viewModelBirthDayDate = viewModel.getBirthDayDate();
                    }
                updateRegistration(4, viewModelBirthDayDate);


                if (viewModelBirthDayDate != null) {
                    // read viewModel.birthDayDate.get()
                    viewModelBirthDayDateGet = viewModelBirthDayDate.get();
                }
            }
            if ((dirtyFlags & 0xc0020L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.riskFactors
                        viewModelRiskFactors = viewModel.getRiskFactors();
                    }
                updateRegistration(5, viewModelRiskFactors);


                if (viewModelRiskFactors != null) {
                    // read viewModel.riskFactors.get()
                    viewModelRiskFactorsGet = viewModelRiskFactors.get();
                }
            }
            if ((dirtyFlags & 0xc0040L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.frontWeightText
                        viewModelFrontWeightText = viewModel.getFrontWeightText();
                    }
                updateRegistration(6, viewModelFrontWeightText);


                if (viewModelFrontWeightText != null) {
                    // read viewModel.frontWeightText.get()
                    viewModelFrontWeightTextGet = viewModelFrontWeightText.get();
                }
            }
            if ((dirtyFlags & 0xc0080L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.contactSimpleAddress
                        viewModelContactSimpleAddress = viewModel.getContactSimpleAddress();
                    }
                updateRegistration(7, viewModelContactSimpleAddress);


                if (viewModelContactSimpleAddress != null) {
                    // read viewModel.contactSimpleAddress.get()
                    viewModelContactSimpleAddressGet = viewModelContactSimpleAddress.get();
                }
            }
            if ((dirtyFlags & 0xc0100L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.contactName
                        viewModelContactName = viewModel.getContactName();
                    }
                updateRegistration(8, viewModelContactName);


                if (viewModelContactName != null) {
                    // read viewModel.contactName.get()
                    viewModelContactNameGet = viewModelContactName.get();
                }
            }
            if ((dirtyFlags & 0xc0200L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.contactAddress
                        viewModelContactAddress = viewModel.getContactAddress();
                    }
                updateRegistration(9, viewModelContactAddress);


                if (viewModelContactAddress != null) {
                    // read viewModel.contactAddress.get()
                    viewModelContactAddressGet = viewModelContactAddress.get();
                }
            }
            if ((dirtyFlags & 0xc0400L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.frontHeightText
                        viewModelFrontHeightText = viewModel.getFrontHeightText();
                    }
                updateRegistration(10, viewModelFrontHeightText);


                if (viewModelFrontHeightText != null) {
                    // read viewModel.frontHeightText.get()
                    viewModelFrontHeightTextGet = viewModelFrontHeightText.get();
                }
            }
            if ((dirtyFlags & 0xc0800L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.contactPhone
                        viewModelContactPhone = viewModel.getContactPhone();
                    }
                updateRegistration(11, viewModelContactPhone);


                if (viewModelContactPhone != null) {
                    // read viewModel.contactPhone.get()
                    viewModelContactPhoneGet = viewModelContactPhone.get();
                }
            }
            if ((dirtyFlags & 0xc1000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.pregnantStatus
                            viewModelPregnantStatus = viewModel.getPregnantStatus();
                        }
                updateRegistration(12, viewModelPregnantStatus);


                        // safeUnbox turns a null Integer into 0, so a missing status counts as not
                        // equal to 1 and hides the views. For example, status 2 gives GONE and
                        // status 1 gives VISIBLE.
                        if (viewModelPregnantStatus != null) {
                            // read viewModel.pregnantStatus.get()
                            viewModelPregnantStatusGet = viewModelPregnantStatus.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pregnantStatus.get())
                        safeUnboxPregnantStatus = ViewDataBinding.safeUnbox(viewModelPregnantStatusGet);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pregnantStatus.get()) == 1
                        pregnantStatusEqualsOne = (safeUnboxPregnantStatus) == (1);
                    if((dirtyFlags & 0xc1000L) != 0) {
                        if(pregnantStatusEqualsOne) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pregnantStatus.get()) == 1 ? android.view.View.VISIBLE : android.view.View.GONE
                        pregnantVisibility = (pregnantStatusEqualsOne) ? (View.VISIBLE) : (View.GONE);
            }
            if ((dirtyFlags & 0xc2000L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.childBirthDate
                        viewModelChildBirthDate = viewModel.getChildBirthDate();
                    }
                updateRegistration(13, viewModelChildBirthDate);


                if (viewModelChildBirthDate != null) {
                    // read viewModel.childBirthDate.get()
                    viewModelChildBirthDateGet = viewModelChildBirthDate.get();
                }
            }
            if ((dirtyFlags & 0xc4000L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.contactRelationShip
                        viewModelContactRelationShip = viewModel.getContactRelationShip();
                    }
                updateRegistration(14, viewModelContactRelationShip);


                if (viewModelContactRelationShip != null) {
                    // read viewModel.contactRelationShip.get()
                    viewModelContactRelationShipGet = viewModelContactRelationShip.get();
                }
            }
            if ((dirtyFlags & 0xc8000L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.pregnantBabyText
                        viewModelPregnantBabyText = viewModel.getPregnantBabyText();
                    }
                updateRegistration(15, viewModelPregnantBabyText);


                if (viewModelPregnantBabyText != null) {
                    // read viewModel.pregnantBabyText.get()
                    viewModelPregnantBabyTextGet = viewModelPregnantBabyText.get();
                }
            }
            // The ObservableInt value is used directly as a visibility constant. A null observable
            // leaves 0, which equals View.VISIBLE, so tvContactSimpleAddress then stays shown.
            if ((dirtyFlags & 0xd0000L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.contactSimpleAddressVisible
                        viewModelContactSimpleAddressVisible = viewModel.getContactSimpleAddressVisible();
                    }
                updateRegistration(16, viewModelContactSimpleAddressVisible);


                if (viewModelContactSimpleAddressVisible != null) {
                    // read viewModel.contactSimpleAddressVisible.get()
                    contactSimpleAddressVisibility = viewModelContactSimpleAddressVisible.get();
                }
            }
            // 0xe0000 is 0xc0000 plus nickName's bit 0x20000.
            if ((dirtyFlags & 0xe0000L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.nickName
                        viewModelNickName = viewModel.getNickName();
                    }
                updateRegistration(17, viewModelNickName);


                if (viewModelNickName != null) {
                    // read viewModel.nickName.get()
                    viewModelNickNameGet = viewModelNickName.get();
                }
            }
        }
        // All eight views share one visibility value, so they appear or vanish together; GONE also
        // removes the space they take in the layout.
        if ((dirtyFlags & 0xc1000L) != 0) {
            this.clChildBirthDate.setVisibility(pregnantVisibility);
            this.clFrontHeight.setVisibility(pregnantVisibility);
            this.clPregnantBaby.setVisibility(pregnantVisibility);
            this.clBabies.setVisibility(pregnantVisibility);
            this.clRiskFactors.setVisibility(pregnantVisibility);
            this.clFrontWeight.setVisibility(pregnantVisibility);
            this.tvPregnantLabel.setVisibility(pregnantVisibility);
            this.tvPregnantHeader.setVisibility(pregnantVisibility);
        }
        // For each bound text, bindTextFontWeight runs first and setText second, and both receive
        // the same string, which may be null.
        if ((dirtyFlags & 0xc0002L) != 0) {

            BindingAdapters.bindTextFontWeight(this.etRealName, viewModelRealNameGet);
            TextViewBindingAdapter.setText(this.etRealName, viewModelRealNameGet);
        }
        // Only bit 19 reaches this block, so the text watchers are installed once per full rebind
        // (construction or invalidateAll), not on setVariable. That is enough because the
        // listeners read mViewModel at each change.
        if ((dirtyFlags & 0x80000L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etRealName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, realNameListener);
            TextViewBindingAdapter.setTextWatcher(this.etNickName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nickNameListener);
            TextViewBindingAdapter.setTextWatcher(this.etContactName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, contactNameListener);
            TextViewBindingAdapter.setTextWatcher(this.etContactPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, contactPhoneListener);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {

            BindingAdapters.bindTextFontWeight(this.etNickName, viewModelNickNameGet);
            TextViewBindingAdapter.setText(this.etNickName, viewModelNickNameGet);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {

            BindingAdapters.bindTextFontWeight(this.etContactName, viewModelContactNameGet);
            TextViewBindingAdapter.setText(this.etContactName, viewModelContactNameGet);
        }
        // The phone text and the phone's enabled state and color use separate masks. A change to
        // contactPhoneEdit alone therefore updates only the enabled state and color, not the text.
        if ((dirtyFlags & 0xc0800L) != 0) {

            BindingAdapters.bindTextFontWeight(this.etContactPhone, viewModelContactPhoneGet);
            TextViewBindingAdapter.setText(this.etContactPhone, viewModelContactPhoneGet);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {

            this.etContactPhone.setEnabled(viewModelContactPhoneEditGet);
            this.etContactPhone.setTextColor(contactPhoneTextColor);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {

            BindingAdapters.bindTextFontWeight(this.tvBirthDayDate, viewModelBirthDayDateGet);
            TextViewBindingAdapter.setText(this.tvBirthDayDate, viewModelBirthDayDateGet);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {

            BindingAdapters.bindTextFontWeight(this.tvContactAddress, viewModelContactAddressGet);
            TextViewBindingAdapter.setText(this.tvContactAddress, viewModelContactAddressGet);
        }
        // Text and visibility of tvContactSimpleAddress come from two observables with separate
        // bits, 0x80 and 0x10000, so each can change without touching the other.
        if ((dirtyFlags & 0xc0080L) != 0) {

            TextViewBindingAdapter.setText(this.tvContactSimpleAddress, viewModelContactSimpleAddressGet);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {

            this.tvContactSimpleAddress.setVisibility(contactSimpleAddressVisibility);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {

            BindingAdapters.bindTextFontWeight(this.tvChildBirthDate, viewModelChildBirthDateGet);
            TextViewBindingAdapter.setText(this.tvChildBirthDate, viewModelChildBirthDateGet);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {

            BindingAdapters.bindTextFontWeight(this.tvFrontHeight, viewModelFrontHeightTextGet);
            TextViewBindingAdapter.setText(this.tvFrontHeight, viewModelFrontHeightTextGet);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {

            BindingAdapters.bindTextFontWeight(this.tvPregnantBaby, viewModelPregnantBabyTextGet);
            TextViewBindingAdapter.setText(this.tvPregnantBaby, viewModelPregnantBabyTextGet);
        }
        // tvYearOld gets its text without bindTextFontWeight, as tvContactSimpleAddress does.
        if ((dirtyFlags & 0xc0008L) != 0) {

            TextViewBindingAdapter.setText(this.tvYearOld, viewModelYearOldGet);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {

            BindingAdapters.bindTextFontWeight(this.tvBabies, viewModelBabiesTextGet);
            TextViewBindingAdapter.setText(this.tvBabies, viewModelBabiesTextGet);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {

            BindingAdapters.bindTextFontWeight(this.tvContactRelationShip, viewModelContactRelationShipGet);
            TextViewBindingAdapter.setText(this.tvContactRelationShip, viewModelContactRelationShipGet);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {

            BindingAdapters.bindTextFontWeight(this.tvRiskFactors, viewModelRiskFactorsGet);
            TextViewBindingAdapter.setText(this.tvRiskFactors, viewModelRiskFactorsGet);
        }
        // This is the last block. Its order relative to the others does not matter, because each
        // block writes only to its own view.
        if ((dirtyFlags & 0xc0040L) != 0) {

            BindingAdapters.bindTextFontWeight(this.tvFrontWeight, viewModelFrontWeightTextGet);
            TextViewBindingAdapter.setText(this.tvFrontWeight, viewModelFrontWeightTextGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contactPhoneEdit
        flag 1 (0x2L): viewModel.realName
        flag 2 (0x4L): viewModel.babiesText
        flag 3 (0x8L): viewModel.yearOld
        flag 4 (0x10L): viewModel.birthDayDate
        flag 5 (0x20L): viewModel.riskFactors
        flag 6 (0x40L): viewModel.frontWeightText
        flag 7 (0x80L): viewModel.contactSimpleAddress
        flag 8 (0x100L): viewModel.contactName
        flag 9 (0x200L): viewModel.contactAddress
        flag 10 (0x400L): viewModel.frontHeightText
        flag 11 (0x800L): viewModel.contactPhone
        flag 12 (0x1000L): viewModel.pregnantStatus
        flag 13 (0x2000L): viewModel.childBirthDate
        flag 14 (0x4000L): viewModel.contactRelationShip
        flag 15 (0x8000L): viewModel.pregnantBabyText
        flag 16 (0x10000L): viewModel.contactSimpleAddressVisible
        flag 17 (0x20000L): viewModel.nickName
        flag 18 (0x40000L): viewModel
        flag 19 (0x80000L): full rebind
        flag 20 (0x100000L): viewModel.contactPhoneEdit.get() is false
        flag 21 (0x200000L): viewModel.contactPhoneEdit.get() is true
        flag 22 (0x400000L): viewModel.pregnantStatus == 1 is false
        flag 23 (0x800000L): viewModel.pregnantStatus == 1 is true
    flag mapping end*/
}
