/*
 * Holds ApplicationsData.SFI_AbsentWithoutSlotsVO rows and adds no fields or binding of its own,
 * so all display comes from BaseSFI_ViewHolder.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.content.Context;
import android.view.View;

import com.brasator.candidate.ui.applications.models.ApplicationsData;

public class SFI_AbsentWithoutSlotsViewHolder extends BaseSFI_ViewHolder<ApplicationsData.SFI_AbsentWithoutSlotsVO> {

    public SFI_AbsentWithoutSlotsViewHolder(Context context, View itemView) {
        super(context, itemView);
    }
}
