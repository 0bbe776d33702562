/*
 * Holds the views of its layout as final, non-null fields set once by the protected constructor.
 * It also holds a nullable BleDeviceListViewModel2 that the generated subclass stores and the
 * layout reads from.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zaldebex.health.modules.fetalHeart.viewmodel.BleDeviceListViewModel2;
import com.zaldebex.lib_base.widgets.TitleLayout;

public abstract class FetalActivityBleListBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final TitleLayout titleLayout;

    @NonNull
    public final TextView titleLeft;

    @NonNull
    public final TextView titleRight;

    @NonNull
    public final TextView rescanView;

    @NonNull
    public final TextView tvExplain;

    @NonNull
    public final TextView tvTip;

    /**
     * Null until a view model has been given to the binding; getViewModel returns it as is.
     */
    @Nullable
    protected BleDeviceListViewModel2 viewModel;

    protected FetalActivityBleListBinding(Object _bindingComponent, View _root
        , LottieAnimationView lottieView
        , RecyclerView recycleView
        , TitleLayout titleLayout
        , TextView titleLeft
        , TextView titleRight
        , TextView rescanView
        , TextView tvExplain
        , TextView tvTip
    ) {
        // 8 is how many observable values of the layout the binding can watch, so a change in one
        // of them re-runs its expressions.
        super(_bindingComponent, _root, 8);
        this.lottieView = lottieView;
        this.recycleView = recycleView;
        this.titleLayout = titleLayout;
        this.titleLeft = titleLeft;
        this.titleRight = titleRight;
        this.rescanView = rescanView;
        this.tvExplain = tvExplain;
        this.tvTip = tvTip;
    }

    @Nullable
    public BleDeviceListViewModel2 getViewModel() {
        return viewModel;
    }
}
