/*
 * Holds ApplicationsData.DNJ_VO rows and adds no fields or binding of its own, so all display
 * comes from BaseRejectedViewHolder.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.content.Context;
import android.view.View;

import com.brasator.candidate.ui.applications.models.ApplicationsData;

public class DNJ_ViewHolder extends BaseRejectedViewHolder<ApplicationsData.DNJ_VO> {

    public DNJ_ViewHolder(Context context, View itemView) {
        super(context, itemView);
    }
}
