/*
 * Wraps a RecyclerView created in code inside a SwipeRefreshLayout and turns two gestures into
 * callbacks. The pull is relayed to this package's refresh listener, and a downward scroll that
 * shows the last item calls the load-more listener. Two flags gate load-more: loadingMoreEnable is
 * the caller's switch, while loadingMore is set here on each request and cleared only by the
 * caller. init must run before the first scroll, because the scroll listener and layout manager
 * are attached there.
 */
package com.valvitor.mall.widget.swipetoloadlayout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A RecyclerView under pull-to-refresh. Scrolling down to the last item asks for more once, and
 * again only after setLoadingMore(false).
 */
public class SuperRefreshRecyclerView extends SwipeRefreshLayout {
    private RecyclerView recyclerView;
    private OnLoadMoreListener loadMoreListener;
    /**
     * False until setLoadingMoreEnable(true); while it is false, load-more never fires.
     */
    private boolean loadingMoreEnable;
    /**
     * Set true when load-more fires. The caller must clear it through setLoadingMore(false) when
     * the page arrives or fails, or no further page will be requested.
     */
    private boolean loadingMore;

    public SuperRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        // SwipeRefreshLayout's constructor has already added its spinner as child 0, so this list
        // is child 1, which the tests rely on.
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * refreshListener is this package's OnRefreshListener, which SwipeRefreshLayout's own hides here.
     */
    public void init(RecyclerView.LayoutManager layoutManager, final com.valvitor.mall.widget.swipetoloadlayout.OnRefreshListener refreshListener, OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
        recyclerView.setLayoutManager(layoutManager);
        setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshListener.onRefresh();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // The cast means init's layoutManager must be a LinearLayoutManager or a subclass
                // such as GridLayoutManager.
                LinearLayoutManager manager = (LinearLayoutManager) view.getLayoutManager();
                // With 20 items and the last visible one at position 19, a scroll with dy > 0
                // fires; an upward scroll does not, nor does a list that never scrolls down.
                if (dy > 0 && loadingMoreEnable && !loadingMore
                        && manager.findLastVisibleItemPosition() == manager.getItemCount() - 1) {
                    // Set before the call, so further scroll events in the same fling do not
                    // request again.
                    loadingMore = true;
                    SuperRefreshRecyclerView.this.loadMoreListener.onLoadMore();
                }
            }
        });
    }

    /**
     * Disabling blocks only the pull gesture; load-more stays under its own flags.
     */
    public void setRefreshEnabled(boolean enabled) {
        setEnabled(enabled);
    }

    public void setLoadingMoreEnable(boolean loadingMoreEnable) {
        this.loadingMoreEnable = loadingMoreEnable;
    }

    /**
     * Pass false once a page has arrived or failed, so the next scroll to the end can request
     * again.
     */
    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }
}
