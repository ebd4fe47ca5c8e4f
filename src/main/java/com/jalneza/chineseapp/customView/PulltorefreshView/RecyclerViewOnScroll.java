/*
 * Watches the list's scrolling and drives its owning PullLoadMoreRecyclerView. On each scroll
 * callback it reads the first and last fully visible item positions from whichever layout manager
 * the list uses. Swipe-to-refresh is enabled while the list sits at its top, if the owner allows
 * pull refresh, and is disabled once the top item scrolls away. A load-more runs when the last
 * item becomes fully visible after a real forward scroll. The owner's load-more flag is set here
 * before loadMore is called, so later scroll events start no second load until the owner clears
 * that flag.
 */
package com.jalneza.chineseapp.customView.PulltorefreshView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class RecyclerViewOnScroll extends RecyclerView.OnScrollListener {
    /**
     * The owner whose flags gate both refresh and load-more; calling its setters and loadMore is
     * the only effect this listener has.
     */
    private PullLoadMoreRecyclerView mPullLoadMoreRecyclerView;

    public RecyclerViewOnScroll(
            PullLoadMoreRecyclerView mPullLoadMoreRecyclerView) {
        this.mPullLoadMoreRecyclerView = mPullLoadMoreRecyclerView;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int totalItemCount = layoutManager.getItemCount();
        //最后可见条目索引
        int lastVisibleItem = 0;
        //第一个可见条目索引
        int firstVisbleItem = 0;
        // If the layout manager is none of these types, both positions stay 0, so refresh stays
        // allowed and load-more can fire only when the list holds exactly one item (0 == 1 - 1).
        if (layoutManager instanceof GridLayoutManager) {
            lastVisibleItem = ((GridLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();
            firstVisbleItem = ((GridLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // Staggered grids report one position per span: with 3 spans lastPositions might be
            // {7, 9, 8}, and findMax picks 9. The same array is then refilled with first visible
            // positions, and span 0's entry is taken as the first item.
            int[] lastPositions = new int[((StaggeredGridLayoutManager) layoutManager).getSpanCount()];
            ((StaggeredGridLayoutManager) layoutManager).findLastCompletelyVisibleItemPositions(lastPositions);
            lastVisibleItem = findMax(lastPositions);
            firstVisbleItem = ((StaggeredGridLayoutManager) layoutManager).findFirstVisibleItemPositions(lastPositions)[0];
        } else if (layoutManager instanceof LinearLayoutManager) {
            lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();
            firstVisbleItem = ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
        }
        // -1 is RecyclerView.NO_POSITION, returned when no item is fully visible (an empty list,
        // or one item taller than the view), so that case is treated like being at the top.
        if (firstVisbleItem == 0 || firstVisbleItem == -1) {
            if (mPullLoadMoreRecyclerView.getPullRefreshEnable()) {
                mPullLoadMoreRecyclerView.setSwipeRefreshEnable(true);// 启用下拉刷新
            }
        } else {
            mPullLoadMoreRecyclerView.setSwipeRefreshEnable(false);
        }
        // Example: with 20 items lastVisibleItem must be 19. Scrolling up or left gives negative
        // dx/dy and never triggers a load.
        if ( // 如果加载更多功能开启
                mPullLoadMoreRecyclerView.getPushRefreshEnable()
                        // 如果此时没有正在下拉刷新
                        && !mPullLoadMoreRecyclerView.isRefresh()
                        // 如果有更多数据
                        && mPullLoadMoreRecyclerView.isHasMore()
                        // 如果最后可见的条目索引等于总条目-1
                        && lastVisibleItem == totalItemCount - 1
                        // 如果此时没有正在加载更多, 防止重复加载
                        && !mPullLoadMoreRecyclerView.isLoadMore()
                        //dx、dy为0,没有移动不能算加载更多
                        && (dx > 0 || dy > 0)) {
            // The flag is raised before loadMore so that the many onScrolled calls arriving during
            // one fling do not each start a load.
            mPullLoadMoreRecyclerView.setIsLoadMore(true);
            // 刷新加载更多
            mPullLoadMoreRecyclerView.loadMore();
        }
    }

    /**
     * @Description:查找数组中最大的元素
     */
    private int findMax(int[] positions) {
        // positions must hold at least one entry, or positions[0] throws; a
        // StaggeredGridLayoutManager always has at least one span.
        int max = positions[0];
        for (int value : positions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }
}
