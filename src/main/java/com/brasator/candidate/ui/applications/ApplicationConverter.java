/*
 * Maps a server ApplicationDO to exactly one ApplicationsData subtype. convert parses the stage
 * string into ApplicationStage, then refines some stages by job state, recent slot, the
 * client-approval flag, interview time against now, the candidate's going answer, round feedback
 * and attendance. A stage that fails to parse is reported to Analytics and becomes
 * UnhandledApplicationVO. The remaining methods build a ShortApplication summary and recover the
 * ApplicationDO from a view object, returning an empty ApplicationDO rather than null.
 */
package com.brasator.candidate.ui.applications;

import android.support.annotation.NonNull;

import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.applications.models.ShortApplication;
import com.brasator.candidate.ui.home.models.ApplicationDO;
import com.brasator.candidate.ui.home.models.ApplicationSourceDO;
import com.brasator.candidate.ui.home.models.InterviewDO;
import com.brasator.candidate.ui.home.models.JobSourceDO;
import com.brasator.candidate.utils.DateUtils;
import com.brasator.candidate.utils.StringUtils;

import java.util.Date;

/**
 * Class that converts the incoming {@link ApplicationDO} to one of the adapters needed
 * This will always give one of the instance of {@link ApplicationsData}
 */
public class ApplicationConverter {

    /**
     * Relies on convert returning an ApplicationVO subtype; any other ApplicationsData would make
     * the cast throw ClassCastException.
     */
    public static ApplicationsData.ApplicationVO convertToVO(@NonNull ApplicationDO ado) {
        return (ApplicationsData.ApplicationVO) convert(ado);
    }

