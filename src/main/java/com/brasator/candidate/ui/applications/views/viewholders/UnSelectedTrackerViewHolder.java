/*
 * Tracker row for a step that was not selected, showing only its layout's own content.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.content.Context;
import android.view.View;

import com.brasator.candidate.ui.applications.models.ApplicationTrackerItem;

public class UnSelectedTrackerViewHolder extends AbstractTrackerViewHolder {

    public UnSelectedTrackerViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    /**
     * Binds nothing from the tracker item.
     */
    @Override
    protected void bindData(ApplicationTrackerItem tracker) {

    }
}
