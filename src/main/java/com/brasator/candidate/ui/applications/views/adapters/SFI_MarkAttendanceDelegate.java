/*
 * Recognises ApplicationsData.SFI_MarkAttendanceVO entries in a List<Object> and draws them with
 * SFI_MarkAttendanceViewHolder on the sfi_mark_interview_attendance_row layout. Matching is by
 * runtime type alone. The holder is built with the context kept by AbstractAdapterDelegate, and
 * binding passes the VO straight to the holder's bind.
 */
package com.brasator.candidate.ui.applications.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.applications.views.viewholders.SFI_MarkAttendanceViewHolder;

import java.util.List;

public class SFI_MarkAttendanceDelegate extends AbstractAdapterDelegate<List<Object>> {
    
    public SFI_MarkAttendanceDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    /**
     * No field of the entry is read, so every instance of the VO type is accepted whatever its
     * contents, and a null entry is declined.
     */
    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        return items.get(position) instanceof ApplicationsData.SFI_MarkAttendanceVO;
    }

    /**
     * The casts are valid only for a holder made by getViewHolder and a position this delegate
     * accepted.
     */
    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        ((SFI_MarkAttendanceViewHolder)holder).bind((ApplicationsData.SFI_MarkAttendanceVO) items.get(position));
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new SFI_MarkAttendanceViewHolder(context, view);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.sfi_mark_interview_attendance_row;
    }
}
