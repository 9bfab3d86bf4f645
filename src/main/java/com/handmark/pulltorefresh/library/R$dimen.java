/*
 * Int constants keyed by dimension names, listed alphabetically; the 13 values fill 2131230720
 * through 2131230732 with no gap, and folder_cover_size holds the highest.
 */
package com.handmark.pulltorefresh.library;

public final class R$dimen {
    public static final int activity_horizontal_margin = 2131230725;
    public static final int activity_vertical_margin = 2131230726;
    public static final int folder_cover_size = 2131230732;
    public static final int footer_height = 2131230728;
    public static final int footer_padding = 2131230729;
    public static final int header_footer_left_right_padding = 2131230723;
    public static final int header_footer_top_bottom_padding = 2131230724;
    public static final int header_height = 2131230727;
    public static final int image_size = 2131230730;
    public static final int indicator_corner_radius = 2131230721;
    public static final int indicator_internal_padding = 2131230722;
    /**
     * The three indicator_ entries hold the lowest values, 2131230720 to 2131230722, even though
     * they are declared near the end.
     */
    public static final int indicator_right_padding = 2131230720;
    public static final int space_size = 2131230731;
}
