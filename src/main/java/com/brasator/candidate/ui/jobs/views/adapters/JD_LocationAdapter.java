/*
 * A RecyclerView adapter with one delegate, JD_LocationDelegate, so it has a way to draw PlaceDO
 * rows and no delegate for rows of any other type.
 */
package com.brasator.candidate.ui.jobs.views.adapters;

import android.content.Context;

import com.brasator.candidate.base.views.adapters.recyclerview.AdapterDelegate;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class JD_LocationAdapter extends ReactiveRecyclerAdapter {

    private static final int LOCATION = 1;

    public JD_LocationAdapter(Context context) {
        super(context);
    }

    @Override
    protected List<AdapterDelegate> initAdapterDelegates() {
        List<AdapterDelegate> delegates = new ArrayList<>();
        delegates.add(new JD_LocationDelegate(LOCATION, context));
        return delegates;
    }
}
