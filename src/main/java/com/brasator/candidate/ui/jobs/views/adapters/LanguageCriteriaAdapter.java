/*
 * Registers the row delegates for a language criteria list: LanguageCriteriaHeaderDelegate for
 * header items under view type 2 and LanguageCriteriaValueDelegate for value items under view type
 * 1. Storing items and reporting changes come from ReactiveRecyclerAdapter, with no list handling
 * added here.
 */
package com.brasator.candidate.ui.jobs.views.adapters;

import android.content.Context;

import com.brasator.candidate.base.views.adapters.recyclerview.AdapterDelegate;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class LanguageCriteriaAdapter extends ReactiveRecyclerAdapter {

    private static final int LANGUAGE = 1;
    private static final int HEADER = 2;

    public LanguageCriteriaAdapter(Context context) {
        super(context);
    }

    @Override
    protected List<AdapterDelegate> initAdapterDelegates() {
        final List<AdapterDelegate> delegates = new ArrayList<>();

        delegates.add(new LanguageCriteriaHeaderDelegate(HEADER, context));
        delegates.add(new LanguageCriteriaValueDelegate(LANGUAGE, context));

        return delegates;
    }
}
