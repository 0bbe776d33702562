/*
 * Exposes a layout's RecyclerView as a final field; the 0 passed to super means the binding
 * observes no fields.
 */
package com.zaldebex.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class HospitalFragmentGoodsListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public HospitalFragmentGoodsListBinding(Object _bindingComponent, View _root, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
}
