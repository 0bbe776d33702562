/*
 * Concrete binding for the record-detail screen that shows the baby's sex icon and name from the
 * view model's current-baby LiveData; the chart, labels and title are captured for other code and
 * are not bound here. setVariable and LiveData changes raise bits in mDirtyFlags. executeBindings
 * takes and clears those bits, re-registers the LiveData under local id 0, and rewrites both views
 * when any of the three low bits is set.
 */
package com.zaldebex.health.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.github.mikephil.charting.charts.LineChart;
import com.zaldebex.health.modules.jaundice.viewmodel.JaundiceRecordDetailViewModel;
import com.zaldebex.health.modules.my.data.BabyItem;
import com.zaldebex.lib_base.widgets.TitleLayout;

public class JaundiceActivityRecordDetailBindingImpl extends JaundiceActivityRecordDetailBinding {
    /**
     * Id-to-slot map for the views without binding expressions, filling slots 3 through 12 of the
     * bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        sViewsWithIds.put(2131362926, 3);
        sViewsWithIds.put(2131362098, 4);
        sViewsWithIds.put(2131362456, 5);
        sViewsWithIds.put(2131362038, 6);
        sViewsWithIds.put(2131363046, 7);
        sViewsWithIds.put(2131363129, 8);
        sViewsWithIds.put(2131363234, 9);
        sViewsWithIds.put(2131363146, 10);
        sViewsWithIds.put(2131361963, 11);
        sViewsWithIds.put(2131362503, 12);
    }

    // 0x1: current baby, 0x2: view model, 0x4: invalidate all
    public long mDirtyFlags = -1L;

    public JaundiceActivityRecordDetailBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 13 slots: 0 is the root, 1 the sex icon, 2 the name view, and the rest come from
        // sViewsWithIds, with slot 11 becoming the chart and slots 3, 7 and 8 the title and the
        // two labels.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private JaundiceActivityRecordDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (LineChart) bindings[11]
                , (ImageView) bindings[1]
                , (TitleLayout) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
        );


        this.sexIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // Sets only 0x4, which lies inside the 0x7 mask, so the first pass reads the baby even
        // before a view model is set, giving a null name and the second drawable.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the current-baby LiveData registered in executeBindings, is
        // observed; other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentBaby((MutableLiveData<BabyItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentBaby(MutableLiveData<BabyItem> viewModelCurrentBaby, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }



    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 16 is the view-model variable. A new model sets 0x2, so the LiveData is looked up and
        // registered again on that model.
        if (16 == variableId) {
            this.mViewModel = (JaundiceRecordDetailViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives mid-bind
            // sets fresh bits for another pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        JaundiceRecordDetailViewModel viewModel = mViewModel;
        long babyDirty = dirtyFlags & 0x7L;
        Integer viewModelCurrentBabyGetValueBabySex = null;
        Drawable sexDrawable = null;
        String viewModelCurrentBabyGetValueBabyName;

        if (babyDirty != 0) {
            LiveData viewModelCurrentBaby = null;
            if (viewModel != null) {
                viewModelCurrentBaby = viewModel.getCurrentBaby();
            }
            // Registration moves the observer to this LiveData, or drops it when null, so a
            // replaced view model stops triggering rebinds.
            updateLiveDataRegistration(0, viewModelCurrentBaby);
            BabyItem viewModelCurrentBabyGetValue = null;
            if (viewModelCurrentBaby != null) {
                viewModelCurrentBabyGetValue = (BabyItem) viewModelCurrentBaby.getValue();
            }
            if (viewModelCurrentBabyGetValue != null) {
                viewModelCurrentBabyGetValueBabySex = viewModelCurrentBabyGetValue.getBabySex();
                viewModelCurrentBabyGetValueBabyName = viewModelCurrentBabyGetValue.getBabyName();
            } else {
                viewModelCurrentBabyGetValueBabyName = null;
            }
            // A null baby or a null sex unboxes to 0, and only exactly 1 selects the first
            // drawable; for example, sex 2 shows the second drawable, the same as no baby.
            boolean isBoy = ViewDataBinding.safeUnbox(viewModelCurrentBabyGetValueBabySex) == 1;
            if (babyDirty != 0) {
                dirtyFlags |= isBoy ? 0x10L : 0x8L;
            }
            sexDrawable = ContextCompat.getDrawable(getRoot().getContext(), isBoy ? 2131755159 : 2131755161);
        } else {
            viewModelCurrentBabyGetValueBabyName = null;
        }

        // Matches babyDirty, since the bits added above lie outside 0x7; both views are written
        // together, including a null name when there is no baby.
        if ((dirtyFlags & 0x7L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.sexIcon, sexDrawable);
            TextViewBindingAdapter.setText(this.nameView, viewModelCurrentBabyGetValueBabyName);
        }
    }
}
