/*
 * Adapter of the time-slice grid. It registers one delegate and renders the item list it is given.
 */
package com.brasator.candidate.ui.applications.views.adapters;

import android.content.Context;

import com.brasator.candidate.base.views.adapters.recyclerview.AdapterDelegate;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The grid of time slices (InterviewSlice items) of the chosen interview date.
 */
public class SliceAdapter extends ReactiveRecyclerAdapter {

    /**
     * SLICE is the view type of this adapter's one delegate.
     */
    private static final int SLICE = 1;

    public SliceAdapter(Context context, List<Object> slices) {
        super(context);
        // The adapter keeps the caller's list reference, so edits to that list change what it
        // shows.
        this.items = slices;
    }

    @Override
    protected List<AdapterDelegate> initAdapterDelegates() {
        List<AdapterDelegate> delegates = new ArrayList<>();
        // Every item is handed to the SliceAdapterDeletage registered under SLICE.
        delegates.add(new SliceAdapterDeletage(SLICE, context));
        return delegates;
    }
}
