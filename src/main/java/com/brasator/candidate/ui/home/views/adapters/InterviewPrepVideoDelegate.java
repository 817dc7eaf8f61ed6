/*
 * Adapter delegate for rows whose item is an InterviewPrepListDO. It claims those positions,
 * inflates rv_interview_prep_video_row, wraps the view in an InterviewPrepVideoViewHolder and
 * hands the list item to that holder's bindData.
 */
package com.brasator.candidate.ui.home.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.interviewprep.model.InterviewPrepListDO;

import java.util.List;

public class InterviewPrepVideoDelegate extends AbstractAdapterDelegate<List<Object>> {

    public InterviewPrepVideoDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        // Matching is by runtime type only, so any InterviewPrepListDO at the position claims it
        // whatever its contents.
        return items.get(position) instanceof InterviewPrepListDO;
    }

    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder viewHolder) {
        // The cast holds because getViewHolder is the only place this delegate creates holders,
        // and it always makes an InterviewPrepVideoViewHolder.
        InterviewPrepVideoViewHolder holder = (InterviewPrepVideoViewHolder) viewHolder;
        holder.bindData((InterviewPrepListDO) items.get(position));
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new InterviewPrepVideoViewHolder(context, view);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.rv_interview_prep_video_row;
    }
}
