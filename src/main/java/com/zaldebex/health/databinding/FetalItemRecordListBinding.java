/*
 * Holds a row layout's ConstraintLayout, four TextViews and the MonitorItemInfo the row shows.
 * setItemInfo is implemented by the generated subclass, which stores the item and rebinds the row.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zaldebex.health.modules.fetalHeart.data.MonitorItemInfo;

public abstract class FetalItemRecordListBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layoutItem;

    @NonNull
    public final TextView tvHospitalName;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTestTime;

    /**
     * Null until setItemInfo is called; a reused binding keeps its last item until a new one is
     * set.
     */
    @Nullable
    protected MonitorItemInfo mItemInfo;

    protected FetalItemRecordListBinding(Object _bindingComponent, View _root
        , ConstraintLayout layoutItem
        , TextView tvHospitalName
        , TextView tvStartTime
        , TextView tvStatus
        , TextView tvTestTime
    ) {
        // No observable fields are watched, so the row updates only when setItemInfo is called.
        super(_bindingComponent, _root, 0);
        this.layoutItem = layoutItem;
        this.tvHospitalName = tvHospitalName;
        this.tvStartTime = tvStartTime;
        this.tvStatus = tvStatus;
        this.tvTestTime = tvTestTime;
    }

    public abstract void setItemInfo(@Nullable MonitorItemInfo itemInfo);

    @Nullable
    public MonitorItemInfo getItemInfo() {
        return mItemInfo;
    }
}
