/*
 * Renders Chip items in a recycler list: it claims any position holding a Chip, inflates the
 * keyword_chips_row layout into a KeywordChipsViewHolder, and hands the Chip to that holder's
 * bind.
 */
package com.brasator.candidate.ui.jobs.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.base.views.chips.model.Chip;
import com.brasator.candidate.ui.jobs.views.viewholders.KeywordChipsViewHolder;

import java.util.List;

class KeywordChipsDelegate extends AbstractAdapterDelegate<List<Object>> {

    public KeywordChipsDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        // Only the item's runtime type decides, so Chip subclasses are claimed too.
        return items.get(position) instanceof Chip;
    }

    /**
     * The holder and item casts rely on isForViewType having matched this position.
     */
    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        ((KeywordChipsViewHolder) holder).bind((Chip) items.get(position));
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new KeywordChipsViewHolder(context, view);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.keyword_chips_row;
    }
}
