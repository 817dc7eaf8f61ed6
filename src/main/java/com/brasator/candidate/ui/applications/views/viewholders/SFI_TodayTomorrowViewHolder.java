/*
 * Binds SFI_TodayTomorrowVO rows. After the base binding, bindData always sets the header. Jobs
 * with at most one round get a today or tomorrow label chosen by isToday(). Jobs with more rounds
 * get either a formatted round label or the final-round string, all taken from string resources.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import butterknife.BindViews;

import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.employee.aasaanjobsemployee.R;

import java.util.List;

public class SFI_TodayTomorrowViewHolder extends BaseSFI_ViewHolder<ApplicationsData.SFI_TodayTomorrowVO> {

    @BindViews({R.id.bt_not_going, R.id.bt_going})
    List<Button> buttons;

    public SFI_TodayTomorrowViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void bindData(ApplicationsData.SFI_TodayTomorrowVO itemVO) {
        super.bindData(itemVO);
        Long maxInterviewRounds = null;
        // Any exception in the chain is swallowed and leaves maxInterviewRounds null, which leads
        // to the today/tomorrow branch.
        try {
            maxInterviewRounds = itemVO.getApplicationDO().getSource().getJob().getMaxInterviewRounds();
        } catch (Exception e) {
        }
        if (maxInterviewRounds == null || maxInterviewRounds <= 1) {
            // When isToday() is true, interview_today is chosen; when it is false,
            // interview_tomorrow is chosen.
            String header = itemVO.isToday() ? context.getString(com.brasator.candidate.R.string.interview_today) : context.getString(com.brasator.candidate.R.string.interview_tomorrow);
            ahvHeader.setHeader(header);
            // Return so that the round logic below never runs for single-round jobs.
            return;
        }
        Long interviewRoundNumber = itemVO.getApplicationDO().getSource().getInterview().getRoundNumber();
        // Compared by long value, not by Long reference. For example, round 1 of 2 takes the
        // formatted branch and round 2 of 2 the final-round branch.
        if (interviewRoundNumber.longValue() != maxInterviewRounds.longValue()) {
            String interviewRound = context.getString(com.brasator.candidate.R.string.interview_round);
            // The resource is used as a String.format pattern, with the round number as its only
            // argument.
            interviewRound = String.format(interviewRound, interviewRoundNumber);
            ahvHeader.setHeader(interviewRound);
        } else {
            ahvHeader.setHeader(com.brasator.candidate.R.string.final_round);
        }

    }
}
