/*
 * Holds integer ids of mipmap image resources, loaded like drawables through
 * ContextCompat.getDrawable or an ImageView's setImageResource. The ids run without gaps from
 * 2131755008 to 2131755048 for the baby_week names and then on, with some gaps, to 2131755187,
 * always in the text order of the names, which is why a number inside a name does not map to an id
 * by arithmetic.
 */
package com.zaldebex.health;

public final class R$mipmap {
  /**
   * baby_week1 is 2131755008 but baby_week2 is 2131755019, because baby_week10 to baby_week19 sort
   * between them; going from a week number n in 1 to 41 to an image needs a table written in week
   * order, where index 3 holds baby_week4, 2131755041, or a lookup by name.
   */
  public static final int baby_week1 = 2131755008;

  public static final int baby_week10 = 2131755009;

  public static final int baby_week11 = 2131755010;

  public static final int baby_week12 = 2131755011;

  public static final int baby_week13 = 2131755012;

  public static final int baby_week14 = 2131755013;

  public static final int baby_week15 = 2131755014;

  public static final int baby_week16 = 2131755015;

  public static final int baby_week17 = 2131755016;

  public static final int baby_week18 = 2131755017;

  public static final int baby_week19 = 2131755018;

  /**
   * baby_week2 comes after baby_week19, and baby_week20 to baby_week29 follow it, so adjacent ids
   * do not mean adjacent weeks.
   */
  public static final int baby_week2 = 2131755019;

  public static final int baby_week20 = 2131755020;

  public static final int baby_week21 = 2131755021;

  public static final int baby_week22 = 2131755022;

  public static final int baby_week23 = 2131755023;

  public static final int baby_week24 = 2131755024;

  public static final int baby_week25 = 2131755025;

  public static final int baby_week26 = 2131755026;

  public static final int baby_week27 = 2131755027;

  public static final int baby_week28 = 2131755028;

  public static final int baby_week29 = 2131755029;

  /**
   * baby_week3, 2131755030, is followed by baby_week30 to baby_week39, the same pattern as for
   * weeks 1 and 2.
   */
  public static final int baby_week3 = 2131755030;

  public static final int baby_week30 = 2131755031;

  public static final int baby_week31 = 2131755032;

  public static final int baby_week32 = 2131755033;

  public static final int baby_week33 = 2131755034;

  public static final int baby_week34 = 2131755035;

  public static final int baby_week35 = 2131755036;

  public static final int baby_week36 = 2131755037;

  public static final int baby_week37 = 2131755038;

  public static final int baby_week38 = 2131755039;

  public static final int baby_week39 = 2131755040;

  public static final int baby_week4 = 2131755041;

  /**
   * baby_week40 and baby_week41 sit between baby_week4 and baby_week5, at 2131755042 and
   * 2131755043; 41 is the highest week number among these names, so a table built from them has 41
   * entries.
   */
  public static final int baby_week40 = 2131755042;

  public static final int baby_week41 = 2131755043;

  public static final int baby_week5 = 2131755044;

  public static final int baby_week6 = 2131755045;

  public static final int baby_week7 = 2131755046;

  public static final int baby_week8 = 2131755047;

  /**
   * baby_week9, 2131755048, is the last of the 41 baby_week ids.
   */
  public static final int baby_week9 = 2131755048;

  /**
   * banner2, 2131755049, directly follows baby_week9; common_back at 2131755053 starts after a
   * gap.
   */
  public static final int banner2 = 2131755049;

  public static final int common_back = 2131755053;

  public static final int common_popup_new_version = 2131755054;

  /**
   * The fetal_ ids run from 2131755055 to 2131755066, including the separate play and stop audio
   * icons at 2131755056 and 2131755057, between which an ImageView switches with setImageResource.
   */
  public static final int fetal_beat_zd = 2131755055;

  public static final int fetal_icon_audio_play = 2131755056;

  public static final int fetal_icon_audio_stop = 2131755057;

  public static final int fetal_icon_bluetooth = 2131755058;

  public static final int fetal_icon_close = 2131755059;

  public static final int fetal_icon_connect_arrow = 2131755060;

