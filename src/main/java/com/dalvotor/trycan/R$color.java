/*
 * Maps each color name to one int ID; all IDs share the upper half 0x7f07 and differ only in the
 * low 16 bits. Each field is a static final int with a literal value, so Java treats it as a
 * constant. A class that reads one embeds the number when that class is built, and may use it in a
 * switch case label. A changed value therefore reaches only classes rebuilt afterwards. Fields are
 * declared sorted by name as plain strings, while values follow a separate numbering, so neither
 * order predicts the other.
 */
package com.dalvotor.trycan;

public final class R$color {
    /**
     * background holds entry 0x0f. The plain color names (white 0x11, black 0x12, green 0x13, blue
     * 0x14, yellow 0x15, red 0x16, orange 0x17) sit in the low block 0x00 to 0x17, below every
     * yancy_ value.
     */
    public static final int background = 0x7f07000f;
    public static final int bg = 0x7f07011b;
    public static final int black = 0x7f070012;
    /**
     * black_translucent holds entry 0x0000, the lowest color value, though it is declared fourth.
     * With 0x7f as the top byte the sign bit stays clear, so every value here is a positive int.
     */
    public static final int black_translucent = 0x7f070000;

    public static final int blue = 0x7f070014;
    public static final int choose = 0x7f070002;

    /**
     * The color* trio is numbered Primary 0x06, PrimaryDark 0x07, Accent 0x08, so Accent is
     * declared first yet holds the highest of the three.
     */
    public static final int colorAccent = 0x7f070008;
    public static final int colorPrimary = 0x7f070006;
    public static final int colorPrimaryDark = 0x7f070007;

    /**
     * The common_* names open the high block that starts at 0x117, right after the last yancy_
     * entry at 0x116. common_base_top_bg is 0x117 and common_app_color is 0x118, the reverse of
     * their declared order.
     */
    public static final int common_app_color = 0x7f070118;
    public static final int common_base_bg = 0x7f07011a;
    public static final int common_base_top_bg = 0x7f070117;
    public static final int common_base_top_line = 0x7f070119;
    public static final int dark_gray = 0x7f07000e;
    public static final int delete_bg = 0x7f07012a;


    /**
     * The three dialog_ names count down in declared order: caozuo 0x13a, con 0x139, title 0x138.
     */
    public static final int dialog_caozuo = 0x7f07013a;
    public static final int dialog_con = 0x7f070139;
    public static final int dialog_title = 0x7f070138;

    public static final int dull_black = 0x7f070010;
    public static final int green = 0x7f070013;
    public static final int image_selector_status_bar = 0x7f070009;
    /**
     * lanuage is 0x129 and lanuage0 to lanuage3 run 0x12b to 0x12e. The one gap at 0x12a belongs
     * to delete_bg, so entries are not grouped by name prefix.
     */
    public static final int lanuage = 0x7f070129;
    public static final int lanuage0 = 0x7f07012b;
    public static final int lanuage1 = 0x7f07012c;
    public static final int lanuage2 = 0x7f07012d;

    public static final int lanuage3 = 0x7f07012e;
    public static final int line_bg = 0x7f07011d;

    public static final int line_bg2 = 0x7f07011e;
    /**
     * login_top_bg (0x11c) comes before line_bg (0x11d) and line_bg2 (0x11e) by value, though it
     * is declared after them. login_txt_normal and login_txt_pressed continue at 0x11f and 0x120.
     */
    public static final int login_top_bg = 0x7f07011c;
    public static final int login_txt_normal = 0x7f07011f;
    public static final int login_txt_pressed = 0x7f070120;

    /**
     * messagebg (0x133) comes after money (0x131) and money1 (0x132) by value. The four
     * my_translation_ names follow it without a gap, at 0x134 to 0x137.
     */
    public static final int messagebg = 0x7f070133;
    public static final int money = 0x7f070131;
    public static final int money1 = 0x7f070132;
    public static final int my_translation_01 = 0x7f070134;
    public static final int my_translation_02 = 0x7f070135;
    public static final int my_translation_03 = 0x7f070136;
    public static final int my_translation_04 = 0x7f070137;
    /**
     * next_txt (0x13b) sits between the dialog block (0x138 to 0x13a) and the three selector names
     * (0x13c to 0x13e).
     */
    public static final int next_txt = 0x7f07013b;

