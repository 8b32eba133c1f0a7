// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): the state returned by getState().
package com.scwang.smartrefresh.layout.constant;

/**
 * Only two of the library's states exist here.
 */
public enum RefreshState {
    None(false),
    Refreshing(true);

    public final boolean isOpening;

    RefreshState(boolean isOpening) {
        this.isOpening = isOpening;
    }
}
