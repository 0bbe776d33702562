/*
 * Declares the views a tabbed page exposes: its root ConstraintLayout, a back image, a KDTabLayout
 * tab strip, a title text and a ViewPager2 for the pages. The subclass constructor assigns each
 * reference once; the 0 passed to the base class means no observable fields are tracked.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import github.xuqk.kdtablayout.KDTabLayout;

public abstract class HomeActivityPregnantBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final ImageView backImageView;
    @NonNull
    public final KDTabLayout tabLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ViewPager2 viewPager;

    public HomeActivityPregnantBinding(Object _bindingComponent, View _root, ConstraintLayout constraintLayout, ImageView backImageView, KDTabLayout tabLayout, TextView titleView, ViewPager2 viewPager) {
        super(_bindingComponent, _root, 0);
        this.constraintLayout = constraintLayout;
        this.backImageView = backImageView;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }

}
