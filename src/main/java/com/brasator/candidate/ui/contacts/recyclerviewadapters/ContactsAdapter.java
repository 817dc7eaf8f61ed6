/*
 * Adapter over a mixed List<Object> that registers two delegates with its ReactiveRecyclerAdapter
 * base: one for contact rows and one for the empty state, each given its own int id.
 */
package com.brasator.candidate.ui.contacts.recyclerviewadapters;

import android.content.Context;

import com.brasator.candidate.base.views.adapters.recyclerview.AdapterDelegate;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Contact rows, or the empty state when there are none.
 */
public class ContactsAdapter extends ReactiveRecyclerAdapter {
    /**
     * Each value goes to exactly one delegate below; both are private and used nowhere else in
     * this class.
     */
    private static final int DATA = 1;
    private static final int EMPTY = 2;

    public ContactsAdapter(Context context, List<Object> items) {
        super(context, items);
    }

    @Override
    protected List<AdapterDelegate> initAdapterDelegates() {
        List<AdapterDelegate> delegates = new ArrayList<>();
        delegates.add(new ContactsAdapterDelegate(DATA, context));
        delegates.add(new ContactsEmptyStateAdapterDelegate(EMPTY, context));
        return delegates;
    }
}
