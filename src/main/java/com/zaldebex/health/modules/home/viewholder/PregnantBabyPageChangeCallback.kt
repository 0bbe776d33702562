/*
 * ViewPager2 page-change callback whose onPageScrolled and onPageScrollStateChanged hooks do
 * nothing, so only page selection runs code here.
 */
package com.zaldebex.health.modules.home.viewholder

import androidx.viewpager2.widget.ViewPager2

class PregnantBabyPageChangeCallback() : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        throw NullPointerException()
    }

    override fun onPageScrollStateChanged(state: Int) {

    }
}
