/*
 * Binds a fetal monitoring record detail screen to a MonitorRecordDetailViewModel. The constructor
 * uses mapBindings to turn the layout into a slot array, passes the typed views to the superclass
 * and keeps the advice TextView itself. executeBindings fills five text views from the view model.
 * onFieldChange turns changes from the view model's record LiveData and its observable fetal value
 * string into bits of mDirtyFlags. Each bind pass copies and clears those bits under the object's
 * lock, then recomputes only the texts whose inputs are dirty, so a record update never re-reads
 * the fetal value and the reverse.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zaldebex.health.modules.fetalHeart.data.MonitorRecordDetail;
import com.zaldebex.health.modules.fetalHeart.view.PlayView;
import com.zaldebex.health.modules.fetalHeart.viewmodel.MonitorRecordDetailViewModel;
import com.zaldebex.lib_base.widgets.TitleLayout;
import com.netease.yunxin.kit.conversationkit.ui.R;

import utils.DateUtils;

public class FetalActivityRecordDetailBindingImpl extends FetalActivityRecordDetailBinding  {

    /**
     * Keys are view ids from the layout and values are slots in the bindings array; for example,
     * the id put with slot 6 comes back as the TitleLayout and slot 10 as the PlayView. Slots 0 to
     * 5 are absent because mapBindings finds those bound views by itself.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362926, 6);
        sViewsWithIds.put(2131362061, 7);
        sViewsWithIds.put(2131362304, 8);
        sViewsWithIds.put(2131362305, 9);
        sViewsWithIds.put(2131362737, 10);
        sViewsWithIds.put(2131363280, 11);
        sViewsWithIds.put(2131363041, 12);
        sViewsWithIds.put(2131362050, 13);
        sViewsWithIds.put(2131363286, 14);
        sViewsWithIds.put(2131363285, 15);
        sViewsWithIds.put(2131363089, 16);
        sViewsWithIds.put(2131363106, 17);
        sViewsWithIds.put(2131363105, 18);
        sViewsWithIds.put(R.id.tv_title, 19);
        sViewsWithIds.put(2131362448, 20);
        sViewsWithIds.put(2131363197, 21);
        sViewsWithIds.put(2131362827, 22);
    }
    @NonNull
    public final TextView mboundView5;

    public FetalActivityRecordDetailBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Allocates 23 slots, covering indices 0 to 22, the highest index used in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    private FetalActivityRecordDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[20]
            , (PlayView) bindings[10]
            , (AppCompatSeekBar) bindings[22]
            , (TitleLayout) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[17]
            , (TextView) bindings[21]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[14]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clearing these tags removes the markers the layout put on bound views, once mapBindings
        // has found them.
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvFetalValue.setTag(null);
        this.tvTestTime.setTag(null);
        this.tvTopTestTime.setTag(null);
        // setRootTag links this binding to the root view, and invalidateAll schedules the first
        // full bind before any variable is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This replaces the bits instead of ORing them; 0x8 matches both masks 0xd and 0xe
                // in executeBindings, so the next pass sets all five texts.
                mDirtyFlags = 0x8L;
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
        // Only variable id 16 is accepted; any other id returns false and leaves the view model
        // and flags untouched.
        if (16 == variableId) {
            // The field is assigned directly, without a setter. Bit 0x4 then matches both 0xd and
            // 0xe, so the LiveData and the fetal value field are looked up again and registered
            // against the new model.
            this.mViewModel = (MonitorRecordDetailViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
        // Local field ids match the registration calls in executeBindings: 0 is the record
        // LiveData and 1 is the fetal value field.
        switch (localFieldId) {
            case 0 :
                return onChangeMonitorRecordDetailLiveData((MutableLiveData<MonitorRecordDetail>) object, fieldId);
            case 1 :
                return onChangeFetalValueText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMonitorRecordDetailLiveData(MutableLiveData<MonitorRecordDetail> monitorRecordDetailLiveData, int fieldId) {
        // Only fieldId 0, a whole-object change, marks the record dirty; any other property id
        // returns false without setting a bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFetalValueText(ObservableField<String> fetalValueText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a change that arrives
        // during this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelMonitorRecordDetailDoctorAdvice = null;
        Long viewModelMonitorRecordDetailStartTime = null;
        String startTimeText = null;
        MonitorRecordDetail viewModelMonitorRecordDetailLiveDataGetValue = null;
        MonitorRecordDetailViewModel viewModel = mViewModel;
        String viewModelFetalValueTextGet = null;
        String testTimeText = null;
        Long viewModelMonitorRecordDetailTestTime = null;
        LiveData<MonitorRecordDetail> viewModelMonitorRecordDetailLiveData = null;
        ObservableField<String> viewModelFetalValueText = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is record (0x1), view model (0x4) and everything (0x8); a change to the fetal
            // value alone (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.monitorRecordDetailLiveData
                    viewModelMonitorRecordDetailLiveData = viewModel.getMonitorRecordDetailLiveData();
                }
                // Registering under local id 0 sends later LiveData changes to onFieldChange case
                // 0; with no view model, null is passed.
                updateLiveDataRegistration(0, viewModelMonitorRecordDetailLiveData);

                if (viewModelMonitorRecordDetailLiveData != null) {
                    // read viewModel.monitorRecordDetailLiveData.getValue()
                    viewModelMonitorRecordDetailLiveDataGetValue = viewModelMonitorRecordDetailLiveData.getValue();
                }

                // With no view model or no current record, the advice, start time and test time
                // all stay null.
                if (viewModelMonitorRecordDetailLiveDataGetValue != null) {
                    // read viewModel.monitorRecordDetailLiveData.getValue().doctorAdvice
                    viewModelMonitorRecordDetailDoctorAdvice = viewModelMonitorRecordDetailLiveDataGetValue.getDoctorAdvice();
                    // read viewModel.monitorRecordDetailLiveData.getValue().startTime
                    viewModelMonitorRecordDetailStartTime = viewModelMonitorRecordDetailLiveDataGetValue.getStartTime();
                    // read viewModel.monitorRecordDetailLiveData.getValue().testTime
                    viewModelMonitorRecordDetailTestTime = viewModelMonitorRecordDetailLiveDataGetValue.getTestTime();
                }

                // safeUnbox turns a null start time into 0, so formatStartTime always gets a long;
                // the test time reaches formatTestTime still boxed and may be null.
                long startTime = ViewDataBinding.safeUnbox(viewModelMonitorRecordDetailStartTime);
                testTimeText = DateUtils.formatTestTime(viewModelMonitorRecordDetailTestTime);
                startTimeText = DateUtils.formatStartTime(startTime);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.fetalValueText
                    viewModelFetalValueText = viewModel.getFetalValueText();
                }
                updateRegistration(1, viewModelFetalValueText);

                if (viewModelFetalValueText != null) {
                    // read viewModel.fetalValueText.get()
                    viewModelFetalValueTextGet = viewModelFetalValueText.get();
                }
            }
        }
        // The writes use the same mask as the reads, so a view changes only when its input was
        // recomputed in this pass.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelMonitorRecordDetailDoctorAdvice);
            TextViewBindingAdapter.setText(this.tvStartTime, startTimeText);
            TextViewBindingAdapter.setText(this.tvTestTime, testTimeText);
            // The test time view and the top test time view show the same formatted string.
            TextViewBindingAdapter.setText(this.tvTopTestTime, testTimeText);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.tvFetalValue, viewModelFetalValueTextGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.monitorRecordDetailLiveData
        flag 1 (0x2L): viewModel.fetalValueText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
