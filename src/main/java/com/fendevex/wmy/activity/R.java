package com.fendevex.wmy.activity;

public final class R {

    public static final class drawable {

        public static final int advert_indicator_light_off = 2130837504;
        public static final int advert_indicator_light_on = 2130837505;

        public static final int alliance_business_basic_info = 2130837506;
        public static final int alliance_business_basic_info_select = 2130837507;
        public static final int alliance_business_password_setting = 2130837508;
        public static final int alliance_business_password_setting_select = 2130837509;
        public static final int alliance_business_product_reserve = 2130837510;
        public static final int alliance_business_product_reserve_select = 2130837511;
        public static final int alliance_business_shop_setting = 2130837512;
        public static final int alliance_business_shop_setting_select = 2130837513;

        public static final int arrow_right = 2130837514;

        public static final int baidu_map_close = 2130837515;
        public static final int baidu_map_my_point = 2130837516;
        public static final int baidu_map_shop_point = 2130837517;

        public static final int contact_wmy_address = 2130837518;
        public static final int contact_wmy_image = 2130837519;
        public static final int contact_wmy_messages = 2130837520;
        public static final int contact_wmy_present = 2130837521;
        public static final int contact_wmy_sina = 2130837522;
        public static final int contact_wmy_tel = 2130837523;
        public static final int contact_wmy_weixin = 2130837524;

        public static final int default_image = 2130837525;

        public static final int delicious_hot = 2130837526;
        public static final int delicious_new = 2130837527;

        public static final int drop_down_list_arrow = 2130837528; //下拉列表_箭头

        public static final int edging_circular_bead = 2130837529; //自定义轮廓_圆角圆珠
        public static final int edging_closed_angle = 2130837530; //自定义轮廓_封闭角

        public static final int guide_one = 2130837531; //引导页_1页
        public static final int guide_three = 2130837532; //引导页_3页
        public static final int guide_two = 2130837533; //引导页_2页

        public static final int home_page_alliance_business = 2130837534;
        public static final int home_page_carnival = 2130837535;
        public static final int home_page_contact_wmy = 2130837536;
        public static final int home_page_default = 2130837537;
        public static final int home_page_delicious = 2130837538;
        public static final int home_page_more = 2130837539;
        public static final int home_page_popularity = 2130837540;
        public static final int home_page_shop_search = 2130837541;
        public static final int home_page_today_wmy = 2130837542;
        public static final int home_page_wealth = 2130837543;

        public static final int ic_action_search = 2130837544;
        public static final int ic_launcher = 2130837545;
        public static final int image_default = 2130837546;

        public static final int item_widget_spinner_popup = 2130837547;

        public static final int layer_border = 2130837548;
        public static final int layer_border_lack_top = 2130837549;
        public static final int layer_border_lack_top_select = 2130837550;
        public static final int layer_border_select = 2130837551;
        public static final int layer_fillet_border = 2130837552;
        public static final int layer_fillet_border_lack_bottom = 2130837553;
        public static final int layer_fillet_border_lack_bottom_select = 2130837554;
        public static final int layer_fillet_border_lack_top = 2130837555;
        public static final int layer_fillet_border_lack_top_select = 2130837556;
        public static final int layer_fillet_border_partly_top = 2130837557;
        public static final int layer_fillet_border_partly_top_select = 2130837558;
        public static final int layer_fillet_border_select = 2130837559;
        public static final int layer_gray_fillet_border_partly_bottom = 2130837560;
        public static final int layer_yellow_fillet_border_partly_bottom = 2130837561;

        public static final int login_login = 2130837562;
        public static final int login_login_select = 2130837563;
        public static final int login_password = 2130837564;
        public static final int login_user_name = 2130837565;
        public static final int logo = 2130837566;

        public static final int more_cancel = 2130837567;
        public static final int more_cancel_select = 2130837568;
        public static final int more_qr_code = 2130837569;

        public static final int my_order_divide = 2130837570;

        public static final int order_submit = 2130837571;
        public static final int order_submit_pay = 2130837572;
        public static final int order_submit_pay_select = 2130837573;
        public static final int order_submit_select = 2130837574;

        public static final int password_setting_alter = 2130837575;
        public static final int password_setting_alter_select = 2130837576;

        public static final int product_reserve_bottom_bar = 2130837577;
        public static final int product_reserve_clearing = 2130837578;
        public static final int product_reserve_clearing_select = 2130837579;
        public static final int product_reserve_minus = 2130837580;
        public static final int product_reserve_minus_select = 2130837581;
        public static final int product_reserve_plus = 2130837582;
        public static final int product_reserve_plus_select = 2130837583;
        public static final int product_reserve_shopping_car = 2130837584;

        public static final int project_introduction = 2130837585;
        public static final int project_introduction_add = 2130837586;

        public static final int qr_code = 2130837587;

        public static final int selector_alliance_business_basic_info = 2130837588;
        public static final int selector_alliance_business_password_setting = 2130837589;
        public static final int selector_alliance_business_product_reserve = 2130837590;
        public static final int selector_alliance_business_shop_setting = 2130837591;
        public static final int selector_border = 2130837592;
        public static final int selector_border_lack_top = 2130837593;
        public static final int selector_fillet_border = 2130837594;
        public static final int selector_fillet_border_lack_bottom = 2130837595;
        public static final int selector_fillet_border_lack_top = 2130837596;
        public static final int selector_fillet_border_partly_top = 2130837597;
        public static final int selector_item_product_reserve_minus = 2130837598;
        public static final int selector_item_product_reserve_plus = 2130837599;
        public static final int selector_login_login = 2130837600;
        public static final int selector_more_cancel = 2130837601;
        public static final int selector_order_submit = 2130837602;
        public static final int selector_order_submit_pay = 2130837603;
        public static final int selector_password_setting_alter = 2130837604;
        public static final int selector_product_reserve_clearing = 2130837605;
        public static final int selector_shop_search_next = 2130837606;
        public static final int selector_shop_search_prew = 2130837607;
        public static final int selector_shop_setting_submit = 2130837608;
        public static final int selector_wealth_add = 2130837609;
        public static final int selector_window_header_back = 2130837610;
        public static final int selector_window_header_right_button = 2130837611;

        public static final int shop_details_adrress = 2130837612;
        public static final int shop_details_tel = 2130837613;
        public static final int shop_search_next = 2130837614;
        public static final int shop_search_next_select = 2130837615;
        public static final int shop_search_prew = 2130837616;
        public static final int shop_search_prew_select = 2130837617;
        public static final int shop_setting_submit = 2130837618;
        public static final int shop_setting_submit_select = 2130837619;

        public static final int today_wmy_divide = 2130837620;
        public static final int today_wmy_test1 = 2130837621;
        public static final int today_wmy_text2 = 2130837622;

        public static final int wealth_add = 2130837756;
        public static final int wealth_add_select = 2130837757;

        //配置图片
        public static final int umeng_socialize_switchimage_choose = 2130837731;
        public static final int umeng_socialize_switchimage_unchoose = 2130837732;

        //友盟分享
        public static final int umeng_socialize_shareboard_item_background = 2130837717;
        public static final int window_header_share = 2130837770;

