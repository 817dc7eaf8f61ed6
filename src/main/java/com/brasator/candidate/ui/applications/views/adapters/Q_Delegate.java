/*
 * Lets a list adapter display ApplicationsData.Q_VO entries. It accepts positions holding a Q_VO,
 * wraps each row view in a Q_ViewHolder, and binds the item to that holder.
 */
package com.brasator.candidate.ui.applications.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.applications.views.viewholders.Q_ViewHolder;

import java.util.List;

public class Q_Delegate extends AbstractAdapterDelegate<List<Object>> {

    public Q_Delegate(int viewTypeId, Context context) {
        super(viewTypeId, context);
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        // Builds the holder with the inherited context field; the cast in onBindViewHolder needs
        // this exact holder type.
        return new Q_ViewHolder(context, view);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        // The check is by runtime type, so a null or foreign entry returns false.
        return items.get(position) instanceof ApplicationsData.Q_VO;
    }

    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        ((Q_ViewHolder) holder).bind((ApplicationsData.Q_VO) items.get(position));
    }

    /**
     * Q_VO rows use the cap_row layout resource.
     */
    @Override
    protected int getViewHolderLayout() {
        return R.layout.cap_row;
    }
}
