/*
 * Called by SuperRefreshRecyclerView when a downward scroll reaches the last item and more may be
 * loaded.
 */
package com.valvitor.mall.widget.swipetoloadlayout;

public interface OnLoadMoreListener {
    void onLoadMore();
}
