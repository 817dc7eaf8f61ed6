/*
 * Holds ApplicationsData.SFI_CancelledWithoutSlotsVO rows and adds no fields or binding of its
 * own, so all display comes from BaseSFI_ViewHolder.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.content.Context;
import android.view.View;

import com.brasator.candidate.ui.applications.models.ApplicationsData;

public class SFI_CancelledNoSlotsViewHolder extends BaseSFI_ViewHolder<ApplicationsData.SFI_CancelledWithoutSlotsVO> {

    public SFI_CancelledNoSlotsViewHolder(Context context, View itemView) {
        super(context, itemView);
    }
}
