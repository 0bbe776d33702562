/*
 * Holds the typed views of its layout: ivPlaySwitch, a PlayView, an AppCompatSeekBar named
 * seedBar, a TitleLayout and seven TextViews. It also holds the nullable
 * MonitorRecordDetailViewModel the layout reads. Views are set once by the protected constructor,
 * and the view model field is filled by the generated subclass.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

import com.zaldebex.health.modules.fetalHeart.view.PlayView;
import com.zaldebex.health.modules.fetalHeart.viewmodel.MonitorRecordDetailViewModel;
import com.zaldebex.lib_base.widgets.TitleLayout;

public abstract class FetalActivityRecordDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivPlaySwitch;

    /**
     * Typed as the app's PlayView, so its own API is reachable without a cast.
     */
    @NonNull
    public final PlayView playView;

    /**
     * An AppCompatSeekBar, so listeners and progress are set on it through this field.
     */
    @NonNull
    public final AppCompatSeekBar seedBar;

    @NonNull
    public final TitleLayout titleLayout;

    @NonNull
    public final TextView tvFetalValue;

    @NonNull
    public final TextView tvTopTestTime;

    @NonNull
    public final TextView tvHeartValue;

    @NonNull
    public final TextView tvPlayCurrentTime;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final TextView tvTestTime;

    @NonNull
    public final TextView tvTocoValue;

    /**
     * Stays null until a view model is bound, so getViewModel may return null.
     */
    @Nullable
    protected MonitorRecordDetailViewModel mViewModel;

    protected FetalActivityRecordDetailBinding(Object _bindingComponent, View _root
        , ImageView ivPlaySwitch
        , PlayView playView
        , AppCompatSeekBar seedBar
        , TitleLayout titleLayout
        , TextView tvFetalValue
        , TextView tvTopTestTime
        , TextView tvHeartValue
        , TextView tvPlayCurrentTime
        , TextView tvStartTime
        , TextView tvTestTime
        , TextView tvTocoValue
    ) {
        // Two observable values are watched; when one changes, the binding re-evaluates the
        // expressions that use it.
        super(_bindingComponent, _root, 2);
        this.ivPlaySwitch = ivPlaySwitch;
        this.playView = playView;
        this.seedBar = seedBar;
        this.titleLayout = titleLayout;
        this.tvFetalValue = tvFetalValue;
        this.tvTopTestTime = tvTopTestTime;
        this.tvHeartValue = tvHeartValue;
        this.tvPlayCurrentTime = tvPlayCurrentTime;
        this.tvStartTime = tvStartTime;
        this.tvTestTime = tvTestTime;
        this.tvTocoValue = tvTocoValue;
    }

    @Nullable
    public MonitorRecordDetailViewModel getViewModel() {
        return mViewModel;
    }
}
