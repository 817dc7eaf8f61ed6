/*
 * Supplies the "view all chips" row in a mixed RecyclerView list. It claims only positions holding
 * a ViewAllChipsDO, so other delegates can serve the remaining items of the same list. It inflates
 * view_all_chips_row and binds the item through ViewAllChipsViewHolder.
 */
package com.brasator.candidate.base.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.jobs.models.ViewAllChipsDO;
import com.brasator.candidate.ui.jobs.views.viewholders.ViewAllChipsViewHolder;

import java.util.List;

public class ViewMoreChipsDelegate extends AbstractAdapterDelegate<List<Object>> {

    public ViewMoreChipsDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.view_all_chips_row;
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View itemView) {
        return new ViewAllChipsViewHolder(context, itemView);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        // instanceof is false for null, so a null entry is never claimed by this delegate.
        return items.get(position) instanceof ViewAllChipsDO;
    }

    /**
     * The item cast is safe from ClassCastException here only because isForViewType accepted this
     * position as a ViewAllChipsDO.
     */
    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        ((ViewAllChipsViewHolder) holder).bind((ViewAllChipsDO) items.get(position));
    }
}
