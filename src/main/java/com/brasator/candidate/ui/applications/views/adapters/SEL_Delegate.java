/*
 * Lets a list adapter display ApplicationsData.SEL_VO entries. It claims positions holding a
 * SEL_VO, wraps rows in an SEL_ViewHolder, and binds the item to it.
 */
package com.brasator.candidate.ui.applications.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.applications.views.viewholders.SEL_ViewHolder;

import java.util.List;

/**
 * The class has no public modifier, so only code in this adapters package can create it.
 */
class SEL_Delegate extends AbstractAdapterDelegate<List<Object>> {

    public SEL_Delegate(int viewTypeId, Context context) {
        super(viewTypeId, context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        // The match is by type alone: null or unrelated entries give false.
        return items.get(position) instanceof ApplicationsData.SEL_VO;
    }

    /**
     * Needs a holder built by getViewHolder below and an item accepted by isForViewType, else a
     * cast throws ClassCastException.
     */
    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        ((SEL_ViewHolder) holder).bind((ApplicationsData.SEL_VO) items.get(position));
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new SEL_ViewHolder(context, view);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.sel_row;
    }
}
