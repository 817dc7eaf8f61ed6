/*
 * Adapter delegate for the mixed-type applications list: it claims positions holding an
 * ApplicationsData.TBSI_SlotsVO, inflates tbsi_employer_with_slots_row, wraps the view in a
 * TBSI_SlotsViewHolder and passes the VO to that holder's bind. The list is typed List<Object>, so
 * the match depends only on the item's runtime class.
 */
package com.brasator.candidate.ui.applications.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.applications.views.viewholders.TBSI_SlotsViewHolder;

import java.util.List;

public class TBSI_SlotsDelegate extends AbstractAdapterDelegate<List<Object>> {
    public TBSI_SlotsDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        return items.get(position) instanceof ApplicationsData.TBSI_SlotsVO;
    }

    /**
     * Both casts rely on this delegate having claimed the position in isForViewType; a holder or
     * item of another class would throw ClassCastException.
     */
    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position,
                                 @NonNull RecyclerView.ViewHolder holder) {
        ((TBSI_SlotsViewHolder) holder).bind((ApplicationsData.TBSI_SlotsVO) items.get(position));
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View v) {
        return new TBSI_SlotsViewHolder(context, v);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.tbsi_employer_with_slots_row;
    }
}
