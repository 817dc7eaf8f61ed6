/*
 * Row holder for ApplicationDO items that has no views of its own, and its bindData changes
 * nothing.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.content.Context;
import android.view.View;

import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.home.models.ApplicationDO;

public class ApplicationFallbackViewHolder extends ReactiveViewHolder<ApplicationDO> {
    public ApplicationFallbackViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    /**
     * Left empty, so binding any ApplicationDO, null included, has no effect in this method.
     */
    @Override
    protected void bindData(ApplicationDO data) {

    }
}
