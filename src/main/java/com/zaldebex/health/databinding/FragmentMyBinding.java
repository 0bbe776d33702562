/*
 * Binds the views of the "My" tab so screen code can reach them as typed fields next to a
 * MyViewModel. The protected constructor takes the root view and twenty-two child views in a fixed
 * order and stores each in a final field. Fourteen of those parameters are TextViews, so swapping
 * two arguments compiles yet wires the wrong view. The view model is kept in a protected @Bindable
 * field and exposed read-only through getViewModel, which returns null until a model has been
 * assigned.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.zaldebex.health.modules.my.viewmodel.MyViewModel;
import com.zaldebex.health.widgets.CircleImageView;

/**
 * Base binding for the "My" tab (fragment_my): the user header, the order entries with their counts, the list of entries below and the title background.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clEnable;

    @NonNull
    public final ConstraintLayout clOther;

    @NonNull
    public final ConstraintLayout clUserInfo;

    @NonNull
    public final ConstraintLayout clWaitEnable;

    @NonNull
    public final ConstraintLayout clWaitPay;

    @NonNull
    public final CircleImageView ivHeadPicture;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tvBabyInfo;

    @NonNull
    public final TextView tvCallPhone;

    @NonNull
    public final TextView tvDevice;

    /**
     * enabledCountText, refundedCountText, waitEnableCountText and waitPayCountText are fixed
     * references set at construction. Updating a count changes the text of the view, never which
     * view the field points to.
     */
    @NonNull
    public final TextView enabledCountText;

    @NonNull
    public final TextView tvFeedback;

    @NonNull
    public final TextView tvFetalRecord;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOrderAll;

    @NonNull
    public final TextView refundedCountText;

    @NonNull
    public final TextView tvPregnantState;

    @NonNull
    public final TextView tvPregnantTime;

    @NonNull
    public final TextView tvSet;

    @NonNull
    public final TextView waitEnableCountText;

    @NonNull
    public final TextView waitPayCountText;

    @NonNull
    public final View vTopBg;

    @Bindable
    protected MyViewModel viewModel;

    protected FragmentMyBinding(Object _bindingComponent, View _root, ConstraintLayout clEnable, ConstraintLayout clOther, ConstraintLayout clUserInfo, ConstraintLayout clWaitEnable, ConstraintLayout clWaitPay, CircleImageView ivHeadPicture, ScrollView scrollView, TextView tvBabyInfo, TextView tvCallPhone, TextView tvDevice, TextView enabledCountText, TextView tvFeedback, TextView tvFetalRecord, TextView tvName, TextView tvOrderAll, TextView refundedCountText, TextView tvPregnantState, TextView tvPregnantTime, TextView tvSet, TextView waitEnableCountText, TextView waitPayCountText, View vTopBg) {
        // The 1 is the local field count, so ViewDataBinding reserves a single observable slot for
        // this layout.
        super(_bindingComponent, _root, 1);
        this.clEnable = clEnable;
        this.clOther = clOther;
        this.clUserInfo = clUserInfo;
        this.clWaitEnable = clWaitEnable;
        this.clWaitPay = clWaitPay;
        this.ivHeadPicture = ivHeadPicture;
        this.scrollView = scrollView;
        this.tvBabyInfo = tvBabyInfo;
        this.tvCallPhone = tvCallPhone;
        this.tvDevice = tvDevice;
        this.enabledCountText = enabledCountText;
        this.tvFeedback = tvFeedback;
        this.tvFetalRecord = tvFetalRecord;
        this.tvName = tvName;
        this.tvOrderAll = tvOrderAll;
        this.refundedCountText = refundedCountText;
        this.tvPregnantState = tvPregnantState;
        this.tvPregnantTime = tvPregnantTime;
        this.tvSet = tvSet;
        this.waitEnableCountText = waitEnableCountText;
        this.waitPayCountText = waitPayCountText;
        this.vTopBg = vTopBg;
    }

    @Nullable
    public MyViewModel getViewModel() {
        return viewModel;
    }
}
