/*
 * Lets a list adapter display ApplicationsData.RJ_VO entries. It claims positions holding an
 * RJ_VO, wraps the rj_row view in an RJ_ViewHolder, and passes that value object on for binding.
 */
package com.brasator.candidate.ui.applications.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.applications.views.viewholders.RJ_ViewHolder;

import java.util.List;

public class RJ_Delegate extends AbstractAdapterDelegate<List<Object>> {

    public RJ_Delegate(int viewTypeId, Context context) {
        super(viewTypeId, context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        // Only the item's runtime type matters; null or another class yields false, and a bad
        // position makes List.get throw.
        return items.get(position) instanceof ApplicationsData.RJ_VO;
    }

    /**
     * The casts succeed only for holders made by getViewHolder here and items accepted by
     * isForViewType; anything else throws ClassCastException.
     */
    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        ((RJ_ViewHolder) holder).bind((ApplicationsData.RJ_VO) items.get(position));
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new RJ_ViewHolder(context, view);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.rj_row;
    }
}
