/*
 * Draws the free-text search row of a mixed-type list. isForViewType claims positions holding a
 * String, getViewHolder makes a CitySearchViewHolder, and onBindViewHolder hands it the text. It
 * shares the keyword_row layout with city rows.
 */
package com.brasator.candidate.ui.jobs.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.jobs.views.viewholders.CitySearchViewHolder;

import java.util.List;

public class CitySearchDelegate extends AbstractAdapterDelegate<List<Object>> {

    public CitySearchDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View parent) {
        return new CitySearchViewHolder(context, parent);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        // Only this delegate claims String rows, so any String in the list is drawn as a search
        // row. A null entry is never claimed.
        return items.get(position) instanceof String;
    }

    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        // The casts rely on the holder coming from getViewHolder and the row holding a String.
        CitySearchViewHolder cvh = (CitySearchViewHolder) holder;
        cvh.bind((String) items.get(position));
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.keyword_row;
    }
}
