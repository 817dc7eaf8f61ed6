/*
 * Holds ApplicationsData.LJ_VO rows and adds nothing of its own to BaseRejectedViewHolder.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.content.Context;
import android.view.View;

import com.brasator.candidate.ui.applications.models.ApplicationsData;

public class LJ_ViewHolder extends BaseRejectedViewHolder<ApplicationsData.LJ_VO> {

    public LJ_ViewHolder(Context context, View itemView) {
        super(context, itemView);
    }
}