        //友盟配置
        public static final int umeng_socialize_twitter = 2130837745;
        public static final int umeng_socialize_google = 2130837679;
        public static final int umeng_socialize_facebook_close = 2130837668;
        public static final int umeng_socialize_oauth_check = 2130837691;
        public static final int umeng_socialize_action_back = 2130837623;
        public static final int umeng_socialize_action_back_normal = 2130837624;
        public static final int umeng_socialize_action_back_selected = 2130837625;
        public static final int umeng_socialize_action_comment_normal = 2130837626;
        public static final int umeng_socialize_action_comment_selected = 2130837627;
        public static final int umeng_socialize_action_item_bg = 2130837628;
        public static final int umeng_socialize_action_like = 2130837629;
        public static final int umeng_socialize_action_personal_icon = 2130837630;
        public static final int umeng_socialize_action_personal_normal = 2130837631;
        public static final int umeng_socialize_action_personal_selected = 2130837632;
        public static final int umeng_socialize_action_share_icon = 2130837633;
        public static final int umeng_socialize_action_share_normal = 2130837634;
        public static final int umeng_socialize_action_share_selected = 2130837635;
        public static final int umeng_socialize_action_unlike = 2130837636;
        public static final int umeng_socialize_actionbar_bg = 2130837637;
        public static final int umeng_socialize_at_button = 2130837638;
        public static final int umeng_socialize_at_label_bg = 2130837639;
        public static final int umeng_socialize_at_normal = 2130837640;
        public static final int umeng_socialize_at_search_bg = 2130837641;
        public static final int umeng_socialize_at_selected = 2130837642;
        public static final int umeng_socialize_bind_bg = 2130837643;
        public static final int umeng_socialize_bind_bt = 2130837644;
        public static final int umeng_socialize_bind_select_bg = 2130837645;
        public static final int umeng_socialize_button_blue = 2130837646;
        public static final int umeng_socialize_button_grey = 2130837647;
        public static final int umeng_socialize_button_grey_blue = 2130837648;
        public static final int umeng_socialize_button_login = 2130837649;
        public static final int umeng_socialize_button_login_normal = 2130837650;
        public static final int umeng_socialize_button_login_pressed = 2130837651;
        public static final int umeng_socialize_button_red = 2130837652;
        public static final int umeng_socialize_button_red_blue = 2130837653;
        public static final int umeng_socialize_button_white = 2130837654;
        public static final int umeng_socialize_button_white_blue = 2130837655;
        public static final int umeng_socialize_checked = 2130837656;
        public static final int umeng_socialize_comment_bg = 2130837657;
        public static final int umeng_socialize_comment_icon = 2130837658;
        public static final int umeng_socialize_comment_item_bg_shape = 2130837659;
        public static final int umeng_socialize_comment_normal = 2130837660;
        public static final int umeng_socialize_comment_selected = 2130837661;
        public static final int umeng_socialize_commnet_header_bg = 2130837662;
        public static final int umeng_socialize_default_avatar = 2130837663;
        public static final int umeng_socialize_divider_line = 2130837664;
        public static final int umeng_socialize_douban_off = 2130837665;
        public static final int umeng_socialize_douban_on = 2130837666;
        public static final int umeng_socialize_facebook = 2130837667;
        public static final int umeng_socialize_facebook_off = 2130837669;
        public static final int umeng_socialize_fetch_image = 2130837670;
        public static final int umeng_socialize_fetch_image_disabled = 2130837671;
        public static final int umeng_socialize_fetch_location = 2130837672;
        public static final int umeng_socialize_fetch_location_disabled = 2130837673;
        public static final int umeng_socialize_follow_check = 2130837674;
        public static final int umeng_socialize_follow_off = 2130837675;
        public static final int umeng_socialize_follow_on = 2130837676;
        public static final int umeng_socialize_gmail = 2130837677;
        public static final int umeng_socialize_gmail_off = 2130837678;
        public static final int umeng_socialize_google_off = 2130837680;
        public static final int umeng_socialize_input_bar = 2130837681;
        public static final int umeng_socialize_light_bar_bg = 2130837682;
        public static final int umeng_socialize_light_bar_bg_pad = 2130837683;
        public static final int umeng_socialize_location_grey = 2130837684;
        public static final int umeng_socialize_location_ic = 2130837685;
        public static final int umeng_socialize_location_mark = 2130837686;
        public static final int umeng_socialize_location_off = 2130837687;
        public static final int umeng_socialize_location_on = 2130837688;
        public static final int umeng_socialize_nav_bar_bg = 2130837689;
        public static final int umeng_socialize_nav_bar_bg_pad = 2130837690;
        public static final int umeng_socialize_oauth_check_off = 2130837692;
        public static final int umeng_socialize_oauth_check_on = 2130837693;
        public static final int umeng_socialize_pulltorefresh_arrow = 2130837694;
        public static final int umeng_socialize_pv = 2130837695;
        public static final int umeng_socialize_qq_login = 2130837696;
        public static final int umeng_socialize_qq_off = 2130837697;
        public static final int umeng_socialize_qq_on = 2130837698;
        public static final int umeng_socialize_qzone_off = 2130837699;
        public static final int umeng_socialize_qzone_on = 2130837700;
        public static final int umeng_socialize_refersh = 2130837701;
        public static final int umeng_socialize_renren_off = 2130837702;
        public static final int umeng_socialize_renren_on = 2130837703;
        public static final int umeng_socialize_search_icon = 2130837704;
        public static final int umeng_socialize_shape_bt = 2130837705;
        public static final int umeng_socialize_shape_cyan = 2130837706;
        public static final int umeng_socialize_shape_hollow_grey = 2130837707;
        public static final int umeng_socialize_shape_red = 2130837708;
        public static final int umeng_socialize_shape_solid_black = 2130837709;
        public static final int umeng_socialize_shape_solid_grey = 2130837710;
        public static final int umeng_socialize_shape_yellow = 2130837711;
        public static final int umeng_socialize_share_music = 2130837712;
        public static final int umeng_socialize_share_pic = 2130837713;
        public static final int umeng_socialize_share_to_button = 2130837714;
        public static final int umeng_socialize_share_transparent_corner = 2130837715;
        public static final int umeng_socialize_share_video = 2130837716;
        public static final int umeng_socialize_sidebar_normal = 2130837718;
        public static final int umeng_socialize_sidebar_selected = 2130837719;
        public static final int umeng_socialize_sidebar_selector = 2130837720;
        public static final int umeng_socialize_sina_off = 2130837721;
        public static final int umeng_socialize_sina_on = 2130837722;
        public static final int umeng_socialize_slate_bg = 2130837723;
        public static final int umeng_socialize_sms = 2130837724;
        public static final int umeng_socialize_sms_off = 2130837725;
        public static final int umeng_socialize_switchbutton_bottom = 2130837726;
        public static final int umeng_socialize_switchbutton_btn_pressed = 2130837727;
        public static final int umeng_socialize_switchbutton_btn_unpressed = 2130837728;
        public static final int umeng_socialize_switchbutton_frame = 2130837729;
        public static final int umeng_socialize_switchbutton_mask = 2130837730;
        public static final int umeng_socialize_title_back_bt = 2130837733;
        public static final int umeng_socialize_title_back_bt_normal = 2130837734;
        public static final int umeng_socialize_title_back_bt_selected = 2130837735;
        public static final int umeng_socialize_title_right_bt = 2130837736;
        public static final int umeng_socialize_title_right_bt_normal = 2130837737;
        public static final int umeng_socialize_title_right_bt_selected = 2130837738;
        public static final int umeng_socialize_title_tab_button_left = 2130837739;
        public static final int umeng_socialize_title_tab_button_right = 2130837740;
        public static final int umeng_socialize_title_tab_left_normal = 2130837741;
        public static final int umeng_socialize_title_tab_left_pressed = 2130837742;
        public static final int umeng_socialize_title_tab_right_normal = 2130837743;
        public static final int umeng_socialize_title_tab_right_pressed = 2130837744;
        public static final int umeng_socialize_twitter_off = 2130837746;
        public static final int umeng_socialize_tx_off = 2130837747;
        public static final int umeng_socialize_tx_on = 2130837748;
        public static final int umeng_socialize_ucenter_hbg = 2130837749;
        public static final int umeng_socialize_wechat = 2130837750;
        public static final int umeng_socialize_wechat_gray = 2130837751;
        public static final int umeng_socialize_window_shadow_pad = 2130837752;
        public static final int umeng_socialize_wxcircle = 2130837753;
        public static final int umeng_socialize_wxcircle_gray = 2130837754;
        public static final int umeng_socialize_x_button = 2130837755;

