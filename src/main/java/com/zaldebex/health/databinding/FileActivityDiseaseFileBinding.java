/*
 * Declares the views and the bindable view model that a disease-file form binding works with. The
 * constructor stores the six views it receives and passes the root to ViewDataBinding.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaldebex.health.modules.file.viewmodel.CompleteFileViewModel;

public abstract class FileActivityDiseaseFileBinding extends ViewDataBinding {

    @Bindable
    public CompleteFileViewModel mViewModel;

    @NonNull
    public final Button experienceButton;

    @NonNull
    public final ConstraintLayout pregnantStateLayout;

    @NonNull
    public final ConstraintLayout diseaseLayout;

    @NonNull
    public final EditText realNameEdit;

    @NonNull
    public final TextView pregnantLabel;

    @NonNull
    public final TextView pregnantHintLabel;

    public FileActivityDiseaseFileBinding(Object _bindingComponent, View _root,
        Button experienceButton, ConstraintLayout pregnantStateLayout, ConstraintLayout diseaseLayout,
        EditText realNameEdit, TextView pregnantLabel, TextView pregnantHintLabel) {
        // The 4 is the number of local observable slots ViewDataBinding sets up. An implementation
        // can therefore register ids 0 to 3 only.
        super(_bindingComponent, _root, 4);
        this.experienceButton = experienceButton;
        this.pregnantStateLayout = pregnantStateLayout;
        this.diseaseLayout = diseaseLayout;
        this.realNameEdit = realNameEdit;
        this.pregnantLabel = pregnantLabel;
        this.pregnantHintLabel = pregnantHintLabel;
    }
}
