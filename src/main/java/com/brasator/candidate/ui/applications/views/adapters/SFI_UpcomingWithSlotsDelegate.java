/*
 * Handles ApplicationsData.SFI_UpcomingWithSlotsVO entries of a List<Object>, rendering each with
 * SFI_UpcomingWithSlotsViewHolder on the sfi_upcoming_with_slots_row layout. A row is claimed
 * purely by instanceof. The holder is created from the inflated view and the base class's context,
 * then each claimed item is handed to bind.
 */
package com.brasator.candidate.ui.applications.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.applications.views.viewholders.SFI_UpcomingWithSlotsViewHolder;

import java.util.List;

public class SFI_UpcomingWithSlotsDelegate extends AbstractAdapterDelegate<List<Object>> {

    public SFI_UpcomingWithSlotsDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    /**
     * Only the class of the entry is checked, so a null entry or any other type goes to another
     * delegate.
     */
    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        return items.get(position) instanceof ApplicationsData.SFI_UpcomingWithSlotsVO;
    }

    /**
     * Holder and item casts both assume this delegate produced the holder and matched the
     * position.
     */
    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        ((SFI_UpcomingWithSlotsViewHolder)holder)
                .bind((ApplicationsData.SFI_UpcomingWithSlotsVO) items.get(position));
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new SFI_UpcomingWithSlotsViewHolder(context, view);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.sfi_upcoming_with_slots_row;

    }
}
