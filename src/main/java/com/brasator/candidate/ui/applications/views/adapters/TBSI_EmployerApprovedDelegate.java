/*
 * Selects ApplicationDO entries in the TBSI stage whose job requires client approval and which
 * carry a recent slot. These are shown with TBSI_EmployerApprovedViewHolder on the
 * tbsi_employer_approved_row layout. The test reads the domain object itself, and onBindViewHolder
 * hands that same ApplicationDO to the holder.
 */
package com.brasator.candidate.ui.applications.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.applications.ApplicationStage;
import com.brasator.candidate.ui.applications.views.viewholders.TBSI_EmployerApprovedViewHolder;
import com.brasator.candidate.ui.home.models.ApplicationDO;

import java.util.List;

public class TBSI_EmployerApprovedDelegate extends AbstractAdapterDelegate<List<Object>> {
    public TBSI_EmployerApprovedDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        if(items.get(position) instanceof ApplicationDO)  {
            ApplicationDO applicationDO = (ApplicationDO)items.get(position);
            // equals is called on the stage directly, so a stage is expected on each ApplicationDO
            // that reaches here. The match with TBSI's toString is case-sensitive.
            if(applicationDO.getSource().getStage().equals(ApplicationStage.TBSI.toString())){
                String recentSlots =  applicationDO.getSource().getRecentSlot();
                Boolean clientApproval =  applicationDO.getSource().getJob().getClientApprovalRequired();
                // The Boolean is null-checked before unboxing, and only a null recentSlot is
                // rejected, so an empty string still passes. For example, approval null gives
                // false; approval true with recentSlot null gives false; approval true with any
                // recentSlot gives true.
                if( clientApproval != null && clientApproval && recentSlots != null)
                    return true;
                else
                    return false;
            }
            // Any stage other than TBSI falls through to false.
            return false;
        }
        return false;
    }

    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        ((TBSI_EmployerApprovedViewHolder)holder)
                .bind((ApplicationDO)items.get(position));
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new TBSI_EmployerApprovedViewHolder(context, view);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.tbsi_employer_approved_row;
    }
}
