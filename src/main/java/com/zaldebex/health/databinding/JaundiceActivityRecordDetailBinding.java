/*
 * Abstract binding holder for the jaundice record-detail screen. It keeps the bound
 * JaundiceRecordDetailViewModel in mViewModel and exposes the chart, sex icon, title layout, two
 * labels and name view as final fields for screen code. The generated subclass observes the model
 * and fills the icon and name.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.zaldebex.health.modules.jaundice.viewmodel.JaundiceRecordDetailViewModel;
import com.zaldebex.lib_base.widgets.TitleLayout;

public abstract class JaundiceActivityRecordDetailBinding extends ViewDataBinding {
    @Bindable
    public JaundiceRecordDetailViewModel mViewModel;
    @NonNull
    public final LineChart chart;
    @NonNull
    public final ImageView sexIcon;
    @NonNull
    public final TitleLayout titleLayout;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final TextView nameView;

    public JaundiceActivityRecordDetailBinding(Object _bindingComponent, View _root,
                                                  LineChart chart,   ImageView sexIcon,   TitleLayout titleLayout,   TextView firstLabel,   TextView secondLabel,   TextView nameView) {
        // The 1 reserves one observable slot, which the subclass uses to watch the view model's
        // current-baby LiveData; no setter is declared here, so the model arrives through
        // setVariable.
        super(_bindingComponent, _root, 1);
        this.chart = chart;
        this.sexIcon = sexIcon;
        this.titleLayout = titleLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.nameView = nameView;
    }
}