    public static final int normal = 0x7f070003;
    public static final int orange = 0x7f070017;
    public static final int personallefttext = 0x7f07012f;
    public static final int photo_mask = 0x7f07000d;
    public static final int province_line_border = 0x7f070001;
    public static final int red = 0x7f070016;
    /**
     * salary_txt_01 and salary_txt_02 take 0x121 and 0x122, just before the tab text pairs:
     * tab_main at 0x123 to 0x124, tab_top at 0x125 to 0x126 and tab_top2 at 0x127 to 0x128.
     */
    public static final int salary_txt_01 = 0x7f070121;
    public static final int salary_txt_02 = 0x7f070122;

    public static final int separation = 0x7f07000a;
    /**
     * The three *_selector names hold the highest color entries, 0x13c to 0x13e. tab_top_selector,
     * at 0x13e, is the largest value in this class.
     */
    public static final int tab_main_selector = 0x7f07013c;
    public static final int tab_main_text_1 = 0x7f070123;
    public static final int tab_main_text_2 = 0x7f070124;
    public static final int tab_top2_selector = 0x7f07013d;
    public static final int tab_top2_text_1 = 0x7f070127;
    public static final int tab_top2_text_2 = 0x7f070128;
    public static final int tab_top_selector = 0x7f07013e;
    public static final int tab_top_text_1 = 0x7f070125;
    public static final int tab_top_text_2 = 0x7f070126;
    public static final int text_black = 0x7f07000c;
    public static final int text_gray = 0x7f07000b;
    public static final int title_color = 0x7f070005;
    public static final int transparent = 0x7f070004;
    public static final int updatenickname = 0x7f070130;
    public static final int white = 0x7f070011;
    /**
     * Each yancy_ family fills one unbroken run of entries ordered by shade, not by name: 50
     * first, then 100 to 900, then the accents a100, a200, a400 and a700. Amber, for example, runs
     * from amber50 at 0xce and amber100 at 0xcf through amber900 at 0xd7, then ambera100 at 0xd8
     * to ambera700 at 0xdb.
     */
    public static final int yancy_amber100 = 0x7f0700cf;
    public static final int yancy_amber200 = 0x7f0700d0;

    public static final int yancy_amber300 = 0x7f0700d1;
    public static final int yancy_amber400 = 0x7f0700d2;
    /**
     * Sorting by name puts amber50 after amber400, yet its value 0x7f0700ce is the lowest in the
     * family, so the declared order is not the shade order.
     */
    public static final int yancy_amber50 = 0x7f0700ce;
    public static final int yancy_amber500 = 0x7f0700d3;
    public static final int yancy_amber600 = 0x7f0700d4;
    public static final int yancy_amber700 = 0x7f0700d5;
    public static final int yancy_amber800 = 0x7f0700d6;

    public static final int yancy_amber900 = 0x7f0700d7;
    public static final int yancy_ambera100 = 0x7f0700d8;
    public static final int yancy_ambera200 = 0x7f0700d9;
    public static final int yancy_ambera400 = 0x7f0700da;
    public static final int yancy_ambera700 = 0x7f0700db;
    /**
     * A family with accents has fourteen entries, and each value is its base plus the shade's
     * position. Blue starts at 0x5e for blue50, so blue500, the sixth shade, is 0x5e + 5 = 0x63,
     * and bluea700, the fourteenth, is 0x5e + 13 = 0x6b.
     */
    public static final int yancy_blue100 = 0x7f07005f;
    public static final int yancy_blue200 = 0x7f070060;
    public static final int yancy_blue300 = 0x7f070061;
    public static final int yancy_blue400 = 0x7f070062;
    public static final int yancy_blue50 = 0x7f07005e;
    public static final int yancy_blue500 = 0x7f070063;
    public static final int yancy_blue600 = 0x7f070064;

