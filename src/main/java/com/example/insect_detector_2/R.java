package com.example.insect_detector_2;

public final class R {
  private R() {}

  public static final class attr {
    public static final int animateOnBoundary = 2130968672;
    /** Automatically run the slideshow. */
    public static final int autoPlay = 2130968686;
    public static final int centered = 2130968784;
    /** If true, disables auto play if user do anything on carousel. */
    public static final int disableAutoPlayOnUserInteraction = 2130969015;
    public static final int fillColor = 2130969102;
    /** Specific gravity values for carousel */
    public static final int indicatorGravity = 2130969205;
    /** Defines horizontal margin between each indicator */
    public static final int indicatorMarginHorizontal = 2130969207;
    /** Defines vertical margin between each indicator */
    public static final int indicatorMarginVertical = 2130969208;
    public static final int indicatorOrientation = 2130969209;
    /** Whether to show or hide indicator. */
    public static final int indicatorVisibility = 2130969211;
    public static final int pageColor = 2130969498;
    /** Set the page transform interval of carousel. */
    public static final int pageTransformInterval = 2130969499;
    public static final int pageTransformer = 2130969500;
    public static final int radius = 2130969552;
    /** carousel will swipe image after this time interval */
    public static final int slideInterval = 2130969647;
    public static final int snap = 2130969652;
    public static final int strokeColor = 2130969685;
    /** Defines the width of the stroke */
    public static final int strokeWidth = 2130969686;
    public static final int vpiCirclePageIndicatorStyle = 2130969906;

    private attr() {}
  }
  public static final class bool {
    public static final int default_circle_indicator_centered = 2131034114;
    public static final int default_circle_indicator_snap = 2131034115;

    private bool() {}
  }
  public static final class color {
    public static final int ad_bg_color = 2131099675;
    public static final int app_bg_color = 2131099686;
    public static final int app_bg_color_main = 2131099687;
    public static final int black = 2131099714;
    public static final int blue_theme_color = 2131099715;
    public static final int blue_theme_light_color = 2131099716;
    public static final int colorBlack = 2131099734;
    public static final int colorTextDark = 2131099735;
    public static final int colorTextExtraLight = 2131099736;
    public static final int colorTextLight = 2131099737;
    public static final int colorTextMid = 2131099738;
    public static final int colorWhite = 2131099739;
    public static final int color_ads_button = 2131099740;
    public static final int default_circle_indicator_fill_color = 2131099752;
    public static final int default_circle_indicator_page_color = 2131099753;
    public static final int default_circle_indicator_stroke_color = 2131099754;
    public static final int extra_light = 2131099807;
    public static final int extra_light_devider = 2131099808;
    public static final int get_premium_yellow = 2131099811;
    public static final int gray = 2131099812;
    public static final int light_gray = 2131099816;
    public static final int light_text_color = 2131099817;
    public static final int metallic_green = 2131100233;
    public static final int premium_yellow = 2131100288;
    public static final int reels_stroke_yellow = 2131100301;
    public static final int seperator_color = 2131100308;
    public static final int shimmer_effect_color = 2131100309;
    public static final int spotted_bg_color = 2131100310;
    public static final int text_color = 2131100320;
    public static final int text_color_orange = 2131100321;
    public static final int vpi__background_holo_dark = 2131100350;
    public static final int vpi__background_holo_light = 2131100351;
    public static final int vpi__bright_foreground_disabled_holo_dark = 2131100352;
    public static final int vpi__bright_foreground_disabled_holo_light = 2131100353;
    public static final int vpi__bright_foreground_holo_dark = 2131100354;
    public static final int vpi__bright_foreground_holo_light = 2131100355;
    public static final int vpi__bright_foreground_inverse_holo_dark = 2131100356;
    public static final int vpi__bright_foreground_inverse_holo_light = 2131100357;
    public static final int white = 2131100358;
    public static final int white_transparant = 2131100359;
    public static final int yellow = 2131100360;

