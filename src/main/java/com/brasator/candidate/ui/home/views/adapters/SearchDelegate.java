/*
 * Renders SearchDO items as search_row views bound by SearchViewHolder; the adapter that registers
 * it chooses the view type it answers for.
 */
package com.brasator.candidate.ui.home.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.home.models.SearchDO;
import com.brasator.candidate.ui.home.views.viewholders.SearchViewHolder;

import java.util.List;

public class SearchDelegate extends AbstractAdapterDelegate<List<Object>> {
    public SearchDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    /**
     * A type check alone: any SearchDO at the position is claimed, and the cast in
     * onBindViewHolder relies on this.
     */
    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        return items.get(position) instanceof SearchDO;
    }

    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        ((SearchViewHolder) holder).bind((SearchDO) items.get(position));
    }

    /**
     * The holder receives the delegate's context along with the inflated row view.
     */
    @Override
    protected RecyclerView.ViewHolder getViewHolder(View itemView) {
        return new SearchViewHolder(context, itemView);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.search_row;
    }
}
