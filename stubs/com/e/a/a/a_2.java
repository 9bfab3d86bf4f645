// Stand-in for the HTTP library set-up that MyApp makes at start (obfuscated name kept). The app
// sends its requests through its own client, so nothing here reads the settings.
package com.e.a.a;

import java.util.concurrent.TimeUnit;

public class a_2 {
    private static final a_2 instance = new a_2();

    public static a_2 a() {
        return instance;
    }

    /** Debug log tag. */
    public a_2 a(String tag) {
        return this;
    }

    /** Keep cookies between requests. */
    public a_2 c() {
        return this;
    }

    /** Connect and read timeout. */
    public a_2 a(long timeout, TimeUnit unit) {
        return this;
    }
}
