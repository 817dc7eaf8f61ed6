/*
 * View holder for SFI_InterviewTimeOverVO rows that adds no fields or logic; it renders exactly
 * what BaseSFI_ViewHolder binds.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.content.Context;
import android.view.View;

import com.brasator.candidate.ui.applications.models.ApplicationsData;

public class SFI_InterviewTimeOverViewHolder extends BaseSFI_ViewHolder<ApplicationsData.SFI_InterviewTimeOverVO> {

    public SFI_InterviewTimeOverViewHolder(Context context, View itemView) {
        super(context, itemView);
    }
}
