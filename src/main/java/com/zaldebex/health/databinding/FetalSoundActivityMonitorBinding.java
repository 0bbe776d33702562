/*
 * Holds the views of its layout as final, non-null fields set once by the protected constructor:
 * three Buttons, a MonitorSoundMoveView, a TitleLayout, four TextViews and a plain View. It
 * declares no binding variables.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zaldebex.health.modules.fetalHeart.view.MonitorSoundMoveView;
import com.zaldebex.lib_base.widgets.TitleLayout;

public abstract class FetalSoundActivityMonitorBinding extends ViewDataBinding {

    @NonNull
    public final Button btnOver;

    @NonNull
    public final Button btnRecordMove;

    @NonNull
    public final Button btnStartRecord;

    /**
     * Typed as the app's MonitorSoundMoveView, so its methods are reached without a cast.
     */
    @NonNull
    public final MonitorSoundMoveView monitorView;

    @NonNull
    public final TitleLayout titleLayout;

    /**
     * These text views are written only by code, because the binding has no expressions that
     * update them.
     */
    @NonNull
    public final TextView tvCurrentTimeContent;

    @NonNull
    public final TextView tvExplain;

    @NonNull
    public final TextView tvHeartValue;

    @NonNull
    public final TextView tvTimeContent;

    @NonNull
    public final View vBottom;

    protected FetalSoundActivityMonitorBinding(Object _bindingComponent, View _root
        , Button btnOver
        , Button btnRecordMove
        , Button btnStartRecord
        , MonitorSoundMoveView monitorView
        , TitleLayout titleLayout
        , TextView tvCurrentTimeContent
        , TextView tvExplain
        , TextView tvHeartValue
        , TextView tvTimeContent
        , View vBottom
    ) {
        // With 0 observable fields nothing in the layout refreshes itself, so code must set every
        // text through these fields.
        super(_bindingComponent, _root, 0);
        this.btnOver = btnOver;
        this.btnRecordMove = btnRecordMove;
        this.btnStartRecord = btnStartRecord;
        this.monitorView = monitorView;
        this.titleLayout = titleLayout;
        this.tvCurrentTimeContent = tvCurrentTimeContent;
        this.tvExplain = tvExplain;
        this.tvHeartValue = tvHeartValue;
        this.tvTimeContent = tvTimeContent;
        this.vBottom = vBottom;
    }
}
