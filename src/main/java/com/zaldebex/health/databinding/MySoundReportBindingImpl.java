/*
 * Binds a sound-monitoring report screen to a view model that exposes a LiveData of the record
 * detail. Setting the view model marks bit 0x2, a change in the LiveData value marks bit 0x1, and
 * invalidateAll marks 0x4. Any of these bits makes executeBindings read the view model's current
 * LiveData and re-register observation on it. It then copies the detail's doctor advice, age,
 * hospital name, real name and pregnant-week text into five text views. Flags are guarded by the
 * instance lock and are snapshot and cleared at the start of each pass.
 */
package com.zaldebex.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.github.mikephil.charting.charts.LineChart;
import com.zaldebex.health.modules.fetalHeart.data.MonitorRecordDetail;
import com.zaldebex.health.modules.my.viewmodel.MySoundViewModel;

public class MySoundReportBindingImpl extends MySoundReportBinding  {

    /**
     * Maps view ids to slots 6 to 18 of the binding array; the chart passed to the superclass
     * comes from slot 16, which is filled through this table rather than through a binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362926, 6);
        sViewsWithIds.put(2131363169, 7);
        sViewsWithIds.put(2131362987, 8);
        sViewsWithIds.put(2131363204, 9);
        sViewsWithIds.put(2131363066, 10);
        sViewsWithIds.put(2131363064, 11);
        sViewsWithIds.put(2131363279, 12);
        sViewsWithIds.put(2131363278, 13);
        sViewsWithIds.put(2131363234, 14);
        sViewsWithIds.put(2131363146, 15);
        sViewsWithIds.put(2131361963, 16);
        sViewsWithIds.put(2131362503, 17);
        sViewsWithIds.put(2131362985, 18);
    }

    public MySoundReportBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 19 slots: slots 0 to 5 are views located by binding tags, and slots 6 to 18 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private MySoundReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LineChart) bindings[16]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The binding tags that mapBindings used to locate these views are cleared once the views
        // are held in fields.
        this.tvDoctor.setTag(null);
        this.tvGestational.setTag(null);
        this.tvHospital.setTag(null);
        this.tvName.setTag(null);
        this.tvOtherDescription.setTag(null);
        setRootTag(root);
        // Queues the first pass; with no view model set, every text view is given null text.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit above the two mapped flags, so every bound view is
                // rewritten on the next pass.
                mDirtyFlags = 0x4L;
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
        // 16 is the generated id for the view model variable; any other id returns false.
        boolean variableSet = true;
        if (16 == variableId) {
            // The view model reference itself is not observed; only the LiveData read from it in
            // executeBindings is watched, under local field id 0.
            this.mMyViewModel = (MySoundViewModel) variable;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the LiveData registered in executeBindings; other ids are not
        // watched by this binding.
        switch (localFieldId) {
            case 0 :
                return onChangeMyViewModelMonitorRecordDetailLiveData((MutableLiveData<MonitorRecordDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyViewModelMonitorRecordDetailLiveData(MutableLiveData<MonitorRecordDetail> MyViewModelMonitorRecordDetailLiveData, int fieldId) {
        // Field id 0 means the observed value as a whole changed; returning true tells the base
        // class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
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
            // Snapshot-and-clear, so a LiveData change during this pass sets 0x1 again and
            // triggers one more pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer myViewModelMonitorRecordDetailLiveDataGetValueAge = null;
        String myViewModelMonitorRecordDetailLiveDataGetValueDoctorAdvice = null;
        String myViewModelMonitorRecordDetailLiveDataGetValueAgeToString = null;
        String myViewModelMonitorRecordDetailLiveDataGetValueRealName = null;
        String myViewModelMonitorRecordDetailLiveDataGetValuePregnantWeekDay = null;
        String myViewModelMonitorRecordDetailLiveDataGetValueHospitalName = null;
        LiveData<MonitorRecordDetail> myViewModelMonitorRecordDetailLiveData = null;
        MySoundViewModel myViewModel = mMyViewModel;
        MonitorRecordDetail myViewModelMonitorRecordDetailLiveDataGetValue = null;

        // 0x7 is any of the LiveData, view model or invalidate-all bits, and each leads to the
        // same full read.
        if ((dirtyFlags & 0x7L) != 0) {


                if (myViewModel != null) {
                    // read myViewModel.monitorRecordDetailLiveData
                    myViewModelMonitorRecordDetailLiveData = myViewModel.getMonitorRecordDetailLiveData();
                }
                // Runs on every pass so that replacing the view model moves observation to the new
                // LiveData; passing null when there is no view model drops the old registration.
                updateLiveDataRegistration(0, myViewModelMonitorRecordDetailLiveData);


                if (myViewModelMonitorRecordDetailLiveData != null) {
                    // read myViewModel.monitorRecordDetailLiveData.getValue()
                    myViewModelMonitorRecordDetailLiveDataGetValue = myViewModelMonitorRecordDetailLiveData.getValue();
                }


                // A null detail leaves every string null, so all five text views are cleared.
                if (myViewModelMonitorRecordDetailLiveDataGetValue != null) {
                    // read myViewModel.monitorRecordDetailLiveData.getValue().age
                    myViewModelMonitorRecordDetailLiveDataGetValueAge = myViewModelMonitorRecordDetailLiveDataGetValue.getAge();
                    // read myViewModel.monitorRecordDetailLiveData.getValue().doctorAdvice
                    myViewModelMonitorRecordDetailLiveDataGetValueDoctorAdvice = myViewModelMonitorRecordDetailLiveDataGetValue.getDoctorAdvice();
                    // read myViewModel.monitorRecordDetailLiveData.getValue().pregnantWeekDay
                    myViewModelMonitorRecordDetailLiveDataGetValuePregnantWeekDay = myViewModelMonitorRecordDetailLiveDataGetValue.getPregnantWeekDay();
                    // read myViewModel.monitorRecordDetailLiveData.getValue().realName
                    myViewModelMonitorRecordDetailLiveDataGetValueRealName = myViewModelMonitorRecordDetailLiveDataGetValue.getRealName();
                    // read myViewModel.monitorRecordDetailLiveData.getValue().hospitalName
                    myViewModelMonitorRecordDetailLiveDataGetValueHospitalName = myViewModelMonitorRecordDetailLiveDataGetValue.getHospitalName();
                }

                // The Integer age is turned into text with toString; a null age becomes null text
                // instead of "null". For example, 28 becomes "28".
                if (myViewModelMonitorRecordDetailLiveDataGetValueAge != null) {
                    // read myViewModel.monitorRecordDetailLiveData.getValue().age.toString()
                    myViewModelMonitorRecordDetailLiveDataGetValueAgeToString = myViewModelMonitorRecordDetailLiveDataGetValueAge.toString();
                }
        }
        // All five views are always written together, because the three bits behind this check all
        // mean the detail may have changed.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.tvDoctor, myViewModelMonitorRecordDetailLiveDataGetValueDoctorAdvice);
            TextViewBindingAdapter.setText(this.tvGestational, myViewModelMonitorRecordDetailLiveDataGetValueAgeToString);
            TextViewBindingAdapter.setText(this.tvHospital, myViewModelMonitorRecordDetailLiveDataGetValueHospitalName);
            TextViewBindingAdapter.setText(this.tvName, myViewModelMonitorRecordDetailLiveDataGetValueRealName);
            TextViewBindingAdapter.setText(this.tvOtherDescription, myViewModelMonitorRecordDetailLiveDataGetValuePregnantWeekDay);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myViewModel.monitorRecordDetailLiveData
        flag 1 (0x2L): myViewModel
    flag mapping end*/
}
