/*
 * Draws the header row of the job search results: any JobSearchHeaderDO item is shown through a
 * JobSearchHeaderViewHolder inflated from job_header_row.
 */
package com.brasator.candidate.ui.home.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.home.models.JobSearchHeaderDO;
import com.brasator.candidate.ui.home.views.viewholders.JobSearchHeaderViewHolder;

import java.util.List;

class JobsHeaderDelegate extends AbstractAdapterDelegate<List<Object>> {

    public JobsHeaderDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        // Decided by class alone; JobSearchAdapter registers this delegate first, under HEADER.
        return items.get(position) instanceof JobSearchHeaderDO;
    }

    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        // Both casts rely on the holder having come from getViewHolder and the item having passed
        // isForViewType; any other pairing throws ClassCastException.
        JobSearchHeaderViewHolder viewHolder = (JobSearchHeaderViewHolder) holder;
        JobSearchHeaderDO headerDO = (JobSearchHeaderDO) items.get(position);
        viewHolder.bind(headerDO);
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new JobSearchHeaderViewHolder(context, view);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.job_header_row;
    }
}
