/*
 * Delegate for RecentSearchDO rows. It claims positions holding that type, inflates
 * job_recent_search_row, and hands the item to a JobRecentSearchViewHolder, which decides whether
 * the row is shown at all.
 */
package com.brasator.candidate.ui.home.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.home.models.RecentSearchDO;

import java.util.List;

public class JobRecentSearchDelegate extends AbstractAdapterDelegate<List<Object>> {

    public JobRecentSearchDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        // Type-only match: a search with no keywords still claims the row, and its holder then
        // hides it.
        return items.get(position) instanceof RecentSearchDO;
    }

    /**
     * The holder cast is sound because getViewHolder is the only place this delegate creates
     * holders, always as a JobRecentSearchViewHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position,
                                 @NonNull RecyclerView.ViewHolder viewHolder) {
        ((JobRecentSearchViewHolder) viewHolder).bind((RecentSearchDO) items.get(position));
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new JobRecentSearchViewHolder(context, view);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.job_recent_search_row;
    }
}
