/*
 * View holder for TBSI_NoSlotsVO rows. It keeps the base TBSI binding but always replaces the
 * header with the applied_header string resource.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.content.Context;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.applications.models.ApplicationsData;

public class TBSI_NoSlotsViewHolder extends BaseTBSI_ViewHolder<ApplicationsData.TBSI_NoSlotsVO> {

    public TBSI_NoSlotsViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void bindData(ApplicationsData.TBSI_NoSlotsVO itemVO) {
        super.bindData(itemVO);
        // Set after super.bindData, so it overrides any header the base class chose.
        ahvHeader.setHeader(R.string.applied_header);
    }

}
