/*
 * Twenty-four attribute IDs under the prefix 0x7f01 fill the low entries 0x00 to 0x17 exactly once
 * each, so every value in this class is distinct.
 */
package com.dalvotor.trycan;

public final class R$attr {
    /**
     * The fields are declared in name order, not value order: the ptr group spans 0x00 to 0x12,
     * with ptrDrawableTop and ptrDrawableBottom last at 0x11 and 0x12. The five names without the
     * ptr prefix hold the top entries 0x13 to 0x17.
     */
    public static final int aspectRatioX = 0x7f010015;
    public static final int aspectRatioY = 0x7f010016;
    public static final int fixAspectRatio = 0x7f010014;
    public static final int guidelines = 0x7f010013;
    public static final int imageResource = 0x7f010017;
    public static final int ptrAdapterViewBackground = 0x7f010010;
    public static final int ptrAnimationStyle = 0x7f01000c;
    public static final int ptrDrawable = 0x7f010006;
    public static final int ptrDrawableBottom = 0x7f010012;
    public static final int ptrDrawableEnd = 0x7f010008;
    public static final int ptrDrawableStart = 0x7f010007;
    public static final int ptrDrawableTop = 0x7f010011;
    public static final int ptrHeaderBackground = 0x7f010001;
    public static final int ptrHeaderSubTextColor = 0x7f010003;
    public static final int ptrHeaderTextAppearance = 0x7f01000a;
    public static final int ptrHeaderTextColor = 0x7f010002;
    public static final int ptrListViewExtrasEnabled = 0x7f01000e;
    public static final int ptrMode = 0x7f010004;
    public static final int ptrOverScroll = 0x7f010009;
    public static final int ptrRefreshableViewBackground = 0x7f010000;
    public static final int ptrRotateDrawableWhilePulling = 0x7f01000f;
    public static final int ptrScrollingWhileRefreshingEnabled = 0x7f01000d;
    public static final int ptrShowIndicator = 0x7f010005;
    public static final int ptrSubHeaderTextAppearance = 0x7f01000b;
}
