/*
 * Maps drawable resource names to int identifiers, so code can refer to images, backgrounds and
 * selectors by a symbolic constant instead of a raw number. Every member is a public static final
 * int with no behaviour, so the class holds no state and needs no call order. Values start at
 * 2130837504 and rise by exactly one per field through 2130837741, giving 238 distinct identifiers
 * with no name repeated. Names run in string order except for the submit pair at the end.
 */
package com.dalvotor.trycan;

/**
 * Each field is a compile-time constant, so Java copies its value into every class that reads it;
 * changing a number here without recompiling those classes leaves them holding the old value.
 */
public final class R$drawable {
    /**
     * Lowest identifier in the class; each following field is one higher, so arrow_down is
     * 2130837505 and arrow_up is 2130837506.
     */
    public static final int arr = 2130837504;
    public static final int arrow_down = 2130837505;
    public static final int arrow_up = 2130837506;
    public static final int authentication = 2130837507;
    public static final int authenticationbg = 2130837508;
    public static final int back_btn = 2130837509;
    public static final int back_normal = 2130837510;
    public static final int back_pressed = 2130837511;
    public static final int barcolor = 2130837512;
    /**
     * The normal and pressed fields of this pair are adjacent because n sorts before p, so
     * bf_pressed is bf_normal plus one: 2130837513 and 2130837514.
     */
    public static final int bf_normal = 2130837513;
    public static final int bf_pressed = 2130837514;
    public static final int bottom_black_transparent_background = 2130837515;
    public static final int btn_chat_meet = 2130837516;
    public static final int btn_delete = 2130837517;
    public static final int btn_delete2 = 2130837518;
    public static final int btn_line = 2130837519;
    public static final int btn_login = 2130837520;
    public static final int btn_main_right = 2130837521;
    public static final int btn_select_language_larger = 2130837522;
    public static final int btn_select_language_small = 2130837523;
    public static final int btn_submit = 2130837524;
    public static final int button_pause = 2130837525;
    public static final int button_play = 2130837526;
    public static final int button_voice = 2130837527;
    public static final int center_bg = 2130837528;
    public static final int change_bg = 2130837529;
    public static final int char_bg = 2130837530;
    public static final int check_login = 2130837531;
    public static final int check_test = 2130837532;
    public static final int check_xieyi = 2130837533;
    public static final int common_base_head = 2130837534;
    public static final int copy = 2130837535;
    public static final int da = 2130837536;
    public static final int default_ptr_flip = 2130837537;
    public static final int default_ptr_rotate = 2130837538;
    public static final int delete_normal = 2130837539;
    public static final int delete_pressed = 2130837540;
    public static final int dialogbg = 2130837541;
    public static final int dongjie = 2130837542;
    public static final int edit_bg = 2130837543;
    public static final int fanyi_dongjie = 2130837544;
    public static final int fanyi_ketixian = 2130837545;
    public static final int fanyi_weitongguoshenhe = 2130837546;
    public static final int find_ps_normal = 2130837547;
    public static final int gongzihebing = 2130837548;
    public static final int gongzizhankai = 2130837549;
    /**
     * The grade fields sort as strings, so the order is grade0 2130837550, grade1 2130837551,
     * grade10 2130837552, grade2 2130837553. Computing grade n as grade0 plus n therefore fails
     * from n = 2, where grade0 + 2 gives grade10's value, so each grade has to be picked by its
     * own field name.
     */
    public static final int grade0 = 2130837550;
    public static final int grade1 = 2130837551;
    /**
     * grade10 sits here rather than after grade9 because ordering compares characters; its value
     * is one above grade1.
     */
    public static final int grade10 = 2130837552;
    public static final int grade2 = 2130837553;
    public static final int grade3 = 2130837554;
    public static final int grade4 = 2130837555;
    public static final int grade5 = 2130837556;
    public static final int grade6 = 2130837557;
    public static final int grade7 = 2130837558;
    public static final int grade8 = 2130837559;
    public static final int grade9 = 2130837560;
    public static final int head_left_back = 2130837561;
    public static final int head_right_edit = 2130837562;
    public static final int head_title_wrapper_background = 2130837563;
    public static final int head_title_wrapper_pressed = 2130837564;
    /**
     * The six ic_action fields run from 2130837565 for about to 2130837570 for share.
     */
    public static final int ic_action_about = 2130837565;
    public static final int ic_action_discard = 2130837566;
    public static final int ic_action_favorite = 2130837567;
    public static final int ic_action_good = 2130837568;
    public static final int ic_action_important = 2130837569;
    public static final int ic_action_share = 2130837570;
    public static final int ic_delete = 2130837571;
    public static final int icon = 2130837572;
    /**
     * The eight imageselector fields are consecutive, from 2130837573 for imageselector_back to
     * 2130837580 for imageselector_title_right_bg.
     */
    public static final int imageselector_back = 2130837573;
    public static final int imageselector_photo = 2130837574;
    public static final int imageselector_select_album = 2130837575;
    public static final int imageselector_select_checked = 2130837576;
    public static final int imageselector_select_photo = 2130837577;
    public static final int imageselector_select_uncheck = 2130837578;
    public static final int imageselector_selected = 2130837579;
    public static final int imageselector_title_right_bg = 2130837580;
    public static final int indicator_arrow = 2130837581;
    public static final int indicator_bg_bottom = 2130837582;
    public static final int indicator_bg_top = 2130837583;
    public static final int jingyanzhiborder = 2130837584;
    public static final int ketixian = 2130837585;
    public static final int language_jiantou = 2130837586;
    public static final int line = 2130837587;
    public static final int line_bg = 2130837588;
    public static final int line_normal = 2130837589;
    public static final int line_pressed = 2130837590;
    /**
     * loading without a suffix is a separate entry, 2130837591, one below loading_01.
     */
    public static final int loading = 2130837591;
    /**
     * The twelve loading frames run from 2130837592 for loading_01 to 2130837603 for loading_12;
     * the two-digit suffixes keep string order equal to numeric order, unlike the grade fields.
     */
    public static final int loading_01 = 2130837592;
    public static final int loading_02 = 2130837593;
    public static final int loading_03 = 2130837594;
    public static final int loading_04 = 2130837595;
    public static final int loading_05 = 2130837596;
    public static final int loading_06 = 2130837597;
    public static final int loading_07 = 2130837598;
    public static final int loading_08 = 2130837599;
    public static final int loading_09 = 2130837600;
    public static final int loading_10 = 2130837601;
    public static final int loading_11 = 2130837602;
    public static final int loading_12 = 2130837603;
    public static final int login_delete = 2130837604;
    public static final int login_edit_normal = 2130837605;
    public static final int login_edit_pressed = 2130837606;
    public static final int login_line_normal = 2130837607;
    public static final int login_line_perssed = 2130837608;
    public static final int login_logo = 2130837609;
    public static final int login_normal = 2130837610;
    public static final int login_password_icon = 2130837611;
    public static final int login_pressed = 2130837612;
    public static final int login_ps_normal = 2130837613;
    public static final int login_ps_pressed = 2130837614;
    public static final int login_username_icon = 2130837615;
    public static final int login_username_icon0 = 2130837616;
    public static final int mainright_normal = 2130837617;
    public static final int mainright_pressed = 2130837618;
    public static final int meetingbgnomal = 2130837619;
    public static final int meetingbgpressed = 2130837620;
    /**
     * my_translation01 to my_translation03 are 2130837621 to 2130837623 and differ from
     * mytranslation, 2130837626, which has no underscore.
     */
    public static final int my_translation01 = 2130837621;
    public static final int my_translation02 = 2130837622;
    public static final int my_translation03 = 2130837623;
    public static final int mymessage = 2130837624;
    public static final int mysalary = 2130837625;
    public static final int mytranslation = 2130837626;
    public static final int nickname = 2130837627;
    public static final int no_error = 2130837628;
    public static final int no_message = 2130837629;
    public static final int no_my_translation = 2130837630;
    public static final int no_salary = 2130837631;
    public static final int no_translation = 2130837632;
    public static final int passtixian = 2130837633;
    public static final int personaltopbg = 2130837634;
    public static final int photo_edit_crop = 2130837635;
    public static final int photo_edit_left_rotate = 2130837636;
    public static final int photo_edit_right_rotate = 2130837637;
    public static final int progressbackground = 2130837638;
    public static final int progresscolorbg = 2130837639;
    public static final int qq = 2130837640;
    public static final int qqzone = 2130837641;
    public static final int radio_all = 2130837642;
    public static final int radio_check = 2130837643;
    public static final int radiochecked = 2130837644;
    public static final int radiounchecked = 2130837645;
    /**
     * read01 to read03 are 2130837646 to 2130837648.
     */
    public static final int read01 = 2130837646;
    public static final int read02 = 2130837647;
    public static final int read03 = 2130837648;
    public static final int recommendedfriends = 2130837649;
    /**
     * Fourteen record_animate frames run from 2130837650 for record_animate_01 to 2130837663 for
     * record_animate_14, zero-padded so their order matches their numbers.
     */
    public static final int record_animate_01 = 2130837650;
    public static final int record_animate_02 = 2130837651;
    public static final int record_animate_03 = 2130837652;
    public static final int record_animate_04 = 2130837653;
    public static final int record_animate_05 = 2130837654;
    public static final int record_animate_06 = 2130837655;
    public static final int record_animate_07 = 2130837656;
    public static final int record_animate_08 = 2130837657;
    public static final int record_animate_09 = 2130837658;
    public static final int record_animate_10 = 2130837659;
    public static final int record_animate_11 = 2130837660;
    public static final int record_animate_12 = 2130837661;
    public static final int record_animate_13 = 2130837662;
    public static final int record_animate_14 = 2130837663;
    public static final int record_bg = 2130837664;
    public static final int record_cancel = 2130837665;
    public static final int red_bg = 2130837666;
    public static final int roundline60 = 2130837667;
    public static final int roundline78 = 2130837668;
    public static final int sc = 2130837669;
    public static final int sc1 = 2130837670;
    /**
     * These names begin with seclect_ and are separate from btn_select_language_larger and
     * btn_select_language_small at 2130837522 and 2130837523, so a reference must match the exact
     * spelling.
     */
    public static final int seclect_language_large_normal = 2130837671;
    public static final int seclect_language_large_pressed = 2130837672;
    public static final int seclect_language_small_normal = 2130837673;
    public static final int seclect_language_small_pressed = 2130837674;
    public static final int seeborderbg = 2130837675;
    public static final int seehebing = 2130837676;
    public static final int seezhankai = 2130837677;
    /**
     * set_01 to set_04 are 2130837678 to 2130837681.
     */
    public static final int set_01 = 2130837678;
    public static final int set_02 = 2130837679;
    public static final int set_03 = 2130837680;
    public static final int set_04 = 2130837681;
    public static final int setting = 2130837682;
    /**
     * sh_normal and sh_pressed are adjacent at 2130837683 and 2130837684.
     */
    public static final int sh_normal = 2130837683;
    public static final int sh_pressed = 2130837684;
    public static final int share_bg = 2130837685;
    public static final int share_bottom = 2130837686;
    public static final int share_icon = 2130837687;
    public static final int shenhezhong = 2130837688;
    public static final int tab_selector = 2130837689;
    public static final int test_check_normal = 2130837690;
    public static final int test_check_pressed = 2130837691;
    public static final int test_failed = 2130837692;
    public static final int test_success = 2130837693;
    public static final int test_success_bg = 2130837694;
    public static final int tiankong_left = 2130837695;
    public static final int time = 2130837696;
    public static final int time_t = 2130837697;
    public static final int tixian_yifafang = 2130837698;
    public static final int tixian_yishenqing = 2130837699;
    public static final int tixianbg = 2130837700;
    public static final int toast_bg = 2130837701;
    public static final int tranbg = 2130837702;
    public static final int tranketixian = 2130837703;
    public static final int txt_login = 2130837704;
    public static final int updatepassword = 2130837705;
    public static final int updatephone = 2130837706;
    public static final int viceo_bg = 2130837707;
    /**
     * voice00 to voice07 run from 2130837708 to 2130837715. voice_center, voice_normal and
     * voice_to_short follow at 2130837716 to 2130837718, so an index counted from voice00 stays
     * within the numbered frames only up to 7.
     */
    public static final int voice00 = 2130837708;
    public static final int voice01 = 2130837709;
    public static final int voice02 = 2130837710;
    public static final int voice03 = 2130837711;
    public static final int voice04 = 2130837712;
    public static final int voice05 = 2130837713;
    public static final int voice06 = 2130837714;
    public static final int voice07 = 2130837715;
    public static final int voice_center = 2130837716;
    public static final int voice_normal = 2130837717;
    public static final int voice_to_short = 2130837718;
    public static final int wechatmoments = 2130837719;
    public static final int weibo = 2130837720;
    public static final int weixin = 2130837721;
    /**
     * welcome01_zh to welcome03_zh are 2130837722 to 2130837724.
     */
    public static final int welcome01_zh = 2130837722;
    public static final int welcome02_zh = 2130837723;
    public static final int welcome03_zh = 2130837724;
    public static final int wheel_bg = 2130837725;
    public static final int wheel_val = 2130837726;
    public static final int withdrawalsbtn = 2130837727;
    public static final int writebg = 2130837728;
    public static final int xiao = 2130837729;
    public static final int xieyi_normal = 2130837730;
    public static final int xieyi_pressed = 2130837731;
    public static final int yicaina = 2130837732;
    public static final int yuyin2 = 2130837733;
    public static final int yuyin_btn = 2130837734;
    public static final int yuyin_normal = 2130837735;
    public static final int yuyin_press = 2130837736;
    public static final int zhifubao = 2130837737;
    public static final int zt_normal = 2130837738;
    public static final int zt_pressed = 2130837739;
    /**
     * submit_normal and submit_pressed break the string order. By name they would fall between
     * shenhezhong and tab_selector, but they come after zt_pressed, 2130837739, and take
     * 2130837740 and 2130837741.
     */
    public static final int submit_normal = 2130837740;
    /**
     * Highest value in the class, 237 above arr.
     */
    public static final int submit_pressed = 2130837741;
}