    private color() {}
  }
  public static final class dimen {
    public static final int _12sdp = 2131165216;
    public static final int _14sdp = 2131165238;
    public static final int back_image_padding = 2131165970;
    public static final int corner_radius = 2131165984;
    public static final int create_post_images_dimen = 2131165985;
    public static final int create_post_images_padding = 2131165986;
    public static final int create_profile_pencil_dimen = 2131165987;
    public static final int deal_for_text_size = 2131165988;
    public static final int deal_name_tv_size = 2131165989;
    public static final int deal_no_views_text_size = 2131165990;
    public static final int deal_per_month_tv_size = 2131165991;
    public static final int deal_view_percentage_text_size = 2131165992;
    public static final int deal_view_price_text_size = 2131165993;
    /** Default indicator properties */
    public static final int default_circle_indicator_radius = 2131165995;
    public static final int default_circle_indicator_stroke_width = 2131165996;
    public static final int default_indicator_margin_horizontal = 2131165998;
    public static final int default_indicator_margin_vertical = 2131165999;
    public static final int dialog_margin_top = 2131166049;
    public static final int divider_margin_start_end = 2131166052;
    public static final int divider_margin_top = 2131166053;
    public static final int gallery_folder_item_radius = 2131166092;
    public static final int half_bottom_curved_radius = 2131166093;
    public static final int insect_spider_butterflies_button_dimen = 2131166101;
    public static final int insect_spider_butterflies_height = 2131166102;
    public static final int insect_spider_image_dimen = 2131166103;
    public static final int intrinsic_margin = 2131166104;
    public static final int intrinsic_padding = 2131166105;
    public static final int item_offset = 2131166106;
    public static final int like_remark_data_margin_dimen = 2131166110;
    public static final int main_view_gallery_camera_image_dimen = 2131166267;
    public static final int number_of_margin_start = 2131166515;
    public static final int padding_of_background = 2131166516;
    public static final int page_margin = 2131166517;
    public static final int post_details_like_remark_img_dimen = 2131166518;
    public static final int post_details_like_remark_img_padding = 2131166519;
    public static final int post_details_share_fav_img_dimen = 2131166520;
    public static final int post_item_like_comment_icon_dimen = 2131166521;
    public static final int post_list_item_image_height = 2131166522;
    public static final int premium_tick_iv_padding = 2131166523;
    public static final int premium_tick_view_start_margin = 2131166524;
    public static final int premium_tick_view_top_margin = 2131166525;
    public static final int profile_name_text_size = 2131166526;
    public static final int scan_identify_margin_start_end_dimen = 2131166528;
    public static final int tick_textview_margin_start = 2131166544;
    public static final int tick_textview_text_size = 2131166545;
    public static final int tool_bar_bottom_padding = 2131166546;
    public static final int user_info_image_dimen = 2131166578;
    public static final int user_profile_iv_on_post_dimen = 2131166579;
    public static final int usr_profile_data_margin_strt = 2131166580;
    public static final int usr_profile_data_title_txt_view_size = 2131166581;
    public static final int usr_profile_data_txt_view_size = 2131166582;
    public static final int usr_profile_data_txt_view_title_margin_strt = 2131166583;

