package com.brasator.candidate.base.views.helpers;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Scroll listener that calls endOfList once the last item comes into view while scrolling on. It
 * calls it once per list length, so a page being fetched is not asked for again; a longer list
 * (the next page appended) arms it again.
 */
public abstract class RecyclerViewScrollManager extends RecyclerView.OnScrollListener {

    private int notifiedAtCount = -1;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dx <= 0 && dy <= 0) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        int itemCount = layoutManager.getItemCount();
        int lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        if (itemCount > 0 && lastVisible >= itemCount - 1 && notifiedAtCount != itemCount) {
            notifiedAtCount = itemCount;
            endOfList();
        }
    }

    public abstract void endOfList();
}
