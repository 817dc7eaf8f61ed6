/*
 * Lets a list adapter display ApplicationsData.NI_VO entries. It picks out positions holding an
 * NI_VO, creates an NI_ViewHolder around the row view, and binds that value object to the holder.
 */
package com.brasator.candidate.ui.applications.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.applications.views.viewholders.NI_ViewHolder;

import java.util.List;

public class NI_Delegate extends AbstractAdapterDelegate<List<Object>> {

    public NI_Delegate(int viewTypeId, Context context) {
        super(viewTypeId, context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        // The check is purely by type, so null or unrelated entries give false; position must lie
        // within the list's bounds.
        return items.get(position) instanceof ApplicationsData.NI_VO;
    }

    /**
     * Each cast depends on the holder having been built by getViewHolder here and the item
     * matching isForViewType; a mismatch throws ClassCastException.
     */
    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        ((NI_ViewHolder) holder).bind((ApplicationsData.NI_VO) items.get(position));
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new NI_ViewHolder(context, view);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.ni_row;
    }
}
