/*
 * Lets a list adapter display ApplicationsData.J_VO entries. It claims any position holding a
 * J_VO, wraps a row view in a J_ViewHolder, and passes the matching item to that holder.
 */
package com.brasator.candidate.ui.applications.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.applications.views.viewholders.J_ViewHolder;

import java.util.List;

public class J_Delegate extends AbstractAdapterDelegate<List<Object>> {

    public J_Delegate(int viewTypeId, Context context) {
        super(viewTypeId, context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        // The match is by runtime type alone, so a null entry or any other class yields false;
        // position must be a valid index or List.get throws.
        return items.get(position) instanceof ApplicationsData.J_VO;
    }

    /**
     * Both casts assume the holder came from this delegate's getViewHolder and the item passed
     * isForViewType; any other pairing throws ClassCastException.
     */
    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        ((J_ViewHolder) holder).bind((ApplicationsData.J_VO) items.get(position));
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new J_ViewHolder(context, view);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.j_row;
    }
}
