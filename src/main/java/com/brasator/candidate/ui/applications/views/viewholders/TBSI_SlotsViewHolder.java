/*
 * Binds an application card that offers interview slots, reusing the slot-aware base binding and
 * then putting the applied header on the card.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.content.Context;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.applications.models.ApplicationsData;

public class TBSI_SlotsViewHolder extends BaseTBSI_WithSlotsViewHolder<ApplicationsData.TBSI_SlotsVO> {
    public TBSI_SlotsViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void bindData(ApplicationsData.TBSI_SlotsVO data) {
        super.bindData(data);

        // Runs after super.bindData, so this resource string is the header the card ends up
        // showing.
        ahvHeader.setHeader(R.string.applied_header);
    }
}
