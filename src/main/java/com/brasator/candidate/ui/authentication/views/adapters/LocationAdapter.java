/*
 * Deprecated adapter whose list holds a CurrentLocationDO header at index 0, followed by
 * autocomplete suggestion rows. The two delegates pick rows by item type. updateHeader resets the
 * list to the header alone, and append swaps out the suggestions.
 */
package com.brasator.candidate.ui.authentication.views.adapters;

import android.content.Context;

import com.brasator.candidate.base.views.adapters.recyclerview.AdapterDelegate;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveRecyclerAdapter;
import com.brasator.candidate.ui.authentication.models.CurrentLocationDO;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class LocationAdapter extends ReactiveRecyclerAdapter {

    private static final int AUTO_COMPLETE = 1;
    private static final int CURRENT = 2;

    public LocationAdapter(Context context) {
        super(context);
    }

    @Override
    protected List<AdapterDelegate> initAdapterDelegates() {
        List<AdapterDelegate> delegates = new ArrayList<>();

        delegates.add(new CurrentLocationDelegate(CURRENT, context));
        delegates.add(new LocationAutoCompleteDelegate(AUTO_COMPLETE, context));

        return delegates;
    }

    // Keeps the header row and replaces everything after it
    @Override
    public void append(List<Object> items) {
        // subList(1, size) needs at least one item; on an empty list it throws
        // IndexOutOfBoundsException, so updateHeader must run before the first append.
        this.items.subList(1, this.items.size()).clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void updateHeader(CurrentLocationDO cldo) {
        // Clears everything, dropping any current suggestions, so the list becomes just the new
        // header.
        items.clear();
        items.add(cldo);
        notifyDataSetChanged();
    }
}
