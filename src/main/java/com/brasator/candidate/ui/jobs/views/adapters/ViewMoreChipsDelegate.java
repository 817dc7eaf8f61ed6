/*
 * Adapter delegate that handles the "view all chips" rows of a RecyclerView whose items are a
 * mixed List<Object>. The list is shared with other delegates, and each row is claimed by the
 * item's runtime type. The delegate inflates view_all_chips_row, wraps it in a
 * ViewAllChipsViewHolder and hands the item to that holder's bind method.
 */
package com.brasator.candidate.ui.jobs.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.jobs.models.ViewAllChipsDO;
import com.brasator.candidate.ui.jobs.views.viewholders.ViewAllChipsViewHolder;

import java.util.List;

public class ViewMoreChipsDelegate extends AbstractAdapterDelegate<List<Object>> {


    public ViewMoreChipsDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        // A row belongs to this delegate only when its item is a ViewAllChipsDO; any other item
        // type falls through to another delegate.
        return items.get(position) instanceof ViewAllChipsDO;
    }

    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        // Both casts rely on isForViewType having matched this position first; binding another
        // item type here would throw ClassCastException.
        ViewAllChipsViewHolder vh = (ViewAllChipsViewHolder) holder;
        ViewAllChipsDO appDO = (ViewAllChipsDO) items.get(position);
        vh.bind(appDO);
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new ViewAllChipsViewHolder(context, view);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.view_all_chips_row;
    }

}
