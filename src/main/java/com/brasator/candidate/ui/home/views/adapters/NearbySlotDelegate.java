/*
 * Draws one slot row: any String item is bound to a SlotsViewHolder inflated from
 * slot_date_row_selected.
 */
package com.brasator.candidate.ui.home.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;

import java.util.List;

public class NearbySlotDelegate extends AbstractAdapterDelegate<List<Object>> {
    public NearbySlotDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        // Any String matches, whatever its content; the type check alone decides.
        return items.get(position) instanceof String;
    }

    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        // Both casts rely on the holder having come from getViewHolder and the item having passed
        // isForViewType; a mismatch throws ClassCastException.
        SlotsViewHolder viewHolder = (SlotsViewHolder) holder;
        String slotObject = (String) items.get(position);
        viewHolder.bind(slotObject);
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new SlotsViewHolder(context, view);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.slot_date_row_selected;
    }
}
