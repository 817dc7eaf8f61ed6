/*
 * Lets a list adapter display ApplicationsData.SFI_AbsentWithoutSlotsVO entries. It claims
 * positions holding that type, wraps the sfi_absent_without_slots_row view in an
 * SFI_AbsentWithoutSlotsViewHolder, and binds the item to it.
 */
package com.brasator.candidate.ui.applications.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.applications.views.viewholders.SFI_AbsentWithoutSlotsViewHolder;

import java.util.List;

public class SFI_AbsentWithoutSlotsDelegate extends AbstractAdapterDelegate<List<Object>> {

    public SFI_AbsentWithoutSlotsDelegate(int viewTypeId, Context context) {
        super(viewTypeId, context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        // The decision rests entirely on the value object's class, with no inspection of its
        // contents; null or other types yield false.
        return (items.get(position) instanceof ApplicationsData.SFI_AbsentWithoutSlotsVO);
    }

    /**
     * Assumes the holder was made by getViewHolder below and the item passed isForViewType, or a
     * cast throws ClassCastException.
     */
    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        ((SFI_AbsentWithoutSlotsViewHolder) holder).bind((ApplicationsData.SFI_AbsentWithoutSlotsVO) items.get(position));
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new SFI_AbsentWithoutSlotsViewHolder(context, view);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.sfi_absent_without_slots_row;
    }
}
