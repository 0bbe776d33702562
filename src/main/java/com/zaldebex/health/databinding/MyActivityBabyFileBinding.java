/*
 * Exposes the baby file form's views and the view model behind it to the activity. A concrete
 * subclass supplies every view through the constructor. getViewModel hands back whatever view
 * model was bound, and callers must check it for null.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.zaldebex.health.modules.my.viewmodel.MyBabyFileViewModel;
import com.zaldebex.lib_base.widgets.TitleLayout;

/**
 * Base binding for the baby file screen (my_activity_baby_file): the name field, the title bar and the six value views.
 */
public abstract class MyActivityBabyFileBinding extends ViewDataBinding {

    @NonNull
    public final EditText babyNameEdit;

    @NonNull
    public final TitleLayout titleLayout;

    @NonNull
    public final TextView birthDayView;

    @NonNull
    public final TextView deliveryModeView;

    @NonNull
    public final TextView prematureView;

    @NonNull
    public final TextView riskFactorsView;

    @NonNull
    public final TextView sexView;

    @NonNull
    public final TextView weightView;

    /**
     * Protected, so only the binding hierarchy writes it; outside code reads it through
     * getViewModel.
     */
    @Bindable
    protected MyBabyFileViewModel viewModel;

    protected MyActivityBabyFileBinding(Object _bindingComponent, View _root, EditText babyNameEdit, TitleLayout titleLayout, TextView birthDayView, TextView deliveryModeView, TextView prematureView, TextView riskFactorsView, TextView sexView, TextView weightView) {
        // Reserves seven observable slots, one per observable the layout's expressions may watch;
        // each slot gets its own listener that triggers a rebind on change.
        super(_bindingComponent, _root, 7);
        this.babyNameEdit = babyNameEdit;
        this.titleLayout = titleLayout;
        this.birthDayView = birthDayView;
        this.deliveryModeView = deliveryModeView;
        this.prematureView = prematureView;
        this.riskFactorsView = riskFactorsView;
        this.sexView = sexView;
        this.weightView = weightView;
    }

    @Nullable
    public MyBabyFileViewModel getViewModel() {
        // Returns null until a view model has been bound.
        return viewModel;
    }
}
