/*
 * Adapter delegate for TotalDataVO items, each displayed in a total_jobs_row view through a
 * TotalJobsViewHolder. isForViewType selects the positions, getViewHolder with the layout builds
 * the row, and onBindViewHolder passes the item to the holder.
 */
package com.brasator.candidate.ui.referandearn.views.adapterdelegates;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.referandearn.models.TotalDataVO;
import com.brasator.candidate.ui.referandearn.views.viewholders.TotalJobsViewHolder;

import java.util.List;

public class TotalJobsDelegate extends AbstractAdapterDelegate<List<Object>>{

    public TotalJobsDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        return items.get(position) instanceof TotalDataVO;
    }

    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        ((TotalJobsViewHolder) holder).bind((TotalDataVO) items.get(position));
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new TotalJobsViewHolder(context, view);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.total_jobs_row;
    }
}
