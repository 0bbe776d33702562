/*
 * Holds integer ids of dimension resources, read with Resources.getDimension as a float in pixels
 * or getDimensionPixelSize as a whole pixel count, both scaled for the device density.
 */
package com.zaldebex.health;

public final class R$dimen {
    public static final int activity_horizontal_margin = 2131165265;
    public static final int activity_vertical_margin = 2131165266;
    public static final int default_indexBar_layout_width = 2131165284;
    public static final int default_indexBar_textSize = 2131165285;
    public static final int default_indexBar_textSpace = 2131165286;
    public static final int design_tab_scrollable_min_width = 2131165331;
    public static final int dimens_16 = 2131165408;
    /**
     * Ids follow text order, not size: dp_120 is 2131165412, below dp_32 at 2131165413, and dp_8
     * at 2131165417 comes last; the text_size_ ids behave the same way.
     */
    public static final int dp_120 = 2131165412;
    public static final int dp_32 = 2131165413;
    public static final int dp_60 = 2131165416;
    public static final int dp_8 = 2131165417;
    public static final int fetal_line_hight = 2131165421;
    public static final int rule_text = 2131166126;
    public static final int text_h2 = 2131166132;
    public static final int text_size_10 = 2131166133;
    public static final int text_size_11 = 2131166134;
    public static final int text_size_12 = 2131166135;
    public static final int text_size_14 = 2131166137;
    public static final int text_size_16 = 2131166138;
    public static final int text_size_18 = 2131166140;
    public static final int text_size_20 = 2131166141;
    public static final int text_size_22 = 2131166142;
    public static final int text_size_24 = 2131166143;
    public static final int text_size_32 = 2131166145;
    private R$dimen() {}
}
