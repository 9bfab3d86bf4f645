// Stand-in for the analytics agent that AppStartActivity reports its sessions to (obfuscated
// name kept). An analytics service is not rebuilt here: the calls report nowhere.
package com.c.a;

import android.content.Context;

public class b_2 {

    /** Session continue interval in milliseconds. */
    public static void a(long interval) {
    }

    /** The activity went to the background. */
    public static void a(Context context) {
    }

    /** The activity came to the foreground. */
    public static void b(Context context) {
    }
}
