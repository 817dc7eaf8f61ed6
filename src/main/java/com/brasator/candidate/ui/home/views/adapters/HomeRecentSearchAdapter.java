/*
 * Recycler adapter for the home recent-searches list. It uses HomeHeaderDelegate for HomeHeaderDO
 * rows under code 1 and HomeRecentSearchesDataDelegate for RecentSearchDO rows under code 2.
 */
package com.brasator.candidate.ui.home.views.adapters;

import android.content.Context;

import com.brasator.candidate.base.views.adapters.recyclerview.AdapterDelegate;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeRecentSearchAdapter extends ReactiveRecyclerAdapter {

    public static final int HEADER = 1;
    public static final int DATA = 2;

    public HomeRecentSearchAdapter(Context context) {
        super(context);
    }

    @Override
    protected List<AdapterDelegate> initAdapterDelegates() {
        List<AdapterDelegate> delegates = new ArrayList<>();

        delegates.add(new HomeHeaderDelegate(HEADER, context));
        delegates.add(new HomeRecentSearchesDataDelegate(DATA, context));

        return delegates;
    }
}
