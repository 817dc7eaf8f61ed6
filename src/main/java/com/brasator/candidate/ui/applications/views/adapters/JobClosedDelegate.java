/*
 * Lets a list adapter display ApplicationsData.JobClosedVO entries. It accepts positions holding
 * that type, builds a JobClosedViewHolder over a job_closed_row view, and binds the matching item
 * to it.
 */
package com.brasator.candidate.ui.applications.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.applications.views.viewholders.JobClosedViewHolder;

import java.util.List;

public class JobClosedDelegate extends AbstractAdapterDelegate<List<Object>> {

    public JobClosedDelegate(int viewTypeId, Context context) {
        super(viewTypeId, context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        // Only the runtime class of the entry decides the match, so null or a different class
        // gives false; position must index into items.
        return items.get(position) instanceof ApplicationsData.JobClosedVO;
    }

    /**
     * The holder and item casts hold only when the holder came from getViewHolder below and
     * isForViewType accepted the item; otherwise ClassCastException.
     */
    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        ((JobClosedViewHolder) holder).bind((ApplicationsData.JobClosedVO) items.get(position));
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new JobClosedViewHolder(context, view);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.job_closed_row;
    }
}
