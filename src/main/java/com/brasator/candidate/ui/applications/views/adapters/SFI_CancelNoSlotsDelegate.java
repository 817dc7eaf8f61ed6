/*
 * Lets a list adapter display ApplicationsData.SFI_CancelledWithoutSlotsVO entries. It claims
 * positions holding that type, builds an SFI_CancelledNoSlotsViewHolder over the
 * sfi_cancelled_no_slots_row view, and binds the item to it.
 */
package com.brasator.candidate.ui.applications.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.applications.views.viewholders.SFI_CancelledNoSlotsViewHolder;

import java.util.List;

public class SFI_CancelNoSlotsDelegate extends AbstractAdapterDelegate<List<Object>> {

    public SFI_CancelNoSlotsDelegate(int viewTypeId, Context context) {
        super(viewTypeId, context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        // The class name says CancelNoSlots, but the type matched here is
        // SFI_CancelledWithoutSlotsVO; null or any other class returns false.
        return (items.get(position) instanceof ApplicationsData.SFI_CancelledWithoutSlotsVO);
    }

    /**
     * The casts hold only when the holder came from getViewHolder here and the item was accepted
     * by isForViewType.
     */
    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        ((SFI_CancelledNoSlotsViewHolder) holder).bind((ApplicationsData.SFI_CancelledWithoutSlotsVO) items.get(position));
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new SFI_CancelledNoSlotsViewHolder(context, view);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.sfi_cancelled_no_slots_row;
    }
}
