// Stand-in for the PullToRefresh library's refresh listener under its obfuscated name.
package com.handmark.pulltorefresh.library;

public interface k {
    /** Pulled down: refresh. */
    void a(PullToRefreshBase refreshView);

    /** Pulled up: load more. */
    void b(PullToRefreshBase refreshView);
}