  public static final int fetal_icon_more_arrow = 2131755061;

  public static final int fetal_img_pregnancy_advanced = 2131755062;

  public static final int fetal_img_pregnancy_early = 2131755063;

  public static final int fetal_img_pregnancy_midterm = 2131755064;

  public static final int fetal_scan_warning = 2131755065;

  public static final int fetal_toco_reset_mark = 2131755066;

  public static final int file_complete_file_more_arrow = 2131755067;

  /**
   * The four file_state_ ids are consecutive, 2131755068 to 2131755071, and file_type_disease
   * follows at 2131755072.
   */
  public static final int file_state_bb = 2131755068;

  public static final int file_state_beiyun = 2131755069;

  public static final int file_state_bg = 2131755070;

  public static final int file_state_huaiyun = 2131755071;

  public static final int file_type_disease = 2131755072;

  /**
   * The home_ ids run without gaps from home_bg, 2131755078, to home_icon_yuannei_foetus,
   * 2131755089.
   */
  public static final int home_bg = 2131755078;

  public static final int home_icon_equipment = 2131755079;

  public static final int home_icon_feed_tab_unfold = 2131755080;

  public static final int home_icon_foetus = 2131755081;

  public static final int home_icon_jaundice = 2131755082;

  public static final int home_icon_jin_bg = 2131755083;

  public static final int home_icon_more_grey = 2131755084;

  public static final int home_icon_pregnant_bb_height = 2131755085;

  public static final int home_icon_pregnant_bb_weight = 2131755086;

  public static final int home_icon_report = 2131755087;

  public static final int home_icon_shop = 2131755088;

  public static final int home_icon_yuannei_foetus = 2131755089;

  /**
   * The hospital_ ids run without gaps from 2131755090 to 2131755109, icons and images alike in
   * name order.
   */
  public static final int hospital_bg = 2131755090;

  public static final int hospital_chanjian_frame = 2131755091;

  public static final int hospital_chanjian_timeaxis_grey = 2131755092;

  public static final int hospital_chanjian_timeaxis_orange = 2131755093;

  public static final int hospital_icon_edit = 2131755094;

  public static final int hospital_icon_fetal = 2131755095;

  public static final int hospital_icon_introduce = 2131755096;

  public static final int hospital_icon_jaundice = 2131755097;

  public static final int hospital_icon_location = 2131755098;

  public static final int hospital_icon_location_gray = 2131755099;

  public static final int hospital_icon_more = 2131755100;

  public static final int hospital_icon_remind = 2131755101;

  public static final int hospital_icon_report = 2131755102;

  public static final int hospital_icon_school = 2131755103;

  public static final int hospital_icon_search = 2131755104;

  public static final int hospital_icon_service = 2131755105;

  public static final int hospital_icon_weight = 2131755106;

  public static final int hospital_movement_explain = 2131755107;

  public static final int hospital_movement_record = 2131755108;

  public static final int hospital_movement_rule = 2131755109;

  /**
   * ic_launcher and ic_launcher_round are adjacent, 2131755117 and 2131755118; keeping launcher
   * images as mipmaps keeps every density in the package, so a launcher can show a sharper one
   * than the device density alone would pick.
   */
  public static final int ic_launcher = 2131755117;

  public static final int ic_launcher_round = 2131755118;

  public static final int item_dialog_choice = 2131755122;

  /**
   * The jaundice_ ids are consecutive, 2131755123 to 2131755134, from jaundice_bg to
   * jaundice_rectangle_bg.
   */
  public static final int jaundice_bg = 2131755123;

  public static final int jaundice_explain_cheeks = 2131755124;

  public static final int jaundice_explain_chest = 2131755125;

  public static final int jaundice_explain_forehead = 2131755126;

  public static final int jaundice_explain_instrument = 2131755127;

  public static final int jaundice_explain_screenshot = 2131755128;

  public static final int jaundice_frame_dotted_line = 2131755129;

  public static final int jaundice_icon_add = 2131755130;

  public static final int jaundice_icon_more_grey = 2131755131;

