/*
 * Holds integer ids of drawable resources; ContextCompat.getDrawable or Resources.getDrawable
 * turns one into a Drawable for a background or image. The ids are plain ints, so an id of the
 * wrong kind, such as a layout id, still compiles and only fails with Resources.NotFoundException
 * when the lookup runs.
 */
package com.zaldebex.health;

public final class R$drawable {
    /**
     * The common_ ids run from 2131230916 to 2131230955 in the text order of their names, with
     * gaps: common_cccccc_fill_2_bg is 2131230919, two past common_bebebe_stroke_20_bg, so the
     * distance between two ids carries no meaning.
     */
    public static final int common_00b578_fill_2_bg = 2131230916;
    public static final int common_bebebe_stroke_20_bg = 2131230917;
    public static final int common_cccccc_fill_2_bg = 2131230919;
    public static final int common_d3b481_fill_2_bg = 2131230920;
    public static final int common_d3b481_stroke_12_bg = 2131230921;
    public static final int common_dddddd_stroke_6_bg = 2131230922;
    public static final int common_efefef_fill_8_bg = 2131230923;
    public static final int common_f0f0f0_fill_4_bg = 2131230924;
    public static final int common_f5f7fb_fill_20_top_bg = 2131230925;
    public static final int common_f6f6f6_fill_12_bg = 2131230926;
    public static final int common_f6f6f6_fill_16_top_bg = 2131230927;
    public static final int common_f6f6f6_fill_4_bg = 2131230928;
    public static final int common_f6f6f6_fill_8_bg = 2131230929;
    public static final int common_f8f8f7_fill_20_bg = 2131230930;
    public static final int common_f8f8f7_fill_8_bg = 2131230931;
    public static final int common_f93a4a_fill_20_bg = 2131230932;
    public static final int common_f9eeef_fill_12_bg = 2131230933;
    public static final int common_ff8f1f_fill_2_bg = 2131230934;
    public static final int common_ffeeea_fill_25_bg = 2131230935;
    public static final int common_fff4f2_fill_12_bg = 2131230936;
    public static final int common_fff4f2_fill_4_bg = 2131230937;
    /**
     * common_gradient_8_top_bg sorts between the common_fff4f2_ and common_main_color_ names, at
     * 2131230938, because ids follow name order regardless of what each drawable contains.
     */
    public static final int common_gradient_8_top_bg = 2131230938;
    public static final int common_main_color_fill_18_bg = 2131230939;
    public static final int common_main_color_fill_20_bg = 2131230940;
    public static final int common_main_color_fill_25_bg = 2131230941;
    public static final int common_main_color_fill_2_bg = 2131230942;
    public static final int common_main_color_stroke_20_bg = 2131230943;
    public static final int common_white_fill_12_bg = 2131230944;
    public static final int common_white_fill_12_bottom_bg = 2131230945;
    public static final int common_white_fill_14_bg = 2131230946;
    public static final int common_white_fill_15_bg = 2131230947;
    public static final int common_white_fill_16_top_bg = 2131230948;
    public static final int common_white_fill_19_bg = 2131230949;
    public static final int common_white_fill_4_bg = 2131230950;
    public static final int common_white_fill_8_bg = 2131230951;
    public static final int common_white_fill_8_bottom_bg = 2131230952;
    public static final int common_white_fill_8_top_bg = 2131230953;
    /**
     * common_withe_fill_100_bg and common_withe_fill_20_bg keep the spelling withe and are
     * separate from the common_white_ ids; any lookup by name must use that exact spelling.
     */
    public static final int common_withe_fill_100_bg = 2131230954;
    public static final int common_withe_fill_20_bg = 2131230955;
    /**
     * dafault_indexBar_background keeps that spelling and is a drawable id, separate from the
     * default_indexBar_ color and dimension ids.
     */
    public static final int dafault_indexBar_background = 2131230962;
    public static final int file_bottom_sheet_top_16_bg = 2131230983;
    public static final int file_due_data_bg = 2131230984;
    public static final int file_ruler_bg = 2131230985;
    /**
     * Horizontal and vertical dot drawables come as pairs of separate ids, for example
     * file_ruler_dot_horizontal 2131230986 and file_ruler_dot_vertical 2131230987, so choosing by
     * orientation means picking one of the two.
     */
    public static final int file_ruler_dot_horizontal = 2131230986;
    public static final int file_ruler_dot_vertical = 2131230987;
    public static final int gradient_color_1 = 2131231064;
    public static final int gradient_color_2 = 2131231065;
    public static final int gradient_color_3 = 2131231066;
    /**
     * The home_ ids run from 2131231067 to 2131231073 and the hospital_ ids follow from 2131231074
     * to 2131231078, again in name order.
     */
    public static final int home_dynamic_tab_desc_selected_bg = 2131231067;
    public static final int home_feed_gradient_bg = 2131231068;
    public static final int home_feed_right_top_gradient_bg = 2131231069;
    public static final int home_gradient_bg = 2131231070;
    public static final int home_gradient_bg_left = 2131231071;
    public static final int home_gradient_bg_right = 2131231072;
    public static final int home_tablayout_slider = 2131231073;
    public static final int hospital_dot_horizontal_gray = 2131231074;
    public static final int hospital_dot_horizontal_orange = 2131231075;
    public static final int hospital_dot_vertical_gray = 2131231076;
    public static final int hospital_dot_vertical_orange = 2131231077;
    public static final int hospital_gradient_bg = 2131231078;
    /**
     * ic_launcher_background and ic_launcher_foreground are two separate drawable ids, 2131231144
     * and 2131231145.
     */
    public static final int ic_launcher_background = 2131231144;
    public static final int ic_launcher_foreground = 2131231145;
    public static final int indexable_bg_center_overlay = 2131231226;
    public static final int indexable_bg_md_overlay = 2131231227;
    /**
     * The jaundice_ ids are consecutive, 2131231229 to 2131231235, from the two dot drawables
     * through jaundice_value_circle_bg.
     */
    public static final int jaundice_dot_horizontal = 2131231229;
    public static final int jaundice_dot_vertical = 2131231230;
    public static final int jaundice_max_circle_bg = 2131231231;
    public static final int jaundice_middle_circle_bg = 2131231232;
    public static final int jaundice_min_circle_bg = 2131231233;
    public static final int jaundice_rectangle_bg_small = 2131231234;
    public static final int jaundice_value_circle_bg = 2131231235;
    /**
     * login_btn_able_bg, login_btn_disable_bg, login_btn_selector and login_checkbox are four
     * separate ids, 2131231237 to 2131231240.
     */
    public static final int login_btn_able_bg = 2131231237;
    public static final int login_btn_disable_bg = 2131231238;
    public static final int login_btn_selector = 2131231239;
    public static final int login_checkbox = 2131231240;
    public static final int my_gradient_fill_12_bg = 2131231312;
    /**
     * seekbar_define_color_style and seekbar_thumb are the last two ids, 2131231334 and
     * 2131231335.
     */
    public static final int seekbar_define_color_style = 2131231334;
    public static final int seekbar_thumb = 2131231335;
    private R$drawable() {}
}
