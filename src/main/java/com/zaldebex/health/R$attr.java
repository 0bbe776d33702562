/*
 * Holds integer ids of custom view attributes, one per attribute name. These ids are what the int
 * arrays in R$styleable list; a view reads an attribute by passing such an array to
 * obtainStyledAttributes and indexing the result with an R$styleable index constant, never with
 * one of these ids. Ids rise in the text order of the names, so groups with a shared prefix, such
 * as the dtl_ and ep_ names, sit in runs of consecutive values.
 */
package com.zaldebex.health;

public final class R$attr {
    /**
     * border_color and border_width are the two entries of R$styleable.CircleImageView, at
     * positions 0 and 1, which match the index constants CircleImageView_border_color and
     * CircleImageView_border_width.
     */
    public static final int border_color = 2130968716;
    public static final int border_width = 2130968717;
    public static final int colortext_change_color = 2130968897;
    public static final int colortext_default_color = 2130968898;
    public static final int colortext_size = 2130968899;
    public static final int cornerRadius = 2130968933;
    /**
     * The 22 dtl_ ids run from 2130969009 to 2130969030 with no gaps and fill
     * R$styleable.DynamicTabLayout in this order, so dtl_tabMode, 2130969009 plus 13, is the
     * fourteenth entry and is read at index 13.
     */
    public static final int dtl_indicatorPadding = 2130969009;
    public static final int dtl_tabBackground = 2130969010;
    public static final int dtl_tabContentStart = 2130969011;
    public static final int dtl_tabGravity = 2130969012;
    public static final int dtl_tabIndicatorAnimation = 2130969013;
    public static final int dtl_tabIndicatorColor = 2130969014;
    public static final int dtl_tabIndicatorHeight = 2130969015;
    public static final int dtl_tabIndicatorOffset = 2130969016;
    public static final int dtl_tabIndicatorRadiusX = 2130969017;
    public static final int dtl_tabIndicatorRadiusY = 2130969018;
    public static final int dtl_tabIndicatorWidth = 2130969019;
    public static final int dtl_tabMaxWidth = 2130969020;
    public static final int dtl_tabMinWidth = 2130969021;
    public static final int dtl_tabMode = 2130969022;
    public static final int dtl_tabPadding = 2130969023;
    public static final int dtl_tabPaddingBottom = 2130969024;
    public static final int dtl_tabPaddingEnd = 2130969025;
    public static final int dtl_tabPaddingStart = 2130969026;
    public static final int dtl_tabPaddingTop = 2130969027;
    public static final int dtl_tabSelectedTextColor = 2130969028;
    public static final int dtl_tabTextAppearance = 2130969029;
    public static final int dtl_tabTextColor = 2130969030;
    /**
     * The 18 ep_ ids back R$styleable.ExpandableTextView in this order; ep_max_line, 2130969060,
     * is the eighth entry and is read at index 7.
     */
    public static final int ep_contract_color = 2130969053;
    public static final int ep_contract_text = 2130969054;
    public static final int ep_end_color = 2130969055;
    public static final int ep_expand_color = 2130969056;
    public static final int ep_expand_text = 2130969057;
    public static final int ep_link_color = 2130969058;
    public static final int ep_link_res = 2130969059;
    public static final int ep_max_line = 2130969060;
    public static final int ep_mention_color = 2130969061;
    public static final int ep_need_always_showright = 2130969062;
    public static final int ep_need_animation = 2130969063;
    public static final int ep_need_contract = 2130969064;
    public static final int ep_need_convert_url = 2130969065;
    public static final int ep_need_expand = 2130969066;
    public static final int ep_need_link = 2130969067;
    public static final int ep_need_mention = 2130969068;
    public static final int ep_need_self = 2130969069;
    public static final int ep_self_color = 2130969070;
    /**
     * expandText, 2130969082, and foldText, 2130969152, are far apart because other names sort
     * between them, yet both belong to R$styleable.FoldTextView, at indexes 0 and 1.
     */
    public static final int expandText = 2130969082;
    public static final int foldText = 2130969152;
    /**
     * The six indexBar_ ids are consecutive, 2130969217 to 2130969222, and make up
     * R$styleable.IndexableRecyclerView in the same order.
     */
    public static final int indexBar_background = 2130969217;
    public static final int indexBar_layout_width = 2130969218;
    public static final int indexBar_selectedTextColor = 2130969219;
    public static final int indexBar_textColor = 2130969220;
    public static final int indexBar_textSize = 2130969221;
    public static final int indexBar_textSpace = 2130969222;
    /**
     * innerColor, innerWidth, outColor, outWidth and step form R$styleable.JaundiceValueView;
     * step, 2130969729, is the last and is read at index 4.
     */
    public static final int innerColor = 2130969233;
    public static final int innerWidth = 2130969234;
    public static final int isSetParentClick = 2130969241;
    /**
     * maxHeight is the only entry of R$styleable.MaxHeightRecyclerView, so it is read at index 0.
     */
    public static final int maxHeight = 2130969465;
    public static final int outColor = 2130969564;
    public static final int outWidth = 2130969565;
    public static final int reverseMask = 2130969627;
    public static final int roundedCorners = 2130969639;
    public static final int showMaxLine = 2130969679;
    public static final int showTipAfterExpand = 2130969684;
    public static final int slider_pic = 2130969698;
    public static final int step = 2130969729;
    /**
     * The tab_ ids, tap_type and visiabel_size form R$styleable.TabIndicator; tap_type,
     * 2130969790, follows tab_width, 2130969789, and visiabel_size, 2130969937, is the eleventh
     * entry, read at index 10.
     */
    public static final int tab_color = 2130969781;
    public static final int tab_height = 2130969782;
    public static final int tab_iscanscroll = 2130969783;
    public static final int tab_show = 2130969784;
    public static final int tab_text_change_color = 2130969785;
    public static final int tab_text_default_color = 2130969786;
    public static final int tab_text_type = 2130969787;
    public static final int tab_textsize = 2130969788;
    public static final int tab_width = 2130969789;
    public static final int tap_type = 2130969790;
    public static final int tipClickable = 2130969872;
    public static final int tipColor = 2130969873;
    public static final int tipGravity = 2130969874;
    /**
     * The private constructor keeps the class from being instantiated, since every member is
     * static.
     */
    public static final int visiabel_size = 2130969937;
    private R$attr() {}
}
