/*
 * Ties one record row's views to the RecordMonitorItem it displays: the root layout and six texts
 * for advice, status mark, test time, hospital, status and start time. setRecordMonitorItem
 * supplies the item for the layout expressions. getRecordMonitorItem returns the protected field's
 * current value.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.zaldebex.health.modules.my.data.RecordMonitorItem;

/**
 * Base binding for one fetal-heart / fetal-sound record row (my_fetal_item_record_list).
 */
public abstract class MyFetalItemRecordListBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView doctorAdviceText;

    @NonNull
    public final TextView statusMarkText;

    @NonNull
    public final TextView testTimeText;

    @NonNull
    public final TextView hospitalNameText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView startTimeText;

    /**
     * Starts null; the layout's expressions read it null-safely, so an unbound row shows default
     * values.
     */
    @Bindable
    protected RecordMonitorItem recordMonitorItem;

    protected MyFetalItemRecordListBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, TextView doctorAdviceText, TextView statusMarkText, TextView testTimeText, TextView hospitalNameText, TextView statusText, TextView startTimeText) {
        // No observable slots, so row texts change only when a new item is set and bindings run,
        // not when fields inside the item change.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.doctorAdviceText = doctorAdviceText;
        this.statusMarkText = statusMarkText;
        this.testTimeText = testTimeText;
        this.hospitalNameText = hospitalNameText;
        this.statusText = statusText;
        this.startTimeText = startTimeText;
    }

    @Nullable
    public RecordMonitorItem getRecordMonitorItem() {
        return recordMonitorItem;
    }

    /**
     * Nullable, so a row can be bound with no item; the expressions then fall back to default
     * values.
     */
    public abstract void setRecordMonitorItem(@Nullable RecordMonitorItem recordMonitorItem);
}