    private dimen() {}
  }
  public static final class drawable {
    public static final int add_reel = 2131230824;
    public static final int add_review_bg = 2131230825;
    public static final int ads_background = 2131230829;
    public static final int black_cross = 2131230961;
    public static final int black_strock = 2131230962;
    public static final int blue_tick = 2131230963;
    public static final int bookmark = 2131230964;
    public static final int bookmark_fill = 2131230965;
    public static final int butterfly = 2131230974;
    public static final int button_bg_with_gradient_curved = 2131230975;
    public static final int cam_scan = 2131230976;
    public static final int circle = 2131230977;
    public static final int circle_hint = 2131230978;
    public static final int create_post_toggle = 2131230998;
    public static final int crop_guide_final = 2131230999;
    public static final int curved_bg = 2131231003;
    public static final int custom_progress_bar_drawable = 2131231004;
    public static final int customer_support = 2131231005;
    public static final int description_icon = 2131231006;
    public static final int doublearrow = 2131231012;
    public static final int drawer_icon = 2131231013;
    public static final int edit_icon = 2131231014;
    public static final int email_id_icon = 2131231015;
    public static final int enter_name_icon = 2131231016;
    public static final int flash_icon_auto = 2131231096;
    public static final int follower_followed_placeholder = 2131231097;
    public static final int forward_yellow_arrow = 2131231098;
    public static final int go_premium_alert_bg = 2131231099;
    public static final int go_premium_now_btn_bg = 2131231100;
    public static final int home_for_dailog = 2131231103;
    public static final int ic_camera_icon = 2131231104;
    public static final int ic_gallery_icon = 2131231106;
    public static final int ic_icon_forword = 2131231107;
    public static final int ic_launcher_background = 2131231109;
    public static final int ic_launcher_foreground = 2131231110;
    public static final int ic_placeholder_image = 2131231118;
    public static final int ic_placeholder_profile = 2131231119;
    public static final int ic_spotted = 2131231120;
    public static final int ic_view_older = 2131231121;
    public static final int icon_add_friend = 2131231122;
    public static final int icon_add_img = 2131231123;
    public static final int icon_back = 2131231124;
    public static final int icon_camera_click = 2131231125;
    public static final int icon_change_camera = 2131231126;
    public static final int icon_close_flash = 2131231127;
    public static final int icon_comments = 2131231128;
    public static final int icon_cross_cam = 2131231129;
    public static final int icon_delete_post = 2131231130;
    public static final int icon_edit = 2131231131;
    public static final int icon_flash_on = 2131231132;
    public static final int icon_heart = 2131231133;
    public static final int icon_heart_no_fill = 2131231134;
    public static final int icon_more_images = 2131231135;
    public static final int icon_play_video = 2131231136;
    public static final int icon_premium = 2131231137;
    public static final int icon_profile = 2131231138;
    public static final int icon_profile_main = 2131231139;
    public static final int icon_send_memory = 2131231140;
    public static final int icon_three_dots_v = 2131231141;
    public static final int icon_views = 2131231142;
    public static final int img1 = 2131231143;
    public static final int img2 = 2131231144;
    public static final int img3 = 2131231145;
    public static final int img4 = 2131231146;
    public static final int img5 = 2131231147;
    public static final int img_p = 2131231148;
    public static final int insect_detect_img = 2131231149;
    public static final int insect_lady_bug = 2131231150;
    public static final int iv_nave_bookmarl = 2131231151;
    public static final int iv_nave_customer_support = 2131231152;
    public static final int iv_nave_go_premiu = 2131231153;
    public static final int iv_nave_log_out = 2131231154;
    public static final int iv_nave_privacy_policy = 2131231155;
    public static final int iv_nave_project_support = 2131231156;
    public static final int iv_nave_scan_history = 2131231157;
    public static final int iv_nave_share = 2131231158;
    public static final int join_whatsapp = 2131231159;
    public static final int ladybug_leaf = 2131231160;
    public static final int location_icon = 2131231161;
    public static final int location_profile_icon = 2131231162;
    public static final int log_in_bg = 2131231163;
    public static final int no_ads_icon = 2131231193;
    public static final int no_ads_pro = 2131231194;
    public static final int noresult_top = 2131231195;
    public static final int ok_button_bg = 2131231210;
    public static final int phone_no_icon = 2131231211;
    public static final int post_bg = 2131231212;
    public static final int post_icon_black = 2131231213;
    public static final int pro_diamond = 2131231214;
    public static final int re_scan = 2131231215;
    public static final int reels_stroke = 2131231216;
    public static final int remark_et_bg = 2131231217;
    public static final int report_icon = 2131231218;
    public static final int round_btn_gradient = 2131231219;
    public static final int round_corner_btn_gradient = 2131231220;
    public static final int round_corner_ractangle = 2131231221;
    public static final int scan_card_main_bg = 2131231222;
    public static final int scan_icon = 2131231223;
    public static final int scan_icon_main = 2131231224;
    public static final int send_post = 2131231225;
    public static final int share_icon = 2131231226;
    public static final int share_memory_bg = 2131231227;
    public static final int slight_curved_bg = 2131231228;
    public static final int small_curved_bg = 2131231229;
    public static final int story_next_icon = 2131231230;
    public static final int story_previous_icon = 2131231231;
    public static final int tilted_crown = 2131231234;
    public static final int top_half_curved = 2131231237;
    public static final int type_icon = 2131231238;
    public static final int unlimited_post = 2131231260;
    public static final int upload_img_bg = 2131231261;
    public static final int verticle_dots = 2131231262;
    public static final int whatsapp = 2131231263;
    public static final int yellow_btn_bg = 2131231265;
    public static final int yellow_dimond_with_bg = 2131231266;

