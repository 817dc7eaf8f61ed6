/*
 * Adapter delegate for TotalCandidatesVO items, each rendered in a total_candidates_row view
 * through a TotalCandidatesViewHolder. The adapter picks this delegate with isForViewType, creates
 * the row from getViewHolder and the layout, and fills it with onBindViewHolder.
 */
package com.brasator.candidate.ui.referandearn.views.adapterdelegates;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.referandearn.models.TotalCandidatesVO;
import com.brasator.candidate.ui.referandearn.views.viewholders.TotalCandidatesViewHolder;

import java.util.List;

public class TotalCandidateDelegate extends AbstractAdapterDelegate<List<Object>>{

    public TotalCandidateDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        return items.get(position) instanceof TotalCandidatesVO;
    }

    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        ((TotalCandidatesViewHolder) holder).bind((TotalCandidatesVO) items.get(position));
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new TotalCandidatesViewHolder(context, view);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.total_candidates_row;
    }
}
