/*
 * Base binding for the reminder header layout; it declares no views or variables and passes zero
 * observable fields to ViewDataBinding.
 */
package com.zaldebex.health.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HospitalItemCheckReminderHeaderBinding extends ViewDataBinding {

    public HospitalItemCheckReminderHeaderBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