    public static final int yancy_blue700 = 0x7f070065;
    public static final int yancy_blue800 = 0x7f070066;
    public static final int yancy_blue900 = 0x7f070067;
    public static final int yancy_bluea100 = 0x7f070068;
    public static final int yancy_bluea200 = 0x7f070069;
    public static final int yancy_bluea400 = 0x7f07006a;
    public static final int yancy_bluea700 = 0x7f07006b;
    /**
     * bluegrey has no accent shades, so its run is ten entries, from bluegrey50 at 0x10d to
     * bluegrey900 at 0x116. It is the last yancy_ run before the common_ block at 0x117.
     */
    public static final int yancy_bluegrey100 = 0x7f07010e;
    public static final int yancy_bluegrey200 = 0x7f07010f;
    public static final int yancy_bluegrey300 = 0x7f070110;
    public static final int yancy_bluegrey400 = 0x7f070111;
    public static final int yancy_bluegrey50 = 0x7f07010d;
    public static final int yancy_bluegrey500 = 0x7f070112;

    public static final int yancy_bluegrey600 = 0x7f070113;
    public static final int yancy_bluegrey700 = 0x7f070114;
    public static final int yancy_bluegrey800 = 0x7f070115;
    public static final int yancy_bluegrey900 = 0x7f070116;
    /**
     * brown also stops at 900 with no accents: brown50 at 0xf8 through brown900 at 0x101, ten
     * entries. grey50 follows directly at 0x102.
     */
    public static final int yancy_brown100 = 0x7f0700f9;
    public static final int yancy_brown200 = 0x7f0700fa;
    public static final int yancy_brown300 = 0x7f0700fb;
    public static final int yancy_brown400 = 0x7f0700fc;
    public static final int yancy_brown50 = 0x7f0700f8;
    public static final int yancy_brown500 = 0x7f0700fd;
    public static final int yancy_brown600 = 0x7f0700fe;

    public static final int yancy_brown700 = 0x7f0700ff;
    public static final int yancy_brown800 = 0x7f070100;
    public static final int yancy_brown900 = 0x7f070101;
    public static final int yancy_cyan100 = 0x7f07007b;
    public static final int yancy_cyan200 = 0x7f07007c;
    public static final int yancy_cyan300 = 0x7f07007d;
    public static final int yancy_cyan400 = 0x7f07007e;
    public static final int yancy_cyan50 = 0x7f07007a;
    public static final int yancy_cyan500 = 0x7f07007f;
    public static final int yancy_cyan600 = 0x7f070080;
    public static final int yancy_cyan700 = 0x7f070081;
    public static final int yancy_cyan800 = 0x7f070082;

    public static final int yancy_cyan900 = 0x7f070083;
    public static final int yancy_cyana100 = 0x7f070084;
    public static final int yancy_cyana200 = 0x7f070085;
    public static final int yancy_cyana400 = 0x7f070086;
    public static final int yancy_cyana700 = 0x7f070087;
    /**
     * deeporange and deeppurple share the deep prefix but sit far apart. deeporange spans 0xea to
     * 0xf7 right after orange, and deeppurple spans 0x42 to 0x4f right after purple.
     */
    public static final int yancy_deeporange100 = 0x7f0700eb;
    public static final int yancy_deeporange200 = 0x7f0700ec;
    public static final int yancy_deeporange300 = 0x7f0700ed;
    public static final int yancy_deeporange400 = 0x7f0700ee;
    public static final int yancy_deeporange50 = 0x7f0700ea;
    public static final int yancy_deeporange500 = 0x7f0700ef;
    public static final int yancy_deeporange600 = 0x7f0700f0;

    public static final int yancy_deeporange700 = 0x7f0700f1;
    public static final int yancy_deeporange800 = 0x7f0700f2;
    public static final int yancy_deeporange900 = 0x7f0700f3;
    public static final int yancy_deeporangea100 = 0x7f0700f4;
    public static final int yancy_deeporangea200 = 0x7f0700f5;
    public static final int yancy_deeporangea400 = 0x7f0700f6;
    public static final int yancy_deeporangea700 = 0x7f0700f7;
    public static final int yancy_deeppurple100 = 0x7f070043;
    public static final int yancy_deeppurple200 = 0x7f070044;
    public static final int yancy_deeppurple300 = 0x7f070045;
    public static final int yancy_deeppurple400 = 0x7f070046;
    public static final int yancy_deeppurple50 = 0x7f070042;
    public static final int yancy_deeppurple500 = 0x7f070047;

