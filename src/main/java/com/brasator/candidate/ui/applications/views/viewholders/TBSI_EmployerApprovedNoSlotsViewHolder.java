/*
 * View holder for TBSI_ClientApprovalNoSlotsVO rows that adds no fields or logic; display comes
 * entirely from BaseTBSI_ViewHolder.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.content.Context;
import android.view.View;

import com.brasator.candidate.ui.applications.models.ApplicationsData;

public class TBSI_EmployerApprovedNoSlotsViewHolder extends BaseTBSI_ViewHolder<ApplicationsData.TBSI_ClientApprovalNoSlotsVO> {

    public TBSI_EmployerApprovedNoSlotsViewHolder(Context context, View itemView) {
        super(context, itemView);
    }
}
