// Stand-in for the PullToRefresh library's modes under their obfuscated name, as
// SalaryDetailsActivity calls them.
package com.handmark.pulltorefresh.library;

public final class g {
    public static final PullToRefreshBase.Mode BOTH = PullToRefreshBase.Mode.BOTH;
}
