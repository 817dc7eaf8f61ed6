/*
 * Draws SFI_TodayTomorrowVO entries of a mixed List<Object> with SFI_TodayTomorrowViewHolder and
 * the sfi_today_tomorrow_row layout. Selection is by runtime type only. The base class inflates
 * the layout, getViewHolder wraps it with the stored context, and onBindViewHolder passes the
 * matched entry to the holder's bind.
 */
package com.brasator.candidate.ui.applications.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.applications.views.viewholders.SFI_TodayTomorrowViewHolder;

import java.util.List;

/**
 * Today Tomorrow = The virtual object which can be injected in the recyclerview list to be display
 *                  based on the time range
 */
public class SFI_TodayTomorrowDelegate extends AbstractAdapterDelegate<List<Object>> {

    public SFI_TodayTomorrowDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    /**
     * No date or range check happens here; whatever placed the VO in the list has already decided
     * that, and this method only recognises its type.
     */
    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        return items.get(position) instanceof ApplicationsData.SFI_TodayTomorrowVO;
    }

    /**
     * The item cast relies on isForViewType having accepted this position for this delegate's view
     * type.
     */
    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        ((SFI_TodayTomorrowViewHolder)holder)
                .bind((ApplicationsData.SFI_TodayTomorrowVO) items.get(position));
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new SFI_TodayTomorrowViewHolder(context, view);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.sfi_today_tomorrow_row;
    }
}
