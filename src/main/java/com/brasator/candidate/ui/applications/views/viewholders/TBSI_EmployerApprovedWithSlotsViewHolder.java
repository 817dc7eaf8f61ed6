/*
 * View holder for TBSI_ClientApprovalSlotsVO rows that adds no fields or logic; all binding comes
 * from BaseTBSI_WithSlotsViewHolder.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.content.Context;
import android.view.View;

import com.brasator.candidate.ui.applications.models.ApplicationsData;

public class TBSI_EmployerApprovedWithSlotsViewHolder extends BaseTBSI_WithSlotsViewHolder<ApplicationsData.TBSI_ClientApprovalSlotsVO> {

    public TBSI_EmployerApprovedWithSlotsViewHolder(Context context, View itemView) {
        super(context, itemView);
    }
}