    private drawable() {}
  }
  public static final class id {
    public static final int accepted_btn = 2131361810;
    public static final int adFrame = 2131361868;
    public static final int ad_app_icon = 2131361869;
    public static final int ad_body = 2131361870;
    public static final int ad_call_to_action = 2131361871;
    public static final int ad_display = 2131361874;
    public static final int ad_display_fail = 2131361875;
    public static final int ad_fram = 2131361876;
    public static final int ad_frame = 2131361877;
    public static final int ad_headline = 2131361878;
    public static final int ad_hidden = 2131361879;
    public static final int ad_loaded = 2131361880;
    public static final int ad_loaded_failed = 2131361881;
    public static final int ad_media = 2131361882;
    public static final int ad_show_req = 2131361884;
    public static final int ad_stars = 2131361885;
    public static final int ad_store = 2131361886;
    public static final int ad_text_view = 2131361887;
    public static final int add_friend = 2131361890;
    public static final int add_friend_btn = 2131361891;
    public static final int add_reels = 2131361892;
    public static final int appBar = 2131361948;
    public static final int back = 2131361977;
    public static final int back_btn = 2131361978;
    public static final int back_cross = 2131361979;
    public static final int book_mark = 2131361991;
    public static final int bookmark_btn = 2131361992;
    public static final int bottomspace = 2131361995;
    public static final int btn1 = 2131362005;
    public static final int btn2 = 2131362006;
    public static final int btn_text = 2131362007;
    public static final int btn_three_dots = 2131362008;
    public static final int c_lay = 2131362010;
    public static final int cam_scan = 2131362013;
    public static final int camera_view = 2131362014;
    public static final int cancel = 2131362015;
    public static final int cancel_subs = 2131362018;
    public static final int cardView = 2131362019;
    public static final int cardView2 = 2131362020;
    public static final int cardView3 = 2131362021;
    public static final int cardView4 = 2131362022;
    public static final int cardView5 = 2131362023;
    public static final int cardView6 = 2131362024;
    public static final int category_rv = 2131362026;
    public static final int category_text = 2131362027;
    public static final int change_cam = 2131362036;
    public static final int check2 = 2131362037;
    public static final int check3 = 2131362038;
    public static final int check4 = 2131362039;
    public static final int check5 = 2131362040;
    public static final int circleIndicator3 = 2131362049;
    public static final int click = 2131362052;
    public static final int collapsing_toolbar = 2131362058;
    public static final int comment_btn = 2131362059;
    public static final int comment_et = 2131362060;
    public static final int comment_icon = 2131362061;
    public static final int comment_like_small_icon_iv = 2131362062;
    public static final int comments_count = 2131362063;
    public static final int constraintLayout = 2131362069;
    public static final int constraintLayout2 = 2131362070;
    public static final int constraintLayout3 = 2131362071;
    public static final int constraintLayout4 = 2131362072;
    public static final int constraintLayout5 = 2131362073;
    public static final int constraintLayout6 = 2131362074;
    public static final int constraintLayout7 = 2131362075;
    public static final int constraintLayout8 = 2131362076;
    public static final int constraintLayout9 = 2131362077;
    public static final int cont = 2131362078;
    public static final int cont_lim_version = 2131362079;
    public static final int containerViewPager = 2131362081;
    public static final int contents_rv = 2131362084;
    public static final int coordinatorLayout = 2131362090;
    public static final int create_post_btn = 2131362093;
    public static final int crossIv = 2131362101;
    public static final int cross_iv = 2131362102;
    public static final int customer_support = 2131362106;
    public static final int date = 2131362110;
    public static final int date_time_tv = 2131362112;
    public static final int depth = 2131362119;
    public static final int description = 2131362120;
    public static final int descriptionTv = 2131362121;
    public static final int description_tit = 2131362122;
    public static final int description_tv = 2131362123;
    public static final int diamond = 2131362131;
    public static final int drawer_btn = 2131362147;
    public static final int drawer_layout = 2131362148;
    public static final int editText = 2131362154;
    public static final int email_id = 2131362157;
    public static final int empty_list_message_view = 2131362159;
    public static final int findanyincest = 2131362225;
    public static final int fl_native_ad = 2131362234;
    public static final int flash_light = 2131362235;
    public static final int flow = 2131362238;
    public static final int follow_un_follow_tv = 2131362239;
    public static final int followers = 2131362240;
    public static final int followers_counts = 2131362241;
    public static final int following = 2131362242;
    public static final int following_counts = 2131362243;
    public static final int fre_post_count = 2131362246;
    public static final int gallery_view = 2131362250;
    public static final int get_auto_location = 2131362251;
    public static final int get_premium = 2131362252;
    public static final int get_premium_text = 2131362253;
    public static final int get_pro = 2131362254;
    public static final int go_home = 2131362262;
    public static final int go_premium = 2131362263;
    public static final int go_premuim_text = 2131362264;
    public static final int gone = 2131362265;
    public static final int got_it = 2131362266;
    public static final int history_rv = 2131362277;
    public static final int horizontal = 2131362281;
    public static final int icon = 2131362283;
    public static final int identification = 2131362286;
    public static final int image = 2131362290;
    public static final int imageInsectWiki = 2131362291;
    public static final int imageView = 2131362292;
    public static final int imageView1 = 2131362293;
    public static final int imageView11 = 2131362294;
    public static final int imageView2 = 2131362295;
    public static final int imageView3 = 2131362296;
    public static final int imageView4 = 2131362297;
    public static final int imageView5 = 2131362298;
    public static final int imageView55 = 2131362299;
    public static final int imageView6 = 2131362300;
    public static final int imageView9 = 2131362301;
    public static final int image_close = 2131362302;
    public static final int image_upload_progress_bar = 2131362303;
    public static final int images_card = 2131362310;
    public static final int images_text = 2131362311;
    public static final int img = 2131362312;
    public static final int img_count = 2131362313;
    public static final int img_temp = 2131362314;
    public static final int include3 = 2131362316;
    public static final int indicator = 2131362318;
    public static final int insect_img = 2131362320;
    public static final int insect_img1 = 2131362321;
    public static final int insect_img2 = 2131362322;
    public static final int insect_name = 2131362323;
    public static final int insect_name2 = 2131362324;
    public static final int insect_speci_name = 2131362325;
    public static final int insect_speciese_name = 2131362326;
    public static final int insect_specific_name = 2131362327;
    public static final int insect_sps_name = 2131362328;
    public static final int invisible = 2131362332;
    public static final int joinIt = 2131362337;
    public static final int join_whatsapp = 2131362338;
    public static final int label = 2131362341;
    public static final int like_btn = 2131362352;
    public static final int like_heart = 2131362353;
    public static final int likes_count = 2131362354;
    public static final int likes_counts = 2131362355;
    public static final int linearLayout = 2131362359;
    public static final int linearLayout10 = 2131362360;
    public static final int linearLayout11 = 2131362361;
    public static final int linearLayout2 = 2131362362;
    public static final int linearLayout3 = 2131362363;
    public static final int linearLayout4 = 2131362364;
    public static final int linearLayout5 = 2131362365;
    public static final int linearLayout6 = 2131362366;
    public static final int linearLayout7 = 2131362367;
    public static final int linearLayout8 = 2131362368;
    public static final int linearLayout9 = 2131362369;
    public static final int location = 2131362374;
    public static final int login_btn = 2131362375;
    public static final int login_text = 2131362376;
    public static final int logout = 2131362377;
    public static final int lottie = 2131362378;
    public static final int lottieAnimationView = 2131362379;
    public static final int lottieAnimationView_10 = 2131362380;
    public static final int magnifier = 2131362383;
    public static final int menu_delete_comment = 2131362410;
    public static final int menu_item_delete = 2131362411;
    public static final int menu_item_report = 2131362412;
    public static final int native_outer_view = 2131362457;
    public static final int nav_view = 2131362460;
    public static final int navigation_layout = 2131362468;
    public static final int next = 2131362472;
    public static final int no_ads_btn = 2131362475;
    public static final int no_tv = 2131362476;
    public static final int no_users_yet_tv = 2131362477;
    public static final int not_Now = 2131362481;
    public static final int not_seen_view = 2131362482;
    public static final int number_of_tv = 2131362486;
    public static final int ok_button = 2131362491;
    public static final int outer_view = 2131362498;
    public static final int phone_number = 2131362515;
    public static final int photos = 2131362516;
    public static final int play_video = 2131362518;
    public static final int playerView = 2131362519;
    public static final int player_card = 2131362520;
    public static final int pleaseWaitTextView = 2131362521;
    public static final int post = 2131362524;
    public static final int post_btn = 2131362526;
    public static final int post_caption = 2131362527;
    public static final int post_community = 2131362528;
    public static final int post_counts = 2131362529;
    public static final int post_description = 2131362530;
    public static final int post_img = 2131362531;
    public static final int post_location = 2131362532;
    public static final int post_rv = 2131362533;
    public static final int post_text = 2131362534;
    public static final int post_time = 2131362535;
    public static final int post_title = 2131362536;
    public static final int premium_btn = 2131362537;
    public static final int previous = 2131362538;
    public static final int privacy_Policy = 2131362539;
    public static final int privacy_policy = 2131362540;
    public static final int profile_btn = 2131362541;
    public static final int profile_img = 2131362542;
    public static final int profile_lay = 2131362543;
    public static final int profile_pic = 2131362544;
    public static final int progress = 2131362545;
    public static final int progressBar = 2131362546;
    public static final int progress_bar = 2131362547;
    public static final int progress_text = 2131362550;
    public static final int project_support = 2131362551;
    public static final int rattingBar = 2131362555;
    public static final int recyclerViewFrame = 2131362558;
    public static final int reels_rv = 2131362559;
    public static final int related_post_rv = 2131362560;
    public static final int remark_rv = 2131362561;
    public static final int request_load = 2131362563;
    public static final int respond_message_tv = 2131362564;
    public static final int reverse = 2131362566;
    public static final int rv = 2131362581;
    public static final int scan = 2131362587;
    public static final int scan_again = 2131362588;
    public static final int scan_history = 2131362589;
    public static final int scan_icon_main = 2131362590;
    public static final int selector = 2131362610;
    public static final int send_ic = 2131362611;
    public static final int share = 2131362612;
    public static final int share_memory = 2131362613;
    public static final int share_memory_lay = 2131362614;
    public static final int shimmer_layout = 2131362617;
    public static final int similar_rv = 2131362624;
    public static final int skip = 2131362626;
    public static final int slide_over = 2131362630;
    public static final int spinner = 2131362642;
    public static final int sponsored_text = 2131362645;
    public static final int stories = 2131362666;
    public static final int story_img = 2131362667;
    public static final int story_time = 2131362668;
    public static final int sub_title_text = 2131362670;
    public static final int submit = 2131362672;
    public static final int submitComment = 2131362673;
    public static final int submitRemarkIv = 2131362674;
    public static final int swipe_refresh_view = 2131362678;
    public static final int termOfServices = 2131362693;
    public static final int text = 2131362698;
    public static final int text2 = 2131362699;
    public static final int textView = 2131362705;
    public static final int textView10 = 2131362706;
    public static final int textView11 = 2131362707;
    public static final int textView14 = 2131362708;
    public static final int textView15 = 2131362709;
    public static final int textView18 = 2131362710;
    public static final int textView19 = 2131362711;
    public static final int textView2 = 2131362712;
    public static final int textView21 = 2131362713;
    public static final int textView22 = 2131362714;
    public static final int textView23 = 2131362715;
    public static final int textView3 = 2131362716;
    public static final int textView4 = 2131362717;
    public static final int textView5 = 2131362718;
    public static final int textView6 = 2131362719;
    public static final int textView7 = 2131362720;
    public static final int textView8 = 2131362721;
    public static final int textView9 = 2131362722;
    public static final int text_5 = 2131362724;
    public static final int text_view = 2131362728;
    public static final int thumbnail = 2131362739;
    public static final int title = 2131362741;
    public static final int title_text = 2131362744;
    public static final int title_tv = 2131362745;
    public static final int toolbar = 2131362747;
    public static final int toolbar_title = 2131362748;
    public static final int toolbar_top = 2131362749;
    public static final int topImageView = 2131362751;
    public static final int try_posting = 2131362763;
    public static final int txtTitle = 2131362764;
    public static final int unlimitedpost = 2131362771;
    public static final int unloack_text = 2131362772;
    public static final int update_btn = 2131362774;
    public static final int user_country = 2131362776;
    public static final int user_dp = 2131362777;
    public static final int user_image_view = 2131362778;
    public static final int user_img = 2131362779;
    public static final int user_name = 2131362780;
    public static final int user_profile_iv = 2131362781;
    public static final int user_profile_name = 2131362782;
    public static final int user_profile_name_tv = 2131362783;
    public static final int users_profiles_rv = 2131362784;
    public static final int vertical = 2131362785;
    public static final int videos_card = 2131362789;
    public static final int videos_text = 2131362790;
    public static final int view = 2131362791;
    public static final int view2 = 2131362792;
    public static final int view3 = 2131362793;
    public static final int view4 = 2131362794;
    public static final int view44 = 2131362795;
    public static final int view5 = 2131362796;
    public static final int view6 = 2131362797;
    public static final int view7 = 2131362798;
    public static final int view8 = 2131362799;
    public static final int viewFinder = 2131362800;
    public static final int viewPager = 2131362801;
    public static final int view_details = 2131362802;
    public static final int view_older_remarks_view = 2131362804;
    public static final int view_older_tv = 2131362805;
    public static final int view_post_button = 2131362807;
    public static final int views_btn = 2131362813;
    public static final int views_count = 2131362814;
    public static final int views_icon = 2131362815;
    public static final int visible = 2131362816;
    public static final int webview = 2131362818;
    public static final int welcome_message_View = 2131362819;
    public static final int wiki_tv = 2131362823;
    public static final int yes_tv = 2131362836;
    public static final int zoom = 2131362838;