        public static final int welcome_background = 2130837758;

        public static final int widget_photograph_add = 2130837759;

        public static final int widget_spinner_bottom = 2130837760;
        public static final int widget_spinner_popup_bottom = 2130837761;
        public static final int widget_spinner_popup_top = 2130837762;
        public static final int widget_spinner_top = 2130837763;

        public static final int window_header_back = 2130837764;
        public static final int window_header_back_select = 2130837765;
        public static final int window_header_background = 2130837766;
        public static final int window_header_logo = 2130837767;
        public static final int window_header_right_button = 2130837768;
        public static final int window_header_right_button_select = 2130837769;
        public static final int window_header_spinner = 2130837771;
        public static final int wmy = 2130837772;
        public static final int xlistview_arrow = 2130837773;
    }

    public static final class layout {

        public static final int activity_about_wmy = 2130903040;
        public static final int activity_alliance_business = 2130903041;
        public static final int activity_basic_info = 2130903042;

        public static final int activity_carnival = 2130903043;
        public static final int activity_carnival_details = 2130903044;

        public static final int activity_contact_wmy = 2130903045;

        public static final int activity_delicious = 2130903046;
        public static final int activity_delicious_details = 2130903047;

        public static final int activity_guide = 2130903048;

        public static final int activity_home_page = 2130903049;
        public static final int activity_login = 2130903050;

        public static final int activity_more = 2130903051;
        public static final int activity_my_order = 2130903052;

        public static final int activity_order = 2130903053;
        public static final int activity_order_details = 2130903054;
        public static final int activity_order_submit = 2130903055;

        public static final int activity_password_setting = 2130903056;

        public static final int activity_popularity = 2130903057;
        public static final int activity_popularity_details = 2130903058;

        public static final int activity_product_reserve = 2130903059;
        public static final int activity_product_reserve_details = 2130903060;

        public static final int activity_project_introduction = 2130903061;

        public static final int activity_shop_details = 2130903062;
        public static final int activity_shop_point = 2130903063;
        public static final int activity_shop_search = 2130903064;
        public static final int activity_shop_setting = 2130903065;

        public static final int activity_today_wmy = 2130903066;
        public static final int activity_today_wmy_details = 2130903067;

        public static final int activity_wealth = 2130903068;

        public static final int activity_welcome = 2130903069;

        public static final int dialog_is_first = 2130903070;
        public static final int dialog_qr_code = 2130903071;

        public static final int drop_down_list_footer = 2130903072;
        public static final int drop_down_list_header = 2130903073;

        public static final int item_advert = 2130903074;
        public static final int item_carnival = 2130903075;
        public static final int item_delicious = 2130903076;

        public static final int item_my_order = 2130903077;
        public static final int item_order_details = 2130903078;
        public static final int item_photograph = 2130903079;
        public static final int item_popularity = 2130903080;
        public static final int item_product_reserve = 2130903081;
        public static final int item_spinner_popup = 2130903082;
        public static final int item_today_wmy = 2130903083;
        public static final int item_wealth = 2130903084;

        public static final int popup_baidu_map = 2130903085;

        public static final int remark = 2130903086;

        public static final int umeng_socialize_actionbar = 2130903087;
        public static final int umeng_socialize_at_item = 2130903088;
        public static final int umeng_socialize_at_overlay = 2130903089;
        public static final int umeng_socialize_at_view = 2130903090;
        public static final int umeng_socialize_base_alert_dialog = 2130903091;
        public static final int umeng_socialize_base_alert_dialog_button = 2130903092;
        public static final int umeng_socialize_bind_select_dialog = 2130903093;
        public static final int umeng_socialize_comment_content = 2130903094;
        public static final int umeng_socialize_comment_detail = 2130903095;
        public static final int umeng_socialize_comment_detail_nomap = 2130903096;
        public static final int umeng_socialize_comment_item = 2130903097;
        public static final int umeng_socialize_comment_more = 2130903098;
        public static final int umeng_socialize_comment_view = 2130903099;
        public static final int umeng_socialize_composer_header = 2130903100;
        public static final int umeng_socialize_failed_load_page = 2130903101;
        public static final int umeng_socialize_full_alert_dialog = 2130903102;
        public static final int umeng_socialize_full_alert_dialog_item = 2130903103;
        public static final int umeng_socialize_full_curtain = 2130903104;
        public static final int umeng_socialize_oauth_dialog = 2130903105;
        public static final int umeng_socialize_post_comment = 2130903106;
        public static final int umeng_socialize_post_comment_platform = 2130903107;
        public static final int umeng_socialize_post_share = 2130903108;
        public static final int umeng_socialize_pull_to_refresh_header = 2130903109;
        public static final int umeng_socialize_shareboard_item = 2130903110;
        public static final int umeng_socialize_simple_spinner_item = 2130903111;
        public static final int umeng_socialize_titile_bar = 2130903112;
        public static final int umeng_socialize_titile_bar_comment = 2130903113;
        public static final int umeng_socialize_ucenter = 2130903114;
        public static final int umeng_socialize_ucenter_platform_item = 2130903115;

        public static final int widget_advert = 2130903116;
        public static final int widget_guide = 2130903117;
        public static final int widget_list_view_footer = 2130903118;
        public static final int widget_list_view_header = 2130903119;
        public static final int widget_photograph = 2130903120;
        public static final int widget_progress_bar = 2130903121;
        public static final int widget_progress_bar_small = 2130903122;

        public static final int widget_spinner = 2130903123;
        public static final int widget_spinner_popup = 2130903124;
        public static final int widget_sudoku = 2130903125;

