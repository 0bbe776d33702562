/*
 * Binds a jaundice monitor screen with an optional JaundiceMonitorViewModel. The views are reset
 * and upload buttons, a noBabyLayout and a babyInfoLayout, two ImageViews, and text views for
 * average, chest, face and forehead values, baby name and time. The protected constructor stores
 * each of the twelve views once in a final field. The four value text views share one type, so
 * argument order alone decides which reading lands in which view. The view model is exposed
 * through getViewModel.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zaldebex.health.modules.jaundice.viewmodel.JaundiceMonitorViewModel;

public abstract class JaundiceActivityMonitorBinding extends ViewDataBinding {

    @NonNull
    public final Button btnReset;

    @NonNull
    public final Button btnUpload;

    @NonNull
    public final ConstraintLayout noBabyLayout;

    @NonNull
    public final ConstraintLayout babyInfoLayout;

    @NonNull
    public final ImageView convertImage;

    @NonNull
    public final ImageView babySexImage;

    @NonNull
    public final TextView avgValueText;

    @NonNull
    public final TextView chestValueText;

    @NonNull
    public final TextView faceValueText;

    @NonNull
    public final TextView foreheadValueText;

    @NonNull
    public final TextView babyNameText;

    @NonNull
    public final TextView tvTime;

    @Nullable
    protected JaundiceMonitorViewModel mViewModel;

    protected JaundiceActivityMonitorBinding(Object _bindingComponent, View _root
        , Button btnReset
        , Button btnUpload
        , ConstraintLayout noBabyLayout
        , ConstraintLayout babyInfoLayout
        , ImageView convertImage
        , ImageView babySexImage
        , TextView avgValueText
        , TextView chestValueText
        , TextView faceValueText
        , TextView foreheadValueText
        , TextView babyNameText
        , TextView tvTime
    ) {
        // Reserves 2 observable field slots in ViewDataBinding for the concrete binding.
        super(_bindingComponent, _root, 2);
        this.btnReset = btnReset;
        this.btnUpload = btnUpload;
        this.noBabyLayout = noBabyLayout;
        this.babyInfoLayout = babyInfoLayout;
        this.convertImage = convertImage;
        this.babySexImage = babySexImage;
        this.avgValueText = avgValueText;
        this.chestValueText = chestValueText;
        this.faceValueText = faceValueText;
        this.foreheadValueText = foreheadValueText;
        this.babyNameText = babyNameText;
        this.tvTime = tvTime;
    }

    /**
     * Returns mViewModel as stored, which is null until it has been assigned.
     */
    @Nullable
    public JaundiceMonitorViewModel getViewModel() {
        return mViewModel;
    }
}
