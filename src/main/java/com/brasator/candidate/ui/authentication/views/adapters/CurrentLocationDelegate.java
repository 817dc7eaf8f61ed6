/*
 * Adapter delegate for rows whose item is a CurrentLocationDO. The owning adapter asks
 * isForViewType at each position to pick this delegate. getViewHolderLayout and getViewHolder
 * supply the current_location_row layout and holder type for new rows, and onBindViewHolder hands
 * the row's model to that holder.
 */
package com.brasator.candidate.ui.authentication.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.authentication.models.CurrentLocationDO;
import com.brasator.candidate.ui.authentication.views.viewholders.CurrentLocationViewHolder;

import java.util.List;

public class CurrentLocationDelegate extends AbstractAdapterDelegate<List<Object>> {

    public CurrentLocationDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        // instanceof is false for a null item, so a null row never matches this delegate.
        return items.get(position) instanceof CurrentLocationDO;
    }

    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        // The cast holds only for holders built by getViewHolder below; any other holder type
        // throws ClassCastException.
        CurrentLocationViewHolder viewHolder = ((CurrentLocationViewHolder)holder);

        CurrentLocationDO itemDO = ((CurrentLocationDO) items.get(position));

        viewHolder.bind(itemDO);
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View root) {
        return new CurrentLocationViewHolder(context, root);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.current_location_row;
    }
}
