/*
 * Adapter delegate that claims every list item of type ApplicationsData.ES_VO and renders it with
 * a ShortlistedApplicationsViewHolder inflated from the home_es_application_data_row layout. The
 * base class holds the view type and context. This class decides which items it handles, builds
 * the holder and hands the item to the holder's bind method.
 */
package com.brasator.candidate.ui.home.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.home.views.viewholders.ShortlistedApplicationsViewHolder;

import java.util.List;

public class ShortlistedApplicationsDelegate extends AbstractAdapterDelegate<List<Object>> {

    public ShortlistedApplicationsDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        // The match is on runtime type alone, so an ES_VO lands here whatever its state.
        return items.get(position) instanceof ApplicationsData.ES_VO;
    }

    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        // Both casts rely on isForViewType having matched this position and on getViewHolder
        // having built the holder. Any other item or holder type here would throw
        // ClassCastException.
        ApplicationsData.ES_VO es = (ApplicationsData.ES_VO) items.get(position);
        ShortlistedApplicationsViewHolder shortlistedApplicationsViewHolder = (ShortlistedApplicationsViewHolder) holder;
        shortlistedApplicationsViewHolder.bind(es);
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View itemView) {
        return new ShortlistedApplicationsViewHolder(context, itemView);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.home_es_application_data_row;
    }

}
