/*
 * Checks raw ApplicationDO entries and claims one when its source stage equals
 * ApplicationStage.SFI's text and the interview's going-for-interview label is "JI_N". It reports
 * the sfi_interview_cancelled_row layout for those rows. The test reads the same source stage and
 * interview object as the absent-candidate check, but looks at a different interview field.
 */
package com.brasator.candidate.ui.applications.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.applications.ApplicationStage;
import com.brasator.candidate.ui.home.models.ApplicationDO;
import com.brasator.candidate.ui.home.models.InterviewDO;

import java.util.List;

public class SFI_InterviewCancelledDelegate extends AbstractAdapterDelegate<List<Object>> {

    public SFI_InterviewCancelledDelegate(int viewTypeId, Context context) {
        super(viewTypeId, context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        // Non-ApplicationDO entries, including null, skip straight to the final return false.
        if (items.get(position) instanceof ApplicationDO) {
            ApplicationDO ado = ((ApplicationDO) items.get(position));
            String applicationStage = ado.getSource().getStage();
            // Rejecting a null or empty stage first keeps the following equals call from failing
            // on null.
            if (applicationStage == null || applicationStage.isEmpty())
                return false;

            // The stage must match the enum constant's toString exactly, case included, or the
            // entry is not claimed.
            if (applicationStage.equals(ApplicationStage.SFI.toString())) {
                InterviewDO interviewDO = ado.getSource().getInterview();
                // The label decides alone: "JI_N" returns true, while a null or any other value
                // returns false.
                String goingForInterviewLabel = interviewDO.getGoingForInterview();
                // "JI_N" marks that the candidate is not going for the interview
                return (goingForInterviewLabel != null && goingForInterviewLabel.equals("JI_N"));
            }
        }

        return false;
    }

    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {

    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return null;
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.sfi_interview_cancelled_row;
    }
}
