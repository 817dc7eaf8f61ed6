/*
 * Draws a keyword suggestion row: any KeywordSearchDO item is bound to a KeywordViewHolder
 * inflated from keyword_row.
 */
package com.brasator.candidate.ui.home.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.home.views.viewholders.KeywordViewHolder;
import com.brasator.candidate.ui.jobs.models.KeywordSearchDO;

import java.util.List;

class KeywordDelegate extends AbstractAdapterDelegate<List<Object>> {
    public KeywordDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        // Chosen by class alone; KeywordAdapter registers this delegate under KEYWORD, after the
        // recent search and header delegates.
        return items.get(position) instanceof KeywordSearchDO;
    }

    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        // Both casts rely on the holder having come from getViewHolder and the item having passed
        // isForViewType; any mismatch throws ClassCastException.
        KeywordViewHolder keywordViewHolder = (KeywordViewHolder) holder;
        KeywordSearchDO keywordSearchDO = (KeywordSearchDO) items.get(position);
        keywordViewHolder.bind(keywordSearchDO);
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new KeywordViewHolder(context, view);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.keyword_row;
    }
}
