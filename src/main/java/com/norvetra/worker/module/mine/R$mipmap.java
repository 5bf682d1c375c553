/*
 * Holds the integer ids of image resources, so code can pass them to Android resource lookups
 * instead of using file names. Each field is a static final int with a constant value, so Java
 * copies the number into every class that reads it when that class is compiled. Changing a value
 * here without recompiling those classes leaves them holding the old number. The fields share no
 * state and need no call order.
 */
package com.norvetra.worker.module.mine;

/**
 * All ids here share the high bytes 0x7F0F, the package and type parts of an Android resource id,
 * and differ only in the low 16-bit entry index; bg_pop_coupon is 2131689472, which is 0x7F0F0000,
 * entry 0.
 */
public final class R$mipmap {
  public static final int bg_pop_coupon = 2131689472;

  /**
   * Entry indices are not consecutive: this one is 2131689477, entry 5, right after entry 0 above,
   * so code must never compute one id from another by adding an offset.
   */
  public static final int dlg_amy_sports_voucher_receive_close = 2131689477;

  public static final int gif_guild_red_envelope = 2131689480;

  public static final int ic_about = 2131689482;

  public static final int ic_about_logo = 2131689483;

  public static final int ic_ali_pay = 2131689486;

  public static final int ic_application_form = 2131689487;

  public static final int ic_application_record = 2131689488;

  public static final int ic_avatar = 2131689490;

  public static final int ic_back = 2131689491;

  public static final int ic_black_arrow_down = 2131689492;

  public static final int ic_calendar = 2131689493;

  public static final int ic_call = 2131689495;

  public static final int ic_cancel_account = 2131689496;

  public static final int ic_cancel_account_success = 2131689497;

  public static final int ic_change_city_close = 2131689499;

  public static final int ic_chat = 2131689500;

  public static final int ic_clear_search_input = 2131689502;

  public static final int ic_closed = 2131689504;

  public static final int ic_company_verified = 2131689505;

  public static final int ic_complex_check = 2131689507;

  public static final int ic_coupon_more = 2131689508;

  public static final int ic_delete_search_keyword = 2131689514;

  public static final int ic_drop_down_selected = 2131689516;

  public static final int ic_drop_down_unselected = 2131689517;

  public static final int ic_edit_guild_avatar = 2131689518;

  public static final int ic_employer_reward_expired = 2131689524;

  public static final int ic_employer_reward_received = 2131689525;

  public static final int ic_empty_location = 2131689528;

  public static final int ic_expel_member = 2131689530;

  /**
   * ic_fav_focus and ic_fav_normal sit at adjacent entries 0x3B and 0x3C (2131689531 and
   * 2131689532), but each is a separate resource and must be referenced by its own field.
   */
  public static final int ic_fav_focus = 2131689531;

  public static final int ic_fav_normal = 2131689532;

  public static final int ic_general_checked_small = 2131689536;

  public static final int ic_gray_arrow_down = 2131689539;

  public static final int ic_gray_more = 2131689540;

  public static final int ic_guidance_notes = 2131689541;

  public static final int ic_guild_news = 2131689542;

  public static final int ic_guild_reward = 2131689543;

  public static final int ic_hire = 2131689544;

  public static final int ic_hire_work_years = 2131689547;

  public static final int ic_home_credit_score = 2131689550;

  public static final int ic_image_del = 2131689560;

  public static final int ic_img_add = 2131689561;

  public static final int ic_job_lable = 2131689564;

  /**
   * ic_location_focus, ic_location_normal and ic_location_pin take entries 97, 98 and 99 in name
   * order; in this listing every id is larger than the one before it, matching the alphabetical
   * order of the names.
   */
  public static final int ic_location_focus = 2131689569;

  public static final int ic_location_normal = 2131689570;

  public static final int ic_location_pin = 2131689571;

  public static final int ic_management_notice = 2131689573;

  public static final int ic_member_income = 2131689574;

  public static final int ic_member_management = 2131689575;

  public static final int ic_mine_coupon = 2131689586;

  public static final int ic_mine_customer_service = 2131689587;

  public static final int ic_mine_edit = 2131689588;

  public static final int ic_mine_employment_reward = 2131689589;

  public static final int ic_mine_female = 2131689590;

  public static final int ic_mine_male = 2131689591;

  public static final int ic_mine_member_exclusive = 2131689592;

  public static final int ic_mine_my_guild = 2131689593;

  public static final int ic_mine_red_envelope = 2131689594;

  public static final int ic_mine_setting = 2131689595;

  public static final int ic_mine_share = 2131689596;

  public static final int ic_mine_verified = 2131689597;

  public static final int ic_mine_wallet_right = 2131689598;

  /**
   * ic_monthly_income is 2131689599, entry 127 or 0x7F, and its _1 to _3 forms follow at 128, 129
   * and 130; that closeness is not a rule, so each must still be reached through its own field.
   */
  public static final int ic_monthly_income = 2131689599;

  public static final int ic_monthly_income_1 = 2131689600;

  public static final int ic_monthly_income_2 = 2131689601;

  public static final int ic_monthly_income_3 = 2131689602;

  public static final int ic_new_employer_release = 2131689609;

  public static final int ic_new_job_release = 2131689610;

  public static final int ic_new_talent_release = 2131689611;

  public static final int ic_new_task_release = 2131689612;

  public static final int ic_news_management = 2131689613;

  public static final int ic_nim_notice = 2131689614;

  public static final int ic_off_shelf = 2131689615;

  public static final int ic_page_indicator = 2131689618;

