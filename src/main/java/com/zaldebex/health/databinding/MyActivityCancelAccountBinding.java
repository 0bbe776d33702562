/*
 * Declares the base binding for an account-cancellation screen, holding final references to a
 * confirm button, code and password edits, three image buttons and two text views, plus a bindable
 * MyCancelAccountViewModel.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaldebex.health.modules.my.viewmodel.MyCancelAccountViewModel;

public abstract class MyActivityCancelAccountBinding extends ViewDataBinding {

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final ImageButton clearCodeButton;

    @NonNull
    public final EditText codeEdit;

    @NonNull
    public final ImageButton clearPasswordButton;

    @NonNull
    public final EditText passwordEdit;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView noticeText;

    @NonNull
    public final ImageButton togglePasswordButton;

    @Bindable
    public MyCancelAccountViewModel viewModel;

    /**
     * Parameters come in a different order from the field declarations, with clearPasswordButton
     * before clearCodeButton, so a caller must pass views in exactly this order.
     */
    public MyActivityCancelAccountBinding(Object _bindingComponent, View _root, Button confirmButton, EditText codeEdit,
                                        EditText passwordEdit, ImageButton clearPasswordButton, ImageButton clearCodeButton,
                                        ImageButton togglePasswordButton, TextView hintText, TextView noticeText) {
        // 8 is the number of observable-field slots the base class reserves for this binding.
        super(_bindingComponent, _root, 8);
        this.confirmButton = confirmButton;
        this.codeEdit = codeEdit;
        this.passwordEdit = passwordEdit;
        this.clearCodeButton = clearCodeButton;
        this.clearPasswordButton = clearPasswordButton;
        this.togglePasswordButton = togglePasswordButton;
        this.hintText = hintText;
        this.noticeText = noticeText;
    }
}
