/*
 * Draws JobDO items in the similar_jobs_row layout: it claims positions holding a JobDO, builds a
 * SimilarJobsViewHolder for the inflated view, and binds the job through it.
 */
package com.brasator.candidate.ui.jobs.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.home.models.JobDO;
import com.brasator.candidate.ui.jobs.views.viewholders.SimilarJobsViewHolder;

import java.util.List;

public class SimilarJobsDelegate extends AbstractAdapterDelegate<List<Object>> {

    public SimilarJobsDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        // The test is by runtime type, so JobDO subclasses are drawn here too.
        return items.get(position) instanceof JobDO;
    }

    /**
     * The casts assume the holder came from getViewHolder and the item passed isForViewType; any
     * other pairing throws ClassCastException.
     */
    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        ((SimilarJobsViewHolder) holder).bind((JobDO) items.get(position));
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new SimilarJobsViewHolder(context, view);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.similar_jobs_row;
    }
}
