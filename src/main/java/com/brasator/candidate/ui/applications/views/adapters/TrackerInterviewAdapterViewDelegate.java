/*
 * Adapter delegate for tracker rows that carry an interview: any ApplicationTrackerItem with a
 * non-null getInterview() is claimed, its view comes from tracker_interview_f2f, and the item is
 * handed whole to TrackerInterviewViewHolder.bind.
 */
package com.brasator.candidate.ui.applications.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.applications.models.ApplicationTrackerItem;
import com.brasator.candidate.ui.applications.views.viewholders.TrackerInterviewViewHolder;

import java.util.List;

public class TrackerInterviewAdapterViewDelegate
        extends AbstractAdapterDelegate<List<ApplicationTrackerItem>> {

    public TrackerInterviewAdapterViewDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View v) {
        return new TrackerInterviewViewHolder(context, v);
    }

    /**
     * Only the interview is checked, never getType, so a type 1, 2 or 3 item with an interview
     * also passes here, while also passing the type-only tests of the unselected or red cross
     * delegates.
     */
    @Override
    public boolean isForViewType(@NonNull List<ApplicationTrackerItem> items, int position) {
        return items.get(position).getInterview() != null;
    }

    @Override
    public void onBindViewHolder(@NonNull List<ApplicationTrackerItem> items, int position,
                                 @NonNull RecyclerView.ViewHolder holder) {
        ((TrackerInterviewViewHolder) holder).bind(items.get(position));
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.tracker_interview_f2f;
    }
}