  public static final int jaundice_icterus_baby = 2131755132;

  public static final int jaundice_icterus_baby_yellow = 2131755133;

  public static final int jaundice_rectangle_bg = 2131755134;

  /**
   * launch_icon, link, the login_ icons, logo and logo_128 follow one another from 2131755135 to
   * 2131755141 in name order.
   */
  public static final int launch_icon = 2131755135;

  public static final int link = 2131755136;

  public static final int login_edit_clear = 2131755137;

  public static final int login_privacy_check = 2131755138;

  public static final int login_privacy_uncheck = 2131755139;

  public static final int logo = 2131755140;

  public static final int logo_128 = 2131755141;

  /**
   * The mall_icon_ ids are consecutive, 2131755142 to 2131755147, with the fold and unfold icons
   * as separate ids.
   */
  public static final int mall_icon_alipay = 2131755142;

  public static final int mall_icon_fold = 2131755143;

  public static final int mall_icon_offline = 2131755144;

  public static final int mall_icon_pay_success = 2131755145;

  public static final int mall_icon_unfold = 2131755146;

  public static final int mall_icon_wechat = 2131755147;

  /**
   * Each tab has a _select and an _unselect id, and the pairs alternate from
   * mian_tabbar_home_select, 2131755148, to mian_tabbar_my_unselect, 2131755155; that each
   * unselect id is one above its select id follows only from name order.
   */
  public static final int mian_tabbar_home_select = 2131755148;

  public static final int mian_tabbar_home_unselect = 2131755149;

  public static final int mian_tabbar_hospital_select = 2131755150;

  public static final int mian_tabbar_hospital_unselect = 2131755151;

  public static final int mian_tabbar_mall_select = 2131755152;

  public static final int mian_tabbar_mall_unselect = 2131755153;

  public static final int mian_tabbar_my_select = 2131755154;

  public static final int mian_tabbar_my_unselect = 2131755155;

  /**
   * The my_ ids run from 2131755156 to 2131755184 with one gap, between my_default_touxiang at
   * 2131755162 and my_equipment_fetal at 2131755164.
   */
  public static final int my_about_logo = 2131755156;

  public static final int my_bg = 2131755157;

  public static final int my_default_boy = 2131755158;

  public static final int my_default_boy_small = 2131755159;

  public static final int my_default_girl = 2131755160;

  public static final int my_default_girl_small = 2131755161;

  public static final int my_default_touxiang = 2131755162;

  public static final int my_equipment_fetal = 2131755164;

  public static final int my_equipment_jaundice = 2131755165;

  public static final int my_icon_add_grey = 2131755166;

  public static final int my_icon_delete_black_fill = 2131755167;

  public static final int my_icon_equipment = 2131755168;

  public static final int my_icon_feedback = 2131755169;

  public static final int my_icon_foetus = 2131755170;

  public static final int my_icon_healthy = 2131755171;

  public static final int my_icon_help = 2131755172;

  public static final int my_icon_location = 2131755173;

  public static final int my_icon_more_brown = 2131755174;

  public static final int my_icon_more_tint = 2131755175;

  public static final int my_icon_order = 2131755176;

  /**
   * my_icon_order_enable, my_icon_order_orther and the two my_icon_order_wait_ ids are four
   * separate images, 2131755177 to 2131755180, each set on its own.
   */
  public static final int my_icon_order_enable = 2131755177;

  public static final int my_icon_order_orther = 2131755178;

  public static final int my_icon_order_wait_enable = 2131755179;

  public static final int my_icon_order_wait_pay = 2131755180;

  public static final int my_icon_phone = 2131755181;

  public static final int my_icon_report = 2131755182;

  public static final int my_icon_set = 2131755183;

  public static final int my_icon_symbol_stars = 2131755184;

  /**
   * remainder_red_dot, splash and splash_bg close the list at 2131755185 to 2131755187.
   */
  public static final int remainder_red_dot = 2131755185;

  public static final int splash = 2131755186;

  public static final int splash_bg = 2131755187;

  /**
   * The private constructor keeps the class from being instantiated.
   */
  private R$mipmap() {}
}
