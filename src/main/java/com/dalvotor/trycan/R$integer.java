/*
 * Holds two integer resource identifiers as compile-time constants.
 */
package com.dalvotor.trycan;

public final class R$integer {
    public static final int abc_max_action_buttons = 2131427328;
    public static final int config_slideAnimTime = 2131427329;
}
