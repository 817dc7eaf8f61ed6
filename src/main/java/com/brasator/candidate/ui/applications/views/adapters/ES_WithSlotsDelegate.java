/*
 * Renders ApplicationsData.ES_WithSlotsVO items in the es_slots_row layout. isForViewType matches
 * only that value type, and onBindViewHolder hands the item to the ES_WithSlotsViewHolder created
 * by getViewHolder.
 */
package com.brasator.candidate.ui.applications.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.applications.views.viewholders.ES_WithSlotsViewHolder;

import java.util.List;

public class ES_WithSlotsDelegate extends AbstractAdapterDelegate<List<Object>> {

    public ES_WithSlotsDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        // The test is an exact type check, so ES_WithoutSlotsVO items are left for their own
        // delegate unless one type extends the other.
        return items.get(position) instanceof ApplicationsData.ES_WithSlotsVO;
    }

    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        final ApplicationsData.ES_WithSlotsVO vObject = (ApplicationsData.ES_WithSlotsVO) items.get(position);
        final ES_WithSlotsViewHolder vh = (ES_WithSlotsViewHolder) holder;
        vh.bind(vObject);
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View itemView) {
        return new ES_WithSlotsViewHolder(context, itemView);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.es_slots_row;
    }
}
