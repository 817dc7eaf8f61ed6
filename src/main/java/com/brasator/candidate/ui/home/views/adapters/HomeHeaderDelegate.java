/*
 * Adapter delegate for HomeHeaderDO rows, drawn with home_header_row and bound by
 * HomeHeaderViewHolder. HomeMatchingJobsAdapter and HomeRecentSearchAdapter both register it under
 * their HEADER code 1, so a change here shows in both lists.
 */
package com.brasator.candidate.ui.home.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.home.models.HomeHeaderDO;
import com.brasator.candidate.ui.home.views.viewholders.HomeHeaderViewHolder;

import java.util.List;

public class HomeHeaderDelegate extends AbstractAdapterDelegate<List<Object>> {

    public HomeHeaderDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        // Claims a row by class alone. A HeaderDO item does not match here; it belongs to
        // HeaderDelegate.
        return items.get(position) instanceof HomeHeaderDO;
    }

    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        // The casts hold only for holders made by getViewHolder below and items accepted by
        // isForViewType.
        HomeHeaderViewHolder headerHolder = (HomeHeaderViewHolder) holder;
        HomeHeaderDO headerDO = (HomeHeaderDO) items.get(position);
        headerHolder.bind(headerDO);
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new HomeHeaderViewHolder(context, view);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.home_header_row;
    }
}
