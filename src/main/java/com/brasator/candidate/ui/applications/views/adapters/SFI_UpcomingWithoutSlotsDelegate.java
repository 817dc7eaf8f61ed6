/*
 * Picks out ApplicationsData.SFI_UpcomingWithoutSlotsVO entries in a mixed List<Object> and
 * displays them through SFI_UpcomingWithoutSlotsViewHolder using the
 * sfi_upcoming_without_slots_row layout. The flow runs isForViewType by type, then layout
 * inflation, then holder creation with the shared context, then bind with the matched VO.
 */
package com.brasator.candidate.ui.applications.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.applications.views.viewholders.SFI_UpcomingWithoutSlotsViewHolder;

import java.util.List;

public class SFI_UpcomingWithoutSlotsDelegate extends AbstractAdapterDelegate<List<Object>> {

    public SFI_UpcomingWithoutSlotsDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    /**
     * A pure type check with no look at fields; null fails instanceof, and List.get throws for an
     * index outside the list.
     */
    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        return items.get(position) instanceof ApplicationsData.SFI_UpcomingWithoutSlotsVO;
    }

    /**
     * Casting is valid only when the holder came from getViewHolder here and the position passed
     * isForViewType.
     */
    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        ((SFI_UpcomingWithoutSlotsViewHolder) holder)
                .bind((ApplicationsData.SFI_UpcomingWithoutSlotsVO) items.get(position));
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new SFI_UpcomingWithoutSlotsViewHolder(context, view);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.sfi_upcoming_without_slots_row;
    }
}
