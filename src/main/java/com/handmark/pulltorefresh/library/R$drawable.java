/*
 * Int constants keyed by drawable names, listed by name as text. Values lie between 2130837505
 * (arrow_down) and 2130837726 (wheel_val) with gaps; for example, nothing here uses 2130837507 to
 * 2130837514 after arrow_up. Like the other constant classes, they are inlined at compile time
 * into the classes that read them.
 */
package com.handmark.pulltorefresh.library;

public final class R$drawable {
    public static final int arrow_down = 2130837505;
    public static final int arrow_up = 2130837506;
    public static final int bottom_black_transparent_background = 2130837515;
    public static final int common_base_head = 2130837534;
    /**
     * default_ptr_flip and default_ptr_rotate are adjacent values, 2130837537 and 2130837538.
     */
    public static final int default_ptr_flip = 2130837537;
    public static final int default_ptr_rotate = 2130837538;
    public static final int head_left_back = 2130837561;
    public static final int head_right_edit = 2130837562;
    public static final int head_title_wrapper_background = 2130837563;
    public static final int head_title_wrapper_pressed = 2130837564;
    /**
     * The eight imageselector_ entries take 2130837573 to 2130837580 in their declared order, and
     * the three indicator_ entries continue at 2130837581 to 2130837583.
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
    /**
     * The photo_edit_ entries are adjacent values, 2130837635 to 2130837637, in the declared order
     * crop, left rotate, right rotate.
     */
    public static final int photo_edit_crop = 2130837635;
    public static final int photo_edit_left_rotate = 2130837636;
    public static final int photo_edit_right_rotate = 2130837637;
    public static final int wheel_bg = 2130837725;
    public static final int wheel_val = 2130837726;
}
