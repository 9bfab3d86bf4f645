/*
 * Forty-five dimension IDs under the prefix 0x7f08, one per name, fill the low entries 0x00 to
 * 0x2c exactly once. As static final int literals they are constants embedded in any class that
 * reads them when that class is built. The 0x7f08 prefix differs from every other prefix here, so
 * no dimension ID equals an ID in the other classes.
 */
package com.dalvotor.trycan;

public final class R$dimen {
    public static final int activity_horizontal_margin = 0x7f080005;
    public static final int activity_vertical_margin = 0x7f080006;
    public static final int ap_base_menu_shadow_offset = 0x7f08000d;
    public static final int ap_base_menu_shadow_width = 0x7f08000e;
    public static final int folder_cover_size = 0x7f08000c;
    public static final int footer_height = 0x7f080008;
    public static final int footer_padding = 0x7f080009;
    public static final int header_footer_left_right_padding = 0x7f080003;
    public static final int header_footer_top_bottom_padding = 0x7f080004;
    public static final int header_height = 0x7f080007;
    public static final int image_size = 0x7f08000a;
    public static final int indicator_corner_radius = 0x7f080001;

    public static final int indicator_internal_padding = 0x7f080002;
    /**
     * indicator_right_padding holds entry 0x00, corner_radius 0x01 and internal_padding 0x02, so
     * the indicator_ trio is numbered in a different order than declared.
     */
    public static final int indicator_right_padding = 0x7f080000;
    /**
     * login_logo_margin (0x25) and login_margin (0x26) come after the test blocks by value.
     * salary_01 to salary_03, my_transtation_01 and realname_01 to realname_02 continue up to the
     * top entry at 0x2c.
     */
    public static final int login_logo_margin = 0x7f080025;
    public static final int login_margin = 0x7f080026;
    public static final int my_transtation_01 = 0x7f08002a;
    public static final int nicknameleft = 0x7f080018;
    public static final int personalcenterheight = 0x7f080012;
    public static final int personalcentermargin = 0x7f080017;

    public static final int personalleft = 0x7f080014;
    public static final int personaltop = 0x7f080015;
    public static final int personaltopheight = 0x7f080011;
    public static final int personaltopmargin = 0x7f080016;
    public static final int realname_01 = 0x7f08002b;
    public static final int realname_02 = 0x7f08002c;
    public static final int salary_01 = 0x7f080027;
    public static final int salary_02 = 0x7f080028;
    public static final int salary_03 = 0x7f080029;
    public static final int set_item_left_txt = 0x7f080010;
    public static final int setheight = 0x7f080013;
    public static final int space_size = 0x7f08000b;
    public static final int tab_top_fontsize = 0x7f08000f;
    /**
     * test_fail_00 to test_fail_05 and test_success_00 to test_success_05 are each unbroken runs,
     * so a value is its run's start plus its suffix: test_fail_05 is 0x19 + 5 = 0x1e, and
     * test_success_03 is 0x1f + 3 = 0x22.
     */
    public static final int test_fail_00 = 0x7f080019;
    public static final int test_fail_01 = 0x7f08001a;
    public static final int test_fail_02 = 0x7f08001b;
    public static final int test_fail_03 = 0x7f08001c;
    public static final int test_fail_04 = 0x7f08001d;
    public static final int test_fail_05 = 0x7f08001e;
    public static final int test_success_00 = 0x7f08001f;
    public static final int test_success_01 = 0x7f080020;
    public static final int test_success_02 = 0x7f080021;
    public static final int test_success_03 = 0x7f080022;
    public static final int test_success_04 = 0x7f080023;
    public static final int test_success_05 = 0x7f080024;
}
