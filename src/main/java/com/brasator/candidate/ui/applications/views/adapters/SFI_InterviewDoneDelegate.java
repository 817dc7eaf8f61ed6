/*
 * Lets a list adapter display ApplicationsData.SFI_InterviewDoneVO entries. It claims positions
 * holding that type, wraps the sfi_interview_done_row view in an SFI_InterviewDoneViewHolder, and
 * binds the item to that holder.
 */
package com.brasator.candidate.ui.applications.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.applications.views.viewholders.SFI_InterviewDoneViewHolder;

import java.util.List;

public class SFI_InterviewDoneDelegate extends AbstractAdapterDelegate<List<Object>> {

    public SFI_InterviewDoneDelegate(int viewTypeId, Context context) {
        super(viewTypeId, context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        // The match depends only on the value object's class; null or unrelated entries give
        // false, and a bad position makes List.get throw.
        return (items.get(position) instanceof ApplicationsData.SFI_InterviewDoneVO);
    }

    /**
     * Both casts assume the holder came from this delegate's getViewHolder and the item was
     * accepted by isForViewType; otherwise ClassCastException.
     */
    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        ((SFI_InterviewDoneViewHolder) holder).bind((ApplicationsData.SFI_InterviewDoneVO) items.get(position));
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new SFI_InterviewDoneViewHolder(context, view);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.sfi_interview_done_row;
    }
}
