/*
 * Delegate that claims list positions holding a Chip. It inflates R.layout.keyword_chips_row into
 * a KeywordChipsViewHolder and binds the chip at the given position to it.
 */
package com.brasator.candidate.base.views.adapters.recyclerview;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.chips.model.Chip;

import java.util.List;

/***
 * Delegate for the {@link KeywordChipsAdapter}
 */
class KeywordChipsDelegate extends AbstractAdapterDelegate<List<Object>> {

    public KeywordChipsDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    /**
     * data is the full item list, so the check reads the element at position rather than a single
     * item.
     */
    @Override
    public boolean isForViewType(@NonNull List<Object> data, int position) {
        // if the adapter type is "chips"
        return data.get(position) instanceof Chip;
    }

    /**
     * The cast assumes the holder was built by getViewHolder for this view type; any other holder
     * throws ClassCastException.
     */
    @Override
    public void onBindViewHolder(@NonNull List<Object> data, int position, @NonNull RecyclerView.ViewHolder viewHolder) {
        // delegate it to the statically typed viewholder
        KeywordChipsViewHolder keywordChipsViewHolder = (KeywordChipsViewHolder) viewHolder;
        keywordChipsViewHolder.bind((Chip) data.get(position));
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View v) {
        return new KeywordChipsViewHolder(context, v);
    }

    @LayoutRes
    @Override
    protected int getViewHolderLayout() {
        return R.layout.keyword_chips_row;
    }
}
