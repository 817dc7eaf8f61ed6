/*
 * Delegate that renders JobSearchHeaderDO items. Any position holding one is claimed, the
 * job_search_header_row layout is inflated into a JobSearchHeaderViewHolder, and binding passes
 * the header object to that holder's bind.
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

public class JobInitStateHeaderDelegate extends AbstractAdapterDelegate<List<Object>> {

    public JobInitStateHeaderDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        // Matching is by type only; the header's content does not affect the choice.
        return items.get(position) instanceof JobSearchHeaderDO;
    }

    /**
     * The casts hold as long as the adapter binds here only positions this delegate matched, with
     * holders it created through getViewHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position,
                                 @NonNull RecyclerView.ViewHolder viewHolder) {
        ((JobSearchHeaderViewHolder) viewHolder).bind((JobSearchHeaderDO) items.get(position));
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new JobSearchHeaderViewHolder(context, view);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.job_search_header_row;
    }
}
