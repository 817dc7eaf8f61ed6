/*
 * Adapter delegate that draws HeaderDO items of a mixed List<Object>. getViewHolderLayout names
 * header_row, getViewHolder wraps the created view in a HeaderViewHolder, and onBindViewHolder
 * passes each matching item to that holder's bind.
 */
package com.brasator.candidate.ui.home.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.home.models.HeaderDO;
import com.brasator.candidate.ui.home.views.viewholders.HeaderViewHolder;

import java.util.List;

public class HeaderDelegate extends AbstractAdapterDelegate<List<Object>> {

    public HeaderDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        // Matches by runtime class only. A null item or any other class gives false and must be
        // claimed by another delegate.
        return items.get(position) instanceof HeaderDO;
    }

    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        // Both casts rely on this row having been accepted by isForViewType and built by
        // getViewHolder below. Any other pairing throws ClassCastException.
        HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
        HeaderDO headerDO = (HeaderDO) items.get(position);
        headerHolder.bind(headerDO);
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new HeaderViewHolder(context, view);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.header_row;
    }
}
