/*
 * Six int constants keyed by animation name; as static final literals they are compile-time
 * constants, so javac copies each value into every class that reads it.
 */
package com.handmark.pulltorefresh.library;

public final class R$anim {
    /**
     * Values run consecutively from 2130968576 to 2130968581 in declaration order, which here
     * matches the alphabetical order of the names.
     */
    public static final int imageselector_in_from_left = 2130968576;
    public static final int imageselector_out_to_right = 2130968577;
    public static final int slide_in_from_bottom = 2130968578;
    public static final int slide_in_from_top = 2130968579;
    public static final int slide_out_to_bottom = 2130968580;
    public static final int slide_out_to_top = 2130968581;
}
