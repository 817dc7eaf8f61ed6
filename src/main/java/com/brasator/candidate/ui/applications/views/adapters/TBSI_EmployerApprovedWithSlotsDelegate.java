package com.brasator.candidate.ui.applications.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.applications.views.viewholders.TBSI_EmployerApprovedWithSlotsViewHolder;

import java.util.List;

/**
 * Shows ApplicationsData.TBSI_ClientApprovalSlotsVO entries of a List<Object> with
 * TBSI_EmployerApprovedWithSlotsViewHolder. Its layout, tbsi_employer_with_slots_row, is also
 * inflated by TBSI_ShortListedForNextRoundWithSlotsDelegate with a different holder, so layout
 * changes must suit both holders. Matching is by instanceof, and binding passes the VO to the
 * holder.
 */
public class TBSI_EmployerApprovedWithSlotsDelegate extends AbstractAdapterDelegate<List<Object>> {
    public TBSI_EmployerApprovedWithSlotsDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    /**
     * Only the runtime type is checked, so every such VO is accepted regardless of its contents.
     */
    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        return items.get(position) instanceof ApplicationsData.TBSI_ClientApprovalSlotsVO;
    }

    /**
     * The casts assume this delegate created the holder and accepted the position.
     */
    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        ((TBSI_EmployerApprovedWithSlotsViewHolder)holder)
                .bind((ApplicationsData.TBSI_ClientApprovalSlotsVO) items.get(position));
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new TBSI_EmployerApprovedWithSlotsViewHolder(context, view);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.tbsi_employer_with_slots_row;
    }
}
