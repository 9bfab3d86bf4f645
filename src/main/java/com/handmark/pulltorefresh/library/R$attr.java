/*
 * Int constants keyed by attribute name, from the aspect-ratio and guideline settings to the
 * ptr-prefixed settings. Fields are listed alphabetically while their values follow a separate
 * numbering, so a field's position gives no hint of its value. Each is a compile-time constant and
 * is copied into the classes that use it.
 */
package com.handmark.pulltorefresh.library;

public final class R$attr {
    public static final int aspectRatioX = 2130771989;
    public static final int aspectRatioY = 2130771990;
    public static final int fixAspectRatio = 2130771988;
    public static final int guidelines = 2130771987;
    public static final int imageResource = 2130771991;
    public static final int ptrAdapterViewBackground = 2130771984;
    public static final int ptrAnimationStyle = 2130771980;
    public static final int ptrDrawable = 2130771974;
    public static final int ptrDrawableBottom = 2130771986;
    public static final int ptrDrawableEnd = 2130771976;
    public static final int ptrDrawableStart = 2130771975;
    public static final int ptrDrawableTop = 2130771985;
    public static final int ptrHeaderBackground = 2130771969;
    public static final int ptrHeaderSubTextColor = 2130771971;
    public static final int ptrHeaderTextAppearance = 2130771978;
    public static final int ptrHeaderTextColor = 2130771970;
    public static final int ptrListViewExtrasEnabled = 2130771982;
    public static final int ptrMode = 2130771972;
    public static final int ptrOverScroll = 2130771977;
    /**
     * The 19 ptr-prefixed entries fill 2131771968 through 2130771986 without gaps, starting here,
     * and the five others take 2130771987 (guidelines) through 2130771991 (imageResource).
     */
    public static final int ptrRefreshableViewBackground = 2130771968;
    public static final int ptrRotateDrawableWhilePulling = 2130771983;
    public static final int ptrScrollingWhileRefreshingEnabled = 2130771981;
    public static final int ptrShowIndicator = 2130771973;
    public static final int ptrSubHeaderTextAppearance = 2130771979;
}
