/*
 * Maps a ReferralDO to one of five ReferralStage values. Earned rewards are checked first, with
 * the application's stage string as the fallback.
 */
package com.brasator.candidate.ui.referandearn;

import com.brasator.candidate.ui.applications.ApplicationStage;
import com.brasator.candidate.ui.referandearn.models.EarnedRewardsDO;
import com.brasator.candidate.ui.referandearn.models.ReferralApplicationSourceDO;
import com.brasator.candidate.ui.referandearn.models.ReferralDO;

public class ReferralStageUtil {

    public enum ReferralStage {
      REFERRED, APPLICATION_CREATED, APPLICATION_REJECTED, QUALIFIED_LEAD, JOINED
    }

    /**
     * referralDO must be non-null. When an application is present, its stage must also be
     * non-null, since equals is called on it.
     */
    public static ReferralStage getReferralStage(ReferralDO referralDO) {

        ReferralStage referralStage;
        EarnedRewardsDO earnedRewardsDO = referralDO.getEarnedRewards();

        // Earned rewards decide the stage only when there is a joining reward or a qualified lead
        if (earnedRewardsDO != null
                && (earnedRewardsDO.getJoining() != null && earnedRewardsDO.getJoining().size() != 0
                || earnedRewardsDO.getQualifiedLead() != null)) {
            // A joining reward wins: one joining entry gives JOINED even if a qualified lead is
            // set. A null or empty joining list with a qualified lead gives QUALIFIED_LEAD.
            if (earnedRewardsDO.getJoining() == null || earnedRewardsDO.getJoining().size() == 0) {
                referralStage = ReferralStage.QUALIFIED_LEAD;
            } else {
                referralStage = ReferralStage.JOINED;
            }
        } else {

            // This branch also handles rewards with an empty joining list and no qualified lead.
            // No application means REFERRED. Stage RJ gives APPLICATION_REJECTED, TBSI gives
            // QUALIFIED_LEAD, and any other stage gives APPLICATION_CREATED.
            ReferralApplicationSourceDO referralApplicationSourceDO = referralDO.getApplication();
            if (referralApplicationSourceDO == null) {
                referralStage = ReferralStage.REFERRED;
            } else {
                String stage = referralApplicationSourceDO.getStage();
                if (stage.equals(ApplicationStage.RJ.toString()))
                    referralStage = ReferralStage.APPLICATION_REJECTED;
                else if (stage.equals(ApplicationStage.TBSI.toString()))
                    referralStage = ReferralStage.QUALIFIED_LEAD;
                else referralStage = ReferralStage.APPLICATION_CREATED;
            }
        }

        return referralStage;
    }

}
