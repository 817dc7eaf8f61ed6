/*
 * Deprecated adapter delegate for rows whose item is a LocationAutoCompleteDO. The owning adapter
 * uses isForViewType to choose it per position. getViewHolderLayout and getViewHolder provide the
 * location_row layout and a LocationAutoCompleteViewHolder, and onBindViewHolder binds the model
 * at that position.
 */
package com.brasator.candidate.ui.authentication.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.authentication.models.LocationAutoCompleteDO;
import com.brasator.candidate.ui.authentication.views.viewholders.LocationAutoCompleteViewHolder;

import java.util.List;

@Deprecated
public class LocationAutoCompleteDelegate extends AbstractAdapterDelegate<List<Object>> {

    public LocationAutoCompleteDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        // Null items fail instanceof and are not claimed.
        return items.get(position) instanceof LocationAutoCompleteDO;
    }

    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        // The cast relies on the holder having come from getViewHolder; another holder type throws
        // ClassCastException.
        LocationAutoCompleteViewHolder viewHolder = ((LocationAutoCompleteViewHolder)holder);
        // The cast is valid because isForViewType matched only LocationAutoCompleteDO at this
        // position.
        LocationAutoCompleteDO itemDO = ((LocationAutoCompleteDO) items.get(position));

        viewHolder.bind(itemDO);
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View root) {
        return new LocationAutoCompleteViewHolder(context, root);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.location_row;
    }
}