    public static final int yancy_deeppurple600 = 0x7f070048;
    public static final int yancy_deeppurple700 = 0x7f070049;
    public static final int yancy_deeppurple800 = 0x7f07004a;
    public static final int yancy_deeppurple900 = 0x7f07004b;
    public static final int yancy_deeppurplea100 = 0x7f07004c;
    public static final int yancy_deeppurplea200 = 0x7f07004d;
    public static final int yancy_deeppurplea400 = 0x7f07004e;
    public static final int yancy_deeppurplea700 = 0x7f07004f;
    /**
     * The family runs follow each other in this value order: red 0x18, pink 0x26, purple 0x34,
     * deeppurple 0x42, indigo 0x50, blue 0x5e, lightblue 0x6c, cyan 0x7a, teal 0x88, green 0x96,
     * lightgreen 0xa4, lime 0xb2, yellow 0xc0, amber 0xce, orange 0xdc, deeporange 0xea, brown
     * 0xf8, grey 0x102, bluegrey 0x10d. Each start up to brown lies 14 (0x0e) above the one
     * before, since each of those families has fourteen entries.
     */
    public static final int yancy_green100 = 0x7f070097;
    public static final int yancy_green200 = 0x7f070098;
    public static final int yancy_green300 = 0x7f070099;
    public static final int yancy_green400 = 0x7f07009a;
    public static final int yancy_green50 = 0x7f070096;
    public static final int yancy_green500 = 0x7f07009b;
    public static final int yancy_green600 = 0x7f07009c;
    public static final int yancy_green700 = 0x7f07009d;
    public static final int yancy_green800 = 0x7f07009e;
    public static final int yancy_green900 = 0x7f07009f;
    public static final int yancy_greena100 = 0x7f0700a0;
    public static final int yancy_greena200 = 0x7f0700a1;
    public static final int yancy_greena400 = 0x7f0700a2;
    public static final int yancy_greena700 = 0x7f0700a3;
    /**
     * grey has eleven entries and no accents: grey50 to grey900 at 0x102 to 0x10b, plus grey1000
     * at 0x10c. grey1000 is declared between grey100 and grey200 because names sort as strings,
     * yet its value is the highest in the family.
     */
    public static final int yancy_grey100 = 0x7f070103;
    public static final int yancy_grey1000 = 0x7f07010c;
    public static final int yancy_grey200 = 0x7f070104;
    public static final int yancy_grey300 = 0x7f070105;

    public static final int yancy_grey400 = 0x7f070106;
    public static final int yancy_grey50 = 0x7f070102;
    public static final int yancy_grey500 = 0x7f070107;
    public static final int yancy_grey600 = 0x7f070108;
    public static final int yancy_grey700 = 0x7f070109;
    public static final int yancy_grey800 = 0x7f07010a;
    public static final int yancy_grey900 = 0x7f07010b;
    public static final int yancy_indigo100 = 0x7f070051;
    public static final int yancy_indigo200 = 0x7f070052;
    public static final int yancy_indigo300 = 0x7f070053;
    public static final int yancy_indigo400 = 0x7f070054;
    public static final int yancy_indigo50 = 0x7f070050;
    public static final int yancy_indigo500 = 0x7f070055;
    public static final int yancy_indigo600 = 0x7f070056;
    public static final int yancy_indigo700 = 0x7f070057;
    public static final int yancy_indigo800 = 0x7f070058;
    public static final int yancy_indigo900 = 0x7f070059;
    public static final int yancy_indigoa100 = 0x7f07005a;
    public static final int yancy_indigoa200 = 0x7f07005b;

