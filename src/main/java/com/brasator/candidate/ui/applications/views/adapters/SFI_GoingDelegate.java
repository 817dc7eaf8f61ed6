/*
 * Lets a list adapter display ApplicationsData.SFI_GoingVO entries. It claims positions holding an
 * SFI_GoingVO, wraps the sfi_going_row view in an SFI_GoingViewHolder, and passes the item to that
 * holder.
 */
package com.brasator.candidate.ui.applications.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.applications.views.viewholders.SFI_GoingViewHolder;

import java.util.List;

public class SFI_GoingDelegate extends AbstractAdapterDelegate<List<Object>> {

    public SFI_GoingDelegate(int viewTypeId, Context context) {
        super(viewTypeId, context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        // Uses the runtime type alone, so null or another class returns false; an out-of-range
        // position makes List.get throw.
        return (items.get(position) instanceof ApplicationsData.SFI_GoingVO);
    }

    /**
     * Both casts rely on the holder coming from getViewHolder here and the item having passed
     * isForViewType.
     */
    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        ((SFI_GoingViewHolder) holder).bind((ApplicationsData.SFI_GoingVO) items.get(position));
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new SFI_GoingViewHolder(context, view);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.sfi_going_row;
    }
}
