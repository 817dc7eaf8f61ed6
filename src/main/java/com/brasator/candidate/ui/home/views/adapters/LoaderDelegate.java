/*
 * Draws the loading row used by JobSearchAdapter: any LoaderDO item gets a LoaderViewHolder
 * inflated from loader_row.
 */
package com.brasator.candidate.ui.home.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.authentication.models.LoaderDO;
import com.brasator.candidate.ui.home.views.viewholders.LoaderViewHolder;

import java.util.List;

public class LoaderDelegate extends AbstractAdapterDelegate<List<Object>> {
    public LoaderDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        // Chosen by class alone, so any LoaderDO in the list is drawn as a loader row.
        return items.get(position) instanceof LoaderDO;
    }

    /**
     * There is nothing to bind: the row carries no data and shows only its inflated layout.
     */
    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {

    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new LoaderViewHolder(context, view);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.loader_row;
    }
}
