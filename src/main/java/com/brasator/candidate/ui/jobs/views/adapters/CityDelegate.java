/*
 * Draws the CityDO rows of a mixed-type list. isForViewType claims positions that hold a CityDO,
 * getViewHolder wraps the row view in a CityViewHolder, and onBindViewHolder gives it the city. It
 * uses the same keyword_row layout as the search row.
 */
package com.brasator.candidate.ui.jobs.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.home.models.CityDO;
import com.brasator.candidate.ui.jobs.views.viewholders.CityViewHolder;

import java.util.List;

public class CityDelegate extends AbstractAdapterDelegate<List<Object>> {
    public CityDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View parent) {
        return new CityViewHolder(context, parent);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        // The list holds several types, so rows are told apart by their runtime class. instanceof
        // is false for null, so a null entry is never claimed.
        return items.get(position) instanceof CityDO;
    }

    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        // Both casts rely on the holder coming from getViewHolder and the row having passed
        // isForViewType.
        CityViewHolder cvh = (CityViewHolder) holder;
        cvh.bind((CityDO) items.get(position));
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.keyword_row;
    }
}
