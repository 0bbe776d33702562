/*
 * Holds integer ids of layout resources, each naming an XML view tree. An Activity passes one to
 * setContentView, and a Fragment, dialog or list adapter passes one to LayoutInflater.inflate to
 * build its views; every call parses and builds the full tree again. Ids follow the text order of
 * the names, from 2131558429 to 2131558891, with gaps.
 */
package com.zaldebex.health;

public final class R$layout {
    /**
     * activity_change_ip_config is the lowest id here, 2131558429; resource ids hold only within
     * one build of the app, so an id stored in preferences or a database and read after an update
     * may point at another layout or at none.
     */
    public static final int activity_change_ip_config = 2131558429;
    /**
     * Each field is a compile-time constant, so Java copies its value into every class that uses
     * it; changing a value here without recompiling those classes leaves them holding the old
     * number.
     */
    public static final int activity_dialog_buy_service = 2131558432;
    public static final int activity_dialog_privacy = 2131558433;
    public static final int activity_dialog_update = 2131558434;
    public static final int activity_location = 2131558435;
    public static final int activity_main = 2131558436;
    public static final int activity_splash = 2131558437;
    public static final int activity_test = 2131558438;
    /**
     * bottom_sheet_ruler_height and bottom_sheet_ruler_height_demo are two ids, 2131558454 and
     * 2131558455; inflating the wrong one still runs, but findViewById on the result returns null
     * for any view id that layout lacks.
     */
    public static final int bottom_sheet_due_data = 2131558453;
    public static final int bottom_sheet_ruler_height = 2131558454;
    public static final int bottom_sheet_ruler_height_demo = 2131558455;
    public static final int bottom_sheet_ruler_weight = 2131558456;
    public static final int common_activity_web = 2131558508;
    public static final int common_dialog_update_version = 2131558513;
    /**
     * dialog_item_high_risk_factors, 2131558555, and material_dialog_high_risk_factors,
     * 2131558774, are separate trees, so a view added to one is not present in the other.
     */
    public static final int dialog_item_high_risk_factors = 2131558555;
    /**
     * The fetal_ and fetal_sound_ ids form parallel sets, such as fetal_activity_monitor
     * 2131558561 and fetal_sound_activity_monitor 2131558572; each is a separate tree with its own
     * views.
     */
    public static final int fetal_activity_ble_list = 2131558560;
    public static final int fetal_activity_monitor = 2131558561;
    public static final int fetal_activity_record_detail = 2131558562;
    public static final int fetal_activity_record_list = 2131558563;
    public static final int fetal_activity_report = 2131558564;
    public static final int fetal_dialog_device_explain = 2131558565;
    public static final int fetal_dialog_fetal_heart_record_short = 2131558566;
    public static final int fetal_dialog_location_fetal_heart = 2131558567;
    public static final int fetal_include_pregnant_state = 2131558568;
    /**
     * For row layouts such as fetal_item_device_list, LayoutInflater.inflate(id, parent, false)
     * applies the parent's layout parameters to the root without adding it; passing true would
     * attach the view and return the parent instead.
     */
    public static final int fetal_item_device_list = 2131558569;
    public static final int fetal_item_recode = 2131558570;
    public static final int fetal_item_record_list = 2131558571;
    public static final int fetal_sound_activity_monitor = 2131558572;
    public static final int fetal_sound_activity_record_detail = 2131558573;
    public static final int fetal_sound_dialog_device_explain = 2131558574;
    public static final int fetal_sound_dialog_location_fetal_heart = 2131558575;
    public static final int fetal_sound_include_pregnant_state = 2131558576;
    public static final int file_activity_complete_file = 2131558577;
    public static final int file_activity_disease_file = 2131558578;
    public static final int file_activity_disease_type = 2131558579;
    public static final int file_activity_high_factors = 2131558580;
    public static final int file_activity_monitor_type = 2131558581;
    public static final int file_activity_pregnant_state = 2131558582;
    public static final int file_item_high_factors = 2131558583;
    /**
     * fragment_home to fragment_my are four consecutive ids, 2131558593 to 2131558596; a Fragment
     * inflates one in onCreateView with attachToRoot false, because the FragmentManager adds the
     * returned root to the container itself.
     */
    public static final int fragment_home = 2131558593;
    public static final int fragment_hospital = 2131558594;
    public static final int fragment_mall = 2131558595;
    public static final int fragment_my = 2131558596;
    /**
     * home_acitvity_yunwei_wiki keeps the spelling acitvity, as does my_acitvity_equipment at
     * 2131558826; code reaches them only through that exact field name.
     */
    public static final int home_acitvity_yunwei_wiki = 2131558680;
    public static final int home_activity_article = 2131558681;
    public static final int home_activity_encyclopedia = 2131558682;
    public static final int home_activity_pregnant = 2131558683;
    public static final int home_fragment_aritcle = 2131558684;
    public static final int home_fragment_bottom = 2131558685;
    public static final int home_fragment_feeds_list = 2131558686;
    public static final int home_fragment_head = 2131558687;
    public static final int home_item_pregnant = 2131558688;
    /**
     * The six home_viewholder_ ids are consecutive, 2131558689 to 2131558694, and are distinct
     * ints, so each can stand for its own view type in an adapter.
     */
    public static final int home_viewholder_banner = 2131558689;
    public static final int home_viewholder_feeds = 2131558690;
    public static final int home_viewholder_have_baby = 2131558691;
    public static final int home_viewholder_pregnant_baby = 2131558692;
    public static final int home_viewholder_service = 2131558693;
    public static final int home_viewholder_top = 2131558694;
    /**
     * The hospital_ ids run from 2131558695 to 2131558708 in name order, mixing activity,
     * fragment, item and dialog layouts.
     */
    public static final int hospital_activity_check_detail = 2131558695;
    public static final int hospital_activity_check_reminder = 2131558696;
    public static final int hospital_activity_choose = 2131558697;
    public static final int hospital_activity_choose_city = 2131558698;
    public static final int hospital_activity_choose_research = 2131558699;
    public static final int hospital_activity_count_move = 2131558700;
    public static final int hospital_activity_introduce = 2131558701;
    public static final int hospital_activity_move_list = 2131558702;
    public static final int hospital_activity_test_view = 2131558703;
    public static final int hospital_fragment_goods_list = 2131558704;
    public static final int hospital_item_check_reminder = 2131558705;
    public static final int hospital_item_check_reminder_header = 2131558706;
    public static final int hospital_item_icon = 2131558707;
    public static final int hospital_move_dialog_explain = 2131558708;
    /**
     * im_activity_custom_chat, 2131558709, sorts between the hospital_ and item_ ids.
     */
    public static final int im_activity_custom_chat = 2131558709;
    /**
     * The item_ ids from 2131558713 to 2131558729 are row layouts; each is inflated once per view
     * holder created, not once per bind.
     */
    public static final int item_article_page = 2131558713;
    public static final int item_feeds_product = 2131558715;
    public static final int item_fetal_article = 2131558716;
    public static final int item_fetal_size = 2131558717;
    public static final int item_fetal_tablayout = 2131558718;
    public static final int item_home_category = 2131558719;
    public static final int item_home_fetal_size = 2131558720;
    public static final int item_home_text = 2131558721;
    public static final int item_hospital_city_header = 2131558722;
    public static final int item_hospital_contact = 2131558723;
    public static final int item_hospital_gridview_cyb_change_city = 2131558724;
    public static final int item_hospital_index_contact = 2131558725;
    public static final int item_hospital_list = 2131558726;
    public static final int item_hospital_movement_record = 2131558727;
    public static final int item_wiki_list = 2131558728;
    public static final int item_wiki_list_item = 2131558729;
    /**
     * The jaundice_ ids are consecutive, 2131558730 to 2131558735, ending with
     * jaundice_marker_chart_custom_view.
     */
    public static final int jaundice_activity_ble_list = 2131558730;
    public static final int jaundice_activity_monitor = 2131558731;
    public static final int jaundice_activity_record_detail = 2131558732;
    public static final int jaundice_dialog_device_explain = 2131558733;
    public static final int jaundice_item_device_list = 2131558734;
    public static final int jaundice_marker_chart_custom_view = 2131558735;
    /**
     * The four login_ ids are consecutive, 2131558743 to 2131558746.
     */
    public static final int login_activity_forget_pwd = 2131558743;
    public static final int login_activity_forget_pwd_next = 2131558744;
    public static final int login_activity_login_code = 2131558745;
    public static final int login_activity_login_pwd = 2131558746;
    /**
     * mall_activity_order_detail and mall_activity_order_detail_wait_pay are adjacent ids,
     * 2131558755 and 2131558756, and are separate trees; a view id present in one need not exist
     * in the other.
     */
    public static final int mall_activity_goods = 2131558752;
    public static final int mall_activity_goods_detail = 2131558753;
    public static final int mall_activity_order = 2131558754;
    public static final int mall_activity_order_detail = 2131558755;
    public static final int mall_activity_order_detail_wait_pay = 2131558756;
    public static final int mall_activity_order_edit = 2131558757;
    public static final int mall_activity_pay_success = 2131558758;
    /**
     * Dialog layouts such as mall_dialog_edit_remark are passed to Dialog.setContentView or
     * AlertDialog.Builder.setView, which inflate them like any other layout.
     */
    public static final int mall_dialog_edit_remark = 2131558759;
    public static final int mall_dialog_item_renewal_goods = 2131558760;
    public static final int mall_dialog_renewal_goods = 2131558761;
    public static final int mall_fragment_order_list = 2131558762;
    public static final int mall_item_goods = 2131558763;
    public static final int mall_item_goods_detail = 2131558764;
    public static final int mall_item_order = 2131558765;
    public static final int mall_popup_down = 2131558766;
    public static final int material_dialog_high_risk_factors = 2131558774;
    /**
     * The my_ ids run from 2131558826 to 2131558847 with one gap after my_sound_report, which is
     * 2131558846.
     */
    public static final int my_acitvity_equipment = 2131558826;
    public static final int my_activity_about = 2131558827;
    public static final int my_activity_baby = 2131558828;
    public static final int my_activity_baby_file = 2131558829;
    public static final int my_activity_cancel_account = 2131558830;
    public static final int my_activity_cancel_account_info = 2131558831;
    public static final int my_activity_complete_file = 2131558832;
    public static final int my_activity_disease_file = 2131558833;
    public static final int my_activity_feedback = 2131558834;
    public static final int my_activity_monitoring_record = 2131558835;
    public static final int my_activity_set = 2131558836;
    public static final int my_activity_set_pwd = 2131558837;
    public static final int my_edit_address = 2131558838;
    public static final int my_fetal_item_record_list = 2131558839;
    public static final int my_fragment_order_list = 2131558840;
    public static final int my_item_baby = 2131558841;
    public static final int my_item_equipment = 2131558842;
    public static final int my_item_feedback_image = 2131558843;
    public static final int my_item_feedback_type = 2131558844;
    public static final int my_jaundice_item_record_list = 2131558845;
    public static final int my_sound_report = 2131558846;
    /**
     * pickview_basepickerview, 2131558883, keeps the spelling pickview and therefore sorts after
     * the three pickerview_ ids, 2131558878, 2131558879 and 2131558881.
     */
    public static final int pickerview_custom_options = 2131558878;
    public static final int pickerview_custom_time = 2131558879;
    public static final int pickerview_pd_history_options = 2131558881;
    public static final int pickview_basepickerview = 2131558883;
    /**
     * The five remainder_ ids are consecutive, 2131558887 to 2131558891, and are the highest
     * layout ids here.
     */
    public static final int remainder_activity = 2131558887;
    public static final int remainder_activity_detail = 2131558888;
    public static final int remainder_inner_item_detail = 2131558889;
    public static final int remainder_item = 2131558890;
    public static final int remainder_item_detail = 2131558891;
    /**
     * The private constructor keeps this holder of static constants from being instantiated.
     */
    private R$layout() {}
}
