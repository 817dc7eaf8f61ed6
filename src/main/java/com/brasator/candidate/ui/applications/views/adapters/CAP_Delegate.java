/*
 * Renders ApplicationsData.CAP_VO items. isForViewType claims a position only when its item is a
 * CAP_VO. onBindViewHolder hands that item to the CAP_ViewHolder built by getViewHolder, inside
 * the cap_row layout named by getViewHolderLayout.
 */
package com.brasator.candidate.ui.applications.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.applications.views.viewholders.CAP_ViewHolder;

import java.util.List;

public class CAP_Delegate extends AbstractAdapterDelegate<List<Object>> {

    public CAP_Delegate(int viewType, Context context) {
        super(viewType, context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        return items.get(position) instanceof ApplicationsData.CAP_VO;
    }

    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        final ApplicationsData.CAP_VO vObject = (ApplicationsData.CAP_VO) items.get(position);
        final CAP_ViewHolder vh = (CAP_ViewHolder) holder;
        vh.bind(vObject);
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View itemView) {
        // Each holder gets the delegate's context together with the inflated cap_row view.
        return new CAP_ViewHolder(context, itemView);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.cap_row;
    }
}
