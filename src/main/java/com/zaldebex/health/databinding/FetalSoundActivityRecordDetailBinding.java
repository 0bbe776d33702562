/*
 * Holds the typed views of its layout: ivPlaySwitch, a PlaySoundView, the seedBar seek bar, a
 * TitleLayout and five TextViews. It also holds the nullable MonitorRecordDetailViewModel the
 * layout reads, the same view model type that FetalActivityRecordDetailBinding uses.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

import com.zaldebex.health.modules.fetalHeart.view.PlaySoundView;
import com.zaldebex.health.modules.fetalHeart.viewmodel.MonitorRecordDetailViewModel;
import com.zaldebex.lib_base.widgets.TitleLayout;

public abstract class FetalSoundActivityRecordDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivPlaySwitch;

    /**
     * The field is named playView but typed PlaySoundView, so the sound view's methods are reached
     * directly.
     */
    @NonNull
    public final PlaySoundView playView;

    @NonNull
    public final AppCompatSeekBar seedBar;

    @NonNull
    public final TitleLayout titleLayout;

    /**
     * headerTestTimeText and the other TextViews are final and set once by the protected
     * constructor.
     */
    @NonNull
    public final TextView headerTestTimeText;

    @NonNull
    public final TextView tvHeartValue;

    @NonNull
    public final TextView tvPlayCurrentTime;

    @NonNull
    public final TextView startTimeText;

    @NonNull
    public final TextView testTimeText;

    /**
     * Null until a view model is bound; getViewModel returns it unchanged, so it may be null.
     */
    @Nullable
    protected MonitorRecordDetailViewModel mViewModel;

    protected FetalSoundActivityRecordDetailBinding(Object _bindingComponent, View _root
        , ImageView ivPlaySwitch
        , PlaySoundView playView
        , AppCompatSeekBar seedBar
        , TitleLayout titleLayout
        , TextView headerTestTimeText
        , TextView tvHeartValue
        , TextView tvPlayCurrentTime
        , TextView startTimeText
        , TextView testTimeText
    ) {
        // One observable value is watched here, against two in FetalActivityRecordDetailBinding
        // for the same view model type.
        super(_bindingComponent, _root, 1);
        this.ivPlaySwitch = ivPlaySwitch;
        this.playView = playView;
        this.seedBar = seedBar;
        this.titleLayout = titleLayout;
        this.headerTestTimeText = headerTestTimeText;
        this.tvHeartValue = tvHeartValue;
        this.tvPlayCurrentTime = tvPlayCurrentTime;
        this.startTimeText = startTimeText;
        this.testTimeText = testTimeText;
    }

    @Nullable
    public MonitorRecordDetailViewModel getViewModel() {
        return mViewModel;
    }
}
