/*
 * Lets a list adapter display ApplicationsData.LJ_VO entries. It claims positions whose item is an
 * LJ_VO, wraps the row view in an LJ_ViewHolder, and hands that item to the holder to fill it in.
 */
package com.brasator.candidate.ui.applications.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.applications.views.viewholders.LJ_ViewHolder;

import java.util.List;

public class LJ_Delegate extends AbstractAdapterDelegate<List<Object>> {

    public LJ_Delegate(int viewTypeId, Context context) {
        super(viewTypeId, context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        // A null entry fails instanceof and so returns false, as does any other class; an
        // out-of-range position makes List.get throw.
        return items.get(position) instanceof ApplicationsData.LJ_VO;
    }

    /**
     * Relies on the holder coming from this delegate's getViewHolder and the item having passed
     * isForViewType, or a cast throws ClassCastException.
     */
    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        ((LJ_ViewHolder) holder).bind((ApplicationsData.LJ_VO) items.get(position));
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new LJ_ViewHolder(context, view);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.lj_row;
    }
}
