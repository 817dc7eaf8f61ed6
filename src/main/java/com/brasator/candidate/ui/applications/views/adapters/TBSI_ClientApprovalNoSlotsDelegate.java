/*
 * Matches ApplicationsData.TBSI_ClientApprovalNoSlotsVO entries in a List<Object> and binds them
 * to TBSI_EmployerApprovedNoSlotsViewHolder. The layout, tbsi_employer_without_slots_row, is also
 * used by TBSI_NoSlotsDelegate and TBSI_ShortlistedForNextRoundWithoutSlotsDelegate in this
 * package, each with its own holder, so editing it affects all three.
 */
package com.brasator.candidate.ui.applications.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.applications.views.viewholders.TBSI_EmployerApprovedNoSlotsViewHolder;

import java.util.List;

public class TBSI_ClientApprovalNoSlotsDelegate extends AbstractAdapterDelegate<List<Object>> {
    public TBSI_ClientApprovalNoSlotsDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    /**
     * Selection is by runtime type only; a null entry is declined.
     */
    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        return items.get(position) instanceof ApplicationsData.TBSI_ClientApprovalNoSlotsVO;
    }

    /**
     * The holder class here differs in name from the VO, so the pairing must stay in step with
     * getViewHolder or the cast fails.
     */
    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        ((TBSI_EmployerApprovedNoSlotsViewHolder)holder).bind((ApplicationsData.TBSI_ClientApprovalNoSlotsVO) items.get(position));
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new TBSI_EmployerApprovedNoSlotsViewHolder(context, view);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.tbsi_employer_without_slots_row;
    }
}
