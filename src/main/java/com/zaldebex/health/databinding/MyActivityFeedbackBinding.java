/*
 * Declares the views that a feedback screen's layout exposes to code, plus the slot for its
 * MyFeedBackViewModel. A subclass passes the views it finds in the layout to this constructor,
 * which stores them in final fields, and mViewModel is filled in afterwards.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldebex.health.modules.my.viewmodel.MyFeedBackViewModel;

public abstract class MyActivityFeedbackBinding extends ViewDataBinding {

    @NonNull
    public final Button submitButton;
    @NonNull
    public final EditText feedbackEdit;
    @NonNull
    public final EditText contactEdit;
    @NonNull
    public final RecyclerView imagesRecycler;
    @NonNull
    public final RecyclerView tagsRecycler;
    @NonNull
    public final TextView countText;


    public MyActivityFeedbackBinding(Object _bindingComponent, View _root
        , Button submitButton, EditText feedbackEdit, EditText contactEdit, RecyclerView imagesRecycler
        , RecyclerView tagsRecycler, TextView countText) {
        // 3 is the number of local observable fields the base class reserves listener slots for,
        // so ids 0 to 2 are available for updateRegistration.
        super(_bindingComponent, _root, 3);
        this.submitButton = submitButton;
        this.feedbackEdit = feedbackEdit;
        this.contactEdit = contactEdit;
        this.imagesRecycler = imagesRecycler;
        this.tagsRecycler = tagsRecycler;
        this.countText = countText;
    }

    /**
     * Null until assigned; nothing in this class sets it.
     */
    @Bindable
    public MyFeedBackViewModel mViewModel;
}
