/*
 * Holds integer ids of color resources; ContextCompat.getColor or Resources.getColor turns an id
 * into an ARGB int for the current theme and configuration. The id itself is not a color: passing
 * black, 2131099707, straight to setTextColor would paint whatever color those bits encode instead
 * of the resource.
 */
package com.zaldebex.health;

public final class R$color {
    public static final int black = 2131099707;
    public static final int black_29 = 2131099708;
    public static final int black_60 = 2131099709;
    /**
     * A name does not fix the color: the id only selects a resource, and the value drawn is
     * whatever that resource holds, so the two can drift apart.
     */
    public static final int color_00B54B = 2131099730;
    public static final int color_1DCC91 = 2131099734;
    public static final int color_333 = 2131099736;
    public static final int color_3C3C43 = 2131099739;
    public static final int color_4C77FF = 2131099741;
    public static final int color_666 = 2131099751;
    public static final int color_77696B = 2131099753;
    public static final int color_999 = 2131099758;
    public static final int color_BEBEBE = 2131099760;
    public static final int color_D3B481 = 2131099761;
    public static final int color_D8D8D8 = 2131099762;
    public static final int color_DBE2E6 = 2131099763;
    public static final int color_E1E1E1 = 2131099764;
    public static final int color_E8E8E8 = 2131099765;
    public static final int color_EBEAEA = 2131099766;
    public static final int color_EEEEEE = 2131099767;
    public static final int color_EFEFEF = 2131099768;
    public static final int color_F4F4F4 = 2131099769;
    public static final int color_F5F7FB = 2131099770;
    public static final int color_F8F8F7 = 2131099771;
    public static final int color_F93A4A = 2131099772;
    /**
     * A suffixed name sorts right after its base, so color_F93A4A_59 is 2131099773, one past
     * color_F93A4A; they are two separate resources that share nothing at run time.
     */
    public static final int color_F93A4A_59 = 2131099773;
    public static final int color_F9EEEF = 2131099774;
    public static final int color_FDA1A8 = 2131099775;
    public static final int color_FF6010 = 2131099778;
    public static final int color_FFAB8A = 2131099779;
    public static final int color_FFDED2 = 2131099780;
    public static final int color_FFF2EF = 2131099781;
    /**
     * The five color_jaundice ids are consecutive, 2131099823 to 2131099827, only because of name
     * order; a name sorting between them would shift the later ones.
     */
    public static final int color_jaundice1 = 2131099823;
    public static final int color_jaundice2 = 2131099824;
    public static final int color_jaundice3 = 2131099825;
    public static final int color_jaundice4 = 2131099826;
    public static final int color_jaundice5 = 2131099827;
    /**
     * color_transparent, transparent, transparent_full and window_transparent are four separate
     * ids, 2131099831, 2131100659, 2131100660 and 2131100664, and each resolves to its own value.
     */
    public static final int color_transparent = 2131099831;
    public static final int default_indexBar_selectedTextColor = 2131099833;
    public static final int default_indexBar_textColor = 2131099834;
    public static final int embellishment1 = 2131099877;
    public static final int embellishment2 = 2131099878;
    public static final int embellishment3 = 2131099879;
    public static final int login_get_code_text_color = 2131099937;
    public static final int main_color = 2131100370;
    public static final int main_color_40 = 2131100371;
    public static final int neutral1 = 2131100598;
    public static final int neutral2 = 2131100599;
    public static final int neutral3 = 2131100600;
    public static final int neutral4 = 2131100601;
    public static final int purple_200 = 2131100625;
    public static final int purple_500 = 2131100626;
    public static final int purple_700 = 2131100627;
    public static final int secondary1 = 2131100630;
    public static final int secondary2 = 2131100631;
    public static final int secondary3 = 2131100632;
    public static final int secondary4 = 2131100633;
    public static final int secondary5 = 2131100634;
    public static final int secondary6 = 2131100635;
    public static final int teal_200 = 2131100652;
    public static final int teal_700 = 2131100653;
    public static final int transparent = 2131100659;
    public static final int transparent_full = 2131100660;
    /**
     * white, 2131100661, and white_60 and white_70 after it, are separate resources; one can
     * change without the others.
     */
    public static final int white = 2131100661;
    public static final int white_60 = 2131100662;
    public static final int white_70 = 2131100663;
    public static final int window_transparent = 2131100664;
    private R$color() {}
}
