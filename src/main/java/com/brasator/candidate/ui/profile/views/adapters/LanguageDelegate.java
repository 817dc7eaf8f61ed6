/*
 * Renders each LanguageDO as a language_row inside a LanguageViewHolder; it is package-private and
 * is the only delegate LanguageAdapter registers.
 */
package com.brasator.candidate.ui.profile.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.authentication.models.LanguageDO;
import com.brasator.candidate.ui.profile.views.viewholders.LanguageViewHolder;

import java.util.List;

class LanguageDelegate extends AbstractAdapterDelegate<List<Object>> {

    public LanguageDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        // Selection is by type only, so every LanguageDO, including those left after filtering,
        // uses this row.
        return items.get(position) instanceof LanguageDO;
    }

    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        // The cast holds because only positions claimed above, in holders from getViewHolder,
        // arrive here.
        LanguageViewHolder viewHolder = (LanguageViewHolder) holder;
        viewHolder.bind((LanguageDO) items.get(position));
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        // Wraps the row view with the context given at construction.
        return new LanguageViewHolder(context, view);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.language_row;
    }
}
