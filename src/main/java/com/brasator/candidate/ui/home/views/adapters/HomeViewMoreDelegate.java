/*
 * Adapter delegate for the HomeViewMoreDO footer row, which HomeMatchingJobsAdapter registers as
 * VIEW_MORE (3). It uses the home_view_more_row layout and passes the footer item to
 * HomeViewMoreViewHolder's bind.
 */
package com.brasator.candidate.ui.home.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.home.models.HomeViewMoreDO;
import com.brasator.candidate.ui.home.views.viewholders.HomeViewMoreViewHolder;

import java.util.List;

public class HomeViewMoreDelegate extends AbstractAdapterDelegate<List<Object>> {

    public HomeViewMoreDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        // Matches by runtime class only, so a null item or any other type is left to the other
        // delegates.
        return items.get(position) instanceof HomeViewMoreDO;
    }

    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        // The casts hold only for holders built by getViewHolder below and for items accepted by
        // isForViewType.
        HomeViewMoreViewHolder headerHolder = (HomeViewMoreViewHolder) holder;
        HomeViewMoreDO viewMoreDO = (HomeViewMoreDO) items.get(position);
        headerHolder.bind(viewMoreDO);
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new HomeViewMoreViewHolder(context, view);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.home_view_more_row;
    }
}
