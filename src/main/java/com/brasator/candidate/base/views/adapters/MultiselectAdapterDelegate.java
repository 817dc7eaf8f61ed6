/*
 * Supplies RecyclerView rows for MultiSelectVO items with the plain multiselect row layout, bound
 * through MultiSelectViewHolder. It is visible only inside this package, where MultiSelectAdapter
 * registers it as its single delegate. Since it claims every position, every item in that list
 * must be a MultiSelectVO.
 */
package com.brasator.candidate.base.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.models.MultiSelectVO;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.base.views.adapters.recyclerview.MultiSelectViewHolder;

import java.util.List;

class MultiselectAdapterDelegate extends AbstractAdapterDelegate<List<Object>> {

    public MultiselectAdapterDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.multiselect_row;
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View itemView) {
        return new MultiSelectViewHolder(context, itemView);
    }

    // Handles every item in the list
    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        return true;
    }

    /**
     * The item cast fails for any non-MultiSelectVO entry, because isForViewType accepts all
     * positions.
     */
    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        ((MultiSelectViewHolder) holder).bind((MultiSelectVO) items.get(position));
    }
}
