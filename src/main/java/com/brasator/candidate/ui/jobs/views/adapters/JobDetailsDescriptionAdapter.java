/*
 * Builds the delegate list for this JobDetailsAdapter subclass: a JD_HeaderDelegate registered
 * under view type 1 and a JD_ValueDescriptionDelegate under view type 2, both given the adapter's
 * context.
 */
package com.brasator.candidate.ui.jobs.views.adapters;

import android.content.Context;

import com.brasator.candidate.base.views.adapters.recyclerview.AdapterDelegate;

import java.util.ArrayList;
import java.util.List;

public class JobDetailsDescriptionAdapter extends JobDetailsAdapter {

    private static final int HEADER = 1;
    private static final int VALUE = 2;

    public JobDetailsDescriptionAdapter(Context context) {
        super(context);
    }

    @Override
    protected List<AdapterDelegate> initAdapterDelegates() {
        // Returns a fresh list on every call.
        List<AdapterDelegate> delegates = new ArrayList<>();

        delegates.add(new JD_HeaderDelegate(HEADER, context));
        delegates.add(new JD_ValueDescriptionDelegate(VALUE, context));

        return delegates;
    }
}
