/*
 * Handles ApplicationsData.TBSI_ShortlistedForNextRoundWithoutSlotsVO entries in a List<Object>,
 * drawing them with TBSI_ShortlistedForNextRoundWithoutSlotsViewHolder. The layout,
 * tbsi_employer_without_slots_row, is shared with TBSI_NoSlotsDelegate and
 * TBSI_ClientApprovalNoSlotsDelegate. The base class inflates it, getViewHolder wraps it with the
 * stored context, and onBindViewHolder passes the VO to bind.
 */
package com.brasator.candidate.ui.applications.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.applications.views.viewholders.TBSI_ShortlistedForNextRoundWithoutSlotsViewHolder;

import java.util.List;

public class TBSI_ShortlistedForNextRoundWithoutSlotsDelegate extends AbstractAdapterDelegate<List<Object>> {
    public TBSI_ShortlistedForNextRoundWithoutSlotsDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    /**
     * The decision rests on the item's class only; a null entry or other type is left to the
     * remaining delegates.
     */
    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        return items.get(position) instanceof ApplicationsData.TBSI_ShortlistedForNextRoundWithoutSlotsVO;
    }

    /**
     * The casts rely on this delegate having both created the holder and accepted the position.
     */
    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        ((TBSI_ShortlistedForNextRoundWithoutSlotsViewHolder)holder)
                .bind((ApplicationsData.TBSI_ShortlistedForNextRoundWithoutSlotsVO) items.get(position));
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new TBSI_ShortlistedForNextRoundWithoutSlotsViewHolder(context, view);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.tbsi_employer_without_slots_row;
    }
}
