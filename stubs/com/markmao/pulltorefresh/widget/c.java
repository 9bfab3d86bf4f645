// Stand-in for XListView's listener under its obfuscated name.
package com.markmao.pulltorefresh.widget;

public interface c {
    /** Refresh. */
    void h_();

    /** Load more. */
    void b();
}
