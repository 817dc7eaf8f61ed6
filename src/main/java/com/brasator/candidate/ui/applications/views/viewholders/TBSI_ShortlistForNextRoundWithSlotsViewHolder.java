/*
 * Binds TBSI_ShortlistedForNextRoundWithSlotsVO rows. After the base binding, it takes the
 * interview's round number as the previous round and adds one to get the next round. The header
 * then reads as the final round when that next round equals the job's maximum, or else names the
 * next round.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.content.Context;
import android.view.View;

import com.brasator.candidate.ui.applications.models.ApplicationsData;

public class TBSI_ShortlistForNextRoundWithSlotsViewHolder extends BaseTBSI_WithSlotsViewHolder<ApplicationsData.TBSI_ShortlistedForNextRoundWithSlotsVO> {


    public TBSI_ShortlistForNextRoundWithSlotsViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void bindData(ApplicationsData.TBSI_ShortlistedForNextRoundWithSlotsVO itemVO) {
        super.bindData(itemVO);

        Long previousRoundNumber = null;

        // An exception anywhere in this chain is ignored and leaves previousRoundNumber null.
        try {
            previousRoundNumber = itemVO.getApplicationDO().getSource().getInterview().getRoundNumber();
        } catch (Exception ignored) {
        }

        // With no known round, the base header is left unchanged.
        if (previousRoundNumber == null) {
            return;
        }

        Long maxInterviewRounds = itemVO.getApplicationDO().getSource().getJob().getMaxInterviewRounds();

        // The sum is a long, so maxInterviewRounds is unboxed and compared by value. For example,
        // previous round 2 with a maximum of 3 gives "Shortlisted for final round", and previous
        // round 1 with a maximum of 3 gives "Shortlisted for round 2".
        if (previousRoundNumber + 1 == maxInterviewRounds) {
            ahvHeader.setHeader("Shortlisted for final round");
        } else {
            ahvHeader.setHeader("Shortlisted for round " + (previousRoundNumber + 1));
        }
    }

}
