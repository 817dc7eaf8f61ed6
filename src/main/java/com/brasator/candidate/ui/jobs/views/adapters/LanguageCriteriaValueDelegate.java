/*
 * Draws LanguageCriteriaValueDO items: positions of that type are claimed, the
 * language_criteria_value_row layout is inflated into a LanguageCriteriaValueViewHolder, and each
 * item is handed to that holder's bind.
 */
package com.brasator.candidate.ui.jobs.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.jobs.models.LanguageCriteriaValueDO;
import com.brasator.candidate.ui.jobs.views.viewholders.LanguageCriteriaValueViewHolder;

import java.util.List;

public class LanguageCriteriaValueDelegate extends AbstractAdapterDelegate<List<Object>> {

    public LanguageCriteriaValueDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        // This is a type test only, so subclasses of LanguageCriteriaValueDO are claimed as well.
        return items.get(position) instanceof LanguageCriteriaValueDO;
    }

    /**
     * The holder cast matches what getViewHolder builds, and the item cast is backed by the
     * isForViewType check; a mismatch throws ClassCastException.
     */
    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        ((LanguageCriteriaValueViewHolder) holder).bind((LanguageCriteriaValueDO) items.get(position));
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new LanguageCriteriaValueViewHolder(context, view);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.language_criteria_value_row;
    }
}