  /**
   * ic_page_indicator and ic_page_indicator_focused are entries 146 and 147; a view that switches
   * between them must hold both ids, as neither is derived from the other.
   */
  public static final int ic_page_indicator_focused = 2131689619;

  public static final int ic_pay_way_checked = 2131689620;

  public static final int ic_prepaid_salary_success = 2131689625;

  public static final int ic_president_avatar = 2131689627;

  public static final int ic_rating_bar_focus = 2131689628;

  public static final int ic_rating_bar_normal = 2131689629;

  public static final int ic_receive = 2131689630;

  public static final int ic_receive_employer_reward = 2131689631;

  /**
   * ic_receive_red_envelope and its _focus and _normal forms are three distinct ids, 2131689632,
   * 2131689633 and 2131689634, and each names its own image.
   */
  public static final int ic_receive_red_envelope = 2131689632;

  public static final int ic_receive_red_envelope_focus = 2131689633;

  public static final int ic_receive_red_envelope_normal = 2131689634;

  public static final int ic_recharge = 2131689636;

  public static final int ic_red_envelope_dlg_close = 2131689637;

  public static final int ic_red_envelope_focus = 2131689638;

  public static final int ic_red_envelope_normal = 2131689639;

  public static final int ic_rejected_reason = 2131689641;

  public static final int ic_report = 2131689644;

  public static final int ic_reset_trade_pwd_complete = 2131689645;

  public static final int ic_reward_receive_close = 2131689650;

  public static final int ic_right = 2131689651;

  public static final int ic_save_image_message_success = 2131689653;

  public static final int ic_search = 2131689654;

  public static final int ic_search_history = 2131689655;

  public static final int ic_search_hot = 2131689656;

  public static final int ic_share = 2131689661;

  public static final int ic_share_friend = 2131689662;

  public static final int ic_share_friend_circle = 2131689663;

  public static final int ic_share_guild = 2131689664;

  public static final int ic_share_qq = 2131689665;

  public static final int ic_share_qzone = 2131689666;

  public static final int ic_speaker = 2131689670;

  public static final int ic_talent_check_focus = 2131689675;

  public static final int ic_talent_check_normal = 2131689676;

  public static final int ic_task_lable = 2131689677;

  public static final int ic_urgent = 2131689682;

  public static final int ic_user_id_copy = 2131689684;

  public static final int ic_very_bad_checked_small = 2131689686;

  public static final int ic_very_good_checked_small = 2131689689;

  public static final int ic_violation_notice = 2131689691;

  public static final int ic_wechat_group = 2131689693;

  public static final int ic_white_delete = 2131689695;

  public static final int ic_white_more = 2131689696;

  public static final int ic_withdraw = 2131689697;

  public static final int ic_withdraw_close = 2131689698;

  public static final int ic_work_time_notice = 2131689700;

  public static final int ic_wx_pay = 2131689703;

  /**
   * icon_loading, entry 233, sorts after every ic_ name because the character o comes after the
   * underscore in ASCII, which is why it follows ic_wx_pay rather than sitting among the ic_
   * entries.
   */
  public static final int icon_loading = 2131689705;

  public static final int img_amy_sports_voucher_receive = 2131689706;

  public static final int img_app_update_header = 2131689707;

  public static final int img_apply_record_empty = 2131689708;

  public static final int img_authentication = 2131689710;

  public static final int img_banner_place_holder = 2131689711;

  public static final int img_coupon_detail = 2131689714;

  public static final int img_dlg_amy_sports_voucher_receive_bg = 2131689717;

  public static final int img_employer_reward_receive = 2131689719;

  public static final int img_evaluation_empty = 2131689720;

  public static final int img_guild_coupon = 2131689721;

  public static final int img_guild_red_envelope = 2131689722;

  public static final int img_guild_red_envelope_received = 2131689723;

  public static final int img_guild_red_envelope_tip = 2131689724;

  public static final int img_income_expenses_header = 2131689725;

  public static final int img_invite_job_empty = 2131689726;

  public static final int img_invite_sign_success = 2131689727;

  public static final int img_job_detail_header = 2131689729;

  public static final int img_join_guild = 2131689730;

  public static final int img_mine_header = 2131689732;

  public static final int img_mine_level = 2131689733;

  public static final int img_mine_wallet_bg = 2131689734;

  public static final int img_monthly_income_header = 2131689735;

  public static final int img_no_data = 2131689736;

  public static final int img_no_red_envelope = 2131689740;

  public static final int img_red_envelope_dlg_bg = 2131689742;

  public static final int img_reward_receive_bg = 2131689744;

  public static final int img_slogan = 2131689747;

  /**
   * img_splash and img_splash1 to img_splash3 take entries 276 to 279 (0x114 to 0x117); code that
   * wants them as a sequence has to list the four fields itself, since no array of them exists
   * here.
   */
  public static final int img_splash = 2131689748;

  public static final int img_splash1 = 2131689749;

  public static final int img_splash2 = 2131689750;

  public static final int img_splash3 = 2131689751;

  public static final int img_splash_logo = 2131689752;

  public static final int img_talent_detail_header = 2131689754;

  public static final int img_update_now = 2131689755;

  /**
   * jpush_notification_icon is entry 285; as a plain int constant it can be read without a
   * Context, but turning it into an image still needs a Resources object.
   */
  public static final int jpush_notification_icon = 2131689757;

  /**
   * splash_icon is the last and highest id here, 2131689767, entry 295 or 0x127, so the entries in
   * this class span 0 to 295 with gaps.
   */
  public static final int splash_icon = 2131689767;
}
