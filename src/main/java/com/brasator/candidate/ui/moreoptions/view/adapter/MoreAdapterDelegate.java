/*
 * Adapter delegate that serves every list position holding a MoreOptionVO, inflating
 * rv_moreoption_row for it and binding the option into a MoreViewHolder. isForViewType decides
 * which positions it serves, getViewHolderLayout and getViewHolder supply the row, and
 * onBindViewHolder fills it with the option at that position.
 */
package com.brasator.candidate.ui.moreoptions.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.moreoptions.model.MoreOptionVO;
import com.brasator.candidate.ui.moreoptions.view.viewholder.MoreViewHolder;

import java.util.List;

public class MoreAdapterDelegate extends AbstractAdapterDelegate<List<Object>> {
    public MoreAdapterDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        // Any MoreOptionVO matches regardless of its id, so every option shares the same row
        // layout.
        return items.get(position) instanceof MoreOptionVO;
    }

    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        MoreOptionVO moreOptionVO = (MoreOptionVO) items.get(position);
        // Both casts hold only when isForViewType chose this delegate for the position and the
        // holder came from getViewHolder; otherwise a ClassCastException is thrown.
        MoreViewHolder viewHolder = (MoreViewHolder) holder;
        viewHolder.bind(moreOptionVO);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.rv_moreoption_row;
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new MoreViewHolder(context, view);
    }
}
