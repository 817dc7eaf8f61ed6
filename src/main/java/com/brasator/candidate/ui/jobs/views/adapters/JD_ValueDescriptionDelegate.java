/*
 * Draws JD_ValueDO rows in a description style. It claims the same rows as its parent
 * JD_ValueDelegate but overrides the holder and layout, using JD_ValueDescViewHolder and
 * jd_description_row, and binds the value with that holder.
 */
package com.brasator.candidate.ui.jobs.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.jobs.models.JD_ValueDO;
import com.brasator.candidate.ui.jobs.views.viewholders.JD_ValueDescViewHolder;

import java.util.List;

public class JD_ValueDescriptionDelegate extends JD_ValueDelegate {

    public JD_ValueDescriptionDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        // Makes the same check as the parent, so either delegate would claim the same rows.
        return items.get(position) instanceof JD_ValueDO;
    }

    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        // The cast matches the holder this class's getViewHolder returns, not the parent's
        // JD_ValueViewHolder.
        JD_ValueDescViewHolder descValueViewHolder = (JD_ValueDescViewHolder) holder;
        descValueViewHolder.bind((JD_ValueDO) items.get(position));
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View parent) {
        return new JD_ValueDescViewHolder(context, parent);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.jd_description_row;
    }
}
