package com.lanrevan.gamesample;

public final class R
{
  public static final class anim
  {
    public static final int lanrevan_loading = 2130968586;
  }
  public static final class drawable
  {
    public static final int bluep_btnbg = 2130837571;
    public static final int bluep_btnbg_hl = 2130837572;
    public static final int bluep_btnbg_selector = 2130837573;
    public static final int bluep_icon_happy_tip = 2130837574;
    public static final int bluep_icon_one_calltip = 2130837575;
    public static final int bluep_icon_true_tip = 2130837576;
    public static final int bluep_input_bg = 2130837577;
    public static final int bluep_logo_12call = 2130837578;
    public static final int bluep_logo_bluecoins = 2130837579;
    public static final int bluep_logo_happy = 2130837580;
    public static final int bluep_logo_hope = 2130837581;
    public static final int bluep_logo_indomog = 2130837582;
    public static final int bluep_logo_line = 2130837583;
    public static final int bluep_logo_lytocard = 2130837584;
    public static final int bluep_logo_mobifone = 2130837585;
    public static final int bluep_logo_telenor = 2130837586;
    public static final int bluep_logo_telkomsel = 2130837587;
    public static final int bluep_logo_truemoney = 2130837588;
    public static final int bluep_logo_unipin = 2130837589;
    public static final int bluep_logo_viettel = 2130837590;
    public static final int bluep_logo_vinaphone = 2130837591;
    public static final int bluep_logo_vtc = 2130837592;
    public static final int bluep_offline_background = 2130837593;
    public static final int bluep_payarrow = 2130837594;
    public static final int bluep_paylist_arrow_high = 2130837595;
    public static final int bluep_paylist_arrow_normal = 2130837596;
    public static final int bluep_paylist_arrow_selector = 2130837597;
    public static final int bluep_paylist_bg = 2130837598;
    public static final int lanrevan_loading = 2130837599;
    public static final int lanrevan_logo = 2130837600;
    public static final int lanrevan_refresh = 2130837601;
    public static final int lanrevan_refresh_down = 2130837602;
    public static final int icon = 2130837720;
  }
  public static final class id
  {
    public static final int Bluep_payCardNoTip = 2131165360;
    public static final int Bluep_payList = 2131165385;
    public static final int Bluep_paySerialNoEdit = 2131165368;
    public static final int Bluep_paySerialNoTip = 2131165367;
    public static final int Bluep_payTip = 2131165384;
    public static final int Bluep_paybyNo = 2131165387;
    public static final int Bluep_paybyYes = 2131165386;
    public static final int Wv_ad = 2131165344;
    public static final int btn_back = 2131165339;
    public static final int btn_lanrevan_get_opt = 2131165380;
    public static final int btn_lanrevan_opt_cancel = 2131165382;
    public static final int btn_lanrevan_opt_confirm = 2131165383;
    public static final int btn_complete = 2131165341;
    public static final int btn_dcb_pingcode_timer = 2131165348;
    public static final int btn_offline_concel = 2131165400;
    public static final int btn_offline_goto_tips = 2131165401;
    public static final int et_Seral_first = 2131165363;
    public static final int et_Seral_fourth = 2131165366;
    public static final int et_Seral_second = 2131165364;
    public static final int et_Seral_third = 2131165365;
    public static final int et_bluep_phone = 2131165378;
    public static final int et_lanrevan_opt = 2131165379;
    public static final int et_dcb_phone = 2131165347;
    public static final int et_dcb_pingcode = 2131165349;
    public static final int et_msisdn = 2131165350;
    public static final int et_unipin_first_input = 2131165370;
    public static final int et_unipin_last_input = 2131165371;
    public static final int headerLogo = 2131165357;
    public static final int imageView1 = 2131165388;
    public static final int imageView2 = 2131165346;
    public static final int iv_lanrevan_logo = 2131165345;
    public static final int linear1 = 2131165392;
    public static final int linear2 = 2131165397;
    public static final int linear3 = 2131165394;
    public static final int linear4 = 2131165389;
    public static final int linearLayout1 = 2131165359;
    public static final int payByPortrait = 2131165356;
    public static final int payEdit = 2131165361;
    public static final int payTip = 2131165372;
    public static final int paybyNo = 2131165374;
    public static final int paybyYes = 2131165373;
    public static final int pb_loading = 2131165402;
    public static final int pb_send_code = 2131165381;
    public static final int rbtn_atm = 2131165353;
    public static final int rbtn_otc = 2131165352;
    public static final int rg_pay_channel = 2131165351;
    public static final int rl_CardNo_for_unipin = 2131165369;
    public static final int rl_serialNo_for_unipin = 2131165362;
    public static final int scrollView1 = 2131165355;
    public static final int textView1 = 2131165377;
    public static final int textView2 = 2131165398;
    public static final int textView3 = 2131165395;
    public static final int textView4 = 2131165390;
    public static final int tipIv = 2131165358;
    public static final int tv_error = 2131165342;
    public static final int tv_loading = 2131165403;
    public static final int tv_offline_channel = 2131165396;
    public static final int tv_offline_fee = 2131165393;
    public static final int tv_offline_paymentcode = 2131165399;
    public static final int tv_offline_price = 2131165391;
    public static final int tv_payment = 2131165340;
    public static final int tv_tips = 2131165354;
    public static final int txtView_desc = 2131165376;
    public static final int txtView_line = 2131165375;
    public static final int wb_content = 2131165343;
  }
  public static final class layout
  {
    public static final int activity_pay_ui = 2130903065;
    public static final int activity_pay_vn_bank = 2130903066;
    public static final int bluep_by_ad = 2130903067;
    public static final int bluep_by_dcb = 2130903068;
    public static final int bluep_by_offline = 2130903069;
    public static final int bluep_by_otc_landscape = 2130903070;
    public static final int bluep_by_otc_landscape_happy = 2130903071;
    public static final int bluep_by_otc_portrait = 2130903072;
    public static final int bluep_pay_opt_landscape = 2130903073;
    public static final int bluep_pay_opt_portrait = 2130903074;
    public static final int bluep_pay_otc_portrait_happy = 2130903075;
    public static final int bluep_smslist = 2130903076;
    public static final int bluep_tips_offline = 2130903077;
    public static final int lanrevan_logo = 2130903078;
    public static final int lanrevan_view_loading = 2130903079;
  }
}
