/*
 * Keeps a form screen in step with a CompleteFileViewModel. Three observable strings fill an edit
 * field and two labels, one observable boolean sets a button's enabled state, and text typed into
 * the field flows back into the model's realName. Changes arrive through setVariable or
 * onFieldChange; each only ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the lock, re-reads just the groups they touch, re-registers
 * the listeners and pushes the values to the views. The constructor must call invalidateAll last,
 * so the first pass sees the initial-binding bit.
 */
package com.zaldebex.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FileActivityDiseaseFileBindingImpl extends FileActivityDiseaseFileBinding {

    @Nullable
    public static final  android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings uses this table to put views found by layout id into fixed slots of the
        // bindings array, here slots 5 to 8, after the root at 0 and the tagged views at 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362926, 5);
        sViewsWithIds.put(2131362075, 6);
        sViewsWithIds.put(2131362066, 7);
        sViewsWithIds.put(2131362111, 8);
    }
    /**
     * This is the reverse half of the two-way text binding; it is attached to realNameEdit as the
     * after-change callback only on the initial-binding pass.
     */
    public final androidx.databinding.InverseBindingListener realNameEditandroidTextAttrChanged = new RealNameListener();
    // Writes the edited text back into viewModel.realName
    private class RealNameListener implements androidx.databinding.InverseBindingListener {
        @Override
        public void onChange() {
            java.lang.String realNameText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(realNameEdit);
            // mViewModel is copied once to a local, so the null check and the write below use the
            // same object even if setVariable swaps the model in between.
            com.zaldebex.health.modules.file.viewmodel.CompleteFileViewModel viewModel = mViewModel;
            // With no view model, or with a model whose realName is null, the typed text is
            // dropped and nothing is written.
            boolean hasViewModel = (viewModel) != (null);
            if (hasViewModel) {
                androidx.databinding.ObservableField<java.lang.String> viewModelRealName = viewModel.getRealName();
                if (viewModelRealName != null) {
                    // Setting the field fires onFieldChange for slot 1, which marks 0x2 and
                    // rebinds realNameEdit; TextViewBindingAdapter.setText leaves the view alone
                    // when the text already matches, which keeps the echo from looping.
                    viewModelRealName.set(((java.lang.String) (realNameText)));
                }
            }
        }
    }
    /* dirty flags:
        0x1L: viewModel.frontWeightText
        0x2L: viewModel.realName
        0x4L: viewModel.frontHeightText
        0x8L: viewModel.experienceBtnIsVisibility
        0x10L: viewModel
        0x20L: initial binding
    */
    public long mDirtyFlags = -1L;
    /**
     * The public entry point collects the views into a nine-slot array and hands it to the private
     * constructor.
     */
    public FileActivityDiseaseFileBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FileActivityDiseaseFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast fixes which slot feeds which base field, so moving a view in the layout means
        // changing its index here as well.
        super(bindingComponent, root
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The tags that mapBindings used to find these views are cleared once the views have been
        // placed.
        this.experienceButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.pregnantHintLabel.setTag(null);
        this.pregnantLabel.setTag(null);
        this.realNameEdit.setTag(null);
        setRootTag(root);
        // This must stay last: it replaces the all-ones starting flags with 0x20 and schedules the
        // first executeBindings, which reads the fields assigned above.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, and 0x20 alone is enough because every
                // read and write mask in executeBindings includes it, so all views refresh and the
                // text watcher is attached again.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a field change, a new view model or invalidateAll, means a
            // pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 16 is the view model
        if (16 == variableId) {
            this.mViewModel = (com.zaldebex.health.modules.file.viewmodel.CompleteFileViewModel) variable;
            synchronized(this) {
                // Bit 0x10 is in all four read masks, so a new model makes the next pass re-read
                // and re-register every observable.
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(16);
            super.requestRebind();
        }
        else {
            // Returning false reports that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is
        // frontWeightText, 1 is realName, 2 is frontHeightText and 3 is experienceBtnIsVisibility.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFrontWeightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRealName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFrontHeightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelExperienceBtnIsVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Unknown slots report no change, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelRealName(androidx.databinding.ObservableField<java.lang.String> ViewModelRealName, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField reports from set; only that
        // case marks the bit and returns true, so the base schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFrontHeightText(androidx.databinding.ObservableField<java.lang.String> ViewModelFrontHeightText, int fieldId) {
        // This follows the realName pattern, and bit 0x4 feeds pregnantLabel.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFrontWeightText(androidx.databinding.ObservableField<java.lang.String> ViewModelFrontWeightText, int fieldId) {
        // This follows the same pattern, and bit 0x1 feeds pregnantHintLabel.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExperienceBtnIsVisibility(androidx.databinding.ObservableBoolean ViewModelExperienceBtnIsVisibility, int fieldId) {
        // This follows the same pattern, and bit 0x8 feeds experienceButton.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that lands during this pass sets
            // fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelExperienceBtnIsVisibilityGet = false;
        java.lang.String viewModelRealNameGet = null;
        java.lang.String viewModelFrontHeightTextGet = null;
        // The locals start at null or false, and each view is written only under the same mask
        // that filled its local, so a default never overwrites a value that was not re-read.
        com.zaldebex.health.modules.file.viewmodel.CompleteFileViewModel viewModel = mViewModel;
        java.lang.String viewModelFrontWeightTextGet = null;

        // 0x3f covers all six bits, and each inner mask is one field bit plus 0x10 and 0x20. For
        // example, a realName-only change gives 0x2, which passes 0x32 but fails 0x31, 0x34 and
        // 0x38, so only realNameEdit is touched.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelFrontWeightText = null;
                if (viewModel != null) {
                    // read viewModel.frontWeightText
                    viewModelFrontWeightText = viewModel.getFrontWeightText();
                }
                // Registering again on every read moves the listener to the model's current field;
                // with no model, null is passed and any earlier listener on the slot is dropped.
                updateRegistration(0, viewModelFrontWeightText);
                if (viewModelFrontWeightText != null) {
                    // read viewModel.frontWeightText.get()
                    viewModelFrontWeightTextGet = viewModelFrontWeightText.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelRealName = null;
                if (viewModel != null) {
                    // read viewModel.realName
                    viewModelRealName = viewModel.getRealName();
                }
                updateRegistration(1, viewModelRealName);
                if (viewModelRealName != null) {
                    // read viewModel.realName.get()
                    viewModelRealNameGet = viewModelRealName.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelFrontHeightText = null;
                if (viewModel != null) {
                    // read viewModel.frontHeightText
                    viewModelFrontHeightText = viewModel.getFrontHeightText();
                }
                updateRegistration(2, viewModelFrontHeightText);
                if (viewModelFrontHeightText != null) {
                    // read viewModel.frontHeightText.get()
                    viewModelFrontHeightTextGet = viewModelFrontHeightText.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                androidx.databinding.ObservableBoolean viewModelExperienceBtnIsVisibility = null;
                if (viewModel != null) {
                    // read viewModel.experienceBtnIsVisibility
                    viewModelExperienceBtnIsVisibility = viewModel.getExperienceBtnIsVisibility();
                }
                updateRegistration(3, viewModelExperienceBtnIsVisibility);
                if (viewModelExperienceBtnIsVisibility != null) {
                    // read viewModel.experienceBtnIsVisibility.get()
                    viewModelExperienceBtnIsVisibilityGet = viewModelExperienceBtnIsVisibility.get();
                }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // With no model or a null observable the local stays false, so the button is disabled.
            this.experienceButton.setEnabled(viewModelExperienceBtnIsVisibilityGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // bindTextFontWeight gets the same string before setText, and both adapters receive
            // null when the model or the field is missing.
            com.zaldebex.lib_base.ext.BindingAdapters.bindTextFontWeight(this.realNameEdit, viewModelRealNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realNameEdit, viewModelRealNameGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // This runs only on the initial-binding bit, so the watcher is attached once per
            // invalidateAll rather than on each value change, and only its after-change callback
            // is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.realNameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, realNameEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            com.zaldebex.lib_base.ext.BindingAdapters.bindTextFontWeight(this.pregnantLabel, viewModelFrontHeightTextGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pregnantLabel, viewModelFrontHeightTextGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            com.zaldebex.lib_base.ext.BindingAdapters.bindTextFontWeight(this.pregnantHintLabel, viewModelFrontWeightTextGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pregnantHintLabel, viewModelFrontWeightTextGet);
        }
    }
}