        public static final int window_header = 2130903126;
    }

    public static final class string {

        public static final int about_wmy_emil = 2131099655;
        public static final int about_wmy_header_name = 2131099656;
        public static final int about_wmy_info = 2131099657;
        public static final int about_wmy_phone = 2131099658;

        public static final int alliance_business_basic_info = 2131099659;
        public static final int alliance_business_cancel = 2131099660;
        public static final int alliance_business_header_name = 2131099661; //联盟商家_页面名称
        public static final int alliance_business_password_setting = 2131099662;
        public static final int alliance_business_product_reserve = 2131099663;
        public static final int alliance_business_shop_setting = 2131099664;

        public static final int app_name = 2131099665;

        public static final int baidu_map_progress_dialog_Location = 2131099666;

        public static final int basic_info_address = 2131099667;
        public static final int basic_info_balance = 2131099668;
        public static final int basic_info_header_name = 2131099669; //联盟商家_基本信息_页面名称
        public static final int basic_info_html = 2131099670;
        public static final int basic_info_name = 2131099671;
        public static final int basic_info_phone = 2131099672;
        public static final int basic_info_preset_info = 2131099673;
        public static final int basic_info_storeroom = 2131099674;

        public static final int carnival_details_header_name = 2131099675;
        public static final int carnival_details_share = 2131099676;
        public static final int carnival_header_name = 2131099677;

        public static final int com_facebook_loading = 2131099678;

        public static final int contact_wmy_add_weixin_friends = 2131099679;
        public static final int contact_wmy_address = 2131099680;
        public static final int contact_wmy_header_name = 2131099681;
        public static final int contact_wmy_introduction = 2131099682;
        public static final int contact_wmy_phone = 2131099683;
        public static final int contact_wmy_sina_microblog = 2131099684;
        public static final int contact_wmy_visit_website = 2131099685;

        public static final int delicious_details_header_name = 2131099686;
        public static final int delicious_details_share = 2131099687;
        public static final int delicious_header_name = 2131099688;

        public static final int facebook_app_id = 2131099689;

        public static final int home_page_alliance_business = 2131099690;
        public static final int home_page_carnival = 2131099691;
        public static final int home_page_contact_wmy = 2131099692;
        public static final int home_page_delicious = 2131099693;
        public static final int home_page_more = 2131099694;
        public static final int home_page_popularity = 2131099695;
        public static final int home_page_shop_search = 2131099696;
        public static final int home_page_today_wmy = 2131099697;
        public static final int home_page_wealth = 2131099698;


        public static final int image_content = 2131099699;

        public static final int list_view_footer_hint_normal = 2131099700;
        public static final int list_view_footer_hint_ready = 2131099701;
        public static final int list_view_header_hint_loading = 2131099702;
        public static final int list_view_header_hint_normal = 2131099703;
        public static final int list_view_header_hint_ready = 2131099704;
        public static final int list_view_header_last_time = 2131099705;

        public static final int login_header_name = 2131099706;
        public static final int login_password_hint = 2131099707;
        public static final int login_toast_fail = 2131099708;
        public static final int login_toast_success = 2131099709;
        public static final int login_user_name_hint = 2131099710;

        public static final int more_about_my = 2131099711;
        public static final int more_about_wmy = 2131099712;
        public static final int more_header_name = 2131099713;
        public static final int more_qr_code_share = 2131099714;
        public static final int more_share = 2131099715;
        public static final int more_update = 2131099716;

        public static final int my_order_header_name = 2131099717; //我的订单_页面名称

        public static final int order_details_address = 2131099718;
        public static final int order_details_header_name = 2131099719;
        public static final int order_details_name = 2131099720;
        public static final int order_details_number = 2131099721;
        public static final int order_details_phone = 2131099722;
        public static final int order_details_preset_info = 2131099723;
        public static final int order_details_total = 2131099724;
        public static final int order_details_unit = 2131099725;
        public static final int order_header_name = 2131099726;
        public static final int order_predetermined_product = 2131099727;
        public static final int order_progress_dialog_message = 2131099728;
        public static final int order_submit_address = 2131099729;
        public static final int order_submit_header_name = 2131099730;
        public static final int order_submit_number = 2131099731;
        public static final int order_submit_phone = 2131099732;
        public static final int order_toast_fail = 2131099733;
        public static final int order_toast_success = 2131099734;
        public static final int order_total = 2131099735;
        public static final int order_unit = 2131099736;


        public static final int password_setting_confirm_new_password_hint = 2131099737;

        public static final int password_setting_header_name = 2131099738;
        public static final int password_setting_new_password = 2131099739;
        public static final int password_setting_new_password_hint = 2131099740;
        public static final int password_setting_old_password = 2131099741;
        public static final int password_setting_old_password_hint = 2131099742;
        public static final int password_setting_toast_fail = 2131099743;
        public static final int password_setting_toast_success = 2131099744;

        public static final int popularity_details_header_name = 2131099745;
        public static final int popularity_details_share = 2131099746;
        public static final int popularity_header_name = 2131099747;

        public static final int product_reserve_details_header_name = 2131099748;
        public static final int product_reserve_my_order = 2131099749;

        public static final int progress_dialog_message = 2131099750;
        public static final int project_introduction_header_name = 2131099751;

        public static final int pull_to_refresh_pull_label = 2131099752;
        public static final int pull_to_refresh_refreshing_label = 2131099753;
        public static final int pull_to_refresh_release_label = 2131099754;
        public static final int pull_to_refresh_tap_label = 2131099755;

        public static final int shop_details_header_name = 2131099756;
        public static final int shop_search_header_name = 2131099757;

        public static final int shop_setting_header_name = 2131099758;
        public static final int shop_setting_number = 2131099759;
        public static final int shop_setting_phone = 2131099760;
        public static final int shop_setting_progress_dialog_delete_photo = 2131099761;
        public static final int shop_setting_progress_dialog_modify_photo = 2131099762;
        public static final int shop_setting_progress_dialog_upload_phone = 2131099763;
        public static final int shop_setting_toast_delete_photo_fail = 2131099764;
        public static final int shop_setting_toast_delete_photo_success = 2131099765;
        public static final int shop_setting_toast_upload_modify_fail = 2131099766;
        public static final int shop_setting_toast_upload_modify_success = 2131099767;
        public static final int shop_setting_toast_upload_photo_fail = 2131099768;
        public static final int shop_setting_toast_upload_photo_success = 2131099769;

        public static final int toast_error = 2131099770;
        public static final int toast_fail = 2131099771;
        public static final int toast_once_again = 2131099772;
        public static final int toast_select_goods_mode = 2131099773;
        public static final int toast_select_ware = 2131099774;
        public static final int toast_success = 2131099775;

        public static final int today_wmy_details_header_name = 2131099776;
        public static final int today_wmy_details_share = 2131099777;
        public static final int today_wmy_header_name = 2131099778;

