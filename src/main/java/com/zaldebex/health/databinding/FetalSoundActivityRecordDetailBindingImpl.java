/*
 * Keeps the record-detail screen's text in step with a MonitorRecordDetailViewModel. The
 * constructor finds the views through mapBindings and sViewsWithIds and then marks everything
 * dirty. setVariable stores the view model and sets a further dirty bit. Any set bit makes
 * executeBindings read the MonitorRecordDetail held in the view model's LiveData, format its times
 * through DateUtils, and write the doctor advice and both times into four text views. The LiveData
 * is registered as local field 0, so its changes come back through onFieldChange, set bit 0x1 and
 * ask for another pass. mDirtyFlags is only read and written under the instance lock.
 */
package com.zaldebex.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zaldebex.health.modules.fetalHeart.data.MonitorRecordDetail;
import com.zaldebex.health.modules.fetalHeart.view.PlaySoundView;
import com.zaldebex.health.modules.fetalHeart.viewmodel.MonitorRecordDetailViewModel;
import com.zaldebex.lib_base.widgets.TitleLayout;
import com.netease.yunxin.kit.conversationkit.ui.R;

import utils.DateUtils;

public class FetalSoundActivityRecordDetailBindingImpl extends FetalSoundActivityRecordDetailBinding  {

    /**
     * Maps layout view ids to slots in the bindings array for views that carry an id but no
     * binding expression. These slots run from 5 to 18, while slots 0 to 4 hold the root and the
     * bound text views, which is why mapBindings is asked for 19 entries.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362926, 5);
        sViewsWithIds.put(2131362061, 6);
        sViewsWithIds.put(2131362304, 7);
        sViewsWithIds.put(2131362305, 8);
        sViewsWithIds.put(2131362737, 9);
        sViewsWithIds.put(2131363280, 10);
        sViewsWithIds.put(2131363041, 11);
        sViewsWithIds.put(2131363106, 12);
        sViewsWithIds.put(2131363107, 13);
        sViewsWithIds.put(2131363105, 14);
        sViewsWithIds.put(R.id.tv_title, 15);
        sViewsWithIds.put(2131362448, 16);
        sViewsWithIds.put(2131363197, 17);
        sViewsWithIds.put(2131362827, 18);
    }
    // views
    @NonNull
    public final TextView mboundView4;

    public FetalSoundActivityRecordDetailBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree once and returns the views indexed by slot. The private
        // constructor then casts each slot to the type the base class expects, so moving a view to
        // another slot or giving it another type breaks these casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private FetalSoundActivityRecordDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[16]
            , (PlaySoundView) bindings[9]
            , (AppCompatSeekBar) bindings[18]
            , (TitleLayout) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[12]
            , (TextView) bindings[17]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 4 is kept as a field of this class because it receives the doctor advice in
        // executeBindings. The other bound views live in the base class.
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.startTimeText.setTag(null);
        this.testTimeText.setTag(null);
        this.headerTestTimeText.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned. It replaces the all-ones initial value of
        // mDirtyFlags with just 0x4 and schedules the first pass. If mViewModel is still null
        // then, that pass writes null advice and passes a null test time and a start time of 0 to
        // DateUtils.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the field, and again after any
            // later change sets a bit.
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
            this.mViewModel = (MonitorRecordDetailViewModel) variable;
            synchronized(this) {
                // Bit 0x2 on its own is enough, because executeBindings tests the combined mask
                // 0x7. A new view model therefore re-reads its LiveData and re-registers it at
                // slot 0, which drops the observer on the old LiveData.
                mDirtyFlags |= 0x2L;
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
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only registration this class makes, so any other id falls
                // through to false.
                return onChangeViewModelMonitorRecordDetailLiveData((MutableLiveData<MonitorRecordDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMonitorRecordDetailLiveData(MutableLiveData<MonitorRecordDetail> ViewModelMonitorRecordDetailLiveData, int fieldId) {
        // 0: BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true makes the base class request a rebind, and bit 0x1 then
                    // drives the refresh.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A change that lands during this pass
            // sets fresh bits and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Long viewModelMonitorRecordDetailStartTime = null;
        Long viewModelMonitorRecordDetailTestTime = null;
        LiveData<MonitorRecordDetail> viewModelMonitorRecordDetailLiveData = null;
        MonitorRecordDetailViewModel viewModel = mViewModel;
        MonitorRecordDetail viewModelMonitorRecordDetail = null;
        String viewModelMonitorRecordDetailDoctorAdvice = null;
        String viewModelMonitorRecordDetailTestTimeString = null;
        String viewModelMonitorRecordDetailStartTimeString = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.monitorRecordDetailLiveData
                    viewModelMonitorRecordDetailLiveData = viewModel.getMonitorRecordDetailLiveData();
                }
                // Called even when the LiveData is null, so a null view model or null LiveData
                // clears the old observer from slot 0. LiveData updates only arrive here if the
                // binding has a lifecycle owner.
                updateLiveDataRegistration(0, viewModelMonitorRecordDetailLiveData);


                if (viewModelMonitorRecordDetailLiveData != null) {
                    // read viewModel.monitorRecordDetailLiveData.getValue()
                    viewModelMonitorRecordDetail = viewModelMonitorRecordDetailLiveData.getValue();
                }


                // With no detail value yet, the advice, start time and test time all stay null
                // before being passed on below.
                if (viewModelMonitorRecordDetail != null) {
                    // read viewModel.monitorRecordDetailLiveData.getValue().doctorAdvice
                    viewModelMonitorRecordDetailDoctorAdvice = viewModelMonitorRecordDetail.getDoctorAdvice();
                    // read viewModel.monitorRecordDetailLiveData.getValue().startTime
                    viewModelMonitorRecordDetailStartTime = viewModelMonitorRecordDetail.getStartTime();
                    // read viewModel.monitorRecordDetailLiveData.getValue().testTime
                    viewModelMonitorRecordDetailTestTime = viewModelMonitorRecordDetail.getTestTime();
                }


                // read DateUtils.formatTestTime(viewModel.monitorRecordDetailLiveData.getValue().testTime)
                viewModelMonitorRecordDetailTestTimeString = DateUtils.formatTestTime(viewModelMonitorRecordDetailTestTime);
                // read DateUtils.formatStartTime(viewModel.monitorRecordDetailLiveData.getValue().startTime)
                viewModelMonitorRecordDetailStartTimeString = DateUtils.formatStartTime(ViewDataBinding.safeUnbox(viewModelMonitorRecordDetailStartTime));
        }
        // Uses the same mask as the read step, so every pass writes all four views. The header and
        // the body test-time views always show the same string.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelMonitorRecordDetailDoctorAdvice);
            TextViewBindingAdapter.setText(this.startTimeText, viewModelMonitorRecordDetailStartTimeString);
            TextViewBindingAdapter.setText(this.testTimeText, viewModelMonitorRecordDetailTestTimeString);
            TextViewBindingAdapter.setText(this.headerTestTimeText, viewModelMonitorRecordDetailTestTimeString);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.monitorRecordDetailLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
