/*
 * Shows job details as a header row followed by value rows. addHeader adds the header once, and
 * expand and collapse keep the first row while replacing or removing everything after it.
 * updateHeader redraws position 0.
 */
package com.brasator.candidate.ui.jobs.views.adapters;

import android.content.Context;

import com.brasator.candidate.base.views.adapters.recyclerview.AdapterDelegate;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveRecyclerAdapter;
import com.brasator.candidate.ui.jobs.models.JD_HeaderDO;

import java.util.ArrayList;
import java.util.List;

public class JobDetailsAdapter extends ReactiveRecyclerAdapter {

    private static final int HEADER = 1;
    private static final int VALUE = 2;
    private boolean headerAdded = false;

    public JobDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    protected List<AdapterDelegate> initAdapterDelegates() {
        List<AdapterDelegate> delegates = new ArrayList<>();
        delegates.add(new JD_HeaderDelegate(HEADER, context));
        delegates.add(new JD_ValueDelegate(VALUE, context));
        return delegates;
    }

    public void updateHeader() {
        // Assumes the header sits at position 0, which holds only if addHeader ran while the list
        // was empty.
        notifyItemChanged(0);
    }

    public enum State {
        EXPANDED, COLLAPSED
    }

    public void collapse() {
        // With zero or one row nothing is removed. clear() on subList(1, size) removes rows 1
        // onward from items itself, so 5 rows become 1.
        if (items.size() > 1) {
            items.subList(1, items.size()).clear();
        }
        notifyDataSetChanged();
    }

    public void addHeader(JD_HeaderDO headerDO) {
        if (!headerAdded) {
            // The flag, not the list contents, stops repeats, so the header is added at most once
            // per adapter.
            headerAdded = true;
            items.add(headerDO);
            notifyDataSetChanged();
        }
    }

    public void expand(List<Object> contentList) {
        if (items.size() > 1) {
            items.subList(1, items.size()).clear();
        }
        // For example, a header and 3 old rows with a 2-item contentList becomes the header and
        // those 2.
        items.addAll(contentList);
        notifyDataSetChanged();
    }
}