        public static final int umeng_example_home_btn_plus = 2131099779;
        public static final int umeng_socialize_back = 2131099780;
        public static final int umeng_socialize_cancel_btn_str = 2131099781;
        public static final int umeng_socialize_comment = 2131099782;
        public static final int umeng_socialize_comment_detail = 2131099783;
        public static final int umeng_socialize_content_hint = 2131099784;
        public static final int umeng_socialize_friends = 2131099785;
        public static final int umeng_socialize_img_des = 2131099786;
        public static final int umeng_socialize_login = 2131099787;
        public static final int umeng_socialize_login_qq = 2131099788;
        public static final int umeng_socialize_msg_hor = 2131099789;
        public static final int umeng_socialize_msg_min = 2131099790;
        public static final int umeng_socialize_msg_sec = 2131099791;
        public static final int umeng_socialize_near_At = 2131099792;
        public static final int umeng_socialize_network_break_alert = 2131099793;
        public static final int umeng_socialize_send = 2131099794;
        public static final int umeng_socialize_send_btn_str = 2131099795;
        public static final int umeng_socialize_share = 2131099796;
        public static final int umeng_socialize_share_content = 2131099797;
        public static final int umeng_socialize_text_add_custom_platform = 2131099798;
        public static final int umeng_socialize_text_authorize = 2131099799;
        public static final int umeng_socialize_text_choose_account = 2131099800;
        public static final int umeng_socialize_text_comment_hint = 2131099801;
        public static final int umeng_socialize_text_douban_key = 2131099802;
        public static final int umeng_socialize_text_friend_list = 2131099803;
        public static final int umeng_socialize_text_loading_message = 2131099804;
        public static final int umeng_socialize_text_login_fail = 2131099805;
        public static final int umeng_socialize_text_qq_key = 2131099806;
        public static final int umeng_socialize_text_qq_zone_key = 2131099807;
        public static final int umeng_socialize_text_renren_key = 2131099808;
        public static final int umeng_socialize_text_sina_key = 2131099809;
        public static final int umeng_socialize_text_tencent_key = 2131099810;
        public static final int umeng_socialize_text_tencent_no_connection = 2131099811;
        public static final int umeng_socialize_text_tencent_no_install = 2131099812;
        public static final int umeng_socialize_text_tencent_oauth_login_fail = 2131099813;
        public static final int umeng_socialize_text_tencent_version_no_match = 2131099814;
        public static final int umeng_socialize_text_ucenter = 2131099815;
        public static final int umeng_socialize_text_unauthorize = 2131099816;
        public static final int umeng_socialize_text_visitor = 2131099817;
        public static final int umeng_socialize_text_waitting = 2131099818;
        public static final int umeng_socialize_text_waitting_message = 2131099819;
        public static final int umeng_socialize_text_waitting_qq = 2131099820;
        public static final int umeng_socialize_text_waitting_redirect = 2131099821;
        public static final int umeng_socialize_text_waitting_share = 2131099822;
        public static final int umeng_socialize_text_waitting_weixin = 2131099823;
        public static final int umeng_socialize_text_waitting_weixin_circle = 2131099824;
        public static final int umeng_socialize_text_waitting_yixin = 2131099825;
        public static final int umeng_socialize_text_waitting_yixin_circle = 2131099826;
        public static final int umeng_socialize_text_weixin_circle_key = 2131099827;
        public static final int umeng_socialize_text_weixin_key = 2131099828;
        public static final int umeng_socialize_tip_blacklist = 2131099829;
        public static final int umeng_socialize_tip_loginfailed = 2131099830;
        public static final int umeng_socialize_ucenter_login_title_guide = 2131099831;
        public static final int umeng_socialize_ucenter_login_title_platform = 2131099832;
        public static final int wealth_header_name = 2131099833;

        //下拉列表框内容
        public static final int drop_down_list_header_pull_text = 2131099653; //下拉列表_头_下拉可以刷新
        public static final int drop_down_list_header_default_text = 2131099651; //下拉列表_头_页面初始化文本
        public static final int drop_down_list_header_loading_text = 2131099652; //下拉列表_头_正在加载中
        public static final int drop_down_list_header_release_text = 2131099654; //下拉列表_头_放开加载文本

        public static final int drop_down_list_footer_default_text = 2131099648; //下拉列表_尾部_页面初始化文本
        public static final int drop_down_list_footer_loading_text = 2131099649; //下拉列表_尾部_正在加载文本
        public static final int drop_down_list_footer_no_more_text = 2131099650; //下拉列表_尾部_没有更多文本


    }

    public static final class styleable {

        public static final int[] drop_down_list_attr = { //自定义下拉列表属性
            R.attr.isDropDownStyle, //判断是否开启下拉的风格
            R.attr.isOnBottomStyle,
            R.attr.isAutoLoadOnBottom //判断是否在最底部的时候自动加载
        };

        public static final int drop_down_list_attr_isDropDownStyle = 0;
        public static final int drop_down_list_attr_isOnBottomStyle = 1;
        public static final int drop_down_list_attr_isAutoLoadOnBottom = 2;
    }

    public static final class style {

        public static final int AppBaseTheme = 2131034112;

        public static final int AppTheme = 2131034113;

        public static final int dialog = 2131034116; //dialog

        public static final int drop_down_list_footer_progress_bar_style = 2131034118; //下拉列表_加载进度条_风格
        public static final int drop_down_list_footer_font_style = 2131034117; //下拉列表_加载文本_风格
        public static final int drop_down_list_header_font_style = 2131034119; //下拉列表_头部标题_风格
        public static final int drop_down_list_header_progress_bar_style = 2131034120;
        public static final int drop_down_list_header_second_font_style = 2131034121;

        //分享
        public static final int Theme_UMDefault = 2131034114;
        public static final int Theme_UMDialog = 2131034115;
        public static final int umeng_socialize_action_bar_item_im = 2131034122;
        public static final int umeng_socialize_action_bar_item_tv = 2131034123;
        public static final int umeng_socialize_action_bar_itemlayout = 2131034124;
        public static final int umeng_socialize_dialog_anim_fade = 2131034125;
        public static final int umeng_socialize_dialog_animations = 2131034126;
        public static final int umeng_socialize_divider = 2131034127;
        public static final int umeng_socialize_edit_padding = 2131034128;
        public static final int umeng_socialize_list_item = 2131034129;
        public static final int umeng_socialize_popup_dialog = 2131034130;
        public static final int umeng_socialize_popup_dialog_anim = 2131034131;
        public static final int umeng_socialize_shareboard_animation = 2131034132;
    }

    public static final class color {

        public static final int app_background_color = 2131165184; //主界面的背景色
        public static final int black = 2131165185; //黑色
        public static final int drop_down_list_footer_font_color = 2131165186; //下拉列表_尾部_字体颜色
        public static final int drop_down_list_header_font_color = 2131165187; //下拉列表_头部_字体颜色
        public static final int drop_down_list_header_second_font_color = 2131165188;
        public static final int gray = 2131165189; //灰色
        public static final int red = 2131165190; //红色
        public static final int transparent = 2131165191; //透明色

