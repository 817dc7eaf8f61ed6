/*
 * Renders ApplicationsData.DNATJ_VO items. isForViewType matches a position only when its item is
 * a DNATJ_VO, and onBindViewHolder casts that item and binds it into the DNATJ_ViewHolder created
 * over the dnatj_row layout.
 */
package com.brasator.candidate.ui.applications.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.applications.views.viewholders.DNATJ_ViewHolder;

import java.util.List;

public class DNATJ_Delegate extends AbstractAdapterDelegate<List<Object>> {

    public DNATJ_Delegate(int viewType, Context context) {
        super(viewType, context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        return items.get(position) instanceof ApplicationsData.DNATJ_VO;
    }

    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        final ApplicationsData.DNATJ_VO vObject = (ApplicationsData.DNATJ_VO) items.get(position);
        final DNATJ_ViewHolder vh = (DNATJ_ViewHolder) holder;
        vh.bind(vObject);
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View itemView) {
        // The holder gets the delegate's context and the inflated dnatj_row view.
        return new DNATJ_ViewHolder(context, itemView);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.dnatj_row;
    }
}
