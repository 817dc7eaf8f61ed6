/*
 * Shows entries of a mixed List<Object> that are ApplicationsData.SFI_InterviewTimeOverVO, using
 * SFI_InterviewTimeOverViewHolder on the sfi_interview_time_over_row layout. isForViewType claims
 * a position only by the item's runtime type. The base class then inflates the layout from
 * getViewHolderLayout and wraps it through getViewHolder, and onBindViewHolder hands the matched
 * item to that holder.
 */
package com.brasator.candidate.ui.applications.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.applications.views.viewholders.SFI_InterviewTimeOverViewHolder;

import java.util.List;

public class SFI_InterviewTimeOverDelegate  extends AbstractAdapterDelegate<List<Object>> {

    public SFI_InterviewTimeOverDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    /**
     * A pure type test: a null entry fails instanceof and is left to other delegates, and an index
     * outside the list throws from List.get.
     */
    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        return items.get(position) instanceof ApplicationsData.SFI_InterviewTimeOverVO;
    }

    /**
     * Both casts hold only when this delegate created the holder and accepted the position. A
     * holder built by another delegate would throw ClassCastException here.
     */
    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        ((SFI_InterviewTimeOverViewHolder)holder).bind((ApplicationsData.SFI_InterviewTimeOverVO) items.get(position));
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new SFI_InterviewTimeOverViewHolder(context, view);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.sfi_interview_time_over_row;
    }
}
