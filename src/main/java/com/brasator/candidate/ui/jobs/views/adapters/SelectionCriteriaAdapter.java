/*
 * Registers the single SelectionCriteriaDelegate, under view type 1, for a list of
 * SelectionCriteriaVO rows; items and change notifications are handled by ReactiveRecyclerAdapter.
 */
package com.brasator.candidate.ui.jobs.views.adapters;

import android.content.Context;

import com.brasator.candidate.base.views.adapters.recyclerview.AdapterDelegate;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectionCriteriaAdapter extends ReactiveRecyclerAdapter {

    private static final int SELECTION = 1;

    public SelectionCriteriaAdapter(Context context) {
        super(context);
    }

    @Override
    protected List<AdapterDelegate> initAdapterDelegates() {
        // With only one delegate, items of other types have no delegate to claim them.
        final List<AdapterDelegate> delegates = new ArrayList<>();

        delegates.add(new SelectionCriteriaDelegate(SELECTION, context));

        return delegates;
    }
}
