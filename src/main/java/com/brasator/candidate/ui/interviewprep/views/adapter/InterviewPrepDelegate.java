/*
 * Adapter delegate that claims any list entry that is an InterviewPrepDO. It inflates the
 * interview-prep row layout for that entry and hands the entry to an InterviewPrepViewHolder to
 * bind. The first constructor argument is the view type the delegate reports; the adapter passes
 * its INTERVIEW_PREP constant there.
 */
package com.brasator.candidate.ui.interviewprep.views.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.interviewprep.model.InterviewPrepDO;
import com.brasator.candidate.ui.interviewprep.views.viewholder.InterviewPrepViewHolder;

import java.util.List;

public class InterviewPrepDelegate extends AbstractAdapterDelegate<List<Object>> {

    public InterviewPrepDelegate(int position, Context context) {
        super(position, context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> objects, int position) {
        // Deciding by the entry's class lets other delegates claim other kinds of rows in the same
        // list.
        return objects.get(position) instanceof InterviewPrepDO;
    }

    @Override
    public void onBindViewHolder(@NonNull List<Object> objects, int position, @NonNull RecyclerView.ViewHolder holder) {
        // The cast is safe only because getViewHolder below creates this holder for every row this
        // delegate inflates.
        InterviewPrepViewHolder interviewPrepViewHolder = (InterviewPrepViewHolder) holder;
        interviewPrepViewHolder.bind(objects.get(position));
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View v) {
        return new InterviewPrepViewHolder(context, v);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.rv_interview_prep_row;
    }
}
