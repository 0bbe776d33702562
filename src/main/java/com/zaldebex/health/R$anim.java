/*
 * Holds integer ids of animation resources; AnimationUtils.loadAnimation or
 * Activity.overridePendingTransition turns an id such as dialog_enter into a running animation.
 */
package com.zaldebex.health;

public final class R$anim {
    public static final int dialog_enter = 2130772000;
    public static final int dialog_out = 2130772001;
    public static final int hospital_scale_big = 2130772003;
    public static final int hospital_scale_small = 2130772004;
    public static final int push_top_translate_in = 2130772028;
    public static final int push_top_translate_out = 2130772029;
    private R$anim() {}
}
