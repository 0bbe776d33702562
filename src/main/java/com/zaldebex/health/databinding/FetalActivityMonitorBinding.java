/*
 * Gives code direct, typed references to the views of its layout: three Buttons, two
 * ConstraintLayout groups, a MonitorMoveView, a TitleLayout, eight TextViews and a plain View. All
 * are final and non-null, set once by the protected constructor that the generated subclass calls
 * after inflation. The binding declares no variables.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zaldebex.health.modules.fetalHeart.view.MonitorMoveView;
import com.zaldebex.lib_base.widgets.TitleLayout;

public abstract class FetalActivityMonitorBinding extends ViewDataBinding {

    /**
     * Buttons are exposed as Button, so listeners can be set on them straight from the binding.
     */
    @NonNull
    public final Button btnOver;

    @NonNull
    public final Button btnRecordMove;

    @NonNull
    public final Button btnStartRecord;

    @NonNull
    public final ConstraintLayout clFetal2;

    @NonNull
    public final ConstraintLayout clToco;

    /**
     * Typed as the app's MonitorMoveView, so its own methods are reachable without a cast.
     */
    @NonNull
    public final MonitorMoveView monitorView;

    @NonNull
    public final TitleLayout titleLayout;

    /**
     * The layout binds no observables, so these text views change only when code sets them.
     */
    @NonNull
    public final TextView tvCurrentTimeContent;

    @NonNull
    public final TextView tvExplain;

    @NonNull
    public final TextView tvFetalValue;

    @NonNull
    public final TextView tvHeartValue;

    @NonNull
    public final TextView tvTimeContent;

    @NonNull
    public final TextView tvTocoTitle;

    @NonNull
    public final TextView tvTocoValue;

    @NonNull
    public final TextView tvTocoZero;

    /**
     * vBottom is typed as a plain View, so only View methods are available on it.
     */
    @NonNull
    public final View vBottom;

    protected FetalActivityMonitorBinding(Object _bindingComponent, View _root
        , Button btnOver
        , Button btnRecordMove
        , Button btnStartRecord
        , ConstraintLayout clFetal2
        , ConstraintLayout clToco
        , MonitorMoveView monitorView
        , TitleLayout titleLayout
        , TextView tvCurrentTimeContent
        , TextView tvExplain
        , TextView tvFetalValue
        , TextView tvHeartValue
        , TextView tvTimeContent
        , TextView tvTocoTitle
        , TextView tvTocoValue
        , TextView tvTocoZero
        , View vBottom
    ) {
        // With zero observable fields, the binding never refreshes its views on its own.
        super(_bindingComponent, _root, 0);
        this.btnOver = btnOver;
        this.btnRecordMove = btnRecordMove;
        this.btnStartRecord = btnStartRecord;
        this.clFetal2 = clFetal2;
        this.clToco = clToco;
        this.monitorView = monitorView;
        this.titleLayout = titleLayout;
        this.tvCurrentTimeContent = tvCurrentTimeContent;
        this.tvExplain = tvExplain;
        this.tvFetalValue = tvFetalValue;
        this.tvHeartValue = tvHeartValue;
        this.tvTimeContent = tvTimeContent;
        this.tvTocoTitle = tvTocoTitle;
        this.tvTocoValue = tvTocoValue;
        this.tvTocoZero = tvTocoZero;
        this.vBottom = vBottom;
    }
}
