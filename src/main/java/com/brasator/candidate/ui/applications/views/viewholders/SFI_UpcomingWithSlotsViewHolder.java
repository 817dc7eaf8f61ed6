/*
 * Binds SFI_UpcomingWithSlotsVO rows. After the base binding, a job with more than one interview
 * round has its header replaced by the current round number or by a final-round label. The
 * reschedule and SMS-details buttons are held in one list.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import butterknife.BindViews;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.applications.models.ApplicationsData;

import java.util.List;

public class SFI_UpcomingWithSlotsViewHolder extends BaseSFI_ViewHolder<ApplicationsData.SFI_UpcomingWithSlotsVO> {

    @BindViews({R.id.bt_reschedule, R.id.bt_sms_details})
    List<Button> buttons;


    public SFI_UpcomingWithSlotsViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void bindData(ApplicationsData.SFI_UpcomingWithSlotsVO itemVO) {
        super.bindData(itemVO);
        Long maxInterviewRounds = null;
        // Any exception in this chain is swallowed and leaves maxInterviewRounds null.
        try {
            maxInterviewRounds = itemVO.getApplicationDO().getSource().getJob().getMaxInterviewRounds();
        } catch (Exception e) {
        }
        // Null, zero or one round returns early, so the base header is kept.
        if (maxInterviewRounds == null || maxInterviewRounds <= 1) {
            return;
        }

        Long interviewRoundNumber = itemVO.getApplicationDO().getSource().getInterview().getRoundNumber();

        // Compared as long values. For example, round 1 of 2 shows "Interview round 1" and round 2
        // of 2 shows "Final round".
        if (interviewRoundNumber.longValue() != maxInterviewRounds.longValue()) {
            ahvHeader.setHeader("Interview round " + interviewRoundNumber);
        } else {
            ahvHeader.setHeader("Final round");
        }

    }

}
