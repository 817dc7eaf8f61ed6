/*
 * Sets the header of an application card for a candidate shortlisted for the next interview round
 * without slots, using the base class binding first and then overriding the header text from the
 * interview's round number and the job's round limit.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.content.Context;
import android.view.View;

import com.brasator.candidate.ui.applications.models.ApplicationsData;

public class TBSI_ShortlistedForNextRoundWithoutSlotsViewHolder extends BaseTBSI_ViewHolder<ApplicationsData.TBSI_ShortlistedForNextRoundWithoutSlotsVO> {

    public TBSI_ShortlistedForNextRoundWithoutSlotsViewHolder(
            Context context,
            View itemView) {
        super(context, itemView);
    }

    @Override
    protected void bindData(ApplicationsData.TBSI_ShortlistedForNextRoundWithoutSlotsVO data) {
        super.bindData(data);

        // A null round means the header keeps what the base class set, so any failure reading the
        // nested chain is treated the same as no round.
        Long roundNumber = null;
        try{
            roundNumber = data.getApplicationDO().getSource().getInterview().getRoundNumber();
        }catch (Exception e){
            // no interview round available; header stays as set by the base class
        }
        if(roundNumber != null){
            Long maxInterviewRounds = data.getApplicationDO().getSource().getJob().getMaxInterviewRounds();
            // The next round is roundNumber + 1: with round 2 of 3 this gives 3 == 3, so "final
            // round"; with round 1 of 3 it shows "Shortlisted for round 2".
            if((roundNumber+1) == maxInterviewRounds){
                ahvHeader.setHeader("Shortlisted for final round");
            }else {
                ahvHeader.setHeader("Shortlisted for round "+(roundNumber+1));
            }
        }

    }

}
