/*
 * View holder for SFI_InterviewDoneVO rows that adds no fields or logic; all binding and display
 * comes from BaseSFI_ViewHolder.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.content.Context;
import android.view.View;

import com.brasator.candidate.ui.applications.models.ApplicationsData;

public class SFI_InterviewDoneViewHolder extends BaseSFI_ViewHolder<ApplicationsData.SFI_InterviewDoneVO> {

    public SFI_InterviewDoneViewHolder(Context context, View itemView) {
        super(context, itemView);
    }
}
