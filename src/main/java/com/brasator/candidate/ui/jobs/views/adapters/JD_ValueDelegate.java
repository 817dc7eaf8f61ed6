/*
 * Draws JD_ValueDO rows of the job-details list. isForViewType claims positions holding a
 * JD_ValueDO, getViewHolder wraps the jd_value_row view in a JD_ValueViewHolder, and
 * onBindViewHolder gives it the value. It is public so JD_ValueDescriptionDelegate can extend it.
 */
package com.brasator.candidate.ui.jobs.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.jobs.models.JD_ValueDO;
import com.brasator.candidate.ui.jobs.views.viewholders.JD_ValueViewHolder;

import java.util.List;

public class JD_ValueDelegate extends AbstractAdapterDelegate<List<Object>> {

    public JD_ValueDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        // Matching is by runtime class, so a null entry or a row of another type is never claimed.
        return items.get(position) instanceof JD_ValueDO;
    }

    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        // The cast holds only with a holder made by this class's getViewHolder, so a subclass that
        // changes the holder type must override this as well.
        JD_ValueViewHolder jdValueViewHolder = (JD_ValueViewHolder) holder;
        jdValueViewHolder.bind((JD_ValueDO) items.get(position));
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View parent) {
        return new JD_ValueViewHolder(context, parent);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.jd_value_row;
    }
}
