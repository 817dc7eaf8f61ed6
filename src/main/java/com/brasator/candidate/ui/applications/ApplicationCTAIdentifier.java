/*
 * Turns an ApplicationDO into the ApplicationCTA values to show for it.
 * ApplicationConverter.convert first picks one ApplicationsData subtype, and a chain of type tests
 * then maps that subtype to a list in a fixed order. Subtypes in the exclusion list, and any
 * subtype without a branch of its own, yield a single NO_CTA. The other subtypes yield one to
 * three values, and one of them yields an empty list.
 */
package com.brasator.candidate.ui.applications;

import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.home.models.ApplicationDO;

import java.util.ArrayList;
import java.util.List;

/**
 * Class to adapt the VO, and return the list of applications CTAs
 * That would be shown against the VO
 */
public class ApplicationCTAIdentifier {

    /**
     * Values are appended in branch order. When NO_CTA appears, it is the only element of the
     * list.
     */
    public enum ApplicationCTA {
        UNDER_REVIEW, WITHDRAW, FIX_INTERVIEW, AWAITING_SLOTS, INTERVIEW_OVER, NO_CTA, RESCHEDULE, NOTIFY_RESCHEDULE, SMS_DETAILS, GOING, NOT_GOING, AWAITING_INTERVIEW_RESULT, DECLINE, ACCEPT_OFFER, NOT_JOINING, DISMISS, PRESENT, ABSENT;
    }

    public static List<ApplicationCTA> getApplicationCTAs(ApplicationDO ado) {

        // Every path in convert returns a new object. An unparseable stage gives
        // UnhandledApplicationVO, which reaches the final else and so yields NO_CTA.
        ApplicationsData applicationsData = ApplicationConverter.convert(ado);
        List<ApplicationCTA> ctas = new ArrayList();

        // Listed subtypes are settled before the branch chain and yield only NO_CTA. Examples are
        // RJ_VO from a failed interview round and JobClosedVO from a closed job.
        if (!(applicationsData instanceof ApplicationsData.CAP_VO || applicationsData instanceof ApplicationsData.TBSI_ClientApprovalNoSlotsVO || applicationsData instanceof ApplicationsData.TBSI_NoSlotsVO || applicationsData instanceof ApplicationsData.RJ_VO || applicationsData instanceof ApplicationsData.SFI_CancelledWithoutSlotsVO
                || applicationsData instanceof ApplicationsData.DNATJ_VO
                || applicationsData instanceof ApplicationsData.J_VO
                || applicationsData instanceof ApplicationsData.DNJ_VO
                || applicationsData instanceof ApplicationsData.LJ_VO
                || applicationsData instanceof ApplicationsData.NI_VO
                || applicationsData instanceof ApplicationsData.JobClosedVO)) {

            if (applicationsData instanceof ApplicationsData.SFI_InterviewDoneVO) {

                // convert gives SFI_InterviewDoneVO after a passed last round, a candidate-marked
                // presence, or any recorded attendance other than A.
                ctas.add(ApplicationCTA.AWAITING_INTERVIEW_RESULT);
                ctas.add(ApplicationCTA.WITHDRAW);

            } else if (applicationsData instanceof ApplicationsData.SFI_MarkAttendanceVO) {

                ctas.add(ApplicationCTA.PRESENT);
                ctas.add(ApplicationCTA.ABSENT);

            } else if (applicationsData instanceof ApplicationsData.SFI_AbsentWithoutSlotsVO) {

                // SFI_AbsentWithoutSlotsVO comes from an absence when no future slots are
                // available, so withdrawing is offered instead of rescheduling.
                ctas.add(ApplicationCTA.NOTIFY_RESCHEDULE);
                ctas.add(ApplicationCTA.WITHDRAW);
            } else if (applicationsData instanceof ApplicationsData.SFI_AbsentWithSlotsVO) {

                ctas.add(ApplicationCTA.RESCHEDULE);
                ctas.add(ApplicationCTA.WITHDRAW);

            } else if (applicationsData instanceof ApplicationsData.TBSI_ClientApprovalSlotsVO || applicationsData instanceof ApplicationsData.TBSI_SlotsVO
                    || applicationsData instanceof ApplicationsData.TBSI_ShortlistedForNextRoundWithSlotsVO) {

                // All three slot-bearing subtypes share this pair, with WITHDRAW placed before
                // FIX_INTERVIEW.
                ctas.add(ApplicationCTA.WITHDRAW);
                ctas.add(ApplicationCTA.FIX_INTERVIEW);

            } else if (applicationsData instanceof ApplicationsData.SFI_UpcomingWithSlotsVO) {

                ctas.add(ApplicationCTA.RESCHEDULE);
                ctas.add(ApplicationCTA.SMS_DETAILS);

            } else if (applicationsData instanceof ApplicationsData.SFI_UpcomingWithoutSlotsVO) {

                ctas.add(ApplicationCTA.WITHDRAW);
                ctas.add(ApplicationCTA.SMS_DETAILS);

            } else if (applicationsData instanceof ApplicationsData.SFI_TodayTomorrowVO) {

                // convert picks SFI_TodayTomorrowVO when the interview is at most 24 whole hours
                // away and the going answer is null or JI_NM.
                ctas.add(ApplicationCTA.GOING);
                ctas.add(ApplicationCTA.NOT_GOING);
                ctas.add(ApplicationCTA.SMS_DETAILS);

            } else if (applicationsData instanceof ApplicationsData.SFI_GoingVO) {

                // Produced for a JI_Y answer. NOT_GOING stays on offer, so the candidate can still
                // change the answer.
                ctas.add(ApplicationCTA.SMS_DETAILS);
                ctas.add(ApplicationCTA.NOT_GOING);
                ctas.add(ApplicationCTA.WITHDRAW);

            } else if (applicationsData instanceof ApplicationsData.SFI_CancelledWithSlotsVO) {

                // Only RESCHEDULE is offered here. The without-slots variant is in the exclusion
                // list and gets NO_CTA.
                ctas.add(ApplicationCTA.RESCHEDULE);

            } else if (applicationsData instanceof ApplicationsData.SEL_VO) {

                ctas.add(ApplicationCTA.ACCEPT_OFFER);
                ctas.add(ApplicationCTA.DECLINE);

            } else if (applicationsData instanceof ApplicationsData.ATJ_VO) {

                // agreed to join: no CTAs

            } else if (applicationsData instanceof ApplicationsData.ES_WithSlotsVO) {

                ctas.add(ApplicationCTA.DISMISS);
                ctas.add(ApplicationCTA.FIX_INTERVIEW);

            } else if (applicationsData instanceof ApplicationsData.ES_WithoutSlotsVO) {

                // With no recent slot, the single value signals waiting rather than offering an
                // action.
                ctas.add(ApplicationCTA.AWAITING_SLOTS);
            } else {

                // Among the subtypes convert returns, this branch is reached by Q_VO,
                // UnhandledApplicationVO and TBSI_ShortlistedForNextRoundWithoutSlotsVO.
                ctas.add(ApplicationCTA.NO_CTA);
            }

        } else {
            ctas.add(ApplicationCTA.NO_CTA);
        }

        // The list is never null. It is empty only for ATJ_VO, whose branch adds nothing.
        return ctas;
    }

}