    public static ApplicationsData convert(@NonNull ApplicationDO ado) {

        // Source and job are dereferenced before the stage is parsed, so they must be non-null
        // even for stages that never use them.
        ApplicationSourceDO applicationSourceDO = ado.getSource();
        String applicationStageStr = applicationSourceDO.getStage();
        InterviewDO interviewDO = applicationSourceDO.getInterview();
        String recentSlot = applicationSourceDO.getRecentSlot();
        JobSourceDO jobSourceDO = applicationSourceDO.getJob();
        String jsstate = jobSourceDO.getState();
        Boolean jobClientApprovalRequired = jobSourceDO.getClientApprovalRequired();

        ApplicationStage applicationStage = null;

        try {
            // valueOf needs the exact constant name, such as "SFI". An unknown name throws
            // IllegalArgumentException and a null name throws NullPointerException, and both are
            // caught below.
            applicationStage = ApplicationStage.valueOf(applicationStageStr);
        } catch (Exception e) {
            Analytics.handleError(e);
            return new ApplicationsData.UnhandledApplicationVO(ado);
        }

        switch (applicationStage) {

            case Q:
                return new ApplicationsData.Q_VO(ado);

            case TBSI:

                // A closed job (J_C) overrides the slot state here, and likewise for CAP and ES
                // below.
                if (jsstate.equals(JobState.J_C.toString())) {
                    return new ApplicationsData.JobClosedVO(ado);
                }

                // The approval flag is a Boolean, so null counts as false. For example, no recent
                // slot with the flag TRUE gives TBSI_ClientApprovalNoSlotsVO.
                if (recentSlot == null) {
                    if (jobClientApprovalRequired != null && jobClientApprovalRequired) {
                        return new ApplicationsData.TBSI_ClientApprovalNoSlotsVO(ado);
                    }
                    return new ApplicationsData.TBSI_NoSlotsVO(ado);
                } else {
                    if (jobClientApprovalRequired != null && jobClientApprovalRequired) {
                        return new ApplicationsData.TBSI_ClientApprovalSlotsVO(ado);
                    }
                    return new ApplicationsData.TBSI_SlotsVO(ado);
                }

            case SFI:

                // Now is formatted and parsed back through SERVER_FORMAT, so it keeps only the
                // detail that format holds.
                Date currentdate = DateUtils.stringtoDate(DateUtils.getCurrDate(DateUtils.SERVER_FORMAT), DateUtils.SERVER_FORMAT);
                // The upper bound of the interview duration is the time compared with now below,
                // so the interview and its duration must be present for this stage.
                Date interviewDatetime = interviewDO.getDuration().getUpper();
                String gfi = interviewDO.getGoingForInterview();
                String attendance = interviewDO.getAttendance();
                Long roundFeedback = interviewDO.getRoundFeedback();
                // Feedback is checked before time. Any non-null, non-zero roundFeedback ends the
                // interview path: 1 means passed, and any other value, such as 2, gives RJ_VO.
                Long interviewRounds = jobSourceDO.getMaxInterviewRounds();

                // if interview over - check the round feedback

                if (roundFeedback != null && roundFeedback != 0) {

                    // check for passed or fail
                    // if passed - check for interview rounds and recent slot present or not
                    // if last round - then waiting for result or hold status
                    if (roundFeedback == 1) {

                        // A round before the job's last goes back to scheduling; an interview
                        // without a round number counts as round 1.
                        if (interviewRounds > (interviewDO.getRoundNumber() != null ? interviewDO.getRoundNumber() : 1)) {
                            // Reached when the job has more rounds than the current one, for
                            // example 3 rounds with round 2 passed. With 2 rounds and round 2
                            // passed, the result is SFI_InterviewDoneVO instead.
                            if (recentSlot == null) {
                                return new ApplicationsData.TBSI_ShortlistedForNextRoundWithoutSlotsVO(ado);
                            } else {
                                return new ApplicationsData.TBSI_ShortlistedForNextRoundWithSlotsVO(ado);
                            }
                        } else {
                            return new ApplicationsData.SFI_InterviewDoneVO(ado);
                        }
                    } else {
                        return new ApplicationsData.RJ_VO(ado);
                    }
                } else {

                    // With no feedback yet, the interview time separates upcoming from past. An
                    // interview exactly at now counts as past.
                    if (currentdate.before(interviewDatetime)) {

                        long diff = interviewDatetime.getTime() - currentdate.getTime();
                        // Integer division truncates, so 24 h 59 min gives 24 and still counts as
                        // within a day, while 90,000,000 ms gives 25.
                        long hours = diff / (1000 * 60 * 60);
                        boolean isToday = false;

                        if (hours <= 24) {
                            // isToday is computed only within the 24-hour window and stays false
                            // otherwise. An interview 20 hours away that falls tomorrow gives
                            // false.
                            isToday = android.text.format.DateUtils.isToday(interviewDatetime.getTime());
                        }

                        // A null answer or JI_NM skips this block and goes on to the 24-hour
                        // check. JI_N and JI_NR cancel, JI_Y means going, and any other string is
                        // unhandled.
                        if (gfi != null && !gfi.equals(GFI.JI_NM.toString())) {
                            if (gfi.equals(GFI.JI_N.toString()) || gfi.equals(GFI.JI_NR.toString())) {

                                if (recentSlot == null) {
                                    return new ApplicationsData.SFI_CancelledWithoutSlotsVO(ado);
                                } else {
                                    return new ApplicationsData.SFI_CancelledWithSlotsVO(ado);

                                }

                            } else if (gfi.equals(GFI.JI_Y.toString())) {

                                return new ApplicationsData.SFI_GoingVO(ado, isToday);
                            } else {
                                return new ApplicationsData.UnhandledApplicationVO(ado);
                            }
                        }

                        // With no definite answer, an interview 30 hours away gives
                        // SFI_UpcomingWithoutSlotsVO whether or not a recent slot exists.
                        if (hours <= 24) {
                            return new ApplicationsData.SFI_TodayTomorrowVO(ado, isToday);
                        } else {
                            return new ApplicationsData.SFI_UpcomingWithoutSlotsVO(ado);
                        }

                    } else {

                        // A null attendance defers to the candidate's own marking of the
                        // interview.
                        if (attendance == null) {
                            // check the attendance marked by the candidate

                            if (!interviewDO.isAttendanceMarkedByCandidate()) {
                                return new ApplicationsData.SFI_MarkAttendanceVO(ado);
                            } else {
                                if (interviewDO.isAbsentMarkedByCandidate()) {

                                    // The future-slot flag, not recentSlot, decides between the
                                    // two absent variants.
                                    if (applicationSourceDO.isFutureSlotsAvailable()) {
                                        return new ApplicationsData.SFI_AbsentWithSlotsVO(ado);
                                    } else {
                                        return new ApplicationsData.SFI_AbsentWithoutSlotsVO(ado);
                                    }
                                } else if (interviewDO.isPresentMarkedByCandidate()) {
                                    return new ApplicationsData.SFI_InterviewDoneVO(ado);
                                }
                            }
                        } else {
                            // check for attendance
                            if (attendance.equals(Attendance.A.toString())) {

                                if (applicationSourceDO.isFutureSlotsAvailable()) {
                                    return new ApplicationsData.SFI_AbsentWithSlotsVO(ado);
                                } else {
                                    return new ApplicationsData.SFI_AbsentWithoutSlotsVO(ado);
                                }
                            } else {
                                // Any attendance other than A, including P, AWF or an unknown
                                // string, counts as the interview having happened.
                                return new ApplicationsData.SFI_InterviewDoneVO(ado);
                            }
                        }
                    }
                }
                // attendance marked but neither absent nor present: handled like CAP

            case CAP:
                // SFI also reaches here by fall-through, so a closed job can turn such an
                // application into JobClosedVO.
                if (jsstate.equals(JobState.J_C.toString())) {
                    return new ApplicationsData.JobClosedVO(ado);
                }
                return new ApplicationsData.CAP_VO(ado);

            case NI:
                return new ApplicationsData.NI_VO(ado);

            case RJ:
                return new ApplicationsData.RJ_VO(ado);

            case ES:

                if (jsstate.equals(JobState.J_C.toString())) {
                    return new ApplicationsData.JobClosedVO(ado);
                }

                // A recent slot picks ES_WithSlotsVO, which the CTA list pairs with FIX_INTERVIEW.
                if (recentSlot == null) {
                    return new ApplicationsData.ES_WithoutSlotsVO(ado);
                } else {
                    return new ApplicationsData.ES_WithSlotsVO(ado);
                }

            case SEL:
                return new ApplicationsData.SEL_VO(ado);

            case ATJ:
                return new ApplicationsData.ATJ_VO(ado);

            case DNATJ:
                return new ApplicationsData.DNATJ_VO(ado);

            case J:
                return new ApplicationsData.J_VO(ado);

            case DNJ:
                return new ApplicationsData.DNJ_VO(ado);

            case LJ:
                return new ApplicationsData.LJ_VO(ado);

            // Reached only by a constant without its own case; every current ApplicationStage
            // constant has one.
            default:
                return new ApplicationsData.UnhandledApplicationVO(ado);
        }
    }

