/*
 * Row holder for a HomeViewMoreDO. bindData leaves the views untouched, so every such row shows
 * its layout exactly as inflated, whatever the item holds.
 */
package com.brasator.candidate.ui.home.views.viewholders;

import android.content.Context;
import android.view.View;

import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.home.models.HomeViewMoreDO;

public class HomeViewMoreViewHolder extends ReactiveViewHolder<HomeViewMoreDO> {
    public HomeViewMoreViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void bindData(HomeViewMoreDO homeViewMoreDO) {
    }
}
