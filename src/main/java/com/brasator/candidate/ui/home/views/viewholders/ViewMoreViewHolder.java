/*
 * Holds a view-more row whose layout needs no data: bindData accepts a ViewMoreDO and changes
 * nothing, so every item looks the same.
 */
package com.brasator.candidate.ui.home.views.viewholders;

import android.content.Context;
import android.view.View;

import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.home.models.ViewMoreDO;

public class ViewMoreViewHolder extends ReactiveViewHolder<ViewMoreDO> {

    public ViewMoreViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void bindData(ViewMoreDO viewMoreDO) {

    }
}
