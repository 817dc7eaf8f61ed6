/*
 * A tracker row holder built on AbstractTrackerViewHolder. It passes the context and item view up
 * and binds no item data itself.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.content.Context;
import android.view.View;

import com.brasator.candidate.ui.applications.models.ApplicationTrackerItem;

public class RedCrossTrackerViewHolder extends AbstractTrackerViewHolder {

    public RedCrossTrackerViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void bindData(ApplicationTrackerItem applicationTrackerItem) {

    }
}
