/*
 * Gives the fetal-sound report screen an MPAndroidChart line chart and five texts for doctor,
 * gestational, hospital, name and other description. It also holds the bound MySoundViewModel,
 * which getMyViewModel returns.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.github.mikephil.charting.charts.LineChart;
import com.zaldebex.health.modules.my.viewmodel.MySoundViewModel;

/**
 * Base binding for the fetal-sound report (my_sound_report): the chart and the five record texts.
 */
public abstract class MySoundReportBinding extends ViewDataBinding {

    /**
     * A LineChart draws only after data is set on it and it is redrawn; until then it shows its
     * no-data state.
     */
    @NonNull
    public final LineChart chart;

    @NonNull
    public final TextView tvDoctor;

    @NonNull
    public final TextView tvGestational;

    @NonNull
    public final TextView tvHospital;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOtherDescription;

    @Bindable
    protected MySoundViewModel mMyViewModel;

    protected MySoundReportBinding(Object _bindingComponent, View _root, LineChart chart, TextView tvDoctor, TextView tvGestational, TextView tvHospital, TextView tvName, TextView tvOtherDescription) {
        // One observable slot, with a listener that schedules a rebind when that observable
        // changes.
        super(_bindingComponent, _root, 1);
        this.chart = chart;
        this.tvDoctor = tvDoctor;
        this.tvGestational = tvGestational;
        this.tvHospital = tvHospital;
        this.tvName = tvName;
        this.tvOtherDescription = tvOtherDescription;
    }

    @Nullable
    public MySoundViewModel getMyViewModel() {
        // Returns null until a view model is bound.
        return mMyViewModel;
    }
}