        //分享
        public static final int umeng_socialize_color_group = 2131165192;
        public static final int umeng_socialize_comments_bg = 2131165193;
        public static final int umeng_socialize_divider = 2131165194;
        public static final int umeng_socialize_edit_bg = 2131165195;
        public static final int umeng_socialize_grid_divider_line = 2131165196;
        public static final int umeng_socialize_list_item_bgcolor = 2131165197;
        public static final int umeng_socialize_list_item_textcolor = 2131165198;
        public static final int umeng_socialize_text_friends_list = 2131165199;
        public static final int umeng_socialize_text_share_content = 2131165200;
        public static final int umeng_socialize_text_time = 2131165201;
        public static final int umeng_socialize_text_title = 2131165202;
        public static final int umeng_socialize_text_ucenter = 2131165203;
        public static final int umeng_socialize_ucenter_bg = 2131165204;

        public static final int white = 2131165205;

    }

    public static final class dimen {

        public static final int alphabet_size = 2131230720;

        public static final int drop_down_list_footer_button_height = 2131230721; //下拉列表_尾_点击加载按钮的高度
        public static final int drop_down_list_footer_button_margin_left = 2131230722;
        public static final int drop_down_list_footer_progress_bar_height = 2131230723;
        public static final int drop_down_list_header_padding_bottom = 2131230724;
        public static final int drop_down_list_header_padding_top = 2131230725; //下拉列表头_头_上内边距
        public static final int drop_down_list_header_progress_bar_height = 2131230726;
        public static final int drop_down_list_header_release_min_distance = 2131230727;

        //分享
        public static final int umeng_socialize_pad_window_height = 2131230728;
        public static final int umeng_socialize_pad_window_width = 2131230729;

    }

    public static final class anim {

        //分享
        public static final int umeng_socialize_fade_in = 2130968576;
        public static final int umeng_socialize_fade_out = 2130968577;
        public static final int umeng_socialize_shareboard_animation_in = 2130968578;
        public static final int umeng_socialize_shareboard_animation_out = 2130968579;
        public static final int umeng_socialize_slide_in_from_bottom = 2130968580;
        public static final int umeng_socialize_slide_out_from_bottom = 2130968581;
    }

    public static final class attr {

        public static final int isDropDownStyle = 2130771968;
        public static final int isOnBottomStyle = 2130771969;
        public static final int isAutoLoadOnBottom = 2130771970;

    }

    public static final class id {

       //项目
        public static final int about_wmy_content = 2131296257;

        public static final int alliance_business_basic_info = 2131296260;
        public static final int alliance_business_password_setting = 2131296261;
        public static final int alliance_business_product_reserve = 2131296258;
        public static final int alliance_business_shop_setting = 2131296259;

        public static final int basic_html = 2131296268;
        public static final int basic_info_address = 2131296265;
        public static final int basic_info_balance = 2131296264;
        public static final int basic_info_info = 2131296263;
        public static final int basic_info_name = 2131296267;
        public static final int basic_info_phone = 2131296266;
        public static final int basic_info_progress_bar = 2131296262;

        public static final int carnival_details_content = 2131296271; //嘉年华_详情页_详情内容
        public static final int carnival_details_progress_bar = 2131296270; //嘉年华_详情页_进度条
        public static final int carnival_list_view = 2131296269; //嘉年华

        public static final int contact_wmy_add_weixin_friends = 2131296277; //加微信好友
        public static final int contact_wmy_address = 2131296276; //地址View
        public static final int contact_wmy_info = 2131296273; //内容信息
        public static final int contact_wmy_introduction = 2131296274;
        public static final int contact_wmy_phone = 2131296275;
        public static final int contact_wmy_progress_bar = 2131296272; //进度条
        public static final int contact_wmy_sina_microblog = 2131296278; //新浪微博点击区域块
        public static final int contact_wmy_visit_website = 2131296279;

        public static final int delicious_details_content = 2131296282;
        public static final int delicious_details_progress_bar = 2131296281;
        public static final int delicious_list_view = 2131296280;

        public static final int dialog_account = 2131296371;
        public static final int dialog_first_tv = 2131296369;
        public static final int dialog_qr_code = 2131296370;
        public static final int dialog_two_tv = 2131296368;

        public static final int drop_down_list_footer_button = 2131296373;
        public static final int drop_down_list_footer_progress_bar = 2131296372; //下拉列表_尾部_加载进度条
        public static final int drop_down_list_header_default_text = 2131296377; //下拉列表头_hint_文本
        public static final int drop_down_list_header_default_text_layout = 2131296375;
        public static final int drop_down_list_header_image = 2131296376;
        public static final int drop_down_list_header_progress_bar = 2131296374; //下拉列表_头部_加载进度条
        public static final int drop_down_list_header_second_text = 2131296378;

        public static final int guide_guide = 2131296283;

        public static final int header = 2131296466;

        public static final int home_page_advert = 2131296284;
        public static final int home_page_alliance_business = 2131296291;
        public static final int home_page_carnival = 2131296288;
        public static final int home_page_contact_wmy = 2131296292;
        public static final int home_page_delicious = 2131296286;
        public static final int home_page_more = 2131296293;
        public static final int home_page_popularity = 2131296287;
        public static final int home_page_shop_search = 2131296289;
        public static final int home_page_today_wmy = 2131296285;
        public static final int home_page_wealth = 2131296290;

        public static final int item_carnival_content = 2131296381; //嘉年华_内容
        public static final int item_carnival_image = 2131296379; //嘉年华_图片
        public static final int item_carnival_title = 2131296380; //嘉年华_标题

        public static final int item_delicious_content = 2131296384;
        public static final int item_delicious_image = 2131296382;
        public static final int item_delicious_title = 2131296383;
        public static final int item_delicious_type = 2131296385;

        public static final int item_my_order_com = 2131296390; //我的订单_商家名称
        public static final int item_my_order_data = 2131296388; //我的订单_时间
        public static final int item_my_order_number = 2131296386; //我的订单_订单号
        public static final int item_my_order_status = 2131296387; //我的订单_订单状态
        public static final int item_my_order_total = 2131296389; //我的订单_汇总

        public static final int item_order_details_name = 2131296391; //明细订单_项目名称
        public static final int item_order_details_num = 2131296392; //明细订单_项目数量
        public static final int item_order_details_price = 2131296393; //明细订单_项目价格

        public static final int item_photograph_photo = 2131296394;

        public static final int item_popularity_content = 2131296397;
        public static final int item_popularity_image = 2131296395;
        public static final int item_popularity_title = 2131296396;

        public static final int item_product_reserve_name = 2131296398; //商品预定_名称
        public static final int item_product_reserve_num = 2131296401; //商品预定_数量TextView
        public static final int item_product_reserve_price = 2131296399; //商品预定_价格
        public static final int item_product_reserve_price_minus = 2131296400; //商品预定_价格_减号
        public static final int item_product_reserve_price_plus = 2131296402; //商品预定_价格_加号

        public static final int item_today_wmy_content = 2131296405;
        public static final int item_today_wmy_image = 2131296403;
        public static final int item_today_wmy_title = 2131296404;

        public static final int item_wealth = 2131296406;
        public static final int item_wealth_text = 2131296407;

        public static final int listView = 2131296434;
        public static final int list_view_footer_hint_textview = 2131296541; //提示Tv
        public static final int list_view_footer_content = 2131296539;
        public static final int list_view_footer_progressbar = 2131296540;

