/*
 * Holds ApplicationsData.J_VO rows and adds nothing of its own to BaseSelectedViewHolder.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.content.Context;
import android.view.View;

import com.brasator.candidate.ui.applications.models.ApplicationsData;

public class J_ViewHolder extends BaseSelectedViewHolder<ApplicationsData.J_VO> {

    public J_ViewHolder(Context context, View itemView) {
        super(context, itemView);
    }
}
