/*
 * Shows an application-tracker list through five delegates, each registered under a fixed
 * view-type number.
 */
package com.brasator.candidate.ui.applications.views.adapters;

import android.content.Context;

import com.brasator.candidate.base.views.adapters.recyclerview.AdapterDelegate;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ApplicationTrackerAdapter extends ReactiveRecyclerAdapter {
    /**
     * Uses the caller's list object as items rather than a copy, so any later change to that list
     * is also the adapter's data.
     */
    public ApplicationTrackerAdapter(Context context, List availableJobs) {
        super(context);
        this.items = availableJobs;
    }

    @Override
    protected List<AdapterDelegate> initAdapterDelegates() {
        List<AdapterDelegate> delegates = new ArrayList<>();
        // View types 1, 2, 3, 4 and 6 are registered; no delegate here takes 5.
        delegates.add(new TrackerUnSelectedAdapterDelegate(1,context));
        delegates.add(new TrackerOfferAdapterDelegate(6,context));
        delegates.add(new TrackerInterviewAdapterViewDelegate(4,context));
        delegates.add(new TrackerSelectedAdapterDelegate(2,context));
        delegates.add(new TrackerRedCrossAdapterDelegate(3,context));
        return delegates;
    }
}
