/*
 * A package-private delegate for a list made only of InterviewSlice items. It inflates
 * R.layout.interview_slice and binds each slice to InterviewSliceViewHolder. Because the list is
 * typed List<InterviewSlice>, no item cast is needed when binding.
 */
package com.brasator.candidate.ui.applications.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.applications.models.InterviewSlice;
import com.brasator.candidate.ui.applications.views.viewholders.InterviewSliceViewHolder;

import java.util.List;

class SliceAdapterDeletage extends AbstractAdapterDelegate<List<InterviewSlice>> {

    public SliceAdapterDeletage(int viewType, Context context) {
        super(viewType, context);
    }

    /**
     * Only the holder is cast, which holds when it came from getViewHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull List<InterviewSlice> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        ((InterviewSliceViewHolder)holder).bind(items.get(position));
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new InterviewSliceViewHolder(context, view);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.interview_slice;
    }

    /**
     * Returns true for every position without reading the list, so it takes any row, and a null
     * entry reaches bind unchanged.
     */
    @Override
    public boolean isForViewType(@NonNull List<InterviewSlice> items, int position) {
        return true;
    }
}
