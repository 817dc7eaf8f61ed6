/*
 * Draws SuggestionHeaderDO items: positions of that type are claimed, suggestions_header_row is
 * inflated into a SuggestionHeaderViewHolder, and the header item is passed to its bind.
 */
package com.brasator.candidate.ui.jobs.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.jobs.models.SuggestionHeaderDO;
import com.brasator.candidate.ui.jobs.views.viewholders.SuggestionHeaderViewHolder;

import java.util.List;

public class SuggestionsHeaderDelegate extends AbstractAdapterDelegate<List<Object>> {

    public SuggestionsHeaderDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        // Claims by runtime type alone, so a SuggestionHeaderDO is drawn here wherever it sits in
        // the list.
        return items.get(position) instanceof SuggestionHeaderDO;
    }

    /**
     * Both casts depend on the holder coming from getViewHolder and the item having passed
     * isForViewType.
     */
    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        ((SuggestionHeaderViewHolder) holder).bind((SuggestionHeaderDO) items.get(position));
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new SuggestionHeaderViewHolder(context, view);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.suggestions_header_row;
    }
}