    private id() {}
  }
  public static final class integer {
    public static final int default_circle_indicator_orientation = 2131427337;

    private integer() {}
  }
  public static final class layout {
    public static final int activity_book_marked = 2131558428;
    public static final int activity_create_post = 2131558429;
    public static final int activity_create_story_camera = 2131558430;
    public static final int activity_detail = 2131558431;
    public static final int activity_edit_profile = 2131558432;
    public static final int activity_gallery = 2131558433;
    public static final int activity_history = 2131558434;
    public static final int activity_log_in = 2131558435;
    public static final int activity_main = 2131558436;
    public static final int activity_my_profile = 2131558437;
    public static final int activity_post_detail = 2131558438;
    public static final int activity_premium_pro = 2131558439;
    public static final int activity_scanning = 2131558440;
    public static final int activity_scanning_result = 2131558441;
    public static final int activity_splash = 2131558442;
    public static final int activity_test_ad_count = 2131558443;
    public static final int activity_upload_story = 2131558444;
    public static final int activity_users = 2131558445;
    public static final int activity_view_story_img = 2131558446;
    public static final int admob_native_medium_layout = 2131558448;
    public static final int admob_native_nomedi_medium_layout = 2131558449;
    public static final int admob_native_regular_layout = 2131558450;
    public static final int admob_native_small_layout = 2131558451;
    public static final int ask_to_community_layout = 2131558465;
    public static final int custom_bottom_sheet_dialog_layout = 2131558471;
    public static final int dialog_tutorial = 2131558488;
    public static final int fragment_image_chooser_dialog = 2131558501;
    public static final int free_post_limit = 2131558502;
    public static final int item_ad = 2131558503;
    public static final int item_categories_rv_main = 2131558504;
    public static final int item_history_rv = 2131558505;
    public static final int item_image_carousel = 2131558506;
    public static final int item_post_rv = 2131558507;
    public static final int item_profile_posts_rv = 2131558508;
    public static final int item_reels_rv = 2131558509;
    public static final int item_related_post = 2131558510;
    public static final int item_similar_identification_rv = 2131558511;
    public static final int layout_free_scan = 2131558512;
    public static final int layout_no_result_dailog = 2131558513;
    public static final int like_comments_bottom_sheet_dialog_layout = 2131558514;
    public static final int nav_header = 2131558580;
    public static final int navigation_layout = 2131558581;
    public static final int post_layout = 2131558599;
    public static final int post_likes_item_layout = 2131558600;
    public static final int ratting_dialogue = 2131558601;
    public static final int response_list_item_layout = 2131558602;
    public static final int rules_dialogue_layout = 2131558603;
    public static final int rules_of_app = 2131558604;
    public static final int successfully__postrd_dialogue_box = 2131558609;
    public static final int toolbar_activities = 2131558626;
    public static final int toolbar_main = 2131558627;
    public static final int user_profile_list_item = 2131558635;
    public static final int view_carousel = 2131558636;
    public static final int welcome_bottom_sheet_dialog_layout = 2131558637;

