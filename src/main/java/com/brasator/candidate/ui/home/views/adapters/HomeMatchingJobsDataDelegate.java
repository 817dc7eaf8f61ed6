/*
 * Adapter delegate for MatchingJobDO rows, which HomeMatchingJobsAdapter registers as view type
 * JOBS (2). It claims rows by class, creates a HomeMatchingJobsDataViewHolder from the
 * home_matching_jobs_data_row layout, and passes each item to that holder's bind.
 */
package com.brasator.candidate.ui.home.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.home.models.MatchingJobDO;
import com.brasator.candidate.ui.home.views.viewholders.HomeMatchingJobsDataViewHolder;

import java.util.List;

public class HomeMatchingJobsDataDelegate extends AbstractAdapterDelegate<List<Object>> {

    public HomeMatchingJobsDataDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        // Decides by runtime class alone, so a null item or any other type falls to another
        // delegate.
        return items.get(position) instanceof MatchingJobDO;
    }

    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        // The casts are valid only for holders made by getViewHolder below and for items accepted
        // by isForViewType.
        HomeMatchingJobsDataViewHolder dataHolder = (HomeMatchingJobsDataViewHolder) holder;
        MatchingJobDO dataDO = (MatchingJobDO) items.get(position);
        dataHolder.bind(dataDO);
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new HomeMatchingJobsDataViewHolder(context, view);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.home_matching_jobs_data_row;
    }
}
