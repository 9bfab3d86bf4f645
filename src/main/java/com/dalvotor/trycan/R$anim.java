/*
 * Six animation IDs, all sharing the upper half 0x7f04 and taking the low entries 0x0000 through
 * 0x0005, one per name.
 */
package com.dalvotor.trycan;

public final class R$anim {
    public static final int imageselector_in_from_left = 0x7f040000;
    public static final int imageselector_out_to_right = 0x7f040001;

    public static final int slide_in_from_bottom = 0x7f040002;
    public static final int slide_in_from_top = 0x7f040003;
    public static final int slide_out_to_bottom = 0x7f040004;
    public static final int slide_out_to_top = 0x7f040005;
}
