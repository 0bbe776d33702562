/*
 * Holds integer ids of style and theme resources; a theme id goes to Activity.setTheme, and a
 * style id is applied through a view's style attribute or TextView.setTextAppearance.
 */
package com.zaldebex.health;

public final class R$style {
    public static final int ActivityAnimation = 2132017152;
    public static final int AnimDown = 2132017156;
    public static final int LoginEditStyle = 2132017453;
    public static final int LoginTheme = 2132017454;
    /**
     * SplashTheme and the other theme ids take effect through setTheme only when it is called
     * before setContentView, since views already inflated keep the attributes they were built
     * with.
     */
    public static final int SplashTheme = 2132017587;
    public static final int Theme_Yunwei = 2132017815;
    public static final int ToolbarTheme = 2132017930;
    public static final int TransparentTheme = 2132017935;
    public static final int bottom_normal_text = 2132018315;
    public static final int bottom_selected_text = 2132018316;
    public static final int chartTitleTextviewBold = 2132018317;
    public static final int chartTitleTextviewRegular = 2132018318;
    public static final int feedTypeTextviewBold = 2132018321;
    public static final int feedTypeTextviewRegular = 2132018322;
    public static final int goodsTextviewBold = 2132018323;
    public static final int goodsTextviewRegular = 2132018324;
    public static final int highFactorsTextviewBold = 2132018325;
    public static final int highFactorsTextviewRegular = 2132018326;
    public static final int horizontal_dotted_line_style = 2132018327;
    public static final int privacyCheckBox = 2132018331;
    public static final int vertical_dotted_line_style = 2132018335;
    private R$style() {}
}
