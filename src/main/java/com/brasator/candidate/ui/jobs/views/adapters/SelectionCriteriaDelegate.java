/*
 * Draws SelectionCriteriaVO items: it accepts positions holding that type, inflates
 * selection_criteria_row into a SelectionCriteriaViewHolder, and binds the item through that
 * holder.
 */
package com.brasator.candidate.ui.jobs.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.jobs.models.SelectionCriteriaVO;
import com.brasator.candidate.ui.jobs.views.viewholders.SelectionCriteriaViewHolder;

import java.util.List;

public class SelectionCriteriaDelegate extends AbstractAdapterDelegate<List<Object>> {

    public SelectionCriteriaDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        // Acceptance depends on the runtime type alone, not on the position or neighbouring items.
        return items.get(position) instanceof SelectionCriteriaVO;
    }

    /**
     * The holder cast holds because getViewHolder only creates SelectionCriteriaViewHolder; the
     * item cast relies on isForViewType having accepted this position.
     */
    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        ((SelectionCriteriaViewHolder) holder).bind((SelectionCriteriaVO) items.get(position));
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new SelectionCriteriaViewHolder(context, view);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.selection_criteria_row;
    }
}
