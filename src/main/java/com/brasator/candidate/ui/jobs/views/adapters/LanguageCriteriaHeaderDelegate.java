/*
 * Draws LanguageCriteriaHeaderDO items: it claims positions of that type, inflates
 * language_criteria_header_row into a LanguageCriteriaHeaderViewHolder and hands the item to its
 * bind.
 */
package com.brasator.candidate.ui.jobs.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.jobs.models.LanguageCriteriaHeaderDO;
import com.brasator.candidate.ui.jobs.views.viewholders.LanguageCriteriaHeaderViewHolder;

import java.util.List;

public class LanguageCriteriaHeaderDelegate extends AbstractAdapterDelegate<List<Object>> {

    public LanguageCriteriaHeaderDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        // Claims a position purely by the item's runtime type, so any LanguageCriteriaHeaderDO in
        // the list, wherever it sits, gets this row.
        return items.get(position) instanceof LanguageCriteriaHeaderDO;
    }

    /**
     * The casts depend on the holder having come from getViewHolder and the item having passed
     * isForViewType.
     */
    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        ((LanguageCriteriaHeaderViewHolder) holder).bind((LanguageCriteriaHeaderDO) items.get(position));
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new LanguageCriteriaHeaderViewHolder(context, view);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.language_criteria_header_row;
    }
}
