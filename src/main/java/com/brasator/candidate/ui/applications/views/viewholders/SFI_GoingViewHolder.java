/*
 * Binds SFI_GoingVO rows. bindData first lets the base class fill the shared views. For jobs with
 * more than one interview round, it then replaces the header with the current round or with a
 * final-round label. The two buttons are held as one list, filled by the matching binding class.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import butterknife.BindViews;

import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.employee.aasaanjobsemployee.R;

import java.util.List;

public class SFI_GoingViewHolder extends BaseSFI_ViewHolder<ApplicationsData.SFI_GoingVO> {

    @BindViews({R.id.bt_not_going, com.brasator.candidate.R.id.bt_sms_details})
    List<Button> buttons;

    public SFI_GoingViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void bindData(ApplicationsData.SFI_GoingVO itemVO) {
        super.bindData(itemVO);
        Long maxInterviewRounds = null;
        // Any exception along this getter chain is swallowed, which leaves maxInterviewRounds
        // null.
        try {
            maxInterviewRounds = itemVO.getApplicationDO().getSource().getJob().getMaxInterviewRounds();
        } catch (Exception e) {
        }
        // Null, zero or one round ends here, so the header the base class set stays.
        if (maxInterviewRounds == null || maxInterviewRounds <= 1) {
            return;
        }

        Long interviewRoundNumber = itemVO.getApplicationDO().getSource().getInterview().getRoundNumber();

        // Compared as primitives, because != on two Long objects compares references. For example,
        // round 2 of 3 gives "Interview round 2" and round 3 of 3 gives "Final round".
        if (interviewRoundNumber.longValue() != maxInterviewRounds.longValue()) {
            ahvHeader.setHeader("Interview round " + interviewRoundNumber);
        } else {
            ahvHeader.setHeader("Final round");
        }

    }
}