        public static final int list_view_header_text = 2131296543;
        public static final int list_view_header_arrow = 2131296546;
        public static final int list_view_header_content = 2131296542;
        public static final int list_view_header_progressbar = 2131296547;

        public static final int login_login = 2131296299;
        public static final int login_password = 2131296297;
        public static final int login_user_info = 2131296295; //用户信息
        public static final int login_user_name = 2131296296;
        public static final int login_user_progress_bar = 2131296294;

        public static final int main = 2131296559;

        public static final int more_about_my = 2131296302;
        public static final int more_about_wmy = 2131296301;
        public static final int more_feedback = 2131296256; //意见建议Layout
        public static final int more_qr_code_share = 2131296303;
        public static final int more_share = 2131296300; //更多_分享
        public static final int more_update = 2131296305; //更多_升级
        public static final int more_yinsi = 2131296304; //更多_隐私策略

        public static final int my_order_list_view = 2131296306; //我的订单_列表组件

        public static final int order_details_address = 2131296320;
        public static final int order_details_info = 2131296316;
        public static final int order_details_list = 2131296319; //订单明细_项目列表
        public static final int order_details_name = 2131296322; //订单明细_用户名称
        public static final int order_details_number = 2131296317; //订单明细_订单号
        public static final int order_details_phone = 2131296321; //订单明细_用户电话
        public static final int order_details_progress_bar = 2131296315; //订单明细_进度条
        public static final int order_details_total = 2131296318; //订单明细_订单汇总

        public static final int order_goods_mode = 2131296308; //订单列表_分组单选框
        public static final int radio0 = 2131296309;
        public static final int radio1 = 2131296310;
        public static final int radio2 = 2131296311;
        public static final int order_list_view = 2131296307; //订购列表View
        public static final int order_remark = 2131296312;
        public static final int order_submit = 2131296314; //订单提交_提交Button
        public static final int order_submit_address = 2131296324; //订单提交_用户地址
        public static final int order_submit_oid = 2131296323; //订单提交_订单号
        public static final int order_submit_pay = 2131296326; //订单提交_立即支付Button
        public static final int order_submit_phone = 2131296325; //订单提交_用户电话
        public static final int order_total = 2131296313;

        public static final int password_setting_alter = 2131296330; //修改密码Button
        public static final int password_settting_confirm_new_password = 2131296329; //确认新密码
        public static final int password_settting_new_password = 2131296328; //新密码
        public static final int password_settting_old_password = 2131296327; //旧密码

        public static final int photograph_grid_view = 2131296548;

        public static final int popularity_details_content = 2131296333;
        public static final int popularity_details_progress_bar = 2131296332;
        public static final int popularity_list_view = 2131296331;

        public static final int product_reserve_clearing = 2131296337;
        public static final int product_reserve_details_content = 2131296339; //项目预定_详情显示
        public static final int product_reserve_details_progress_bar = 2131296338; //项目预定_详情_进度条
        public static final int product_reserve_list_view = 2131296335;
        public static final int product_reserve_progress_bar = 2131296334; //项目预定_进度条
        public static final int product_reserve_total = 2131296336;

        public static final int progress_bar_parent = 2131296481;

        public static final int project_introduction_content = 2131296341; //项目介绍_页面内容填充
        public static final int project_introduction_progress_bar = 2131296340; //项目介绍_进度条

        public static final int pull_to_refresh_image = 2131296506;
        public static final int pull_to_refresh_progress = 2131296505;
        public static final int pull_to_refresh_text = 2131296507;
        public static final int pull_to_refresh_updated_at = 2131296508;

        public static final int shop_details_advert = 2131296344;
        public static final int shop_details_info = 2131296343;
        public static final int shop_details_progress_bar = 2131296342;
        public static final int shop_details_tel = 2131296345;
        public static final int shop_details_address = 2131296348; //商铺地址
        public static final int shop_details_number = 2131296349; //商铺编号
        public static final int shop_details_phone = 2131296346; //商铺手机号码
        public static final int shop_details_point = 2131296347;

        public static final int shop_point_map_view = 2131296350; //商店点在地图上的位置

        public static final int shop_search_map_view = 2131296351; //商店搜索地图控件
        public static final int shop_search_content = 2131296353;
        public static final int shop_search_next = 2131296354; //商铺下一页
        public static final int shop_search_prew = 2131296352; //商铺上一页

        public static final int shop_setting_info = 2131296356;
        public static final int shop_setting_number = 2131296359; //商铺设置_编号
        public static final int shop_setting_phone = 2131296358; //商铺设置_手机
        public static final int shop_setting_photograph = 2131296357; //店铺设置拍照
        public static final int shop_setting_progress_bar = 2131296355; //商店设置_进度条
        public static final int shop_setting_submit = 2131296360; //商铺设置提交修改

        public static final int slideBar = 2131296435;

        public static final int spinner = 2131296298;

        public static final int section = 2131296428;

        public static final int title = 2131296431;

        public static final int search_text = 2131296433; //搜索栏EditText

        public static final int today_wmy_details_content = 2131296363;
        public static final int today_wmy_details_progress_bar = 2131296362;
        public static final int today_wmy_list_view = 2131296361;


        public static final int umeng_socialize_action_comment_im = 2131296413;

        public static final int umeng_socialize_action_comment_tv = 2131296414;

        public static final int umeng_socialize_action_like_tv = 2131296418;
        public static final int umeng_socialize_action_pv_im = 2131296426;

        public static final int umeng_socialize_action_pv_tv = 2131296427;
        public static final int umeng_socialize_action_share_im = 2131296421;

        public static final int umeng_socialize_action_share_tv = 2131296422;
        public static final int umeng_socialize_action_user_center_im = 2131296424;

        public static final int umeng_socialize_action_user_center_tv = 2131296425;
        public static final int umeng_socialize_alert_body = 2131296438;

        public static final int umeng_socialize_alert_button = 2131296440;
        public static final int umeng_socialize_alert_footer = 2131296439;

        public static final int umeng_socialize_avatar_imv = 2131296429;
        public static final int umeng_socialize_bind_cancel = 2131296447;

        public static final int umeng_socialize_bind_douban = 2131296445;
        public static final int umeng_socialize_bind_no_tip = 2131296446;

        public static final int umeng_socialize_bind_qzone = 2131296441;
        public static final int umeng_socialize_bind_renren = 2131296444;

        public static final int umeng_socialize_bind_sina = 2131296443;
        public static final int umeng_socialize_bind_tel = 2131296442;

        public static final int umeng_socialize_comment_avatar = 2131296450;
        public static final int umeng_socialize_comment_bt = 2131296412;
        public static final int umeng_socialize_comment_item = 2131296448;

        public static final int umeng_socialize_comment_item_content = 2131296452;
        public static final int umeng_socialize_comment_item_has_location = 2131296454;
        public static final int umeng_socialize_comment_item_name = 2131296451;

        public static final int umeng_socialize_comment_item_profile_gp = 2131296449;
        public static final int umeng_socialize_comment_item_time = 2131296453;
        public static final int umeng_socialize_comment_list = 2131296464;

