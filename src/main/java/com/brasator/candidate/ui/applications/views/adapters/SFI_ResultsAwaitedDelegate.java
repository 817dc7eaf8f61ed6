/*
 * Selects ApplicationDO entries whose stage matches ApplicationStage.SFI, whose interview's lower
 * duration date is before today, and for which either side's attendance is "P". These are shown
 * with SFI_ResultsAwaitedViewHolder. The decision reads fields of the domain object rather than a
 * VO type, so onBindViewHolder passes the whole ApplicationDO to the holder.
 */
package com.brasator.candidate.ui.applications.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.applications.ApplicationStage;
import com.brasator.candidate.ui.applications.views.viewholders.SFI_ResultsAwaitedViewHolder;
import com.brasator.candidate.ui.home.models.ApplicationDO;
import com.brasator.candidate.ui.home.models.InterviewDO;
import com.brasator.candidate.utils.DateUtils;

import java.util.Date;
import java.util.List;

public class SFI_ResultsAwaitedDelegate extends AbstractAdapterDelegate<List<Object>> {

    public SFI_ResultsAwaitedDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        boolean isApplicationDOInstance = items.get(position) instanceof ApplicationDO;
        if(isApplicationDOInstance) {
            ApplicationDO applicationDO  = (ApplicationDO)items.get(position);
            String stage = applicationDO.getSource().getStage();
            // The null and empty checks run first so that a missing stage returns false instead of
            // throwing. The equals against the enum's toString is case-sensitive.
            if (stage != null && !stage.isEmpty()
                    &&stage.equals(ApplicationStage.SFI.toString())) {
                // Today is built by formatting the current date with the yyyy-MM-dd pattern and
                // parsing it back with the same pattern, and the interview date is compared to
                // that value.
                Date date = DateUtils
                        .stringtoDate(DateUtils.getCurrDate("yyyy-MM-dd"), "yyyy-MM-dd");
                InterviewDO interviewDO = applicationDO.getSource().getInterview();
                Date lowerDate = interviewDO.getDuration().getLower();
                String recruiterAttendence = interviewDO.getAttendanceByEmployer();
                String jobSeekerAttendence = interviewDO.getAttendanceByPartner();
                // The comparison is strict: a lower date equal to today's value fails. For
                // example, a lower date one day before today, with employer attendance "P" and
                // partner attendance null, returns true. Each attendance value is null-checked
                // before equals.
                if(lowerDate.compareTo(date) < 0
                        && ( (recruiterAttendence!= null && recruiterAttendence.equals("P"))
                        ||(jobSeekerAttendence!=null && jobSeekerAttendence.equals("P"))))
                    return true;
            }
        }
        return false;
    }

    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        ((SFI_ResultsAwaitedViewHolder)holder)
                .bind((ApplicationDO)items.get(position));
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new SFI_ResultsAwaitedViewHolder(context, view);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.sfi_results_awaited_row;
    }
}
