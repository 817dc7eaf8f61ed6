/*
 * Adapter delegate for HomeRecentSearchesDO items, drawn with home_recent_searches_row and bound
 * by HomeRecentSearchesViewHolder. It claims rows by class, and the view type number is chosen by
 * whichever adapter registers it.
 */
package com.brasator.candidate.ui.home.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.home.models.HomeRecentSearchesDO;
import com.brasator.candidate.ui.home.views.viewholders.HomeRecentSearchesViewHolder;

import java.util.List;

public class HomeRecentSearchesDelegate extends AbstractAdapterDelegate<List<Object>> {

    public HomeRecentSearchesDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        // Only HomeRecentSearchesDO instances match. Single RecentSearchDO rows belong to
        // HomeRecentSearchesDataDelegate.
        return items.get(position) instanceof HomeRecentSearchesDO;
    }

    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        // Both casts rely on the holder coming from getViewHolder below and on isForViewType
        // having accepted the item.
        HomeRecentSearchesViewHolder searchesHolder = (HomeRecentSearchesViewHolder) holder;
        HomeRecentSearchesDO searchesDO = (HomeRecentSearchesDO) items.get(position);
        searchesHolder.bind(searchesDO);
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new HomeRecentSearchesViewHolder(context, view);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.home_recent_searches_row;
    }
}
