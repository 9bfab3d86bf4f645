/*
 * Int constants keyed by colour names: 24 plain names, 255 under the yancy_ prefix grouped by hue,
 * and four common_ entries. Fields are listed by name as text while values are numbered
 * separately; checked field by field, the 283 values cover 2131165184 through 2131165466 with no
 * gap and no repeat. Each is a compile-time constant inlined into the classes that read it, so a
 * renumbered value reaches those classes only when they are recompiled.
 */
package com.handmark.pulltorefresh.library;

public final class R$color {
    /**
     * The 24 plain names hold the lowest block, 2131165184 through 2131165207, from
     * black_translucent at the start to orange at the end.
     */
    public static final int background = 2131165199;
    public static final int black = 2131165202;
    public static final int black_translucent = 2131165184;
    public static final int blue = 2131165204;
    public static final int choose = 2131165186;
    public static final int colorAccent = 2131165192;
    public static final int colorPrimary = 2131165190;
    public static final int colorPrimaryDark = 2131165191;
    /**
     * The four common_ names take the top of the range, 2131165463 to 2131165466, in the order
     * common_base_top_bg, common_app_color, common_base_top_line, common_base_bg, which is not
     * their order here.
     */
    public static final int common_app_color = 2131165464;
    public static final int common_base_bg = 2131165466;
    public static final int common_base_top_bg = 2131165463;
    public static final int common_base_top_line = 2131165465;
    public static final int dark_gray = 2131165198;
    public static final int dull_black = 2131165200;
    /**
     * green, blue, red, yellow and orange are separate constants from the yancy_ shades of the
     * same hue; green is 2131165203 while yancy_green500 is 2131165339, so choosing by hue name
     * alone gives a different value.
     */
    public static final int green = 2131165203;
    public static final int image_selector_status_bar = 2131165193;
    public static final int normal = 2131165187;
    public static final int orange = 2131165207;
    /**
     * photo_mask also names a field of R$id with another value (2131296506 there, 2131165197
     * here); the class prefix decides which one a reference gets.
     */
    public static final int photo_mask = 2131165197;
    public static final int province_line_border = 2131165185;
    public static final int red = 2131165206;
    public static final int separation = 2131165194;
    /**
     * text_black, dull_black and black are three distinct values, 2131165196, 2131165200 and
     * 2131165202, despite their similar names.
     */
    public static final int text_black = 2131165196;
    public static final int text_gray = 2131165195;
    public static final int title_color = 2131165189;
    public static final int transparent = 2131165188;
    public static final int white = 2131165201;
    /**
     * The amber group holds 2131165390 to 2131165403: shades 50 to 900 take the first ten values
     * and the a-suffixed accents a100, a200, a400, a700 the last four. Because names sort as text,
     * amber50, the lowest at 2131165390, is declared after amber400.
     */
    public static final int yancy_amber100 = 2131165391;
    public static final int yancy_amber200 = 2131165392;
    public static final int yancy_amber300 = 2131165393;
    public static final int yancy_amber400 = 2131165394;
    public static final int yancy_amber50 = 2131165390;
    public static final int yancy_amber500 = 2131165395;
    public static final int yancy_amber600 = 2131165396;
    public static final int yancy_amber700 = 2131165397;
    public static final int yancy_amber800 = 2131165398;
    public static final int yancy_amber900 = 2131165399;
    public static final int yancy_ambera100 = 2131165400;
    public static final int yancy_ambera200 = 2131165401;
    public static final int yancy_ambera400 = 2131165402;
    public static final int yancy_ambera700 = 2131165403;
    /**
     * Blue spans 2131165278 to 2131165291, after indigo and before lightblue in numeric order,
     * which is not the alphabetical order used here.
     */
    public static final int yancy_blue100 = 2131165279;
    public static final int yancy_blue200 = 2131165280;
    public static final int yancy_blue300 = 2131165281;
    public static final int yancy_blue400 = 2131165282;
    public static final int yancy_blue50 = 2131165278;
    public static final int yancy_blue500 = 2131165283;
    public static final int yancy_blue600 = 2131165284;
    public static final int yancy_blue700 = 2131165285;
    public static final int yancy_blue800 = 2131165286;
    public static final int yancy_blue900 = 2131165287;
    public static final int yancy_bluea100 = 2131165288;
    public static final int yancy_bluea200 = 2131165289;
    public static final int yancy_bluea400 = 2131165290;
    public static final int yancy_bluea700 = 2131165291;
    /**
     * Bluegrey has ten shades and no accents, 2131165453 (bluegrey50) to 2131165462 (bluegrey900);
     * it is the last yancy_ block by value, directly before common_base_top_bg at 2131165463.
     */
    public static final int yancy_bluegrey100 = 2131165454;
    public static final int yancy_bluegrey200 = 2131165455;
    public static final int yancy_bluegrey300 = 2131165456;
    public static final int yancy_bluegrey400 = 2131165457;
    public static final int yancy_bluegrey50 = 2131165453;
    public static final int yancy_bluegrey500 = 2131165458;
    public static final int yancy_bluegrey600 = 2131165459;
    public static final int yancy_bluegrey700 = 2131165460;
    public static final int yancy_bluegrey800 = 2131165461;
    public static final int yancy_bluegrey900 = 2131165462;
    /**
     * Brown, like grey and bluegrey, has no a-suffixed accents: ten shades from 2131165432 to
     * 2131165441.
     */
    public static final int yancy_brown100 = 2131165433;
    public static final int yancy_brown200 = 2131165434;
    public static final int yancy_brown300 = 2131165435;
    public static final int yancy_brown400 = 2131165436;
    public static final int yancy_brown50 = 2131165432;
    public static final int yancy_brown500 = 2131165437;
    public static final int yancy_brown600 = 2131165438;
    public static final int yancy_brown700 = 2131165439;
    public static final int yancy_brown800 = 2131165440;
    public static final int yancy_brown900 = 2131165441;
    /**
     * Cyan takes 2131165306 to 2131165319, following yancy_lightbluea700 at 2131165305.
     */
    public static final int yancy_cyan100 = 2131165307;
    public static final int yancy_cyan200 = 2131165308;
    public static final int yancy_cyan300 = 2131165309;
    public static final int yancy_cyan400 = 2131165310;
    public static final int yancy_cyan50 = 2131165306;
    public static final int yancy_cyan500 = 2131165311;
    public static final int yancy_cyan600 = 2131165312;
    public static final int yancy_cyan700 = 2131165313;
    public static final int yancy_cyan800 = 2131165314;
    public static final int yancy_cyan900 = 2131165315;
    public static final int yancy_cyana100 = 2131165316;
    public static final int yancy_cyana200 = 2131165317;
    public static final int yancy_cyana400 = 2131165318;
    public static final int yancy_cyana700 = 2131165319;
    /**
     * Deeporange covers 2131165418 to 2131165431, numerically between orange and brown; it is
     * declared before deeppurple because "o" sorts before "p".
     */
    public static final int yancy_deeporange100 = 2131165419;
    public static final int yancy_deeporange200 = 2131165420;
    public static final int yancy_deeporange300 = 2131165421;
    public static final int yancy_deeporange400 = 2131165422;
    public static final int yancy_deeporange50 = 2131165418;
    public static final int yancy_deeporange500 = 2131165423;
    public static final int yancy_deeporange600 = 2131165424;
    public static final int yancy_deeporange700 = 2131165425;
    public static final int yancy_deeporange800 = 2131165426;
    public static final int yancy_deeporange900 = 2131165427;
    public static final int yancy_deeporangea100 = 2131165428;
    public static final int yancy_deeporangea200 = 2131165429;
    public static final int yancy_deeporangea400 = 2131165430;
    public static final int yancy_deeporangea700 = 2131165431;
    /**
     * Deeppurple covers 2131165250 to 2131165263, numerically right after purple, which ends at
     * 2131165249, although the two are declared far apart.
     */
    public static final int yancy_deeppurple100 = 2131165251;
    public static final int yancy_deeppurple200 = 2131165252;
    public static final int yancy_deeppurple300 = 2131165253;
    public static final int yancy_deeppurple400 = 2131165254;
    public static final int yancy_deeppurple50 = 2131165250;
    public static final int yancy_deeppurple500 = 2131165255;
    public static final int yancy_deeppurple600 = 2131165256;
    public static final int yancy_deeppurple700 = 2131165257;
    public static final int yancy_deeppurple800 = 2131165258;
    public static final int yancy_deeppurple900 = 2131165259;
    public static final int yancy_deeppurplea100 = 2131165260;
    public static final int yancy_deeppurplea200 = 2131165261;
    public static final int yancy_deeppurplea400 = 2131165262;
    public static final int yancy_deeppurplea700 = 2131165263;
    /**
     * yancy_green spans 2131165334 to 2131165347; its 500 shade, 2131165339, is the sixth value of
     * the block because the 50 shade comes first.
     */
    public static final int yancy_green100 = 2131165335;
    public static final int yancy_green200 = 2131165336;
    public static final int yancy_green300 = 2131165337;
    public static final int yancy_green400 = 2131165338;
    public static final int yancy_green50 = 2131165334;
    public static final int yancy_green500 = 2131165339;
    public static final int yancy_green600 = 2131165340;
    public static final int yancy_green700 = 2131165341;
    public static final int yancy_green800 = 2131165342;
    public static final int yancy_green900 = 2131165343;
    public static final int yancy_greena100 = 2131165344;
    public static final int yancy_greena200 = 2131165345;
    public static final int yancy_greena400 = 2131165346;
    public static final int yancy_greena700 = 2131165347;
    /**
     * Grey has eleven entries, 2131165442 to 2131165452, and no accents.
     */
    public static final int yancy_grey100 = 2131165443;
    /**
     * grey1000 holds the group's highest value, 2131165452, yet is declared second because the
     * text "1000" sorts right after "100".
     */
    public static final int yancy_grey1000 = 2131165452;
    public static final int yancy_grey200 = 2131165444;
    public static final int yancy_grey300 = 2131165445;
    public static final int yancy_grey400 = 2131165446;
    public static final int yancy_grey50 = 2131165442;
    public static final int yancy_grey500 = 2131165447;
    public static final int yancy_grey600 = 2131165448;
    public static final int yancy_grey700 = 2131165449;
    public static final int yancy_grey800 = 2131165450;
    public static final int yancy_grey900 = 2131165451;
    /**
     * Indigo covers 2131165264 to 2131165277, between deeppurple and blue by value.
     */
    public static final int yancy_indigo100 = 2131165265;
    public static final int yancy_indigo200 = 2131165266;
    public static final int yancy_indigo300 = 2131165267;
    public static final int yancy_indigo400 = 2131165268;
    public static final int yancy_indigo50 = 2131165264;
    public static final int yancy_indigo500 = 2131165269;
    public static final int yancy_indigo600 = 2131165270;
    public static final int yancy_indigo700 = 2131165271;
    public static final int yancy_indigo800 = 2131165272;
    public static final int yancy_indigo900 = 2131165273;
    public static final int yancy_indigoa100 = 2131165274;
    public static final int yancy_indigoa200 = 2131165275;
    public static final int yancy_indigoa400 = 2131165276;
    public static final int yancy_indigoa700 = 2131165277;
    /**
     * Lightblue spans 2131165292 to 2131165305; each 14-entry hue block has ten shades then four
     * accents, so its 50 shade opens it and its a700 closes it: 2131165292 + 13 = 2131165305.
     */
    public static final int yancy_lightblue100 = 2131165293;
    public static final int yancy_lightblue200 = 2131165294;
    public static final int yancy_lightblue300 = 2131165295;
    public static final int yancy_lightblue400 = 2131165296;
    public static final int yancy_lightblue50 = 2131165292;
    public static final int yancy_lightblue500 = 2131165297;
    public static final int yancy_lightblue600 = 2131165298;
    public static final int yancy_lightblue700 = 2131165299;
    public static final int yancy_lightblue800 = 2131165300;
    public static final int yancy_lightblue900 = 2131165301;
    public static final int yancy_lightbluea100 = 2131165302;
    public static final int yancy_lightbluea200 = 2131165303;
    public static final int yancy_lightbluea400 = 2131165304;
    public static final int yancy_lightbluea700 = 2131165305;
    /**
     * Lightgreen covers 2131165348 to 2131165361, directly after green.
     */
    public static final int yancy_lightgreen100 = 2131165349;
    public static final int yancy_lightgreen200 = 2131165350;
    public static final int yancy_lightgreen300 = 2131165351;
    public static final int yancy_lightgreen400 = 2131165352;
    public static final int yancy_lightgreen50 = 2131165348;
    public static final int yancy_lightgreen500 = 2131165353;
    public static final int yancy_lightgreen600 = 2131165354;
    public static final int yancy_lightgreen700 = 2131165355;
    public static final int yancy_lightgreen800 = 2131165356;
    public static final int yancy_lightgreen900 = 2131165357;
    public static final int yancy_lightgreena100 = 2131165358;
    public static final int yancy_lightgreena200 = 2131165359;
    public static final int yancy_lightgreena400 = 2131165360;
    public static final int yancy_lightgreena700 = 2131165361;
    /**
     * Lime covers 2131165362 to 2131165375, between lightgreen and yellow.
     */
    public static final int yancy_lime100 = 2131165363;
    public static final int yancy_lime200 = 2131165364;
    public static final int yancy_lime300 = 2131165365;
    public static final int yancy_lime400 = 2131165366;
    public static final int yancy_lime50 = 2131165362;
    public static final int yancy_lime500 = 2131165367;
    public static final int yancy_lime600 = 2131165368;
    public static final int yancy_lime700 = 2131165369;
    public static final int yancy_lime800 = 2131165370;
    public static final int yancy_lime900 = 2131165371;
    public static final int yancy_limea100 = 2131165372;
    public static final int yancy_limea200 = 2131165373;
    public static final int yancy_limea400 = 2131165374;
    public static final int yancy_limea700 = 2131165375;
    /**
     * yancy_orange spans 2131165404 to 2131165417; the plain orange field above is a different
     * value, 2131165207.
     */
    public static final int yancy_orange100 = 2131165405;
    public static final int yancy_orange200 = 2131165406;
    public static final int yancy_orange300 = 2131165407;
    public static final int yancy_orange400 = 2131165408;
    public static final int yancy_orange50 = 2131165404;
    public static final int yancy_orange500 = 2131165409;
    public static final int yancy_orange600 = 2131165410;
    public static final int yancy_orange700 = 2131165411;
    public static final int yancy_orange800 = 2131165412;
    public static final int yancy_orange900 = 2131165413;
    public static final int yancy_orangea100 = 2131165414;
    public static final int yancy_orangea200 = 2131165415;
    public static final int yancy_orangea400 = 2131165416;
    public static final int yancy_orangea700 = 2131165417;
    /**
     * Pink covers 2131165222 to 2131165235, the second yancy_ block by value after red.
     */
    public static final int yancy_pink100 = 2131165223;
    public static final int yancy_pink200 = 2131165224;
    public static final int yancy_pink300 = 2131165225;
    public static final int yancy_pink400 = 2131165226;
    public static final int yancy_pink50 = 2131165222;
    public static final int yancy_pink500 = 2131165227;
    public static final int yancy_pink600 = 2131165228;
    public static final int yancy_pink700 = 2131165229;
    public static final int yancy_pink800 = 2131165230;
    public static final int yancy_pink900 = 2131165231;
    public static final int yancy_pinka100 = 2131165232;
    public static final int yancy_pinka200 = 2131165233;
    public static final int yancy_pinka400 = 2131165234;
    public static final int yancy_pinka700 = 2131165235;
    /**
     * Purple covers 2131165236 to 2131165249, between pink and deeppurple.
     */
    public static final int yancy_purple100 = 2131165237;
    public static final int yancy_purple200 = 2131165238;
    public static final int yancy_purple300 = 2131165239;
    public static final int yancy_purple400 = 2131165240;
    public static final int yancy_purple50 = 2131165236;
    public static final int yancy_purple500 = 2131165241;
    public static final int yancy_purple600 = 2131165242;
    public static final int yancy_purple700 = 2131165243;
    public static final int yancy_purple800 = 2131165244;
    public static final int yancy_purple900 = 2131165245;
    public static final int yancy_purplea100 = 2131165246;
    public static final int yancy_purplea200 = 2131165247;
    public static final int yancy_purplea400 = 2131165248;
    public static final int yancy_purplea700 = 2131165249;
    /**
     * Red opens the yancy_ numbering at 2131165208, right after the plain orange at 2131165207,
     * and ends with yancy_reda700 at 2131165221.
     */
    public static final int yancy_red100 = 2131165209;
    public static final int yancy_red200 = 2131165210;
    public static final int yancy_red300 = 2131165211;
    public static final int yancy_red400 = 2131165212;
    public static final int yancy_red50 = 2131165208;
    public static final int yancy_red500 = 2131165213;
    public static final int yancy_red600 = 2131165214;
    public static final int yancy_red700 = 2131165215;
    public static final int yancy_red800 = 2131165216;
    public static final int yancy_red900 = 2131165217;
    public static final int yancy_reda100 = 2131165218;
    public static final int yancy_reda200 = 2131165219;
    public static final int yancy_reda400 = 2131165220;
    public static final int yancy_reda700 = 2131165221;
    /**
     * Teal covers 2131165320 to 2131165333, between cyan and green.
     */
    public static final int yancy_teal100 = 2131165321;
    public static final int yancy_teal200 = 2131165322;
    public static final int yancy_teal300 = 2131165323;
    public static final int yancy_teal400 = 2131165324;
    public static final int yancy_teal50 = 2131165320;
    public static final int yancy_teal500 = 2131165325;
    public static final int yancy_teal600 = 2131165326;
    public static final int yancy_teal700 = 2131165327;
    public static final int yancy_teal800 = 2131165328;
    public static final int yancy_teal900 = 2131165329;
    public static final int yancy_teala100 = 2131165330;
    public static final int yancy_teala200 = 2131165331;
    public static final int yancy_teala400 = 2131165332;
    public static final int yancy_teala700 = 2131165333;
    /**
     * Yellow covers 2131165376 to 2131165389, between lime and amber.
     */
    public static final int yancy_yellow100 = 2131165377;
    public static final int yancy_yellow200 = 2131165378;
    public static final int yancy_yellow300 = 2131165379;
    public static final int yancy_yellow400 = 2131165380;
    public static final int yancy_yellow50 = 2131165376;
    public static final int yancy_yellow500 = 2131165381;
    public static final int yancy_yellow600 = 2131165382;
    public static final int yancy_yellow700 = 2131165383;
    public static final int yancy_yellow800 = 2131165384;
    public static final int yancy_yellow900 = 2131165385;
    public static final int yancy_yellowa100 = 2131165386;
    public static final int yancy_yellowa200 = 2131165387;
    public static final int yancy_yellowa400 = 2131165388;
    public static final int yancy_yellowa700 = 2131165389;
    /**
     * yellow is the last field by name but not by value: 2131165205 places it inside the plain
     * block, with red at 2131165206 and orange at 2131165207 after it.
     */
    public static final int yellow = 2131165205;
}
