/*
 * Holds the chronic-disease file form's views for its activity: six row containers, four EditText
 * inputs, the head picture, the scroll container, the title bar and twelve TextViews. A concrete
 * subclass passes the twenty-five views to the constructor in one fixed order. The bound view
 * model has the same type as the pregnancy file binding's and is read back through getViewModel.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.zaldebex.health.modules.my.viewmodel.MyCompleteFileViewModel;
import com.zaldebex.health.widgets.CircleImageView;
import com.zaldebex.lib_base.widgets.TitleLayout;

/**
 * Base binding for the chronic-disease file screen (my_activity_disease_file).
 */
public abstract class MyActivityDiseaseFileBinding extends ViewDataBinding {

    /**
     * Hiding one of these containers hides its whole row, label and value together.
     */
    @NonNull
    public final ConstraintLayout clDueDate;

    @NonNull
    public final ConstraintLayout clHeight;

    @NonNull
    public final ConstraintLayout clHistory;

    @NonNull
    public final ConstraintLayout clPregnant;

    @NonNull
    public final ConstraintLayout clRisk;

    @NonNull
    public final ConstraintLayout clWeight;

    /**
     * selectBirthday and selectContactLocation are EditText, not TextView, so unlike the other
     * select fields they accept typed text unless focus or input is turned off on them.
     */
    @NonNull
    public final EditText inputDiseaseNameEdit;

    @NonNull
    public final EditText nickName;

    @NonNull
    public final EditText selectBirthday;

    @NonNull
    public final EditText selectContactLocation;

    @NonNull
    public final CircleImageView ivHeadPicture;

    /**
     * svContainer is a ScrollView, so it holds a single direct child, and that child wraps the
     * whole form.
     */
    @NonNull
    public final ScrollView svContainer;

    @NonNull
    public final TitleLayout titleLayout;

    /**
     * The remaining fields, including the other select ones, are plain TextViews, so their values
     * come from code or bindings rather than typing.
     */
    @NonNull
    public final TextView selectContactRelationship;

    @NonNull
    public final TextView tvCalculate;

    @NonNull
    public final TextView selectFrontHeight;

    @NonNull
    public final TextView selectFrontWeight;

    @NonNull
    public final TextView selectMamaHeight;

    @NonNull
    public final TextView selectMamaLocation;

    @NonNull
    public final TextView selectMamaWeight;

    @NonNull
    public final TextView selectMamaWhereLocation;

    @NonNull
    public final TextView selectPregnacyWeek;

    @NonNull
    public final TextView selectRiskFactors;

    @NonNull
    public final TextView userName;

    @NonNull
    public final TextView userPhone;

    /**
     * Stays null until bound; the layout's expressions read it null-safely.
     */
    @Bindable
    protected MyCompleteFileViewModel mViewModel;

    protected MyActivityDiseaseFileBinding(Object _bindingComponent, View _root, ConstraintLayout clDueDate, ConstraintLayout clHeight, ConstraintLayout clHistory, ConstraintLayout clPregnant, ConstraintLayout clRisk, ConstraintLayout clWeight, EditText inputDiseaseNameEdit, EditText nickName, EditText selectBirthday, EditText selectContactLocation, CircleImageView ivHeadPicture, ScrollView svContainer, TitleLayout titleLayout, TextView selectContactRelationship, TextView tvCalculate, TextView selectFrontHeight, TextView selectFrontWeight, TextView selectMamaHeight, TextView selectMamaLocation, TextView selectMamaWeight, TextView selectMamaWhereLocation, TextView selectPregnacyWeek, TextView selectRiskFactors, TextView userName, TextView userPhone) {
        // Seventeen observable slots, one fewer than the pregnancy file binding; each slot's
        // listener schedules a rebind when its observable changes.
        super(_bindingComponent, _root, 17);
        this.clDueDate = clDueDate;
        this.clHeight = clHeight;
        this.clHistory = clHistory;
        this.clPregnant = clPregnant;
        this.clRisk = clRisk;
        this.clWeight = clWeight;
        this.inputDiseaseNameEdit = inputDiseaseNameEdit;
        this.nickName = nickName;
        this.selectBirthday = selectBirthday;
        this.selectContactLocation = selectContactLocation;
        this.ivHeadPicture = ivHeadPicture;
        this.svContainer = svContainer;
        this.titleLayout = titleLayout;
        this.selectContactRelationship = selectContactRelationship;
        this.tvCalculate = tvCalculate;
        this.selectFrontHeight = selectFrontHeight;
        this.selectFrontWeight = selectFrontWeight;
        this.selectMamaHeight = selectMamaHeight;
        this.selectMamaLocation = selectMamaLocation;
        this.selectMamaWeight = selectMamaWeight;
        this.selectMamaWhereLocation = selectMamaWhereLocation;
        this.selectPregnacyWeek = selectPregnacyWeek;
        this.selectRiskFactors = selectRiskFactors;
        this.userName = userName;
        this.userPhone = userPhone;
    }

    @Nullable
    public MyCompleteFileViewModel getViewModel() {
        // May be null before binding, so callers must check it before they read form state.
        return mViewModel;
    }
}