    private layout() {}
  }
  public static final class menu {
    public static final int delete_comment = 2131623938;
    public static final int post_detail_menu = 2131623940;

    private menu() {}
  }
  public static final class mipmap {
    public static final int ic_launcher = 2131689472;
    public static final int ic_launcher_foreground = 2131689473;
    public static final int ic_launcher_round = 2131689474;

    private mipmap() {}
  }
  public static final class raw {
    public static final int create_post_lottie = 2131820549;
    public static final int insect_post_successfull = 2131820551;
    public static final int insect_scanning = 2131820552;
    public static final int insect_splash = 2131820553;
    public static final int insect_splash_bee = 2131820554;
    public static final int insect_splash_magnifier = 2131820555;
    public static final int main_screen_insect_scan = 2131820556;
    public static final int premium_icon = 2131820558;
    public static final int rating_star = 2131820559;
    public static final int scan_round_btn = 2131820560;
    public static final int upload_image_insect = 2131820561;
    public static final int upload_insect_main = 2131820562;

    private raw() {}
  }
  public static final class string {
    public static final int ADMOB_BANNER_V2 = 2131886080;
    public static final int ADMOB_INTERSTITIAL_V2 = 2131886081;
    public static final int ADMOB_NATIVE_WITHOUT_MEDIA_V2 = 2131886082;
    public static final int ADMOB_NATIVE_WITH_MEDIA_V2 = 2131886083;
    public static final int ADMOB_REWARD_VIDEO = 2131886084;
    public static final int ADMOD_OPEN_AD = 2131886085;
    public static final int APPLOVIN_NATIVE_MEDIUM_LIST = 2131886086;
    public static final int APPLOVIN_NATIVE_SMALL_LIST = 2131886087;
    public static final int APP_LOVIN_MEDIUM_NATIVE_AD = 2131886088;
    public static final int APP_LOVIN_SMALL_NATIVE_AD = 2131886089;
    public static final int AppLovinBanner = 2131886090;
    public static final int AppLovinInterstitial = 2131886091;
    public static final int admob_app_id = 2131886119;
    public static final int app_name = 2131886176;
    public static final int are_you_sure_to_delete = 2131886189;
    public static final int are_you_sure_to_delete_noti = 2131886190;
    public static final int are_you_sure_to_exit = 2131886191;
    public static final int are_you_sure_to_report = 2131886192;
    public static final int choose_picture = 2131886199;
    public static final int com_google_firebase_crashlytics_mapping_file_id = 2131886203;
    public static final int community = 2131886222;
    public static final int create = 2131886224;
    public static final int create_post_now = 2131886225;
    public static final int data_dec_note = 2131886234;
    public static final int default_web_client_id = 2131886236;
    public static final int delete = 2131886237;
    public static final int delete_all_notification = 2131886238;
    public static final int delete_comment = 2131886239;
    public static final int delete_post = 2131886240;
    public static final int description = 2131886241;
    public static final int equal_sign = 2131886242;
    public static final int error_message = 2131886244;
    public static final int exit_app = 2131886245;
    public static final int firebase_database_url = 2131886306;
    public static final int from_camera = 2131886307;
    public static final int from_gallery = 2131886308;
    public static final int gcm_defaultSenderId = 2131886309;
    public static final int go_home_text = 2131886310;
    public static final int go_premium = 2131886311;
    public static final int go_to_home_screen = 2131886312;
    public static final int google_api_key = 2131886313;
    public static final int google_app_id = 2131886314;
    public static final int google_crash_reporting_api_key = 2131886315;
    public static final int google_storage_bucket = 2131886316;
    public static final int identification = 2131886319;
    public static final int image_of = 2131886320;
    public static final int image_selection_error = 2131886321;
    public static final int inapp_success_meaage = 2131886323;
    public static final int internet_not_available_msg = 2131886325;
    public static final int lady_bug = 2131886327;
    public static final int lady_spider = 2131886328;
    public static final int loading = 2131886329;
    public static final int location_empty_message = 2131886330;
    public static final int login_with_google = 2131886331;
    public static final int logout_success = 2131886332;
    public static final int no_followers_ye = 2131886420;
    public static final int no_followers_yet = 2131886421;
    public static final int no_following_ye = 2131886422;
    public static final int not_now = 2131886423;
    public static final int ok_i_got_it = 2131886437;
    public static final int people_liked_this = 2131886444;
    public static final int people_responded = 2131886445;
    public static final int picture_it_amp_post_it_ = 2131886447;
    public static final int please_wait = 2131886448;
    public static final int plus_sign = 2131886449;
    public static final int post_delete_success = 2131886450;
    public static final int post_in_community = 2131886451;
    public static final int post_reported_success = 2131886452;
    public static final int project_id = 2131886453;
    public static final int question_mark = 2131886454;
    public static final int related_posts = 2131886455;
    public static final int report = 2131886456;
    public static final int report_post = 2131886457;
    public static final int result = 2131886458;
    public static final int retry_message = 2131886459;
    public static final int rules_dis = 2131886460;
    public static final int rules_title = 2131886461;
    public static final int something_went_wrong = 2131886471;
    public static final int something_went_wrong_with_cam = 2131886472;
    public static final int sorry_ = 2131886473;
    public static final int species = 2131886474;
    public static final int specific_name = 2131886475;
    public static final int spotted_an_insect_spider_or_butterfly = 2131886476;
    public static final int start_like_a_pro = 2131886477;
    public static final int successfully_posted = 2131886479;
    public static final int test_description = 2131886482;
    public static final int thanks_message = 2131886483;
    public static final int title_is_empty = 2131886484;
    public static final int unable_to_identify = 2131886493;
    public static final int unlock_all_features = 2131886494;
    public static final int update = 2131886495;
    public static final int view_older = 2131886496;
    public static final int we_are_getting_best_match_result_for_you = 2131886498;
    public static final int what_are_your_remarks_about_this = 2131886499;
    public static final int whatsapp_group_link = 2131886500;
    public static final int you_did_not_w = 2131886501;

