/*
 * Draws job-details header rows. isForViewType claims positions holding a JD_HeaderDO,
 * getViewHolder wraps the jd_header_row view in a JD_HeaderViewHolder, and onBindViewHolder gives
 * that holder the header object.
 */
package com.brasator.candidate.ui.jobs.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.jobs.models.JD_HeaderDO;
import com.brasator.candidate.ui.jobs.views.viewholders.JD_HeaderViewHolder;

import java.util.List;

class JD_HeaderDelegate extends AbstractAdapterDelegate<List<Object>> {

    public JD_HeaderDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        // Matching is by runtime class, so only JD_HeaderDO rows reach this delegate and a null
        // entry is never claimed.
        return items.get(position) instanceof JD_HeaderDO;
    }

    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        // The casts rely on the holder coming from getViewHolder and the row having passed
        // isForViewType.
        JD_HeaderViewHolder jdHeaderViewHolder = (JD_HeaderViewHolder) holder;
        jdHeaderViewHolder.bind((JD_HeaderDO) items.get(position));
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View parent) {
        return new JD_HeaderViewHolder(context, parent);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.jd_header_row;
    }
}