    public static final int yancy_indigoa400 = 0x7f07005c;
    public static final int yancy_indigoa700 = 0x7f07005d;
    public static final int yancy_lightblue100 = 0x7f07006d;
    public static final int yancy_lightblue200 = 0x7f07006e;
    public static final int yancy_lightblue300 = 0x7f07006f;
    public static final int yancy_lightblue400 = 0x7f070070;
    public static final int yancy_lightblue50 = 0x7f07006c;
    public static final int yancy_lightblue500 = 0x7f070071;
    public static final int yancy_lightblue600 = 0x7f070072;
    public static final int yancy_lightblue700 = 0x7f070073;
    public static final int yancy_lightblue800 = 0x7f070074;
    public static final int yancy_lightblue900 = 0x7f070075;
    public static final int yancy_lightbluea100 = 0x7f070076;
    public static final int yancy_lightbluea200 = 0x7f070077;
    public static final int yancy_lightbluea400 = 0x7f070078;
    public static final int yancy_lightbluea700 = 0x7f070079;
    public static final int yancy_lightgreen100 = 0x7f0700a5;
    public static final int yancy_lightgreen200 = 0x7f0700a6;
    public static final int yancy_lightgreen300 = 0x7f0700a7;

    public static final int yancy_lightgreen400 = 0x7f0700a8;
    public static final int yancy_lightgreen50 = 0x7f0700a4;
    public static final int yancy_lightgreen500 = 0x7f0700a9;
    public static final int yancy_lightgreen600 = 0x7f0700aa;
    public static final int yancy_lightgreen700 = 0x7f0700ab;
    public static final int yancy_lightgreen800 = 0x7f0700ac;
    public static final int yancy_lightgreen900 = 0x7f0700ad;
    public static final int yancy_lightgreena100 = 0x7f0700ae;
    public static final int yancy_lightgreena200 = 0x7f0700af;
    public static final int yancy_lightgreena400 = 0x7f0700b0;
    public static final int yancy_lightgreena700 = 0x7f0700b1;
    public static final int yancy_lime100 = 0x7f0700b3;

    public static final int yancy_lime200 = 0x7f0700b4;
    public static final int yancy_lime300 = 0x7f0700b5;
    public static final int yancy_lime400 = 0x7f0700b6;
    public static final int yancy_lime50 = 0x7f0700b2;
    public static final int yancy_lime500 = 0x7f0700b7;
    public static final int yancy_lime600 = 0x7f0700b8;
    public static final int yancy_lime700 = 0x7f0700b9;
    public static final int yancy_lime800 = 0x7f0700ba;
    public static final int yancy_lime900 = 0x7f0700bb;
    public static final int yancy_limea100 = 0x7f0700bc;
    public static final int yancy_limea200 = 0x7f0700bd;
    public static final int yancy_limea400 = 0x7f0700be;
    public static final int yancy_limea700 = 0x7f0700bf;
    public static final int yancy_orange100 = 0x7f0700dd;
    public static final int yancy_orange200 = 0x7f0700de;
    public static final int yancy_orange300 = 0x7f0700df;
    public static final int yancy_orange400 = 0x7f0700e0;
    public static final int yancy_orange50 = 0x7f0700dc;

    public static final int yancy_orange500 = 0x7f0700e1;
    public static final int yancy_orange600 = 0x7f0700e2;
    public static final int yancy_orange700 = 0x7f0700e3;
    public static final int yancy_orange800 = 0x7f0700e4;
    public static final int yancy_orange900 = 0x7f0700e5;
    public static final int yancy_orangea100 = 0x7f0700e6;
    public static final int yancy_orangea200 = 0x7f0700e7;
    public static final int yancy_orangea400 = 0x7f0700e8;
    public static final int yancy_orangea700 = 0x7f0700e9;
    public static final int yancy_pink100 = 0x7f070027;
    public static final int yancy_pink200 = 0x7f070028;
    public static final int yancy_pink300 = 0x7f070029;
    public static final int yancy_pink400 = 0x7f07002a;
    public static final int yancy_pink50 = 0x7f070026;
    public static final int yancy_pink500 = 0x7f07002b;
    public static final int yancy_pink600 = 0x7f07002c;

