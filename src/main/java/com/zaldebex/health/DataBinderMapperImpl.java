/*
 * Maps each of this module's 99 data-binding layouts to its binding class and answers the id
 * questions the data binding runtime asks. A layout resource id is first turned into a dense local
 * number from 1 to 99 through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked
 * against the expected "layout/<name>_0" string, and the matching *BindingImpl is built only if it
 * matches. getLayoutId works the other way, from such a tag back to the resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns a variable id into its name through
 * InnerBrLookup. Layouts and ids outside these tables yield null or 0, and collectDependencies
 * supplies three further mappers that may know them.
 */
package com.zaldebex.health;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldebex.health.databinding.ActivityChangeIpConfigBindingImpl;
import com.zaldebex.health.databinding.ActivityDialogBuyServiceBindingImpl;
import com.zaldebex.health.databinding.ActivityDialogPrivacyBindingImpl;
import com.zaldebex.health.databinding.ActivityDialogUpdateBindingImpl;
import com.zaldebex.health.databinding.ActivityLocationBindingImpl;
import com.zaldebex.health.databinding.ActivityMainBindingImpl;
import com.zaldebex.health.databinding.CommonActivityWebBindingImpl;
import com.zaldebex.health.databinding.DialogItemHighRiskFactorsBindingImpl;
import com.zaldebex.health.databinding.FetalActivityBleListBindingImpl;
import com.zaldebex.health.databinding.FetalActivityMonitorBindingImpl;
import com.zaldebex.health.databinding.FetalActivityRecordDetailBindingImpl;
import com.zaldebex.health.databinding.FetalActivityRecordListBindingImpl;
import com.zaldebex.health.databinding.FetalActivityReportBindingImpl;
import com.zaldebex.health.databinding.FetalItemDeviceListBindingImpl;
import com.zaldebex.health.databinding.FetalItemRecordListBindingImpl;
import com.zaldebex.health.databinding.FetalSoundActivityMonitorBindingImpl;
import com.zaldebex.health.databinding.FetalSoundActivityRecordDetailBindingImpl;
import com.zaldebex.health.databinding.FileActivityCompleteFileBindingImpl;
import com.zaldebex.health.databinding.FileActivityDiseaseFileBindingImpl;
import com.zaldebex.health.databinding.FileActivityDiseaseTypeBindingImpl;
import com.zaldebex.health.databinding.FileActivityHighFactorsBindingImpl;
import com.zaldebex.health.databinding.FileActivityMonitorTypeBindingImpl;
import com.zaldebex.health.databinding.FileActivityPregnantStateBindingImpl;
import com.zaldebex.health.databinding.FileItemHighFactorsBindingImpl;
import com.zaldebex.health.databinding.FragmentHomeBindingImpl;
import com.zaldebex.health.databinding.FragmentHospitalBindingImpl;
import com.zaldebex.health.databinding.FragmentMallBindingImpl;
import com.zaldebex.health.databinding.FragmentMyBindingImpl;
import com.zaldebex.health.databinding.HomeAcitvityYunweiWikiBindingImpl;
import com.zaldebex.health.databinding.HomeActivityArticleBindingImpl;
import com.zaldebex.health.databinding.HomeActivityEncyclopediaBindingImpl;
import com.zaldebex.health.databinding.HomeActivityPregnantBindingImpl;
import com.zaldebex.health.databinding.HomeFragmentAritcleBindingImpl;
import com.zaldebex.health.databinding.HomeFragmentBottomBindingImpl;
import com.zaldebex.health.databinding.HomeFragmentHeadBindingImpl;
import com.zaldebex.health.databinding.HospitalActivityCheckDetailBindingImpl;
import com.zaldebex.health.databinding.HospitalActivityCheckReminderBindingImpl;
import com.zaldebex.health.databinding.HospitalActivityChooseBindingImpl;
import com.zaldebex.health.databinding.HospitalActivityChooseCityBindingImpl;
import com.zaldebex.health.databinding.HospitalActivityChooseResearchBindingImpl;
import com.zaldebex.health.databinding.HospitalActivityCountMoveBindingImpl;
import com.zaldebex.health.databinding.HospitalActivityIntroduceBindingImpl;
import com.zaldebex.health.databinding.HospitalActivityMoveListBindingImpl;
import com.zaldebex.health.databinding.HospitalActivityTestViewBindingImpl;
import com.zaldebex.health.databinding.HospitalFragmentGoodsListBindingImpl;
import com.zaldebex.health.databinding.HospitalItemCheckReminderBindingImpl;
import com.zaldebex.health.databinding.HospitalItemCheckReminderHeaderBindingImpl;
import com.zaldebex.health.databinding.HospitalItemIconBindingImpl;
import com.zaldebex.health.databinding.ItemArticlePageBindingImpl;
import com.zaldebex.health.databinding.ItemHospitalListBindingImpl;
import com.zaldebex.health.databinding.ItemHospitalMovementRecordBindingImpl;
import com.zaldebex.health.databinding.ItemWikiListBindingImpl;
import com.zaldebex.health.databinding.ItemWikiListItemBindingImpl;
import com.zaldebex.health.databinding.JaundiceActivityBleListBindingImpl;
import com.zaldebex.health.databinding.JaundiceActivityMonitorBindingImpl;
import com.zaldebex.health.databinding.JaundiceActivityRecordDetailBindingImpl;
import com.zaldebex.health.databinding.JaundiceItemDeviceListBindingImpl;
import com.zaldebex.health.databinding.LoginActivityForgetPwdBindingImpl;
import com.zaldebex.health.databinding.LoginActivityForgetPwdNextBindingImpl;
import com.zaldebex.health.databinding.LoginActivityLoginCodeBindingImpl;
import com.zaldebex.health.databinding.LoginActivityLoginPwdBindingImpl;
import com.zaldebex.health.databinding.MallActivityGoodsBindingImpl;
import com.zaldebex.health.databinding.MallActivityGoodsDetailBindingImpl;
import com.zaldebex.health.databinding.MallActivityOrderBindingImpl;
import com.zaldebex.health.databinding.MallActivityOrderDetailBindingImpl;
import com.zaldebex.health.databinding.MallActivityOrderDetailWaitPayBindingImpl;
import com.zaldebex.health.databinding.MallActivityOrderEditBindingImpl;
import com.zaldebex.health.databinding.MallActivityPaySuccessBindingImpl;
import com.zaldebex.health.databinding.MallDialogItemRenewalGoodsBindingImpl;
import com.zaldebex.health.databinding.MallFragmentOrderListBindingImpl;
import com.zaldebex.health.databinding.MallItemGoodsBindingImpl;
import com.zaldebex.health.databinding.MallItemGoodsDetailBindingImpl;
import com.zaldebex.health.databinding.MallItemOrderBindingImpl;
import com.zaldebex.health.databinding.MallPopupDownBindingImpl;
import com.zaldebex.health.databinding.MyAcitvityEquipmentBindingImpl;
import com.zaldebex.health.databinding.MyActivityAboutBindingImpl;
import com.zaldebex.health.databinding.MyActivityBabyBindingImpl;
import com.zaldebex.health.databinding.MyActivityBabyFileBindingImpl;
import com.zaldebex.health.databinding.MyActivityCancelAccountBindingImpl;
import com.zaldebex.health.databinding.MyActivityCancelAccountInfoBindingImpl;
import com.zaldebex.health.databinding.MyActivityCompleteFileBindingImpl;
import com.zaldebex.health.databinding.MyActivityDiseaseFileBindingImpl;
import com.zaldebex.health.databinding.MyActivityFeedbackBindingImpl;
import com.zaldebex.health.databinding.MyActivityMonitoringRecordBindingImpl;
import com.zaldebex.health.databinding.MyActivitySetBindingImpl;
import com.zaldebex.health.databinding.MyActivitySetPwdBindingImpl;
import com.zaldebex.health.databinding.MyEditAddressBindingImpl;
import com.zaldebex.health.databinding.MyFetalItemRecordListBindingImpl;
import com.zaldebex.health.databinding.MyFragmentOrderListBindingImpl;
import com.zaldebex.health.databinding.MyItemBabyBindingImpl;
import com.zaldebex.health.databinding.MyItemEquipmentBindingImpl;
import com.zaldebex.health.databinding.MyItemFeedbackImageBindingImpl;
import com.zaldebex.health.databinding.MyItemFeedbackTypeBindingImpl;
import com.zaldebex.health.databinding.MyJaundiceItemRecordListBindingImpl;
import com.zaldebex.health.databinding.MySoundReportBindingImpl;
import com.zaldebex.health.databinding.RemainderActivityBindingImpl;
import com.zaldebex.health.databinding.RemainderActivityDetailBindingImpl;
import com.zaldebex.health.databinding.RemainderInnerItemDetailBindingImpl;
import com.zaldebex.health.databinding.RemainderItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Three parallel tables must stay in step for each layout: a LAYOUT_ constant, its put into
 * INTERNAL_LAYOUT_ID_LOOKUP, and a switch case in getDataBinder, plus the tag entry in
 * InnerLayoutIdLookup. Adding a layout to only some of them gives null bindings or zero layout ids
 * rather than a build error. All tables are filled by static initialisers when the class is
 * loaded, and nothing in this class writes to them afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run densely from 1 to 99, one per layout, in the alphabetical order of the
   * layout file names. Zero is never assigned because SparseIntArray.get returns 0 for a missing
   * key, and getDataBinder reads 0 as "not one of these layouts". A new constant needs a value
   * above zero that no other constant uses. Otherwise two switch cases would share a label, which
   * the compiler rejects.
   */
  private static final int LAYOUT_ACTIVITYCHANGEIPCONFIG = 1;

  private static final int LAYOUT_ACTIVITYDIALOGBUYSERVICE = 2;

  private static final int LAYOUT_ACTIVITYDIALOGPRIVACY = 3;

  private static final int LAYOUT_ACTIVITYDIALOGUPDATE = 4;

  private static final int LAYOUT_ACTIVITYLOCATION = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  /**
   * Numbers 7 and 8 go to the common_ and dialog_ layouts because their names sort between
   * activity_ and fetal_. The numbering affects only the order in which entries are read; lookups
   * always go through the table, never through an entry's position.
   */
  private static final int LAYOUT_COMMONACTIVITYWEB = 7;

  private static final int LAYOUT_DIALOGITEMHIGHRISKFACTORS = 8;

  /**
   * The fetal_ block covers numbers 9 to 17, including the two fetal_sound_ layouts. These sort
   * after the fetal_item_ names because "sound" follows "item" alphabetically.
   */
  private static final int LAYOUT_FETALACTIVITYBLELIST = 9;

  private static final int LAYOUT_FETALACTIVITYMONITOR = 10;

  private static final int LAYOUT_FETALACTIVITYRECORDDETAIL = 11;

  private static final int LAYOUT_FETALACTIVITYRECORDLIST = 12;

  private static final int LAYOUT_FETALACTIVITYREPORT = 13;

  private static final int LAYOUT_FETALITEMDEVICELIST = 14;

  private static final int LAYOUT_FETALITEMRECORDLIST = 15;

  private static final int LAYOUT_FETALSOUNDACTIVITYMONITOR = 16;

  private static final int LAYOUT_FETALSOUNDACTIVITYRECORDDETAIL = 17;

  /**
   * The file_ layouts take 18 to 24. file_item_high_factors follows the six file_activity_ names,
   * so item layouts and screen layouts of one prefix share a contiguous run of numbers.
   */
  private static final int LAYOUT_FILEACTIVITYCOMPLETEFILE = 18;

  private static final int LAYOUT_FILEACTIVITYDISEASEFILE = 19;

  private static final int LAYOUT_FILEACTIVITYDISEASETYPE = 20;

  private static final int LAYOUT_FILEACTIVITYHIGHFACTORS = 21;

  private static final int LAYOUT_FILEACTIVITYMONITORTYPE = 22;

  private static final int LAYOUT_FILEACTIVITYPREGNANTSTATE = 23;

  private static final int LAYOUT_FILEITEMHIGHFACTORS = 24;

  /**
   * The four fragment_ layouts take 25 to 28. They are mapped exactly like the activity layouts;
   * nothing in this class treats a fragment's root view differently.
   */
  private static final int LAYOUT_FRAGMENTHOME = 25;

  private static final int LAYOUT_FRAGMENTHOSPITAL = 26;

  private static final int LAYOUT_FRAGMENTMALL = 27;

  private static final int LAYOUT_FRAGMENTMY = 28;

  /**
   * home_ numbers 29 to 35 keep the names as spelled in the layout files, including
   * home_acitvity_yunwei_wiki and home_fragment_aritcle. Those spellings must match the R.layout
   * fields and the tag literals below character for character.
   */
  private static final int LAYOUT_HOMEACITVITYYUNWEIWIKI = 29;

  private static final int LAYOUT_HOMEACTIVITYARTICLE = 30;

  private static final int LAYOUT_HOMEACTIVITYENCYCLOPEDIA = 31;

  private static final int LAYOUT_HOMEACTIVITYPREGNANT = 32;

  private static final int LAYOUT_HOMEFRAGMENTARITCLE = 33;

  private static final int LAYOUT_HOMEFRAGMENTBOTTOM = 34;

  private static final int LAYOUT_HOMEFRAGMENTHEAD = 35;

  /**
   * The hospital_ block, 36 to 48, is the second largest. hospital_item_check_reminder (46) and
   * hospital_item_check_reminder_header (47) are separate layouts with separate binding classes,
   * even though one name is a prefix of the other.
   */
  private static final int LAYOUT_HOSPITALACTIVITYCHECKDETAIL = 36;

  private static final int LAYOUT_HOSPITALACTIVITYCHECKREMINDER = 37;

  private static final int LAYOUT_HOSPITALACTIVITYCHOOSE = 38;

  private static final int LAYOUT_HOSPITALACTIVITYCHOOSECITY = 39;

  private static final int LAYOUT_HOSPITALACTIVITYCHOOSERESEARCH = 40;

  private static final int LAYOUT_HOSPITALACTIVITYCOUNTMOVE = 41;

  private static final int LAYOUT_HOSPITALACTIVITYINTRODUCE = 42;

  private static final int LAYOUT_HOSPITALACTIVITYMOVELIST = 43;

  private static final int LAYOUT_HOSPITALACTIVITYTESTVIEW = 44;

  private static final int LAYOUT_HOSPITALFRAGMENTGOODSLIST = 45;

  private static final int LAYOUT_HOSPITALITEMCHECKREMINDER = 46;

  private static final int LAYOUT_HOSPITALITEMCHECKREMINDERHEADER = 47;

  private static final int LAYOUT_HOSPITALITEMICON = 48;

  /**
   * The item_ layouts, 49 to 53, have no feature prefix. item_wiki_list (52) and
   * item_wiki_list_item (53) are distinct entries.
   */
  private static final int LAYOUT_ITEMARTICLEPAGE = 49;

  private static final int LAYOUT_ITEMHOSPITALLIST = 50;

  private static final int LAYOUT_ITEMHOSPITALMOVEMENTRECORD = 51;

  private static final int LAYOUT_ITEMWIKILIST = 52;

  private static final int LAYOUT_ITEMWIKILISTITEM = 53;

  /**
   * The four jaundice_ layouts take 54 to 57 and mirror the shape of the fetal_ block: a BLE list
   * screen, a monitor screen, a record detail screen and a device list item.
   */
  private static final int LAYOUT_JAUNDICEACTIVITYBLELIST = 54;

  private static final int LAYOUT_JAUNDICEACTIVITYMONITOR = 55;

  private static final int LAYOUT_JAUNDICEACTIVITYRECORDDETAIL = 56;

  private static final int LAYOUT_JAUNDICEITEMDEVICELIST = 57;

  /**
   * Numbers 58 to 61 are the login_ layouts. login_activity_forget_pwd_next is its own entry at
   * 59, not a variant of 58.
   */
  private static final int LAYOUT_LOGINACTIVITYFORGETPWD = 58;

  private static final int LAYOUT_LOGINACTIVITYFORGETPWDNEXT = 59;

  private static final int LAYOUT_LOGINACTIVITYLOGINCODE = 60;

  private static final int LAYOUT_LOGINACTIVITYLOGINPWD = 61;

  /**
   * The mall_ block spans 62 to 74. mall_activity_order_detail (65) and
   * mall_activity_order_detail_wait_pay (66) are independent layouts, and each one's tag must
   * match exactly.
   */
  private static final int LAYOUT_MALLACTIVITYGOODS = 62;

  private static final int LAYOUT_MALLACTIVITYGOODSDETAIL = 63;

  private static final int LAYOUT_MALLACTIVITYORDER = 64;

  private static final int LAYOUT_MALLACTIVITYORDERDETAIL = 65;

  private static final int LAYOUT_MALLACTIVITYORDERDETAILWAITPAY = 66;

  private static final int LAYOUT_MALLACTIVITYORDEREDIT = 67;

  private static final int LAYOUT_MALLACTIVITYPAYSUCCESS = 68;

  private static final int LAYOUT_MALLDIALOGITEMRENEWALGOODS = 69;

  private static final int LAYOUT_MALLFRAGMENTORDERLIST = 70;

  private static final int LAYOUT_MALLITEMGOODS = 71;

  private static final int LAYOUT_MALLITEMGOODSDETAIL = 72;

  private static final int LAYOUT_MALLITEMORDER = 73;

  private static final int LAYOUT_MALLPOPUPDOWN = 74;

  /**
   * The my_ block, 75 to 95, is the largest at 21 layouts. It starts with my_acitvity_equipment,
   * whose spelling sorts before my_activity_ and therefore gets the lowest number of the block.
   */
  private static final int LAYOUT_MYACITVITYEQUIPMENT = 75;

  private static final int LAYOUT_MYACTIVITYABOUT = 76;

  private static final int LAYOUT_MYACTIVITYBABY = 77;

  private static final int LAYOUT_MYACTIVITYBABYFILE = 78;

  private static final int LAYOUT_MYACTIVITYCANCELACCOUNT = 79;

  private static final int LAYOUT_MYACTIVITYCANCELACCOUNTINFO = 80;

  private static final int LAYOUT_MYACTIVITYCOMPLETEFILE = 81;

  private static final int LAYOUT_MYACTIVITYDISEASEFILE = 82;

  private static final int LAYOUT_MYACTIVITYFEEDBACK = 83;

  private static final int LAYOUT_MYACTIVITYMONITORINGRECORD = 84;

  private static final int LAYOUT_MYACTIVITYSET = 85;

  private static final int LAYOUT_MYACTIVITYSETPWD = 86;

  private static final int LAYOUT_MYEDITADDRESS = 87;

  private static final int LAYOUT_MYFETALITEMRECORDLIST = 88;

  private static final int LAYOUT_MYFRAGMENTORDERLIST = 89;

  private static final int LAYOUT_MYITEMBABY = 90;

  private static final int LAYOUT_MYITEMEQUIPMENT = 91;

  private static final int LAYOUT_MYITEMFEEDBACKIMAGE = 92;

  private static final int LAYOUT_MYITEMFEEDBACKTYPE = 93;

  private static final int LAYOUT_MYJAUNDICEITEMRECORDLIST = 94;

  private static final int LAYOUT_MYSOUNDREPORT = 95;

  /**
   * The last block, remainder_, takes 96 to 99.
   */
  private static final int LAYOUT_REMAINDERACTIVITY = 96;

  private static final int LAYOUT_REMAINDERACTIVITYDETAIL = 97;

  private static final int LAYOUT_REMAINDERINNERITEMDETAIL = 98;

  /**
   * 99 is the highest local number and equals the count of constants, which is the size used for
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup. A new layout would be numbered 100 and
   * appended after this line.
   */
  private static final int LAYOUT_REMAINDERITEM = 99;

  /**
   * Turns an R.layout resource id into the local number that drives the switch in getDataBinder.
   * The size of 99 is only an initial capacity, so more puts would still succeed. Keys absent from
   * the array read back as 0, which both getDataBinder overloads treat as a layout this mapper
   * does not own.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(99);

  static {
    // Each put pairs a resource id with the constant of the same name. If a line were dropped,
    // getDataBinder would return null for that layout even though its switch case still exists. If
    // one resource id were put twice, the later put would overwrite the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_ip_config, LAYOUT_ACTIVITYCHANGEIPCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dialog_buy_service, LAYOUT_ACTIVITYDIALOGBUYSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dialog_privacy, LAYOUT_ACTIVITYDIALOGPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dialog_update, LAYOUT_ACTIVITYDIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location, LAYOUT_ACTIVITYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    // These map the common_ and dialog_ resource ids to 7 and 8. Putting them in the same
    // alphabetical order as the constants keeps a missing or misplaced line easy to spot.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_web, LAYOUT_COMMONACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_item_high_risk_factors, LAYOUT_DIALOGITEMHIGHRISKFACTORS);
    // The fetal_ resource ids map to 9 through 17. For example, R.layout.fetal_activity_monitor is
    // stored with value 10, so getDataBinder later takes the LAYOUT_FETALACTIVITYMONITOR case for
    // it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fetal_activity_ble_list, LAYOUT_FETALACTIVITYBLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fetal_activity_monitor, LAYOUT_FETALACTIVITYMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fetal_activity_record_detail, LAYOUT_FETALACTIVITYRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fetal_activity_record_list, LAYOUT_FETALACTIVITYRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fetal_activity_report, LAYOUT_FETALACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fetal_item_device_list, LAYOUT_FETALITEMDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fetal_item_record_list, LAYOUT_FETALITEMRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fetal_sound_activity_monitor, LAYOUT_FETALSOUNDACTIVITYMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fetal_sound_activity_record_detail, LAYOUT_FETALSOUNDACTIVITYRECORDDETAIL);
    // The file_ layouts map to 18 through 24. The key is the resource id, whose value depends on
    // the resource build and is never written literally here; only the constant on the right is
    // fixed.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_activity_complete_file, LAYOUT_FILEACTIVITYCOMPLETEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_activity_disease_file, LAYOUT_FILEACTIVITYDISEASEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_activity_disease_type, LAYOUT_FILEACTIVITYDISEASETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_activity_high_factors, LAYOUT_FILEACTIVITYHIGHFACTORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_activity_monitor_type, LAYOUT_FILEACTIVITYMONITORTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_activity_pregnant_state, LAYOUT_FILEACTIVITYPREGNANTSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_item_high_factors, LAYOUT_FILEITEMHIGHFACTORS);
    // The fragment_ layouts map to 25 through 28. A lookup of R.layout.fragment_hospital returns
    // 26.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hospital, LAYOUT_FRAGMENTHOSPITAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mall, LAYOUT_FRAGMENTMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    // The home_ layouts map to 29 through 35. The R.layout field names must match the misspelled
    // file names exactly, or this line would not compile.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_acitvity_yunwei_wiki, LAYOUT_HOMEACITVITYYUNWEIWIKI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_article, LAYOUT_HOMEACTIVITYARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_encyclopedia, LAYOUT_HOMEACTIVITYENCYCLOPEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_pregnant, LAYOUT_HOMEACTIVITYPREGNANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_aritcle, LAYOUT_HOMEFRAGMENTARITCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_bottom, LAYOUT_HOMEFRAGMENTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_head, LAYOUT_HOMEFRAGMENTHEAD);
    // The hospital_ layouts map to 36 through 48. These are thirteen puts, one per constant in
    // that range, with no gaps.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hospital_activity_check_detail, LAYOUT_HOSPITALACTIVITYCHECKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hospital_activity_check_reminder, LAYOUT_HOSPITALACTIVITYCHECKREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hospital_activity_choose, LAYOUT_HOSPITALACTIVITYCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hospital_activity_choose_city, LAYOUT_HOSPITALACTIVITYCHOOSECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hospital_activity_choose_research, LAYOUT_HOSPITALACTIVITYCHOOSERESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hospital_activity_count_move, LAYOUT_HOSPITALACTIVITYCOUNTMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hospital_activity_introduce, LAYOUT_HOSPITALACTIVITYINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hospital_activity_move_list, LAYOUT_HOSPITALACTIVITYMOVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hospital_activity_test_view, LAYOUT_HOSPITALACTIVITYTESTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hospital_fragment_goods_list, LAYOUT_HOSPITALFRAGMENTGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hospital_item_check_reminder, LAYOUT_HOSPITALITEMCHECKREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hospital_item_check_reminder_header, LAYOUT_HOSPITALITEMCHECKREMINDERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hospital_item_icon, LAYOUT_HOSPITALITEMICON);
    // The item_ layouts map to 49 through 53.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_page, LAYOUT_ITEMARTICLEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hospital_list, LAYOUT_ITEMHOSPITALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hospital_movement_record, LAYOUT_ITEMHOSPITALMOVEMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wiki_list, LAYOUT_ITEMWIKILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wiki_list_item, LAYOUT_ITEMWIKILISTITEM);
    // The jaundice_ layouts map to 54 through 57.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jaundice_activity_ble_list, LAYOUT_JAUNDICEACTIVITYBLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jaundice_activity_monitor, LAYOUT_JAUNDICEACTIVITYMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jaundice_activity_record_detail, LAYOUT_JAUNDICEACTIVITYRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jaundice_item_device_list, LAYOUT_JAUNDICEITEMDEVICELIST);
    // The login_ layouts map to 58 through 61.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_forget_pwd, LAYOUT_LOGINACTIVITYFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_forget_pwd_next, LAYOUT_LOGINACTIVITYFORGETPWDNEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_login_code, LAYOUT_LOGINACTIVITYLOGINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_login_pwd, LAYOUT_LOGINACTIVITYLOGINPWD);
    // The mall_ layouts map to 62 through 74. A lookup of
    // R.layout.mall_activity_order_detail_wait_pay returns 66.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_activity_goods, LAYOUT_MALLACTIVITYGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_activity_goods_detail, LAYOUT_MALLACTIVITYGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_activity_order, LAYOUT_MALLACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_activity_order_detail, LAYOUT_MALLACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_activity_order_detail_wait_pay, LAYOUT_MALLACTIVITYORDERDETAILWAITPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_activity_order_edit, LAYOUT_MALLACTIVITYORDEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_activity_pay_success, LAYOUT_MALLACTIVITYPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_dialog_item_renewal_goods, LAYOUT_MALLDIALOGITEMRENEWALGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_fragment_order_list, LAYOUT_MALLFRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_item_goods, LAYOUT_MALLITEMGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_item_goods_detail, LAYOUT_MALLITEMGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_item_order, LAYOUT_MALLITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_popup_down, LAYOUT_MALLPOPUPDOWN);
    // The my_ layouts map to 75 through 95. That is twenty-one entries, matching the twenty-one
    // my_ constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_acitvity_equipment, LAYOUT_MYACITVITYEQUIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_activity_about, LAYOUT_MYACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_activity_baby, LAYOUT_MYACTIVITYBABY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_activity_baby_file, LAYOUT_MYACTIVITYBABYFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_activity_cancel_account, LAYOUT_MYACTIVITYCANCELACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_activity_cancel_account_info, LAYOUT_MYACTIVITYCANCELACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_activity_complete_file, LAYOUT_MYACTIVITYCOMPLETEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_activity_disease_file, LAYOUT_MYACTIVITYDISEASEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_activity_feedback, LAYOUT_MYACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_activity_monitoring_record, LAYOUT_MYACTIVITYMONITORINGRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_activity_set, LAYOUT_MYACTIVITYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_activity_set_pwd, LAYOUT_MYACTIVITYSETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_edit_address, LAYOUT_MYEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_fetal_item_record_list, LAYOUT_MYFETALITEMRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_fragment_order_list, LAYOUT_MYFRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_item_baby, LAYOUT_MYITEMBABY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_item_equipment, LAYOUT_MYITEMEQUIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_item_feedback_image, LAYOUT_MYITEMFEEDBACKIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_item_feedback_type, LAYOUT_MYITEMFEEDBACKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_jaundice_item_record_list, LAYOUT_MYJAUNDICEITEMRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_sound_report, LAYOUT_MYSOUNDREPORT);
    // The remainder_ layouts map to 96 through 99, which completes the ninety-nine entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remainder_activity, LAYOUT_REMAINDERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remainder_activity_detail, LAYOUT_REMAINDERACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remainder_inner_item_detail, LAYOUT_REMAINDERINNERITEMDETAIL);
    // This is the final put. After it, the table holds one key for every LAYOUT_ constant, so any
    // local number greater than zero that get returns has a case in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remainder_item, LAYOUT_REMAINDERITEM);
  }

  /**
   * Builds the binding object for a single root view. It takes two steps: the resource id must be
   * in INTERNAL_LAYOUT_ID_LOOKUP, then the view's tag must equal the one string its case expects.
   * The result is a new *BindingImpl for the view and the given component, null for a layout not
   * in this module, or an exception when a known layout arrives with a missing or wrong tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout owned elsewhere, get yields 0 and control skips straight to the final return
    // null. For example, R.layout.fragment_home yields 25 and goes on to the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. Views of other modules'
      // layouts therefore never reach the RuntimeException below, whatever their tags are.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag can never equal any case's expected string, so it fails here with one general
        // message instead of in the per-layout branch.
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns or throws, so control leaves the switch only for a local number
      // with no case. That cannot happen while each constant is both put in the table and listed
      // here.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHANGEIPCONFIG: {
          // The call is made on the string literal, so the tag may be any Object. A non-String
          // tag, such as an Integer, simply fails to match instead of causing a cast error.
          if ("layout/activity_change_ip_config_0".equals(tag)) {
            return new ActivityChangeIpConfigBindingImpl(view, component);
          }
          // This is reached when the layout is known but the root's tag names another layout or
          // variant. For example, passing R.layout.activity_change_ip_config with a root tagged
          // layout/activity_main_0 produces "The tag for activity_change_ip_config is invalid.
          // Received: layout/activity_main_0".
          throw new IllegalArgumentException("The tag for activity_change_ip_config is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIALOGBUYSERVICE: {
          if ("layout/activity_dialog_buy_service_0".equals(tag)) {
            return new ActivityDialogBuyServiceBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_dialog_buy_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIALOGPRIVACY: {
          if ("layout/activity_dialog_privacy_0".equals(tag)) {
            return new ActivityDialogPrivacyBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_dialog_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIALOGUPDATE: {
          if ("layout/activity_dialog_update_0".equals(tag)) {
            return new ActivityDialogUpdateBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_dialog_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCATION: {
          if ("layout/activity_location_0".equals(tag)) {
            return new ActivityLocationBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // From here to the fetal_ cases, each branch follows the same pattern: one accepted tag,
        // one constructor, one IllegalArgumentException naming the layout file. The view and
        // component are passed to the constructor unchanged.
        case  LAYOUT_COMMONACTIVITYWEB: {
          if ("layout/common_activity_web_0".equals(tag)) {
            return new CommonActivityWebBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for common_activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGITEMHIGHRISKFACTORS: {
          if ("layout/dialog_item_high_risk_factors_0".equals(tag)) {
            return new DialogItemHighRiskFactorsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_item_high_risk_factors is invalid. Received: " + tag);
        }
        // The fetal_ cases accept only tags ending in _0. A tag such as
        // layout/fetal_activity_ble_list_1 would fail the equals check and throw, because no case
        // here lists another suffix.
        case  LAYOUT_FETALACTIVITYBLELIST: {
          if ("layout/fetal_activity_ble_list_0".equals(tag)) {
            return new FetalActivityBleListBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fetal_activity_ble_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FETALACTIVITYMONITOR: {
          // Suppose the layout id is R.layout.fetal_activity_monitor and the root tag is
          // "layout/fetal_activity_monitor_0". The lookup gives 10, this case matches, and a
          // FetalActivityMonitorBindingImpl is returned.
          if ("layout/fetal_activity_monitor_0".equals(tag)) {
            return new FetalActivityMonitorBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fetal_activity_monitor is invalid. Received: " + tag);
        }
        case  LAYOUT_FETALACTIVITYRECORDDETAIL: {
          if ("layout/fetal_activity_record_detail_0".equals(tag)) {
            return new FetalActivityRecordDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fetal_activity_record_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FETALACTIVITYRECORDLIST: {
          if ("layout/fetal_activity_record_list_0".equals(tag)) {
            return new FetalActivityRecordListBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fetal_activity_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FETALACTIVITYREPORT: {
          if ("layout/fetal_activity_report_0".equals(tag)) {
            return new FetalActivityReportBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fetal_activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FETALITEMDEVICELIST: {
          if ("layout/fetal_item_device_list_0".equals(tag)) {
            return new FetalItemDeviceListBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fetal_item_device_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FETALITEMRECORDLIST: {
          if ("layout/fetal_item_record_list_0".equals(tag)) {
            return new FetalItemRecordListBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fetal_item_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FETALSOUNDACTIVITYMONITOR: {
          // The match is exact, so a tag for the similarly named fetal_activity_monitor layout is
          // rejected here. Each of the two monitor layouts accepts only its own string.
          if ("layout/fetal_sound_activity_monitor_0".equals(tag)) {
            return new FetalSoundActivityMonitorBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fetal_sound_activity_monitor is invalid. Received: " + tag);
        }
        case  LAYOUT_FETALSOUNDACTIVITYRECORDDETAIL: {
          if ("layout/fetal_sound_activity_record_detail_0".equals(tag)) {
            return new FetalSoundActivityRecordDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fetal_sound_activity_record_detail is invalid. Received: " + tag);
        }
        // The file_ cases, 18 to 24, build the file_ binding classes. The exception text reuses
        // the layout file name so a wrong tag can be traced to the layout it was checked against.
        case  LAYOUT_FILEACTIVITYCOMPLETEFILE: {
          if ("layout/file_activity_complete_file_0".equals(tag)) {
            return new FileActivityCompleteFileBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for file_activity_complete_file is invalid. Received: " + tag);
        }
        case  LAYOUT_FILEACTIVITYDISEASEFILE: {
          if ("layout/file_activity_disease_file_0".equals(tag)) {
            return new FileActivityDiseaseFileBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for file_activity_disease_file is invalid. Received: " + tag);
        }
        case  LAYOUT_FILEACTIVITYDISEASETYPE: {
          if ("layout/file_activity_disease_type_0".equals(tag)) {
            return new FileActivityDiseaseTypeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for file_activity_disease_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FILEACTIVITYHIGHFACTORS: {
          if ("layout/file_activity_high_factors_0".equals(tag)) {
            return new FileActivityHighFactorsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for file_activity_high_factors is invalid. Received: " + tag);
        }
        case  LAYOUT_FILEACTIVITYMONITORTYPE: {
          if ("layout/file_activity_monitor_type_0".equals(tag)) {
            return new FileActivityMonitorTypeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for file_activity_monitor_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FILEACTIVITYPREGNANTSTATE: {
          if ("layout/file_activity_pregnant_state_0".equals(tag)) {
            return new FileActivityPregnantStateBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for file_activity_pregnant_state is invalid. Received: " + tag);
        }
        case  LAYOUT_FILEITEMHIGHFACTORS: {
          if ("layout/file_item_high_factors_0".equals(tag)) {
            return new FileItemHighFactorsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for file_item_high_factors is invalid. Received: " + tag);
        }
        // The four fragment_ cases work exactly like the activity cases. The only input they read
        // is the root view's tag.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOSPITAL: {
          if ("layout/fragment_hospital_0".equals(tag)) {
            return new FragmentHospitalBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_hospital is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMALL: {
          if ("layout/fragment_mall_0".equals(tag)) {
            return new FragmentMallBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_mall is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        // home_ cases: the tag literal, the binding class name and the message all keep the
        // layout's own spelling, such as acitvity and aritcle. Correcting it in one place but not
        // the others would break the match.
        case  LAYOUT_HOMEACITVITYYUNWEIWIKI: {
          if ("layout/home_acitvity_yunwei_wiki_0".equals(tag)) {
            return new HomeAcitvityYunweiWikiBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for home_acitvity_yunwei_wiki is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYARTICLE: {
          if ("layout/home_activity_article_0".equals(tag)) {
            return new HomeActivityArticleBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for home_activity_article is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYENCYCLOPEDIA: {
          if ("layout/home_activity_encyclopedia_0".equals(tag)) {
            return new HomeActivityEncyclopediaBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for home_activity_encyclopedia is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYPREGNANT: {
          if ("layout/home_activity_pregnant_0".equals(tag)) {
            return new HomeActivityPregnantBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for home_activity_pregnant is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTARITCLE: {
          if ("layout/home_fragment_aritcle_0".equals(tag)) {
            return new HomeFragmentAritcleBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for home_fragment_aritcle is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTBOTTOM: {
          if ("layout/home_fragment_bottom_0".equals(tag)) {
            return new HomeFragmentBottomBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for home_fragment_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTHEAD: {
          if ("layout/home_fragment_head_0".equals(tag)) {
            return new HomeFragmentHeadBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for home_fragment_head is invalid. Received: " + tag);
        }
        // hospital_ cases, 36 to 48, run from check detail through the icon item.
        case  LAYOUT_HOSPITALACTIVITYCHECKDETAIL: {
          if ("layout/hospital_activity_check_detail_0".equals(tag)) {
            return new HospitalActivityCheckDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for hospital_activity_check_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HOSPITALACTIVITYCHECKREMINDER: {
          if ("layout/hospital_activity_check_reminder_0".equals(tag)) {
            return new HospitalActivityCheckReminderBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for hospital_activity_check_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_HOSPITALACTIVITYCHOOSE: {
          if ("layout/hospital_activity_choose_0".equals(tag)) {
            return new HospitalActivityChooseBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for hospital_activity_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_HOSPITALACTIVITYCHOOSECITY: {
          if ("layout/hospital_activity_choose_city_0".equals(tag)) {
            return new HospitalActivityChooseCityBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for hospital_activity_choose_city is invalid. Received: " + tag);
        }
        case  LAYOUT_HOSPITALACTIVITYCHOOSERESEARCH: {
          if ("layout/hospital_activity_choose_research_0".equals(tag)) {
            return new HospitalActivityChooseResearchBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for hospital_activity_choose_research is invalid. Received: " + tag);
        }
        case  LAYOUT_HOSPITALACTIVITYCOUNTMOVE: {
          if ("layout/hospital_activity_count_move_0".equals(tag)) {
            return new HospitalActivityCountMoveBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for hospital_activity_count_move is invalid. Received: " + tag);
        }
        case  LAYOUT_HOSPITALACTIVITYINTRODUCE: {
          if ("layout/hospital_activity_introduce_0".equals(tag)) {
            return new HospitalActivityIntroduceBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for hospital_activity_introduce is invalid. Received: " + tag);
        }
        case  LAYOUT_HOSPITALACTIVITYMOVELIST: {
          if ("layout/hospital_activity_move_list_0".equals(tag)) {
            return new HospitalActivityMoveListBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for hospital_activity_move_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOSPITALACTIVITYTESTVIEW: {
          if ("layout/hospital_activity_test_view_0".equals(tag)) {
            return new HospitalActivityTestViewBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for hospital_activity_test_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOSPITALFRAGMENTGOODSLIST: {
          if ("layout/hospital_fragment_goods_list_0".equals(tag)) {
            return new HospitalFragmentGoodsListBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for hospital_fragment_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOSPITALITEMCHECKREMINDER: {
          // equals compares the whole string, so a root tagged
          // layout/hospital_item_check_reminder_header_0 does not match this case. It throws here
          // instead of building the wrong binding, even though the expected tag is a prefix of it.
          if ("layout/hospital_item_check_reminder_0".equals(tag)) {
            return new HospitalItemCheckReminderBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for hospital_item_check_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_HOSPITALITEMCHECKREMINDERHEADER: {
          // This case is the counterpart of the one above and accepts only the _header_0 tag. That
          // keeps the two item layouts apart even though both names start the same way.
          if ("layout/hospital_item_check_reminder_header_0".equals(tag)) {
            return new HospitalItemCheckReminderHeaderBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for hospital_item_check_reminder_header is invalid. Received: " + tag);
        }
        case  LAYOUT_HOSPITALITEMICON: {
          if ("layout/hospital_item_icon_0".equals(tag)) {
            return new HospitalItemIconBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for hospital_item_icon is invalid. Received: " + tag);
        }
        // The item_ cases, 49 to 53, cover the layouts that carry no feature prefix.
        case  LAYOUT_ITEMARTICLEPAGE: {
          if ("layout/item_article_page_0".equals(tag)) {
            return new ItemArticlePageBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_article_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOSPITALLIST: {
          if ("layout/item_hospital_list_0".equals(tag)) {
            return new ItemHospitalListBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_hospital_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOSPITALMOVEMENTRECORD: {
          if ("layout/item_hospital_movement_record_0".equals(tag)) {
            return new ItemHospitalMovementRecordBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_hospital_movement_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWIKILIST: {
          if ("layout/item_wiki_list_0".equals(tag)) {
            return new ItemWikiListBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_wiki_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWIKILISTITEM: {
          // item_wiki_list_item needs its own full tag. A root tagged layout/item_wiki_list_0
          // passed with this layout id throws rather than being accepted.
          if ("layout/item_wiki_list_item_0".equals(tag)) {
            return new ItemWikiListItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_wiki_list_item is invalid. Received: " + tag);
        }
        // The jaundice_ cases, 54 to 57, follow the same tag-then-construct order as every other
        // case.
        case  LAYOUT_JAUNDICEACTIVITYBLELIST: {
          if ("layout/jaundice_activity_ble_list_0".equals(tag)) {
            return new JaundiceActivityBleListBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for jaundice_activity_ble_list is invalid. Received: " + tag);
        }
        case  LAYOUT_JAUNDICEACTIVITYMONITOR: {
          if ("layout/jaundice_activity_monitor_0".equals(tag)) {
            return new JaundiceActivityMonitorBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for jaundice_activity_monitor is invalid. Received: " + tag);
        }
        case  LAYOUT_JAUNDICEACTIVITYRECORDDETAIL: {
          if ("layout/jaundice_activity_record_detail_0".equals(tag)) {
            return new JaundiceActivityRecordDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for jaundice_activity_record_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_JAUNDICEITEMDEVICELIST: {
          if ("layout/jaundice_item_device_list_0".equals(tag)) {
            return new JaundiceItemDeviceListBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for jaundice_item_device_list is invalid. Received: " + tag);
        }
        // The login_ cases take 58 to 61. The _next layout's tag differs from
        // layout/login_activity_forget_pwd_0 only by the inserted _next, and equals keeps the two
        // apart.
        case  LAYOUT_LOGINACTIVITYFORGETPWD: {
          if ("layout/login_activity_forget_pwd_0".equals(tag)) {
            return new LoginActivityForgetPwdBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for login_activity_forget_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYFORGETPWDNEXT: {
          if ("layout/login_activity_forget_pwd_next_0".equals(tag)) {
            return new LoginActivityForgetPwdNextBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for login_activity_forget_pwd_next is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYLOGINCODE: {
          if ("layout/login_activity_login_code_0".equals(tag)) {
            return new LoginActivityLoginCodeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for login_activity_login_code is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYLOGINPWD: {
          if ("layout/login_activity_login_pwd_0".equals(tag)) {
            return new LoginActivityLoginPwdBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for login_activity_login_pwd is invalid. Received: " + tag);
        }
        // The mall_ cases, 62 to 74, include two order detail layouts, a popup and several list
        // items, each with its own binding class.
        case  LAYOUT_MALLACTIVITYGOODS: {
          if ("layout/mall_activity_goods_0".equals(tag)) {
            return new MallActivityGoodsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for mall_activity_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLACTIVITYGOODSDETAIL: {
          if ("layout/mall_activity_goods_detail_0".equals(tag)) {
            return new MallActivityGoodsDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for mall_activity_goods_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLACTIVITYORDER: {
          if ("layout/mall_activity_order_0".equals(tag)) {
            return new MallActivityOrderBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for mall_activity_order is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLACTIVITYORDERDETAIL: {
          if ("layout/mall_activity_order_detail_0".equals(tag)) {
            return new MallActivityOrderDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for mall_activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLACTIVITYORDERDETAILWAITPAY: {
          // If the layout id is R.layout.mall_activity_order_detail_wait_pay but the root carries
          // layout/mall_activity_order_detail_0, equals fails. The method throws instead of
          // returning MallActivityOrderDetailBindingImpl.
          if ("layout/mall_activity_order_detail_wait_pay_0".equals(tag)) {
            return new MallActivityOrderDetailWaitPayBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for mall_activity_order_detail_wait_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLACTIVITYORDEREDIT: {
          if ("layout/mall_activity_order_edit_0".equals(tag)) {
            return new MallActivityOrderEditBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for mall_activity_order_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLACTIVITYPAYSUCCESS: {
          if ("layout/mall_activity_pay_success_0".equals(tag)) {
            return new MallActivityPaySuccessBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for mall_activity_pay_success is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLDIALOGITEMRENEWALGOODS: {
          if ("layout/mall_dialog_item_renewal_goods_0".equals(tag)) {
            return new MallDialogItemRenewalGoodsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for mall_dialog_item_renewal_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLFRAGMENTORDERLIST: {
          if ("layout/mall_fragment_order_list_0".equals(tag)) {
            return new MallFragmentOrderListBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for mall_fragment_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLITEMGOODS: {
          if ("layout/mall_item_goods_0".equals(tag)) {
            return new MallItemGoodsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for mall_item_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLITEMGOODSDETAIL: {
          if ("layout/mall_item_goods_detail_0".equals(tag)) {
            return new MallItemGoodsDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for mall_item_goods_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLITEMORDER: {
          if ("layout/mall_item_order_0".equals(tag)) {
            return new MallItemOrderBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for mall_item_order is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLPOPUPDOWN: {
          if ("layout/mall_popup_down_0".equals(tag)) {
            return new MallPopupDownBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for mall_popup_down is invalid. Received: " + tag);
        }
        // The my_ cases, 75 to 95, form the longest run of the switch, and each accepts exactly
        // one tag. The first one keeps the acitvity spelling of its layout file.
        case  LAYOUT_MYACITVITYEQUIPMENT: {
          if ("layout/my_acitvity_equipment_0".equals(tag)) {
            return new MyAcitvityEquipmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for my_acitvity_equipment is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACTIVITYABOUT: {
          if ("layout/my_activity_about_0".equals(tag)) {
            return new MyActivityAboutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for my_activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACTIVITYBABY: {
          if ("layout/my_activity_baby_0".equals(tag)) {
            return new MyActivityBabyBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for my_activity_baby is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACTIVITYBABYFILE: {
          if ("layout/my_activity_baby_file_0".equals(tag)) {
            return new MyActivityBabyFileBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for my_activity_baby_file is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACTIVITYCANCELACCOUNT: {
          if ("layout/my_activity_cancel_account_0".equals(tag)) {
            return new MyActivityCancelAccountBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for my_activity_cancel_account is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACTIVITYCANCELACCOUNTINFO: {
          if ("layout/my_activity_cancel_account_info_0".equals(tag)) {
            return new MyActivityCancelAccountInfoBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for my_activity_cancel_account_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACTIVITYCOMPLETEFILE: {
          if ("layout/my_activity_complete_file_0".equals(tag)) {
            return new MyActivityCompleteFileBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for my_activity_complete_file is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACTIVITYDISEASEFILE: {
          if ("layout/my_activity_disease_file_0".equals(tag)) {
            return new MyActivityDiseaseFileBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for my_activity_disease_file is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACTIVITYFEEDBACK: {
          if ("layout/my_activity_feedback_0".equals(tag)) {
            return new MyActivityFeedbackBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for my_activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACTIVITYMONITORINGRECORD: {
          // Suppose the layout id is R.layout.my_activity_monitoring_record and the root tag is
          // "layout/my_activity_monitoring_record_0". The lookup gives 84, this branch matches,
          // and a new MyActivityMonitoringRecordBindingImpl is returned for the view.
          if ("layout/my_activity_monitoring_record_0".equals(tag)) {
            return new MyActivityMonitoringRecordBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for my_activity_monitoring_record is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACTIVITYSET: {
          if ("layout/my_activity_set_0".equals(tag)) {
            return new MyActivitySetBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for my_activity_set is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACTIVITYSETPWD: {
          if ("layout/my_activity_set_pwd_0".equals(tag)) {
            return new MyActivitySetPwdBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for my_activity_set_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_MYEDITADDRESS: {
          if ("layout/my_edit_address_0".equals(tag)) {
            return new MyEditAddressBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for my_edit_address is invalid. Received: " + tag);
        }
        case  LAYOUT_MYFETALITEMRECORDLIST: {
          if ("layout/my_fetal_item_record_list_0".equals(tag)) {
            return new MyFetalItemRecordListBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for my_fetal_item_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MYFRAGMENTORDERLIST: {
          if ("layout/my_fragment_order_list_0".equals(tag)) {
            return new MyFragmentOrderListBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for my_fragment_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MYITEMBABY: {
          if ("layout/my_item_baby_0".equals(tag)) {
            return new MyItemBabyBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for my_item_baby is invalid. Received: " + tag);
        }
        case  LAYOUT_MYITEMEQUIPMENT: {
          if ("layout/my_item_equipment_0".equals(tag)) {
            return new MyItemEquipmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for my_item_equipment is invalid. Received: " + tag);
        }
        case  LAYOUT_MYITEMFEEDBACKIMAGE: {
          if ("layout/my_item_feedback_image_0".equals(tag)) {
            return new MyItemFeedbackImageBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for my_item_feedback_image is invalid. Received: " + tag);
        }
        case  LAYOUT_MYITEMFEEDBACKTYPE: {
          if ("layout/my_item_feedback_type_0".equals(tag)) {
            return new MyItemFeedbackTypeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for my_item_feedback_type is invalid. Received: " + tag);
        }
        case  LAYOUT_MYJAUNDICEITEMRECORDLIST: {
          if ("layout/my_jaundice_item_record_list_0".equals(tag)) {
            return new MyJaundiceItemRecordListBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for my_jaundice_item_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MYSOUNDREPORT: {
          if ("layout/my_sound_report_0".equals(tag)) {
            return new MySoundReportBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for my_sound_report is invalid. Received: " + tag);
        }
        // The remainder_ cases end the switch. remainder_activity and remainder_activity_detail
        // are matched by full tag, so neither accepts the other's root.
        case  LAYOUT_REMAINDERACTIVITY: {
          if ("layout/remainder_activity_0".equals(tag)) {
            return new RemainderActivityBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for remainder_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_REMAINDERACTIVITYDETAIL: {
          if ("layout/remainder_activity_detail_0".equals(tag)) {
            return new RemainderActivityDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for remainder_activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_REMAINDERINNERITEMDETAIL: {
          if ("layout/remainder_inner_item_detail_0".equals(tag)) {
            return new RemainderInnerItemDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for remainder_inner_item_detail is invalid. Received: " + tag);
        }
        // This is the last case, number 99. A layout added after it needs a case here as well as a
        // table entry, or its id would look up to a number with no case and the method would fall
        // through to null.
        case  LAYOUT_REMAINDERITEM: {
          if ("layout/remainder_item_0".equals(tag)) {
            return new RemainderItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for remainder_item is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when the layout id has no local number. Null tells the caller this
    // mapper does not own the layout, so a data binding runtime that combines mappers can try
    // those from collectDependencies instead.
    return null;
  }

  /**
   * Handles a layout inflated as several root views. It runs the same table lookup and null-tag
   * check as the single-view overload, but only on the first view.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is touched, so the index below cannot go
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Unknown layout ids give 0 and skip the tag check, exactly as in the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other entries of the array are not inspected by
      // this method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first root has no tag throws here, which is the same failure as in
        // the single-view overload.
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout has a multi-root case, so every call that gets this far returns null. That
    // includes known layouts whose first view has a tag.
    return null;
  }

  /**
   * Turns a root view's tag back into the resource id of its layout. It returns 0 when the tag is
   * null or not in InnerLayoutIdLookup, and 0 is never a key in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      // A HashMap lookup with a null key would also find nothing and lead to 0, so this early
      // return only skips that lookup.
      return 0;
    }
    // Suppose the tag is "layout/mall_item_order_0": it yields R.layout.mall_item_order. A tag
    // without the _0 suffix, such as "layout/mall_item_order", is not a key and yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, because unboxing a missing entry would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric variable id into its name through InnerBrLookup. For example, 16 gives
   * "viewModel".
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold, and that null is returned
    // unchanged. An id of 18 or higher, or any negative id, gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of other modules and libraries that this one depends on, so layouts and ids
   * outside this module's tables can still be resolved.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three adds below. Each call builds a new list and three new
    // mapper instances rather than returning shared ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The first entry is the androidx base adapters mapper, followed by com.chad.library and then
    // the lib_base module of the same package root. The order is kept as the list order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zaldebex.lib_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of the variables known to this mapper, indexed by numeric id.
   * convertBrIdToString is its only reader in this class.
   */
  public static final class InnerBrLookup {
    /**
     * The capacity of 18 equals the number of entries, ids 0 through 17.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      // "_all" sits at 0, ahead of the alphabetical run. The other seventeen names follow in
      // alphabetical order, with ids counting up by one.
      sKeys.put(0, "_all");
      sKeys.put(1, "articleItem");
      sKeys.put(2, "babyItem");
      sKeys.put(3, "checkItem");
      sKeys.put(4, "deviceItem");
      sKeys.put(5, "equipmentItem");
      sKeys.put(6, "goodsItem");
      sKeys.put(7, "hospitalItem");
      sKeys.put(8, "iconItem");
      sKeys.put(9, "isSelect");
      // The plain "item" at 10 is a separate id from the prefixed names such as articleItem at 1
      // or wikiItem at 17, so each name resolves on its own.
      sKeys.put(10, "item");
      sKeys.put(11, "itemDetail");
      sKeys.put(12, "jaundiceItem");
      sKeys.put(13, "monitorItem");
      sKeys.put(14, "orderItem");
      sKeys.put(15, "text");
      // "viewModel" at 16 is one of the two names not ending in Item that still sort into the run,
      // along with "isSelect" at 9 and "text" at 15.
      sKeys.put(16, "viewModel");
      sKeys.put(17, "wikiItem");
    }
  }

  /**
   * Keys are exactly the 99 tag strings the switch in getDataBinder accepts, and values are the
   * resource ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP. A tag fed to getLayoutId and the
   * result passed to getDataBinder therefore leads back to the case that accepts that same tag.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * The capacity of 99 is the initial HashMap size. The map still grows if entries are added
     * beyond it.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(99);

    static {
      // Each key adds the fixed prefix layout/ and the suffix _0 to the layout file name. These
      // literals must match the switch literals exactly, or the round trip through getLayoutId and
      // getDataBinder breaks for that layout.
      sKeys.put("layout/activity_change_ip_config_0", R.layout.activity_change_ip_config);
      sKeys.put("layout/activity_dialog_buy_service_0", R.layout.activity_dialog_buy_service);
      sKeys.put("layout/activity_dialog_privacy_0", R.layout.activity_dialog_privacy);
      sKeys.put("layout/activity_dialog_update_0", R.layout.activity_dialog_update);
      sKeys.put("layout/activity_location_0", R.layout.activity_location);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      // These are the common_ and dialog_ tags. In both tables they sit in the same alphabetical
      // position as their constants.
      sKeys.put("layout/common_activity_web_0", R.layout.common_activity_web);
      sKeys.put("layout/dialog_item_high_risk_factors_0", R.layout.dialog_item_high_risk_factors);
      // The fetal_ tags map back to the fetal_ resource ids.
      // "layout/fetal_sound_activity_monitor_0" gives R.layout.fetal_sound_activity_monitor, which
      // INTERNAL_LAYOUT_ID_LOOKUP then turns into 16.
      sKeys.put("layout/fetal_activity_ble_list_0", R.layout.fetal_activity_ble_list);
      sKeys.put("layout/fetal_activity_monitor_0", R.layout.fetal_activity_monitor);
      sKeys.put("layout/fetal_activity_record_detail_0", R.layout.fetal_activity_record_detail);
      sKeys.put("layout/fetal_activity_record_list_0", R.layout.fetal_activity_record_list);
      sKeys.put("layout/fetal_activity_report_0", R.layout.fetal_activity_report);
      sKeys.put("layout/fetal_item_device_list_0", R.layout.fetal_item_device_list);
      sKeys.put("layout/fetal_item_record_list_0", R.layout.fetal_item_record_list);
      sKeys.put("layout/fetal_sound_activity_monitor_0", R.layout.fetal_sound_activity_monitor);
      sKeys.put("layout/fetal_sound_activity_record_detail_0", R.layout.fetal_sound_activity_record_detail);
      // The file_ tags, one per file_ constant, run from complete file through the high factors
      // item.
      sKeys.put("layout/file_activity_complete_file_0", R.layout.file_activity_complete_file);
      sKeys.put("layout/file_activity_disease_file_0", R.layout.file_activity_disease_file);
      sKeys.put("layout/file_activity_disease_type_0", R.layout.file_activity_disease_type);
      sKeys.put("layout/file_activity_high_factors_0", R.layout.file_activity_high_factors);
      sKeys.put("layout/file_activity_monitor_type_0", R.layout.file_activity_monitor_type);
      sKeys.put("layout/file_activity_pregnant_state_0", R.layout.file_activity_pregnant_state);
      sKeys.put("layout/file_item_high_factors_0", R.layout.file_item_high_factors);
      // The fragment_ tags: "layout/fragment_my_0" maps to R.layout.fragment_my, whose local
      // number is 28.
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_hospital_0", R.layout.fragment_hospital);
      sKeys.put("layout/fragment_mall_0", R.layout.fragment_mall);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      // The home_ tags keep the acitvity and aritcle spellings, because a key spelled differently
      // from the view's tag would never be found.
      sKeys.put("layout/home_acitvity_yunwei_wiki_0", R.layout.home_acitvity_yunwei_wiki);
      sKeys.put("layout/home_activity_article_0", R.layout.home_activity_article);
      sKeys.put("layout/home_activity_encyclopedia_0", R.layout.home_activity_encyclopedia);
      sKeys.put("layout/home_activity_pregnant_0", R.layout.home_activity_pregnant);
      sKeys.put("layout/home_fragment_aritcle_0", R.layout.home_fragment_aritcle);
      sKeys.put("layout/home_fragment_bottom_0", R.layout.home_fragment_bottom);
      sKeys.put("layout/home_fragment_head_0", R.layout.home_fragment_head);
      // The hospital_ tags. Both hospital_item_check_reminder keys are present, each mapping to
      // its own resource id.
      sKeys.put("layout/hospital_activity_check_detail_0", R.layout.hospital_activity_check_detail);
      sKeys.put("layout/hospital_activity_check_reminder_0", R.layout.hospital_activity_check_reminder);
      sKeys.put("layout/hospital_activity_choose_0", R.layout.hospital_activity_choose);
      sKeys.put("layout/hospital_activity_choose_city_0", R.layout.hospital_activity_choose_city);
      sKeys.put("layout/hospital_activity_choose_research_0", R.layout.hospital_activity_choose_research);
      sKeys.put("layout/hospital_activity_count_move_0", R.layout.hospital_activity_count_move);
      sKeys.put("layout/hospital_activity_introduce_0", R.layout.hospital_activity_introduce);
      sKeys.put("layout/hospital_activity_move_list_0", R.layout.hospital_activity_move_list);
      sKeys.put("layout/hospital_activity_test_view_0", R.layout.hospital_activity_test_view);
      sKeys.put("layout/hospital_fragment_goods_list_0", R.layout.hospital_fragment_goods_list);
      sKeys.put("layout/hospital_item_check_reminder_0", R.layout.hospital_item_check_reminder);
      sKeys.put("layout/hospital_item_check_reminder_header_0", R.layout.hospital_item_check_reminder_header);
      sKeys.put("layout/hospital_item_icon_0", R.layout.hospital_item_icon);
      // These are the tags of the item_ layouts, which carry no feature prefix.
      sKeys.put("layout/item_article_page_0", R.layout.item_article_page);
      sKeys.put("layout/item_hospital_list_0", R.layout.item_hospital_list);
      sKeys.put("layout/item_hospital_movement_record_0", R.layout.item_hospital_movement_record);
      sKeys.put("layout/item_wiki_list_0", R.layout.item_wiki_list);
      sKeys.put("layout/item_wiki_list_item_0", R.layout.item_wiki_list_item);
      // The jaundice_ tags map back to the four jaundice_ resource ids.
      sKeys.put("layout/jaundice_activity_ble_list_0", R.layout.jaundice_activity_ble_list);
      sKeys.put("layout/jaundice_activity_monitor_0", R.layout.jaundice_activity_monitor);
      sKeys.put("layout/jaundice_activity_record_detail_0", R.layout.jaundice_activity_record_detail);
      sKeys.put("layout/jaundice_item_device_list_0", R.layout.jaundice_item_device_list);
      // The login_ tags, including the separate _next entry.
      sKeys.put("layout/login_activity_forget_pwd_0", R.layout.login_activity_forget_pwd);
      sKeys.put("layout/login_activity_forget_pwd_next_0", R.layout.login_activity_forget_pwd_next);
      sKeys.put("layout/login_activity_login_code_0", R.layout.login_activity_login_code);
      sKeys.put("layout/login_activity_login_pwd_0", R.layout.login_activity_login_pwd);
      // The mall_ tags. The two order detail keys map to different resource ids, which keeps them
      // apart in both directions.
      sKeys.put("layout/mall_activity_goods_0", R.layout.mall_activity_goods);
      sKeys.put("layout/mall_activity_goods_detail_0", R.layout.mall_activity_goods_detail);
      sKeys.put("layout/mall_activity_order_0", R.layout.mall_activity_order);
      sKeys.put("layout/mall_activity_order_detail_0", R.layout.mall_activity_order_detail);
      sKeys.put("layout/mall_activity_order_detail_wait_pay_0", R.layout.mall_activity_order_detail_wait_pay);
      sKeys.put("layout/mall_activity_order_edit_0", R.layout.mall_activity_order_edit);
      sKeys.put("layout/mall_activity_pay_success_0", R.layout.mall_activity_pay_success);
      sKeys.put("layout/mall_dialog_item_renewal_goods_0", R.layout.mall_dialog_item_renewal_goods);
      sKeys.put("layout/mall_fragment_order_list_0", R.layout.mall_fragment_order_list);
      sKeys.put("layout/mall_item_goods_0", R.layout.mall_item_goods);
      sKeys.put("layout/mall_item_goods_detail_0", R.layout.mall_item_goods_detail);
      sKeys.put("layout/mall_item_order_0", R.layout.mall_item_order);
      sKeys.put("layout/mall_popup_down_0", R.layout.mall_popup_down);
      // The my_ tags form the longest run here, matching the twenty-one my_ constants and cases.
      sKeys.put("layout/my_acitvity_equipment_0", R.layout.my_acitvity_equipment);
      sKeys.put("layout/my_activity_about_0", R.layout.my_activity_about);
      sKeys.put("layout/my_activity_baby_0", R.layout.my_activity_baby);
      sKeys.put("layout/my_activity_baby_file_0", R.layout.my_activity_baby_file);
      sKeys.put("layout/my_activity_cancel_account_0", R.layout.my_activity_cancel_account);
      sKeys.put("layout/my_activity_cancel_account_info_0", R.layout.my_activity_cancel_account_info);
      sKeys.put("layout/my_activity_complete_file_0", R.layout.my_activity_complete_file);
      sKeys.put("layout/my_activity_disease_file_0", R.layout.my_activity_disease_file);
      sKeys.put("layout/my_activity_feedback_0", R.layout.my_activity_feedback);
      sKeys.put("layout/my_activity_monitoring_record_0", R.layout.my_activity_monitoring_record);
      sKeys.put("layout/my_activity_set_0", R.layout.my_activity_set);
      sKeys.put("layout/my_activity_set_pwd_0", R.layout.my_activity_set_pwd);
      sKeys.put("layout/my_edit_address_0", R.layout.my_edit_address);
      sKeys.put("layout/my_fetal_item_record_list_0", R.layout.my_fetal_item_record_list);
      sKeys.put("layout/my_fragment_order_list_0", R.layout.my_fragment_order_list);
      sKeys.put("layout/my_item_baby_0", R.layout.my_item_baby);
      sKeys.put("layout/my_item_equipment_0", R.layout.my_item_equipment);
      sKeys.put("layout/my_item_feedback_image_0", R.layout.my_item_feedback_image);
      sKeys.put("layout/my_item_feedback_type_0", R.layout.my_item_feedback_type);
      sKeys.put("layout/my_jaundice_item_record_list_0", R.layout.my_jaundice_item_record_list);
      sKeys.put("layout/my_sound_report_0", R.layout.my_sound_report);
      // The remainder_ tags close the map.
      sKeys.put("layout/remainder_activity_0", R.layout.remainder_activity);
      sKeys.put("layout/remainder_activity_detail_0", R.layout.remainder_activity_detail);
      sKeys.put("layout/remainder_inner_item_detail_0", R.layout.remainder_inner_item_detail);
      // This is the last of the 99 keys. With it, every layout in INTERNAL_LAYOUT_ID_LOOKUP has a
      // tag here, so getLayoutId resolves each tag the switch accepts.
      sKeys.put("layout/remainder_item_0", R.layout.remainder_item);
    }
  }
}
