/*
 * Draws the keyword list header: any HeaderDO item, such as the one KeywordAdapter.updateHeader
 * keeps at position 0, is bound to a KeywordsHeaderViewHolder.
 */
package com.brasator.candidate.ui.home.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.home.models.HeaderDO;
import com.brasator.candidate.ui.home.views.viewholders.KeywordsHeaderViewHolder;

import java.util.List;

class KeywordsHeaderDelegate extends AbstractAdapterDelegate<List<Object>> {
    public KeywordsHeaderDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        // Chosen by class alone, so every HeaderDO in the list is drawn by this delegate, wherever
        // it sits.
        return items.get(position) instanceof HeaderDO;
    }

    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        // The cast relies on the holder having come from getViewHolder below; any other holder
        // throws ClassCastException.
        KeywordsHeaderViewHolder headerViewHolder = (KeywordsHeaderViewHolder) holder;

        HeaderDO header = (HeaderDO) items.get(position);

        headerViewHolder.bind(header);
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new KeywordsHeaderViewHolder(context, view);
    }

    @Override
    protected int getViewHolderLayout() {
        // Shares the keyword_row layout with KeywordDelegate.
        return R.layout.keyword_row;
    }
}
