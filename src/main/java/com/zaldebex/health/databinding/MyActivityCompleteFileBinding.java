/*
 * Gathers the pregnancy file form's views for its activity: six row containers, four text inputs,
 * the avatar, the scroll view, the title bar and thirteen text views. A concrete subclass hands
 * all twenty-six views to the constructor in one fixed order. It may also bind a
 * MyCompleteFileViewModel, which getViewModel returns. The disease file binding uses the same view
 * model type.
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
 * Base binding for the pregnancy file screen (my_activity_complete_file).
 */
public abstract class MyActivityCompleteFileBinding extends ViewDataBinding {

    /**
     * Each cl field is the layout around one row, so hiding it hides that row's label and value
     * together.
     */
    @NonNull
    public final ConstraintLayout clChildBirthDate;

    @NonNull
    public final ConstraintLayout clFrontHeight;

    @NonNull
    public final ConstraintLayout clPregnantBaby;

    @NonNull
    public final ConstraintLayout clBabies;

    @NonNull
    public final ConstraintLayout clRiskFactors;

    @NonNull
    public final ConstraintLayout clFrontWeight;

    /**
     * These four EditText fields are the form's only typed inputs; the other values sit in the
     * TextViews below.
     */
    @NonNull
    public final EditText etRealName;

    @NonNull
    public final EditText etNickName;

    @NonNull
    public final EditText etContactName;

    @NonNull
    public final EditText etContactPhone;

    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TitleLayout titleLayout;

    /**
     * These are TextViews, so by default users cannot type into them; their values are set by code
     * or bindings.
     */
    @NonNull
    public final TextView tvBirthDayDate;

    @NonNull
    public final TextView tvPregnantLabel;

    @NonNull
    public final TextView tvContactAddress;

    @NonNull
    public final TextView tvContactSimpleAddress;

    @NonNull
    public final TextView tvChildBirthDate;

    @NonNull
    public final TextView tvFrontHeight;

    @NonNull
    public final TextView tvPregnantBaby;

    @NonNull
    public final TextView tvPregnantHeader;

    @NonNull
    public final TextView tvYearOld;

    @NonNull
    public final TextView tvBabies;

    @NonNull
    public final TextView tvContactRelationShip;

    @NonNull
    public final TextView tvRiskFactors;

    @NonNull
    public final TextView tvFrontWeight;

    /**
     * This field and the disease file binding's view model field have the same type, so one view
     * model class serves both screens.
     */
    @Bindable
    protected MyCompleteFileViewModel mViewModel;

    protected MyActivityCompleteFileBinding(Object _bindingComponent, View _root, ConstraintLayout clChildBirthDate, ConstraintLayout clFrontHeight, ConstraintLayout clPregnantBaby, ConstraintLayout clBabies, ConstraintLayout clRiskFactors, ConstraintLayout clFrontWeight, EditText etRealName, EditText etNickName, EditText etContactName, EditText etContactPhone, CircleImageView ivAvatar, ScrollView scrollView, TitleLayout titleLayout, TextView tvBirthDayDate, TextView tvPregnantLabel, TextView tvContactAddress, TextView tvContactSimpleAddress, TextView tvChildBirthDate, TextView tvFrontHeight, TextView tvPregnantBaby, TextView tvPregnantHeader, TextView tvYearOld, TextView tvBabies, TextView tvContactRelationShip, TextView tvRiskFactors, TextView tvFrontWeight) {
        // Eighteen observable slots: the layout's expressions can watch up to eighteen
        // observables, each with its own listener that schedules a rebind when it changes.
        super(_bindingComponent, _root, 18);
        this.clChildBirthDate = clChildBirthDate;
        this.clFrontHeight = clFrontHeight;
        this.clPregnantBaby = clPregnantBaby;
        this.clBabies = clBabies;
        this.clRiskFactors = clRiskFactors;
        this.clFrontWeight = clFrontWeight;
        this.etRealName = etRealName;
        this.etNickName = etNickName;
        this.etContactName = etContactName;
        this.etContactPhone = etContactPhone;
        this.ivAvatar = ivAvatar;
        this.scrollView = scrollView;
        this.titleLayout = titleLayout;
        this.tvBirthDayDate = tvBirthDayDate;
        this.tvPregnantLabel = tvPregnantLabel;
        this.tvContactAddress = tvContactAddress;
        this.tvContactSimpleAddress = tvContactSimpleAddress;
        this.tvChildBirthDate = tvChildBirthDate;
        this.tvFrontHeight = tvFrontHeight;
        this.tvPregnantBaby = tvPregnantBaby;
        this.tvPregnantHeader = tvPregnantHeader;
        this.tvYearOld = tvYearOld;
        this.tvBabies = tvBabies;
        this.tvContactRelationShip = tvContactRelationShip;
        this.tvRiskFactors = tvRiskFactors;
        this.tvFrontWeight = tvFrontWeight;
    }

    /**
     * Returns null until a view model is bound, so callers that read form state through it must
     * check for null first.
     */
    @Nullable
    public MyCompleteFileViewModel getViewModel() {
        return mViewModel;
    }
}
