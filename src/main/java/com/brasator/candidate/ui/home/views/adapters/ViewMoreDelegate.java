/*
 * Delegate that draws each ViewMoreDO item with a ViewMoreViewHolder inflated from view_more_row
 * and binds the item as it is.
 */
package com.brasator.candidate.ui.home.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.home.models.ViewMoreDO;
import com.brasator.candidate.ui.home.views.viewholders.ViewMoreViewHolder;

import java.util.List;

/**
 * Delegate for the view more row. Model: {@link ViewMoreDO}
 */
public class ViewMoreDelegate extends AbstractAdapterDelegate<List<Object>> {

    public ViewMoreDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> itemsList, int position) {
        // The match is on type alone; TBSI_Adapter registers this delegate under VIEW_MORE, and
        // its remove clears such rows once no application is left.
        return itemsList.get(position) instanceof ViewMoreDO;
    }

    @Override
    public void onBindViewHolder(@NonNull List<Object> itemsList, int position, @NonNull RecyclerView.ViewHolder holder) {
        // The first cast follows from the isForViewType check; the second holds as long as the
        // holder was built by getViewHolder.
        ViewMoreDO viewMoreDO = (ViewMoreDO) itemsList.get(position);
        ViewMoreViewHolder viewHolder = (ViewMoreViewHolder) holder;
        viewHolder.bind(viewMoreDO);
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View itemView) {
        return new ViewMoreViewHolder(this.context, itemView);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.view_more_row;
    }
}