    public static final int yancy_pink700 = 0x7f07002d;
    public static final int yancy_pink800 = 0x7f07002e;
    public static final int yancy_pink900 = 0x7f07002f;
    public static final int yancy_pinka100 = 0x7f070030;
    public static final int yancy_pinka200 = 0x7f070031;
    public static final int yancy_pinka400 = 0x7f070032;
    public static final int yancy_pinka700 = 0x7f070033;
    public static final int yancy_purple100 = 0x7f070035;
    public static final int yancy_purple200 = 0x7f070036;
    public static final int yancy_purple300 = 0x7f070037;
    public static final int yancy_purple400 = 0x7f070038;
    public static final int yancy_purple50 = 0x7f070034;
    public static final int yancy_purple500 = 0x7f070039;

    public static final int yancy_purple600 = 0x7f07003a;
    public static final int yancy_purple700 = 0x7f07003b;
    public static final int yancy_purple800 = 0x7f07003c;
    public static final int yancy_purple900 = 0x7f07003d;
    public static final int yancy_purplea100 = 0x7f07003e;
    public static final int yancy_purplea200 = 0x7f07003f;
    public static final int yancy_purplea400 = 0x7f070040;
    public static final int yancy_purplea700 = 0x7f070041;
    /**
     * red is the first yancy_ run. It starts at 0x18, right after orange (0x17), the last plain
     * color, and runs from red50 at 0x18 to reda700 at 0x25.
     */
    public static final int yancy_red100 = 0x7f070019;
    public static final int yancy_red200 = 0x7f07001a;
    public static final int yancy_red300 = 0x7f07001b;
    public static final int yancy_red400 = 0x7f07001c;
    public static final int yancy_red50 = 0x7f070018;
    public static final int yancy_red500 = 0x7f07001d;
    public static final int yancy_red600 = 0x7f07001e;
    public static final int yancy_red700 = 0x7f07001f;
    public static final int yancy_red800 = 0x7f070020;

    public static final int yancy_red900 = 0x7f070021;
    public static final int yancy_reda100 = 0x7f070022;
    public static final int yancy_reda200 = 0x7f070023;
    public static final int yancy_reda400 = 0x7f070024;
    public static final int yancy_reda700 = 0x7f070025;
    public static final int yancy_teal100 = 0x7f070089;
    public static final int yancy_teal200 = 0x7f07008a;
    public static final int yancy_teal300 = 0x7f07008b;
    public static final int yancy_teal400 = 0x7f07008c;
    public static final int yancy_teal50 = 0x7f070088;
    public static final int yancy_teal500 = 0x7f07008d;
    public static final int yancy_teal600 = 0x7f07008e;
    public static final int yancy_teal700 = 0x7f07008f;
    public static final int yancy_teal800 = 0x7f070090;
    public static final int yancy_teal900 = 0x7f070091;

    public static final int yancy_teala100 = 0x7f070092;
    public static final int yancy_teala200 = 0x7f070093;
    public static final int yancy_teala400 = 0x7f070094;
    public static final int yancy_teala700 = 0x7f070095;
    /**
     * yellow follows lime, from yellow50 at 0xc0 to yellowa700 at 0xcd, so yellow500 is 0xc0 + 5 =
     * 0xc5.
     */
    public static final int yancy_yellow100 = 0x7f0700c1;
    public static final int yancy_yellow200 = 0x7f0700c2;
    public static final int yancy_yellow300 = 0x7f0700c3;
    public static final int yancy_yellow400 = 0x7f0700c4;
    public static final int yancy_yellow50 = 0x7f0700c0;
    public static final int yancy_yellow500 = 0x7f0700c5;
    public static final int yancy_yellow600 = 0x7f0700c6;
    public static final int yancy_yellow700 = 0x7f0700c7;

    public static final int yancy_yellow800 = 0x7f0700c8;
    public static final int yancy_yellow900 = 0x7f0700c9;
    public static final int yancy_yellowa100 = 0x7f0700ca;
    public static final int yancy_yellowa200 = 0x7f0700cb;
    public static final int yancy_yellowa400 = 0x7f0700cc;
    public static final int yancy_yellowa700 = 0x7f0700cd;
    /**
     * yellow (0x15) is a separate entry from every yancy_yellow value; the plain names and the
     * yancy_ names never share a number.
     */
    public static final int yellow = 0x7f070015;
}
