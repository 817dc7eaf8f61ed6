/*
 * Holds a top-jobs row whose layout needs no data: bindData accepts a TopJobsDO and changes
 * nothing, so every item looks the same.
 */
package com.brasator.candidate.ui.home.views.viewholders;

import android.content.Context;
import android.view.View;

import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.home.models.TopJobsDO;

public class TopJobsViewHolder extends ReactiveViewHolder<TopJobsDO> {

    public TopJobsViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void bindData(TopJobsDO topJobsDO) {

    }
}
