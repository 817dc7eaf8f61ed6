/*
 * Claims ApplicationsData.TBSI_NoSlotsVO entries in a mixed List<Object> and binds them to
 * TBSI_NoSlotsViewHolder. The tbsi_employer_without_slots_row layout it inflates is shared with
 * two other TBSI delegates in this package. The flow is a type test, then inflation, then a holder
 * built with the base class's context, then bind.
 */
package com.brasator.candidate.ui.applications.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.applications.views.viewholders.TBSI_NoSlotsViewHolder;

import java.util.List;

public class TBSI_NoSlotsDelegate extends AbstractAdapterDelegate<List<Object>> {

    public TBSI_NoSlotsDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    /**
     * No fields are inspected; a null entry fails instanceof.
     */
    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        return items.get(position) instanceof ApplicationsData.TBSI_NoSlotsVO;
    }

    /**
     * Both casts hold only for a holder from getViewHolder and a position this delegate matched.
     */
    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        ((TBSI_NoSlotsViewHolder)holder).bind((ApplicationsData.TBSI_NoSlotsVO) items.get(position));
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new TBSI_NoSlotsViewHolder(context, view);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.tbsi_employer_without_slots_row;
    }
}
