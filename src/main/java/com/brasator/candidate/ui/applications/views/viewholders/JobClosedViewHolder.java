/*
 * Holds ApplicationsData.JobClosedVO rows and adds no fields or binding of its own to
 * BaseRejectedViewHolder.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.content.Context;
import android.view.View;

import com.brasator.candidate.ui.applications.models.ApplicationsData;

public class JobClosedViewHolder extends BaseRejectedViewHolder<ApplicationsData.JobClosedVO> {

    public JobClosedViewHolder(Context context, View itemView) {
        super(context, itemView);
    }
}
