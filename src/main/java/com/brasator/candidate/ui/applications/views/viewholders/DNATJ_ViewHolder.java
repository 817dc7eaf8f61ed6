/*
 * Holds ApplicationsData.DNATJ_VO rows and adds no fields or binding of its own, so all display
 * comes from BaseRejectedViewHolder.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.content.Context;
import android.view.View;

import com.brasator.candidate.ui.applications.models.ApplicationsData;

public class DNATJ_ViewHolder extends BaseRejectedViewHolder<ApplicationsData.DNATJ_VO> {

    public DNATJ_ViewHolder(Context context, View itemView) {
        super(context, itemView);
    }
}
