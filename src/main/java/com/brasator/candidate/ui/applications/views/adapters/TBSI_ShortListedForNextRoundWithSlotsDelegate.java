/*
 * Renders ApplicationsData.TBSI_ShortlistedForNextRoundWithSlotsVO entries of a List<Object>
 * through TBSI_ShortlistForNextRoundWithSlotsViewHolder. The row layout is
 * tbsi_employer_with_slots_row, the same one TBSI_EmployerApprovedWithSlotsDelegate uses.
 * Selection is by runtime type, and binding hands the matched VO to the holder.
 */
package com.brasator.candidate.ui.applications.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.applications.views.viewholders.TBSI_ShortlistForNextRoundWithSlotsViewHolder;

import java.util.List;

public class TBSI_ShortListedForNextRoundWithSlotsDelegate extends AbstractAdapterDelegate<List<Object>> {
    public TBSI_ShortListedForNextRoundWithSlotsDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    /**
     * An instanceof test alone, so contents are never examined and null is declined.
     */
    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        return items.get(position) instanceof ApplicationsData.TBSI_ShortlistedForNextRoundWithSlotsVO;
    }

    /**
     * The holder name and VO name differ slightly, so this cast must stay matched to the class
     * built in getViewHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        ((TBSI_ShortlistForNextRoundWithSlotsViewHolder)holder)
                .bind((ApplicationsData.TBSI_ShortlistedForNextRoundWithSlotsVO) items.get(position));
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new TBSI_ShortlistForNextRoundWithSlotsViewHolder(context, view);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.tbsi_employer_with_slots_row;
    }
}
