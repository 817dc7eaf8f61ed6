/*
 * Adapter delegate for tracker rows of type 3: it inflates tracker_red_cross, builds a
 * RedCrossTrackerViewHolder with the stored context and binds the ApplicationTrackerItem at that
 * position to it.
 */
package com.brasator.candidate.ui.applications.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.applications.models.ApplicationTrackerItem;
import com.brasator.candidate.ui.applications.views.viewholders.RedCrossTrackerViewHolder;

import java.util.List;

public class TrackerRedCrossAdapterDelegate extends AbstractAdapterDelegate<List<ApplicationTrackerItem>> {

    public TrackerRedCrossAdapterDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    /**
     * Only the literal type 3 is tested; the constructor's viewType, interview and text are
     * ignored, so a type 3 item with an interview also satisfies
     * TrackerInterviewAdapterViewDelegate.
     */
    @Override
    public boolean isForViewType(@NonNull List<ApplicationTrackerItem> items, int position) {
        return items.get(position).getType() == 3;
    }

    @Override
    public void onBindViewHolder(@NonNull List<ApplicationTrackerItem> items, int position,
                                 @NonNull RecyclerView.ViewHolder holder) {
        ((RedCrossTrackerViewHolder) holder).bind(items.get(position));
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View v) {
        return new RedCrossTrackerViewHolder(context, v);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.tracker_red_cross;
    }
}
