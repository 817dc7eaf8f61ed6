/*
 * Draws LanguageCriteriaVO items: it claims positions holding that type, inflates
 * language_criteria_row into a LanguageCriteriaViewHolder and passes the item to that holder's
 * bind.
 */
package com.brasator.candidate.ui.jobs.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.jobs.models.LanguageCriteriaVO;
import com.brasator.candidate.ui.jobs.views.viewholders.LanguageCriteriaViewHolder;

import java.util.List;

public class LanguageCriteriaDelegate extends AbstractAdapterDelegate<List<Object>> {

    public LanguageCriteriaDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        // Only the runtime type of the item at the position is checked.
        return items.get(position) instanceof LanguageCriteriaVO;
    }

    /**
     * Both casts hold only when this delegate's view holder is bound to a position that
     * isForViewType accepted; any other item type would throw ClassCastException.
     */
    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        ((LanguageCriteriaViewHolder) holder).bind((LanguageCriteriaVO) items.get(position));
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new LanguageCriteriaViewHolder(context, view);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.language_criteria_row;
    }
}
