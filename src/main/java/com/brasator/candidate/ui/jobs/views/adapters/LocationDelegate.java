/*
 * Draws ResultDO items in the city_location_row layout using a LocationViewHolder. isForViewType
 * claims only ResultDO positions and getViewHolder always builds a LocationViewHolder, while
 * onBindViewHolder picks its bind call by the item's type.
 */
package com.brasator.candidate.ui.jobs.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.authentication.models.ResultDO;
import com.brasator.candidate.ui.home.models.CityDO;
import com.brasator.candidate.ui.jobs.views.viewholders.CityViewHolder;
import com.brasator.candidate.ui.jobs.views.viewholders.LocationViewHolder;

import java.util.List;

public class LocationDelegate extends AbstractAdapterDelegate<List<Object>> {

    /**
     * Keeps its own reference to the context it was given, which getViewHolder passes to each new
     * LocationViewHolder.
     */
    final Context context;

    public LocationDelegate(int viewType, Context context) {
        super(viewType, context);
        this.context = context;
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        return items.get(position) instanceof ResultDO;
    }

    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        // The CityDO test runs first, so a CityDO is bound through CityViewHolder before the
        // ResultDO test is tried; items of neither type are left unbound.
        if (items.get(position) instanceof CityDO) {
            ((CityViewHolder) holder).bind(((CityDO) items.get(position)));
        } else if (items.get(position) instanceof ResultDO) {
            ((LocationViewHolder) holder).bind((ResultDO) items.get(position));
        }
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new LocationViewHolder(context, view);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.city_location_row;
    }
}
