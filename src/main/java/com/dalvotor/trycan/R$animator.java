/*
 * Ten animator IDs share the upper half 0x7f05 and take the low entries 0x0000 through 0x0009,
 * each name once, so no two values repeat.
 */
package com.dalvotor.trycan;

public final class R$animator {
    public static final int progress_round = 0x7f050000;
    public static final int push_bottom_in = 0x7f050001;
    public static final int push_bottom_out = 0x7f050002;
    public static final int push_up_in = 0x7f050003;
    public static final int push_up_out = 0x7f050004;
    public static final int reading = 0x7f050005;

    public static final int slide_in_left = 0x7f050006;
    public static final int slide_in_right = 0x7f050007;
    public static final int slide_out_left = 0x7f050008;
    public static final int slide_out_right = 0x7f050009;
}
