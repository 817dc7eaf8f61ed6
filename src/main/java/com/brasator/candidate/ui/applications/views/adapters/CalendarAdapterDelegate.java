/*
 * Renders InterviewSlot items in the interview_calendar layout through CalendarViewHolder. Because
 * the list type admits only InterviewSlot values, isForViewType needs no type test.
 */
package com.brasator.candidate.ui.applications.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.applications.models.InterviewSlot;
import com.brasator.candidate.ui.applications.views.viewholders.CalendarViewHolder;

import java.util.List;

public class CalendarAdapterDelegate extends AbstractAdapterDelegate<List<InterviewSlot>> {

    public CalendarAdapterDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    @Override
    public void onBindViewHolder(@NonNull List<InterviewSlot> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        final InterviewSlot item = items.get(position);
        final CalendarViewHolder vh = (CalendarViewHolder) holder;

        vh.bind(item);
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View itemView) {
        return new CalendarViewHolder(context, itemView);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.interview_calendar;
    }

    /**
     * Returns true for every position without reading the list, so this delegate accepts any row
     * of the slot list it is given.
     */
    @Override
    public boolean isForViewType(@NonNull List<InterviewSlot> items, int position) {
        return true;
    }
}
