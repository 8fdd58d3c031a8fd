/*
 * Called when the user pulls to refresh; SuperRefreshRecyclerView relays the support library's own
 * refresh event to it.
 */
package com.valvitor.mall.widget.swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}
