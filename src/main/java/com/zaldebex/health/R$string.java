/*
 * Holds integer ids of string resources, resolved with Context.getString or Resources.getString
 * for the current locale, so one id can yield different text per language. TextView.setText(int)
 * also takes these ids, so passing a number meant for display, such as a count, to it would be
 * read as a resource id and fail with Resources.NotFoundException.
 */
package com.zaldebex.health;

public final class R$string {
  public static final int app_name = 2131951677;

  /**
   * The commom_ names keep that spelling, and code must use it to reach these seven consecutive
   * ids, 2131951951 to 2131951957.
   */
  public static final int commom_address = 2131951951;

  public static final int commom_apipay = 2131951952;

  public static final int commom_day = 2131951953;

  public static final int commom_distance = 2131951954;

  public static final int commom_price = 2131951955;

  public static final int commom_wechat = 2131951956;

  public static final int commom_weight = 2131951957;

  public static final int fetal_move_list_minute = 2131952015;

  public static final int fetal_move_list_time = 2131952016;

  public static final int fetal_move_start_time = 2131952017;

  /**
   * The goods_ ids are consecutive, 2131952037 to 2131952042, in name order.
   */
  public static final int goods_detail_price_title = 2131952037;

  public static final int goods_order_time_end_title = 2131952038;

  public static final int goods_order_time_title = 2131952039;

  public static final int goods_period_title = 2131952040;

  public static final int goods_price_title = 2131952041;

  public static final int goods_renewal_price_title = 2131952042;

  public static final int jaundice_default = 2131952049;

  public static final int jaundice_value_unit = 2131952050;

  public static final int livedata_int_transfer = 2131952052;

  public static final int max = 2131952091;

  public static final int min = 2131952098;

  public static final int monitor_record_advice_doctor = 2131952100;

  public static final int monitor_record_advice_normal = 2131952101;

  public static final int monitor_record_advice_retest = 2131952102;

  /**
   * Showing text for a record state means mapping each state to one of these four ids, 2131952103
   * to 2131952106; their values follow name order, not any state number.
   */
  public static final int monitor_record_state_interpret_outtime = 2131952103;

  public static final int monitor_record_state_interpreted = 2131952104;

  public static final int monitor_record_state_interpreting = 2131952105;

  public static final int monitor_record_state_upload_failed = 2131952106;

  /**
   * The order_detail_ ids, 2131952192 to 2131952196, run straight into order_number at 2131952197.
   */
  public static final int order_detail_apply_continue_buy = 2131952192;

  public static final int order_detail_apply_refund = 2131952193;

  public static final int order_detail_in_hospital = 2131952194;

  public static final int order_detail_out_hospital = 2131952195;

  public static final int order_detail_rebuy = 2131952196;

  public static final int order_number = 2131952197;

  /**
   * The four remainder_ ids are consecutive, 2131952223 to 2131952226.
   */
  public static final int remainder_complete = 2131952223;

  public static final int remainder_date = 2131952224;

  public static final int remainder_outdated = 2131952225;

  public static final int remainder_uncomplete = 2131952226;

  private R$string() {}
}
