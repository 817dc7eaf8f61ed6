/*
 * Draws KeywordSearchDO suggestions: it claims positions holding that type, inflates
 * suggestion_row into a SuggestionViewHolder and binds the suggestion through that holder.
 */
package com.brasator.candidate.ui.jobs.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.jobs.models.KeywordSearchDO;
import com.brasator.candidate.ui.jobs.views.viewholders.SuggestionViewHolder;

import java.util.List;

class SuggestionDelegate extends AbstractAdapterDelegate<List<Object>> {

    public SuggestionDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        // Matching uses the item's runtime type only.
        return items.get(position) instanceof KeywordSearchDO;
    }

    /**
     * The item cast relies on isForViewType having accepted this position; a different type would
     * throw ClassCastException.
     */
    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        ((SuggestionViewHolder) holder).bind((KeywordSearchDO) items.get(position));
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        // Each holder gets the delegate's context along with the inflated view.
        return new SuggestionViewHolder(context, view);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.suggestion_row;
    }
}
