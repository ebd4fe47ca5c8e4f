/*
 * Builds its children in code: a vertical RecyclerView inside a SwipeRefreshLayout that fills this
 * layout. A pull calls refresh(), which hands the work to the listener unless a load-more is under
 * way. The isRefresh, isLoadMore and hasMore flags are shared with the scroll listener and the
 * caller through getters and setters. setPullLoadMoreCompleted() must follow every refresh or
 * load-more, since it clears both busy flags and hides the spinner.
 */
package com.jalneza.chineseapp.customView.PulltorefreshView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A RecyclerView inside a SwipeRefreshLayout: pulling down at the top refreshes, scrolling to the
 * last item loads more (RecyclerViewOnScroll) while there is more. The listener does the loading
 * and calls setPullLoadMoreCompleted() when it is done.
 */
public class PullLoadMoreRecyclerView extends LinearLayout {

    public interface PullLoadMoreListener {
        void onRefresh();

        void onLoadMore();
    }

    private final SwipeRefreshLayout swipeRefreshLayout;
    private final RecyclerView recyclerView;
    private PullLoadMoreListener listener;
    /**
     * setPullRefreshEnable keeps this flag and the layout's enabled state together;
     * setSwipeRefreshEnable changes only the layout.
     */
    private boolean pullRefreshEnable = true;
    /**
     * Only stored and read back by this class.
     */
    private boolean pushRefreshEnable = true;
    /**
     * Reset to true by every refresh, so a fresh first page may load more again until the caller
     * sets it false.
     */
    private boolean hasMore = true;
    private boolean isRefresh;
    /**
     * Set from outside through setIsLoadMore. While it is true, pulls are refused.
     */
    private boolean isLoadMore;

    public PullLoadMoreRecyclerView(Context context) {
        this(context, null);
    }

    public PullLoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        swipeRefreshLayout.addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(swipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        // The scroll listener gets this view so it can read the flags and call loadMore().
        recyclerView.addOnScrollListener(new RecyclerViewOnScroll(this));
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setOnPullLoadMoreListener(PullLoadMoreListener listener) {
        this.listener = listener;
    }

    private void refresh() {
        // A pull during a load-more is dropped: the spinner is hidden at once and the listener is
        // not called.
        if (isLoadMore) {
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        isRefresh = true;
        hasMore = true;
        if (listener != null) {
            listener.onRefresh();
        }
    }

    public void loadMore() {
        // The listener must end with setPullLoadMoreCompleted. With no listener the flag is
        // cleared at once so it cannot block later pulls.
        if (listener != null) {
            listener.onLoadMore();
        } else {
            isLoadMore = false;
        }
    }

    /** Ends a refresh or a load-more. */
    public void setPullLoadMoreCompleted() {
        isRefresh = false;
        isLoadMore = false;
        swipeRefreshLayout.setRefreshing(false);
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public boolean isLoadMore() {
        return isLoadMore;
    }

    public void setIsLoadMore(boolean isLoadMore) {
        this.isLoadMore = isLoadMore;
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
        setSwipeRefreshEnable(enable);
    }

    public boolean getPullRefreshEnable() {
        return pullRefreshEnable;
    }

    public void setPushRefreshEnable(boolean enable) {
        pushRefreshEnable = enable;
    }

    public boolean getPushRefreshEnable() {
        return pushRefreshEnable;
    }

    public void setSwipeRefreshEnable(boolean enable) {
        swipeRefreshLayout.setEnabled(enable);
    }
}
