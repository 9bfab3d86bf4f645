/*
 * Two array IDs, at adjacent entries 0x0000 and 0x0001 under 0x7f0c.
 */
package com.dalvotor.trycan;

public final class R$array {
    public static final int stream_entries = 0x7f0c0000;
    public static final int stream_values = 0x7f0c0001;
}
