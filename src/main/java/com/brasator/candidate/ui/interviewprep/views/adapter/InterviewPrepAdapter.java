/*
 * Recycler adapter for interview-prep videos, with a single delegate that draws each row.
 * updateItem keeps at most one video selected. Tapping the selected video clears it and refreshes
 * only that row. Tapping any other video selects it, clears all the others, and then redraws the
 * whole list.
 */
package com.brasator.candidate.ui.interviewprep.views.adapter;

import android.content.Context;

import com.brasator.candidate.base.views.adapters.recyclerview.AdapterDelegate;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveRecyclerAdapter;
import com.brasator.candidate.ui.interviewprep.model.InterviewPrepDO;

import java.util.ArrayList;
import java.util.List;

public class InterviewPrepAdapter extends ReactiveRecyclerAdapter {

    /**
     * View type handed to the only delegate.
     */
    private final int INTERVIEW_PREP = 1;
    private final Context context;

    public InterviewPrepAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected List<AdapterDelegate> initAdapterDelegates() {
        List<AdapterDelegate> delegates = new ArrayList<>();
        delegates.add(new InterviewPrepDelegate(INTERVIEW_PREP, context));
        return delegates;
    }

    /**
     * Example: items A, B, C with B selected. updateItem(C) sets A false, B false and C true,
     * while updateItem(B) only clears B and refreshes B's position.
     */
    public void updateItem(InterviewPrepDO ipdo) {
        // indexOf and the loop below both match by equals, not by reference.
        int position = items.indexOf(ipdo);
        if (ipdo.isSelected()) {
            ipdo.setSelected(!ipdo.isSelected());
            notifyItemChanged(position);
        } else {
            // The raw cast lets the adapter's untyped items list be read as videos.
            for (InterviewPrepDO interviewPrepDO : (List<InterviewPrepDO>) (List) items) {
                if (interviewPrepDO.equals(ipdo)) {
                    interviewPrepDO.setSelected(true);
                } else {
                    interviewPrepDO.setSelected(false);
                }
                notifyDataSetChanged();
            }
        }
    }
}
