/*
 * Draws PlaceDO rows in a job's location list. isForViewType claims positions holding a PlaceDO,
 * getViewHolder wraps the jd_location_row view in a JD_LocationViewHolder, and onBindViewHolder
 * hands that holder the place.
 */
package com.brasator.candidate.ui.jobs.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.home.models.PlaceDO;
import com.brasator.candidate.ui.jobs.views.viewholders.JD_LocationViewHolder;

import java.util.List;

class JD_LocationDelegate extends AbstractAdapterDelegate<List<Object>> {

    public JD_LocationDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        // Matching is by runtime class, so a null entry or a row of another type is never claimed.
        return items.get(position) instanceof PlaceDO;
    }

    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        // The casts rely on the holder coming from getViewHolder and the row having passed
        // isForViewType.
        JD_LocationViewHolder locationViewHolder = (JD_LocationViewHolder) holder;
        locationViewHolder.bind((PlaceDO) items.get(position));
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View parent) {
        return new JD_LocationViewHolder(context, parent);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.jd_location_row;
    }
}
