/*
 * Declares the view fields and the bindable MyContactAddressViewModel for an address-editing
 * layout. A subclass passes the views into the constructor and implements the binding logic.
 */
package com.zaldebex.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaldebex.health.modules.my.viewmodel.MyContactAddressViewModel;

public abstract class MyEditAddressBinding extends ViewDataBinding {

    /**
     * The subclass reads this field at the start of each binding pass and assigns it in
     * setVariable.
     */
    @Bindable
    public MyContactAddressViewModel mContactViewModel;


    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    @NonNull
    public final android.widget.EditText detailAddressEdit;
    @NonNull
    public final android.widget.ImageButton closeButton;
    @NonNull
    public final com.zaldebex.lib_base.widgets.TitleLayout titleLayout;
    @NonNull
    public final android.widget.TextView simpleAddressView;

    /**
     * This constructor will create ViewDataBinding attached to the provided {@link View}.
     * @param bindingComponent The binding components for the Data Binding library.
     * @param root The root view that should be bound.
     */
    public MyEditAddressBinding(Object bindingComponent, View root
        , androidx.constraintlayout.widget.ConstraintLayout topLayout, androidx.constraintlayout.widget.ConstraintLayout bottomLayout
        , android.widget.EditText detailAddressEdit, android.widget.ImageButton closeButton
        , com.zaldebex.lib_base.widgets.TitleLayout titleLayout, android.widget.TextView simpleAddressView
    ) {
        // The 3 is the number of observable slots this binding tracks. It matches slots 0 to 2
        // handled in the subclass's onFieldChange.
        super(bindingComponent, root, 3);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.detailAddressEdit = detailAddressEdit;
        this.closeButton = closeButton;
        this.titleLayout = titleLayout;
        this.simpleAddressView = simpleAddressView;
    }

}
