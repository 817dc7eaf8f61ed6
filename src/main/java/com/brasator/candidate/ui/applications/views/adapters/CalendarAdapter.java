/*
 * Adapter of the interview-date row. It registers one delegate and renders the item list it is
 * given.
 */
package com.brasator.candidate.ui.applications.views.adapters;

import android.content.Context;

import com.brasator.candidate.base.views.adapters.recyclerview.AdapterDelegate;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The row of interview dates (InterviewSlot items) of the date-and-time picker.
 */
public class CalendarAdapter extends ReactiveRecyclerAdapter {

    /**
     * DATE is the view type of the one delegate. Its value only has to differ from other
     * delegates' types, and this adapter has none.
     */
    private static final int DATE = 1;

    public CalendarAdapter(Context context, List<Object> slots) {
        super(context);
        // The caller's list is assigned, not copied, so changes to it show up here.
        this.items = slots;
    }

    @Override
    protected List<AdapterDelegate> initAdapterDelegates() {
        List<AdapterDelegate> delegates = new ArrayList<>();
        // Every item is handed to the CalendarAdapterDelegate registered under DATE.
        delegates.add(new CalendarAdapterDelegate(DATE, context));
        return delegates;
    }
}