    public static ShortApplication getShortApplication(ApplicationDO ado) {

        // A null input yields a blank summary instead of throwing.
        if (ado == null) {
            return new ShortApplication();
        }

        ApplicationSourceDO applicationSourceDO = ado.getSource();

        ShortApplication shortApplication = new ShortApplication();
        // Id and job id are set outside any try, so a missing source or job throws to the caller.
        // The three optional fields each have their own try, so one failure leaves the others set.
        shortApplication.setId(applicationSourceDO.getId());
        shortApplication.setJobId(applicationSourceDO.getJob().getId());

        try {
            shortApplication.setCompany(applicationSourceDO.getJob().getOrganization().getPopularName());
        } catch (Exception e) {
            Analytics.handleError(e);
        }

        try {
            shortApplication.setJobTitle(applicationSourceDO.getJob().getTitle());
        } catch (Exception e) {
            Analytics.handleError(e);
        }

        try {
            // The guard skips a missing slot or empty type quietly, and the try still reports
            // anything else that throws.
            if (validInterviewExists(applicationSourceDO)) {
                shortApplication.setInterviewType(applicationSourceDO.getInterview().getInterviewSlot().getInterviewType());
            }
        } catch (Exception e) {
            Analytics.handleError(e);
        }

        return shortApplication;
    }

    /***
     * Method to check where valid interview slot exists
     * @param asdo {@link ApplicationSourceDO}
     * @return boolean - true - valid interview exists otherwise false
     */
    public static boolean validInterviewExists(ApplicationSourceDO asdo) {
        // Short-circuits left to right, so each getter is called only after the previous link has
        // been found non-null.
        return asdo != null && asdo.getInterview() != null && asdo.getInterview().getInterviewSlot() != null && StringUtils.notEmpty(asdo.getInterview().getInterviewSlot().getInterviewType());
    }

    public static ApplicationDO getApplicationDOfromVO(ApplicationsData applicationsData) {
        // instanceof is false for null, so both null and non-VO data get a fresh, empty
        // ApplicationDO.
        if (applicationsData instanceof ApplicationsData.ApplicationVO) {
            return ((ApplicationsData.ApplicationVO) applicationsData).getApplicationDO();
        }

        return new ApplicationDO();
    }

    /**
     * Chosen over the other overload when the argument's static type is ApplicationVO. A null
     * argument also gives a fresh ApplicationDO.
     */
    public static ApplicationDO getApplicationDOfromVO(ApplicationsData.ApplicationVO vo) {
        if (vo != null) {
            return vo.getApplicationDO();
        }

        return new ApplicationDO();
    }

}
