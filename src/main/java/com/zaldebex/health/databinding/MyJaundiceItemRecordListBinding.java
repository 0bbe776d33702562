/*
 * Ties one jaundice record row's views to its RecordJaundiceItem: the root layout, three advice
 * texts (value, label, hint), baby name and age, monitor time, account name and status. The item
 * goes in through setRecordJaundiceItem. It comes back through getRecordJaundiceItem, which reads
 * the protected field.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.zaldebex.health.modules.my.data.RecordJaundiceItem;

/**
 * Base binding for one jaundice record row (my_jaundice_item_record_list).
 */
public abstract class MyJaundiceItemRecordListBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final TextView tvDoctorAdvice;

    /**
     * The advice value, label and hint are separate views, so each can be shown or hidden on its
     * own.
     */
    @NonNull
    public final TextView tvDoctorAdviceLabel;

    @NonNull
    public final TextView tvBabyName;

    @NonNull
    public final TextView tvDoctorAdviceHint;

    @NonNull
    public final TextView tvMonitorTime;

    @NonNull
    public final TextView tvBabyAge;

    @NonNull
    public final TextView tvAccountName;

    @NonNull
    public final TextView tvStatus;

    /**
     * Starts null; expressions read it null-safely, so an unbound row shows default values.
     */
    @Bindable
    protected RecordJaundiceItem mRecordJaundiceItem;

    protected MyJaundiceItemRecordListBinding(Object _bindingComponent, View _root, ConstraintLayout clRoot, TextView tvDoctorAdvice, TextView tvDoctorAdviceLabel, TextView tvBabyName, TextView tvDoctorAdviceHint, TextView tvMonitorTime, TextView tvBabyAge, TextView tvAccountName, TextView tvStatus) {
        // Zero observable slots, so changes inside an item show only after a new item is set and
        // bindings run again.
        super(_bindingComponent, _root, 0);
        this.clRoot = clRoot;
        this.tvDoctorAdvice = tvDoctorAdvice;
        this.tvDoctorAdviceLabel = tvDoctorAdviceLabel;
        this.tvBabyName = tvBabyName;
        this.tvDoctorAdviceHint = tvDoctorAdviceHint;
        this.tvMonitorTime = tvMonitorTime;
        this.tvBabyAge = tvBabyAge;
        this.tvAccountName = tvAccountName;
        this.tvStatus = tvStatus;
    }

    @Nullable
    public RecordJaundiceItem getRecordJaundiceItem() {
        return mRecordJaundiceItem;
    }

    /**
     * Nullable, so a row can be bound with no item.
     */
    public abstract void setRecordJaundiceItem(@Nullable RecordJaundiceItem recordJaundiceItem);
}