        public static final int umeng_socialize_comment_list_progress = 2131296465;
        public static final int umeng_socialize_comment_more_root = 2131296458;
        public static final int umeng_socialize_comment_write = 2131296463;

        public static final int umeng_socialize_content = 2131296459;
        public static final int umeng_socialize_divider = 2131296534;
        public static final int umeng_socialize_first_area = 2131296470;

        public static final int umeng_socialize_first_area_title = 2131296469;
        public static final int umeng_socialize_follow = 2131296478;
        public static final int umeng_socialize_follow_check = 2131296479;

        public static final int umeng_socialize_follow_layout = 2131296497;
        public static final int umeng_socialize_full_alert_dialog_divider = 2131296476;

        public static final int umeng_socialize_full_alert_dialog_item_icon = 2131296473;
        public static final int umeng_socialize_full_alert_dialog_item_status = 2131296475;

        public static final int umeng_socialize_full_alert_dialog_item_text = 2131296474;
        public static final int umeng_socialize_funcation_area = 2131296411;

        public static final int umeng_socialize_ic = 2131296522;
        public static final int umeng_socialize_icon = 2131296531;
        public static final int umeng_socialize_info = 2131296457;
        public static final int umeng_socialize_like_bt = 2131296415;

        public static final int umeng_socialize_like_bt_progress = 2131296419;
        public static final int umeng_socialize_like_bt_show = 2131296416;
        public static final int umeng_socialize_like_icon = 2131296417;
        public static final int umeng_socialize_line_edit = 2131296462;
        public static final int umeng_socialize_line_serach = 2131296432;
        public static final int umeng_socialize_load_error = 2131296520;
        public static final int umeng_socialize_location_ic = 2131296487;
        public static final int umeng_socialize_location_progressbar = 2131296488;

        public static final int umeng_socialize_loginAddr = 2131296527;
        public static final int umeng_socialize_loginButton = 2131296526;
        public static final int umeng_socialize_loginNm = 2131296524;
        public static final int umeng_socialize_login_switch = 2131296525;
        public static final int umeng_socialize_map = 2131296455;
        public static final int umeng_socialize_map_invisable = 2131296456;
        public static final int umeng_socialize_msg = 2131296532;
        public static final int umeng_socialize_pb = 2131296461;
        public static final int umeng_socialize_post_comment_bottom_area = 2131296483;
        public static final int umeng_socialize_post_comment_edittext = 2131296490;
        public static final int umeng_socialize_post_comment_fetch_img = 2131296484;
        public static final int umeng_socialize_post_comment_location = 2131296485;
        public static final int umeng_socialize_post_comment_previewImg = 2131296486;
        public static final int umeng_socialize_post_comment_titlebar = 2131296482;
        public static final int umeng_socialize_post_cws_ic = 2131296491;
        public static final int umeng_socialize_post_cws_selected = 2131296492;
        public static final int umeng_socialize_post_fetch_image = 2131296496;
        public static final int umeng_socialize_post_ws_area = 2131296489;
        public static final int umeng_socialize_progress = 2131296436;

        public static final int umeng_socialize_second_area = 2131296472;
        public static final int umeng_socialize_second_area_title = 2131296471;
        public static final int umeng_socialize_share_area = 2131296528;
        public static final int umeng_socialize_share_at = 2131296499;
        public static final int umeng_socialize_share_bottom_area = 2131296495;
        public static final int umeng_socialize_share_bt = 2131296420;
        public static final int umeng_socialize_share_config_area = 2131296530;
        public static final int umeng_socialize_share_edittext = 2131296503;
        public static final int umeng_socialize_share_location = 2131296498;
        public static final int umeng_socialize_share_previewImg = 2131296500;
        public static final int umeng_socialize_share_previewImg_progressbar = 2131296502;
        public static final int umeng_socialize_share_previewImg_remove = 2131296501;
        public static final int umeng_socialize_share_root = 2131296493;
        public static final int umeng_socialize_share_titlebar = 2131296494;
        public static final int umeng_socialize_share_tv = 2131296529;
        public static final int umeng_socialize_share_word_num = 2131296504;
        public static final int umeng_socialize_shareboard_image = 2131296509;
        public static final int umeng_socialize_shareboard_pltform_name = 2131296510;
        public static final int umeng_socialize_spinner_img = 2131296511;
        public static final int umeng_socialize_spinner_txt = 2131296512;

        public static final int umeng_socialize_text = 2131296460;
        public static final int umeng_socialize_text_view = 2131296430;

        public static final int umeng_socialize_tipinfo = 2131296437;
        public static final int umeng_socialize_title = 2131296467;
        public static final int umeng_socialize_title_bar_leftBt = 2131296513;
        public static final int umeng_socialize_title_bar_middleTv = 2131296514;
        public static final int umeng_socialize_title_bar_middle_tab = 2131296515;
        public static final int umeng_socialize_title_bar_rightBt = 2131296518;
        public static final int umeng_socialize_title_bar_rightBt_progress = 2131296519;
        public static final int umeng_socialize_title_middle_left = 2131296516;
        public static final int umeng_socialize_title_middle_right = 2131296517;
        public static final int umeng_socialize_title_tv = 2131296523;
        public static final int umeng_socialize_titlebar = 2131296477;
        public static final int umeng_socialize_toggle = 2131296533;
        public static final int umeng_socialize_ucenter_info = 2131296521;
        public static final int umeng_socialize_user_center_bt = 2131296423;
        public static final int umeng_xp_ScrollView = 2131296468;

        public static final int wealth_add = 2131296367;
        public static final int wealth_info = 2131296365;
        public static final int wealth_list = 2131296366;
        public static final int wealth_progress_bar = 2131296364;

        public static final int webView = 2131296480;

        public static final int widget_progress_bar = 2131296549;
        public static final int widget_progress_bar_message = 2131296550;
        public static final int widget_progress_bar_refurbish = 2131296551;
        public static final int widget_progress_bar_small = 2131296552;
        public static final int widget_progress_bar_small_message = 2131296553;
        public static final int widget_spinner_header = 2131296554;
        public static final int widget_spinner_header_image = 2131296556;
        public static final int widget_spinner_header_text = 2131296555;
        public static final int widget_spinner_popup_list = 2131296557;

        public static final int window_header_back = 2131296560;
        public static final int window_header_logo = 2131296562;
        public static final int window_header_name = 2131296561;
        public static final int window_header_right_button = 2131296564;
        public static final int window_header_right_progress_bar = 2131296565;
        public static final int window_header_widget_menu = 2131296563;

        public static final int xlistview_header_hint_textview = 2131296544; //下拉_刷新_显示内容
        public static final int xlistview_header_time = 2131296545; //下拉_刷新_更新时间

        public static final int advert_view_pager = 2131296535;
        public static final int advert_indicator_light = 2131296536;

        public static final int sudoku_grid_view = 2131296558;

        public static final int popup_baidu_map_search = 2131296409;
        public static final int popup_baidu_map_close = 2131296408;
        public static final int remark = 2131296410;

        public static final int guide_view_pager = 2131296537;
        public static final int guide_indicator_light = 2131296538;
    }
}