    private string() {}
  }
  public static final class style {
    public static final int Base_Theme_Insectdetector2 = 2131951739;
    public static final int CornerRoundedImg = 2131951926;
    public static final int MyCardView = 2131951981;
    public static final int RatingBar = 2131951996;
    public static final int ShapeAppearanceOverlay_MaterialCardView_Cut = 2131952036;
    public static final int SpecificCornerRounded = 2131952048;
    public static final int Theme_Insectdetector2 = 2131952196;
    public static final int postImg = 2131952742;

    private style() {}
  }
  public static final class styleable {
    /** Attributes that can be used with a CarouselView. */
    public static final int[] CarouselView = {
      2130968672, 2130968686, 2130969015, 2130969102,
      2130969205, 2130969207, 2130969208, 2130969209,
      2130969211, 2130969498, 2130969499, 2130969500,
      2130969552, 2130969647, 2130969652, 2130969685,
      2130969686
    };
    public static final int CarouselView_animateOnBoundary = 0;
    public static final int CarouselView_autoPlay = 1;
    public static final int CarouselView_disableAutoPlayOnUserInteraction = 2;
    public static final int CarouselView_fillColor = 3;
    public static final int CarouselView_indicatorGravity = 4;
    public static final int CarouselView_indicatorMarginHorizontal = 5;
    public static final int CarouselView_indicatorMarginVertical = 6;
    public static final int CarouselView_indicatorOrientation = 7;
    public static final int CarouselView_indicatorVisibility = 8;
    public static final int CarouselView_pageColor = 9;
    public static final int CarouselView_pageTransformInterval = 10;
    public static final int CarouselView_pageTransformer = 11;
    public static final int CarouselView_radius = 12;
    public static final int CarouselView_slideInterval = 13;
    public static final int CarouselView_snap = 14;
    public static final int CarouselView_strokeColor = 15;
    public static final int CarouselView_strokeWidth = 16;
    /** Attributes that can be used with a CirclePageIndicator. */
    public static final int[] CirclePageIndicator = {
      16842948, 16842964, 2130968784, 2130969102,
      2130969498, 2130969552, 2130969652, 2130969685,
      2130969686
    };
    public static final int CirclePageIndicator_android_background = 1;
    public static final int CirclePageIndicator_android_orientation = 0;
    public static final int CirclePageIndicator_centered = 2;
    public static final int CirclePageIndicator_fillColor = 3;
    public static final int CirclePageIndicator_pageColor = 4;
    public static final int CirclePageIndicator_radius = 5;
    public static final int CirclePageIndicator_snap = 6;
    public static final int CirclePageIndicator_strokeColor = 7;
    public static final int CirclePageIndicator_strokeWidth = 8;
    public static final int[] ViewPagerIndicator = {
      2130969906
    };
    public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;

    private styleable() {}
  }
  public static final class xml {
    public static final int backup_rules = 2132082688;
    public static final int data_extraction_rules = 2132082690;
    public static final int file_paths = 2132082691;
    public static final int network_security_config = 2132082694;

    private xml() {}
  }
}
