/*
 * Adapter delegate for RecentSearchDO rows, which HomeRecentSearchAdapter registers under code
 * DATA (2). It creates a HomeRecentSearchDataViewHolder from home_recent_searches_data_row and
 * binds each matching item through it.
 */
package com.brasator.candidate.ui.home.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.home.models.RecentSearchDO;
import com.brasator.candidate.ui.home.views.viewholders.HomeRecentSearchDataViewHolder;

import java.util.List;

public class HomeRecentSearchesDataDelegate extends AbstractAdapterDelegate<List<Object>> {

    /**
     * code is the view type number passed on to the base class, as in the other delegates.
     */
    public HomeRecentSearchesDataDelegate(int code, Context context) {
        super(code, context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        // Matches only RecentSearchDO instances. A HomeRecentSearchesDO item is handled by
        // HomeRecentSearchesDelegate, not here.
        return items.get(position) instanceof RecentSearchDO;
    }

    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        // The casts are valid only for holders made by getViewHolder below and for items accepted
        // by isForViewType.
        HomeRecentSearchDataViewHolder dataHolder = (HomeRecentSearchDataViewHolder) holder;
        RecentSearchDO dataDO = (RecentSearchDO) items.get(position);
        dataHolder.bind(dataDO);
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new HomeRecentSearchDataViewHolder(context, view);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.home_recent_searches_data_row;
    }
}
