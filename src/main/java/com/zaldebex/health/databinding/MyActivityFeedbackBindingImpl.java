/*
 * Keeps the feedback screen's views and its MyFeedBackViewModel in step in both directions.
 * Changes to the model's observable fields set bits in mDirtyFlags, and executeBindings later
 * copies the changed values into the two edit texts and the submit button. Typing in either edit
 * text fires one of the two inverse listeners, which writes the text back into the model. Every
 * path that touches mDirtyFlags locks on this object, so flags raised from other threads are kept
 * for the next pass.
 */
package com.zaldebex.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.zaldebex.health.BR;
import com.zaldebex.health.R;

public class MyActivityFeedbackBindingImpl extends MyActivityFeedbackBinding  {

    /**
     * Maps layout view ids to binding-array slots 4 to 14. Slots 0 to 3 are taken by the root and
     * the three tagged views the constructor reads.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.common_title, 4);
        sViewsWithIds.put(R.id.my_func, 5);
        sViewsWithIds.put(R.id.feedback_edit_indicate, 6);
        sViewsWithIds.put(R.id.feedback_num, 7);
        sViewsWithIds.put(R.id.image_list, 8);
        sViewsWithIds.put(R.id.contact_indicate, 9);
        sViewsWithIds.put(R.id.contact_num, 10);
        sViewsWithIds.put(R.id.record_list, 11);
        sViewsWithIds.put(R.id.tip_text, 12);
        sViewsWithIds.put(R.id.feedback_record, 13);
        sViewsWithIds.put(R.id.refresh_layout, 14);
    }
    // listeners
    public final InverseBindingListener contactWayandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.contactWay.get()
            //         is viewModel.contactWay.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(feedbackEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.contactWay
            androidx.databinding.ObservableField<java.lang.String> viewModelContactWay = null;
            // viewModel.contactWay != null
            boolean viewModelContactWayJavaLangObjectNull = false;
            // viewModel
            com.zaldebex.health.modules.my.viewmodel.MyFeedBackViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelContactWay = viewModel.getContactWay();

                viewModelContactWayJavaLangObjectNull = (viewModelContactWay) != (null);
                if (viewModelContactWayJavaLangObjectNull) {




                    viewModelContactWay.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Fires when contactEdit's text changes. It writes that text into viewModel.information and
     * skips the write when the model or the field is null.
     */
    public final InverseBindingListener informationandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.information.get()
            //         is viewModel.information.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contactEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zaldebex.health.modules.my.viewmodel.MyFeedBackViewModel viewModel = mViewModel;
            // viewModel.information
            androidx.databinding.ObservableField<java.lang.String> viewModelInformation = null;
            // viewModel.information != null
            boolean viewModelInformationJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelInformation = viewModel.getInformation();

                viewModelInformationJavaLangObjectNull = (viewModelInformation) != (null);
                if (viewModelInformationJavaLangObjectNull) {




                    viewModelInformation.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public MyActivityFeedbackBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings fills a 15-slot array: the tagged views plus every id in sViewsWithIds.
        // Slots 8, 11 and 12 are the only id-mapped views passed on to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private MyActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags that mapBindings used to find these views.
        this.submitButton.setTag(null);
        this.feedbackEdit.setTag(null);
        this.contactEdit.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets only the 0x10 flag. Besides forcing every value to be read, that flag is the one
        // condition under which executeBindings attaches the text watchers, so watchers are
        // attached on the first pass after construction.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces every other pending bit. Every mask used in executeBindings contains
                // 0x10, so all blocks run anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted, and any other id returns false. The new model sets flag
        // 0x8, which is part of all three field masks, so every value is re-read from it.
        if (16 == variableId) {
            this.mViewModel = (com.zaldebex.health.modules.my.viewmodel.MyFeedBackViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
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
        // localFieldId is the slot given to updateRegistration: 0 for contactWay, 1 for
        // information, 2 for btnIsVisibility.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContactWay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelInformation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBtnIsVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContactWay(androidx.databinding.ObservableField<java.lang.String> ViewModelContactWay, int fieldId) {
        // Only a whole-object change (BR._all) dirties the binding. Any other fieldId returns
        // false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInformation(androidx.databinding.ObservableField<java.lang.String> ViewModelInformation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnIsVisibility(androidx.databinding.ObservableBoolean ViewModelBtnIsVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Takes the flags and clears them in one locked step. A change that arrives while the
        // views are updating then sets a new bit and causes another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContactWayGet = null;
        boolean viewModelBtnIsVisibilityGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelContactWay = null;
        java.lang.String viewModelInformationGet = null;
        androidx.databinding.ObservableBoolean viewModelBtnIsVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInformation = null;
        com.zaldebex.health.modules.my.viewmodel.MyFeedBackViewModel viewModel = mViewModel;

        // 0x1f covers all five flags. For example, if only information changed, the flags are 0x2:
        // 0x2 & 0x19 is 0 and 0x2 & 0x1c is 0, but 0x2 & 0x1a is nonzero, so only contactEdit is
        // refreshed.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contactWay
                        viewModelContactWay = viewModel.getContactWay();
                    }
                    // Moves the slot-0 listener to the current observable, or drops it when the
                    // model is null, so later changes to this field reach onFieldChange.
                    updateRegistration(0, viewModelContactWay);


                    if (viewModelContactWay != null) {
                        // read viewModel.contactWay.get()
                        viewModelContactWayGet = viewModelContactWay.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.information
                        viewModelInformation = viewModel.getInformation();
                    }
                    updateRegistration(1, viewModelInformation);


                    if (viewModelInformation != null) {
                        // read viewModel.information.get()
                        viewModelInformationGet = viewModelInformation.get();
                    }
            }
            // With a null model or a null field, the value stays false and the button below is
            // disabled.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnIsVisibility
                        viewModelBtnIsVisibility = viewModel.getBtnIsVisibility();
                    }
                    updateRegistration(2, viewModelBtnIsVisibility);


                    if (viewModelBtnIsVisibility != null) {
                        // read viewModel.btnIsVisibility.get()
                        viewModelBtnIsVisibilityGet = viewModelBtnIsVisibility.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // btnIsVisibility drives the enabled state, not the visibility.
            this.submitButton.setEnabled(viewModelBtnIsVisibilityGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Writes contactWay into feedbackEdit, the same view the contactWay inverse listener
            // reads. A null model leaves the value null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedbackEdit, viewModelContactWayGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only when flag 0x10 is set, so a model change alone never re-attaches the
            // watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.feedbackEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contactWayandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contactEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, informationandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactEdit, viewModelInformationGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contactWay
        flag 1 (0x2L): viewModel.information
        flag 2 (0x4L): viewModel.btnIsVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
