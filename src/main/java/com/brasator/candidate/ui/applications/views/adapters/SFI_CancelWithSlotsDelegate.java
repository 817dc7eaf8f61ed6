/*
 * Lets a list adapter display ApplicationsData.SFI_CancelledWithSlotsVO entries. It claims
 * positions holding that type, builds an SFI_CancelledWithSlotsViewHolder over the
 * sfi_cancelled_with_slots_row view, and binds the matched item to it.
 */
package com.brasator.candidate.ui.applications.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.applications.views.viewholders.SFI_CancelledWithSlotsViewHolder;

import java.util.List;

public class SFI_CancelWithSlotsDelegate extends AbstractAdapterDelegate<List<Object>> {

    public SFI_CancelWithSlotsDelegate(int viewTypeId, Context context) {
        super(viewTypeId, context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        // The match is by the value object's class alone, with no look at its fields; null or
        // other types return false.
        return (items.get(position) instanceof ApplicationsData.SFI_CancelledWithSlotsVO);
    }

    /**
     * Requires a holder created by getViewHolder below and an item accepted by isForViewType; a
     * mismatch throws ClassCastException.
     */
    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        ((SFI_CancelledWithSlotsViewHolder) holder).bind((ApplicationsData.SFI_CancelledWithSlotsVO) items.get(position));
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new SFI_CancelledWithSlotsViewHolder(context, view);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.sfi_cancelled_with_slots_row;
    }
}
