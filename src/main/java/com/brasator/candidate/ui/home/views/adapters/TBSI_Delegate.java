/*
 * Delegate that claims an ApplicationDO only when its source stage equals the TBSI stage string,
 * its job's client-approval flag is explicitly false and a recent slot is present. It renders such
 * items with TBSI_ViewHolder from tbsi_row.
 */
package com.brasator.candidate.ui.home.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.applications.ApplicationStage;
import com.brasator.candidate.ui.home.models.ApplicationDO;
import com.brasator.candidate.ui.home.views.viewholders.TBSI_ViewHolder;

import java.util.List;

/**
 * Delegate for TBSI applications. Model: {@link ApplicationDO}
 */
public class TBSI_Delegate extends AbstractAdapterDelegate<List<Object>> {

    public TBSI_Delegate(int viewType, Context context) {
        super(viewType, context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> itemsList, int position) {
        Object object = itemsList.get(position);
        if (object instanceof ApplicationDO) {
            ApplicationDO applicationDO = (ApplicationDO) object;

            // The chained getters need source, stage and job to be non-null, and the stage is
            // compared as a string against the enum's toString.
            if (applicationDO.getSource().getStage().equals(ApplicationStage.TBSI.toString())) {
                String recentSlot = applicationDO.getSource().getRecentSlot();
                Boolean clientApprovalRequired = applicationDO.getSource().getJob().getClientApprovalRequired();

                // Both a null flag and true mean no match. Example: flag false with recentSlot set
                // gives true; flag false with no recent slot, or flag null, falls through to
                // false.
                if (clientApprovalRequired != null && !clientApprovalRequired) {
                    return recentSlot != null;
                }
            }
        }
        return false;
    }

    @Override
    public void onBindViewHolder(@NonNull List<Object> itemsList, int position, @NonNull RecyclerView.ViewHolder holder) {
        ApplicationDO applicationDO = (ApplicationDO) itemsList.get(position);
        TBSI_ViewHolder viewHolder = (TBSI_ViewHolder) holder;
        viewHolder.bind(applicationDO);
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View itemView) {
        return new TBSI_ViewHolder(this.context, itemView);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.tbsi_row;
    }
}
