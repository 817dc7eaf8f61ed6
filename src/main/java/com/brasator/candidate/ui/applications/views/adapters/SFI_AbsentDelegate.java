/*
 * Lets a list adapter show raw ApplicationDO entries rather than a wrapping value object. It
 * claims an entry only when its source stage equals ApplicationStage.SFI's text and the
 * interview's employer and partner attendance labels are both "A". Matching entries are bound
 * directly to an SFI_AbsentViewHolder built on the sfi_absent_row layout.
 */
package com.brasator.candidate.ui.applications.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.applications.ApplicationStage;
import com.brasator.candidate.ui.applications.views.viewholders.SFI_AbsentViewHolder;
import com.brasator.candidate.ui.home.models.ApplicationDO;
import com.brasator.candidate.ui.home.models.InterviewDO;

import java.util.List;

public class SFI_AbsentDelegate extends AbstractAdapterDelegate<List<Object>> {

    public SFI_AbsentDelegate(int viewTypeId, Context context) {
        super(viewTypeId, context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        // Only ApplicationDO entries are examined; every other type, and null, falls to the final
        // return false.
        if (items.get(position) instanceof ApplicationDO) {
            ApplicationDO ado = ((ApplicationDO) items.get(position));
            String applicationStage = ado.getSource().getStage();
            // Rejecting a null or empty stage here keeps the equals call below from throwing on
            // null.
            if (applicationStage == null || applicationStage.isEmpty())
                return false;

            // Compares against the enum constant's toString, so the stored stage must match that
            // text exactly, case included.
            if (applicationStage.equals(ApplicationStage.SFI.toString())) {
                InterviewDO interviewDO = ado.getSource().getInterview();
                String employerAttendanceLabel = interviewDO.getAttendanceByEmployer();
                // Both labels must equal "A". For example, employer "A" with partner "A" returns
                // true, while employer "A" with a null or any other partner label returns false,
                // so absence on one side only is not claimed here.
                String partnerAttendanceLabel = interviewDO.getAttendanceByPartner();

                // "A" marks the candidate as absent
                return (employerAttendanceLabel != null && employerAttendanceLabel.equals("A") &&
                        partnerAttendanceLabel != null && partnerAttendanceLabel.equals("A"));
            }
        }

        return false;
    }

    /**
     * The cast to ApplicationDO is only valid for items that isForViewType accepted, and the
     * holder must come from getViewHolder here.
     */
    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        ((SFI_AbsentViewHolder) holder).bind((ApplicationDO) items.get(position));
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new SFI_AbsentViewHolder(context, view);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.sfi_absent_row;
    }
}
