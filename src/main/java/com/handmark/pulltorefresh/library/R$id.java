/*
 * Int constants keyed by view and option names. Fields are listed by name, with the capitalised
 * CropImageView, CropOverlayView and ImageView_image first. Values run from 2131296256 (gridview)
 * to 2131296553 (content_layout) with gaps, so neighbours here are rarely neighbours in value. As
 * compile-time constants they can serve as switch case labels and are copied into each class that
 * uses them.
 */
package com.handmark.pulltorefresh.library;

public final class R$id {
    public static final int CropImageView = 2131296272;
    public static final int CropOverlayView = 2131296494;
    public static final int ImageView_image = 2131296493;
    public static final int back = 2131296513;
    /**
     * both, disabled, manualOnly and the four pull* names take the consecutive values 2131296259
     * to 2131296265. flip and rotate follow at 2131296266 and 2131296267, and off, on and onTouch
     * at 2131296268 to 2131296270.
     */
    public static final int both = 2131296259;
    public static final int bottom_progressbar = 2131296273;
    public static final int btn_head_right = 2131296520;
    public static final int category_button = 2131296511;
    /**
     * content_layout holds the highest value, 2131296553, right after list_item_text, content_list
     * and header_layout at 2131296550 to 2131296552.
     */
    public static final int content_layout = 2131296553;
    public static final int content_list = 2131296551;
    public static final int crop_image = 2131296521;
    public static final int crop_overlay = 2131296522;
    public static final int disabled = 2131296260;
    public static final int fl_inner = 2131296533;
    public static final int flip = 2131296266;
    public static final int folder_image = 2131296501;
    public static final int folder_name_text = 2131296502;
    /**
     * The footer_ and header_ view names form a run of nine values, from footer_progressbar at
     * 2131296541 through header_arrow at 2131296549, ordered differently from the listing here.
     */
    public static final int footer_arrow = 2131296543;
    public static final int footer_hint_text = 2131296542;
    public static final int footer_layout = 2131296510;
    public static final int footer_progressbar = 2131296541;
    public static final int grid_image = 2131296508;
    /**
     * gridview, webview and scrollview hold the three lowest values, 2131296256 to 2131296258.
     */
    public static final int gridview = 2131296256;
    public static final int header_arrow = 2131296549;
    public static final int header_content = 2131296544;
    public static final int header_hint_text = 2131296546;
    public static final int header_hint_time = 2131296547;
    public static final int header_layout = 2131296552;
    public static final int header_progressbar = 2131296548;
    public static final int header_text_layout = 2131296545;
    public static final int ib_head_back = 2131296516;
    public static final int ib_head_right = 2131296519;
    public static final int image_grid = 2131296500;
    public static final int image_num_text = 2131296503;
    /**
     * imageselector_activity_layout starts a consecutive run at 2131296499 that continues through
     * the image-grid and title-bar names up to crop_overlay at 2131296522.
     */
    public static final int imageselector_activity_layout = 2131296499;
    public static final int imageselector_title_bar_layout = 2131296512;
    public static final int indicator = 2131296504;
    public static final int layout_head_right = 2131296518;
    public static final int list_item_text = 2131296550;
    public static final int manualOnly = 2131296261;
    public static final int off = 2131296268;
    public static final int on = 2131296269;
    public static final int onTouch = 2131296270;
    public static final int photo_check = 2131296507;
    public static final int photo_image = 2131296505;
    /**
     * This has the same field name as R$color.photo_mask but a separate value, 2131296506.
     */
    public static final int photo_mask = 2131296506;
    /**
     * By value, photosedit_left_rotate comes first at 2131296274, then crop at 2131296275 and
     * right_rotate at 2131296276, unlike the alphabetical listing.
     */
    public static final int photosedit_crop = 2131296275;
    public static final int photosedit_left_rotate = 2131296274;
    public static final int photosedit_right_rotate = 2131296276;
    /**
     * fl_inner at 2131296533 and the four pull_to_refresh_ names at 2131296534 to 2131296537 are
     * consecutive; pull_to_refresh_text (2131296536) precedes pull_to_refresh_sub_text
     * (2131296537) in value.
     */
    public static final int pull_to_refresh_image = 2131296534;
    public static final int pull_to_refresh_progress = 2131296535;
    public static final int pull_to_refresh_sub_text = 2131296537;
    public static final int pull_to_refresh_text = 2131296536;
    public static final int pullDownFromTop = 2131296262;
    public static final int pullFromEnd = 2131296263;
    public static final int pullFromStart = 2131296264;
    public static final int pullUpFromBottom = 2131296265;
    public static final int rotate = 2131296267;
    public static final int scrollview = 2131296258;
    public static final int time_text = 2131296509;
    public static final int title_right = 2131296515;
    public static final int title_text = 2131296514;
    public static final int tv_head_center_title = 2131296517;
    public static final int webview = 2131296257;
}
