/*
 * Draws a top jobs row: it claims any TopJobsDO item, inflates top_jobs_row, wraps the view in a
 * TopJobsViewHolder and binds the item to it.
 */
package com.brasator.candidate.ui.home.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.home.models.TopJobsDO;
import com.brasator.candidate.ui.home.views.viewholders.TopJobsViewHolder;

import java.util.List;

class JobSearchTopJobsDelegate extends AbstractAdapterDelegate<List<Object>> {

    public JobSearchTopJobsDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        // The choice depends only on the item's class; the position just locates the item.
        return items.get(position) instanceof TopJobsDO;
    }

    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        // Both casts rely on the holder having come from getViewHolder and the item having passed
        // isForViewType; a mismatch throws ClassCastException.
        TopJobsViewHolder viewHolder = (TopJobsViewHolder) holder;
        TopJobsDO topJobsDO = (TopJobsDO) items.get(position);
        viewHolder.bind(topJobsDO);
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new TopJobsViewHolder(context, view);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.top_jobs_row;
    }

}
