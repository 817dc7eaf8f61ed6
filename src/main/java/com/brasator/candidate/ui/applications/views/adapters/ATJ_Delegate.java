/*
 * Renders list items of type ApplicationsData.ATJ_VO in a RecyclerView. isForViewType claims a
 * position when its item is that type, getViewHolder and getViewHolderLayout supply an
 * ATJ_ViewHolder over the atj_row layout, and onBindViewHolder hands the item to that holder.
 */
package com.brasator.candidate.ui.applications.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.applications.views.viewholders.ATJ_ViewHolder;

import java.util.List;

public class ATJ_Delegate extends AbstractAdapterDelegate<List<Object>> {

    public ATJ_Delegate(int viewType, Context context) {
        super(viewType,context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> data, int position) {
        // Only the runtime type is checked, so a null item is never claimed, and position must be
        // a valid index into data.
        return data.get(position) instanceof ApplicationsData.ATJ_VO;
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new ATJ_ViewHolder(context,view);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.atj_row;
    }

    @Override
    public void onBindViewHolder(@NonNull List<Object> data, int position, @NonNull RecyclerView.ViewHolder holder) {
        ApplicationsData.ATJ_VO aTJVO = (ApplicationsData.ATJ_VO) data.get(position);
        ((ATJ_ViewHolder)holder).bind(aTJVO);
    }


}
