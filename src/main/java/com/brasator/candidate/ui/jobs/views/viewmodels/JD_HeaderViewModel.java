/*
 * Shows the application status as a header on the job details page and opens the application
 * tracker when it is tapped. The constructor subscribes to header clicks, which get through only
 * while an ApplicationDO is cached. bind caches that ApplicationDO, picks the header text for the
 * concrete ApplicationVO subtype with getHeader and the colour with headerTextColor, and shows or
 * hides the view. Data that is not an ApplicationVO, or that gives an empty header, hides the
 * view.
 */
package com.brasator.candidate.ui.jobs.views.viewmodels;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.applications.views.activities.ApplicationTrackerActivity;
import com.brasator.candidate.ui.applications.views.widgets.ApplicationHeaderView;
import com.brasator.candidate.ui.home.models.ApplicationDO;
import com.brasator.candidate.ui.home.models.JobDetailsData;
import com.brasator.candidate.ui.profile.views.viewmodels.BaseViewModel;
import com.brasator.candidate.utils.StringUtils;
import com.hendraanggrian.rx.activity.RxActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.Disposable;

import org.parceler.Parcels;

public class JD_HeaderViewModel extends BaseViewModel<JobDetailsData> {
    @BindView(R.id.ahv_header)
    ApplicationHeaderView headerView;

    /**
     * Set by bind for ApplicationVO data and read by the click chain; binding other data leaves
     * its previous value in place.
     */
    private ApplicationDO applicationDO;

    public JD_HeaderViewModel(@NonNull Context context, @NonNull View view) {
        super(context, view);

        // headerView is used in the constructor, so the super constructor must already have bound
        // the views. Each tap becomes a tracker Intent that carries the application's source, and
        // switchMap drops a pending launch when another tap arrives. Results go to stderr and
        // errors to Analytics.
        Disposable disposable = RxView.clicks(headerView)
                .filter(o -> applicationDO != null)
                .map(o -> {
                    Intent intent = new Intent(context, ApplicationTrackerActivity.class);
                    intent.putExtra("applicationSource",
                            Parcels.wrap(applicationDO.getSource()));
                    intent.putExtra("Source",
                            "Job Details Page : Track Link");
                    return intent;
                })
                .switchMap(intent -> RxActivity.startForResult((Activity) context, intent))
                .subscribe(System.err::println, Analytics::handleError);
        disposables.add(disposable);
    }

    @Override
    public void bind(JobDetailsData data) {
        if (data instanceof ApplicationsData.ApplicationVO) {
            ApplicationsData.ApplicationVO avo = (ApplicationsData.ApplicationVO) data;
            // getHeader reads from avo directly, so it does not depend on the field assigned next.
            String header = getHeader(avo);
            applicationDO = avo.getApplicationDO();
            // An empty header hides the view, so subtypes that getHeader does not match show
            // nothing.
            if (StringUtils.notEmpty(header)) {
                show();
                headerView.setHeader(header);
                headerView.setHeaderTextColor(headerTextColor());
            } else {
                hide();
            }
        } else {
            hide();
        }
    }


    /**
     * Maps each ApplicationVO subtype to its header string with instanceof checks run top to
     * bottom, so a type matched by an earlier branch never reaches a later one. For interview
     * states in jobs with several rounds, the text names the round. Anything that matches no
     * branch returns an empty string.
     */
    private String getHeader(ApplicationsData.ApplicationVO data) {

        if (data instanceof ApplicationsData.CAP_VO
                || data instanceof ApplicationsData.TBSI_SlotsVO
                || data instanceof ApplicationsData.TBSI_NoSlotsVO) {
            return getString(R.string.applied_header);


        } else if (data instanceof ApplicationsData.TBSI_ClientApprovalSlotsVO
                || data instanceof ApplicationsData.TBSI_ClientApprovalNoSlotsVO) {
            return getString(R.string.tbsi_employer_approved_header);


        } else if (data instanceof ApplicationsData.RJ_VO) {
            return getString(R.string.rj_header);

        } else if (data instanceof ApplicationsData.SFI_UpcomingWithSlotsVO
                || data instanceof ApplicationsData.SFI_UpcomingWithoutSlotsVO) {

            // maxRound stays null if any step in the chain to the job's round count throws; here
            // the exception is reported to Analytics.
            Long maxRound = null;
            try {
                maxRound = data.getApplicationDO().getSource().getJob().getMaxInterviewRounds();
            } catch (Exception e) {
                Analytics.handleError(e);
            }
            // Round-specific text is used only when the job has more than one round. A null or
            // single-round count falls back to the general upcoming header. The current round is
            // read outside the try block.
            if (maxRound != null && maxRound > 1) {
                Long currentRound = data.getApplicationDO().getSource().getInterview().getRoundNumber();
                // Example: with maxRound 3, currentRound 3 gives the final-round text, and
                // currentRound 2 formats interview_round with 2.
                if (currentRound.longValue() == maxRound.longValue()) {
                    return context.getString(R.string.final_round);
                } else {
                    // interview_round is used as a format string and receives the Long round
                    // number.
                    return String.format(context.getString(R.string.interview_round), currentRound);
                }
            } else
                return getString(R.string.sfi_upcoming_header);


        } else if (data instanceof ApplicationsData.SFI_TodayTomorrowVO) {
            // Same round logic as the upcoming case, except that a failed lookup is ignored and
            // maxRound stays null.
            Long maxRound = null;
            try {
                maxRound = data.getApplicationDO().getSource().getJob().getMaxInterviewRounds();
            } catch (Exception e) {
            }
            if (maxRound != null && maxRound > 1) {
                Long currentRound = data.getApplicationDO().getSource().getInterview().getRoundNumber();
                if (currentRound.longValue() == maxRound.longValue()) {
                    return context.getString(R.string.final_round);
                } else {
                    return String.format(context.getString(R.string.interview_round), currentRound);
                }
            } else {
                // For a single round or an unknown round count, isToday chooses between the today
                // and tomorrow interview texts.
                if (((ApplicationsData.SFI_TodayTomorrowVO) data).isToday()) {
                    return context.getString(R.string.interview_today);
                }
                return context.getString(R.string.interview_tomorrow);
            }


        } else if (data instanceof ApplicationsData.SFI_GoingVO) {
            // Same pattern again, with the going-to-interview texts for the single-round case.
            Long maxRound = null;
            try {
                maxRound = data.getApplicationDO().getSource().getJob().getMaxInterviewRounds();
            } catch (Exception e) {
            }
            if (maxRound != null && maxRound > 1) {
                Long currentRound = data.getApplicationDO().getSource().getInterview().getRoundNumber();
                if (currentRound.longValue() == maxRound.longValue()) {
                    return context.getString(R.string.final_round);
                } else {
                    return String.format(context.getString(R.string.interview_round), currentRound);
                }
            } else {
                if (((ApplicationsData.SFI_GoingVO) data).isToday()) {
                    return context.getString(R.string.going_interview_today);
                }
                return context.getString(R.string.going_interview);
            }


        } else if (data instanceof ApplicationsData.SFI_CancelledWithSlotsVO
                || data instanceof ApplicationsData.SFI_CancelledWithoutSlotsVO) {
            return getString(R.string.sfi_interview_cancelled_header);

        } else if (data instanceof ApplicationsData.SFI_InterviewTimeOverVO
                || data instanceof ApplicationsData.SFI_MarkAttendanceVO) {

            return getString(R.string.sfi_interview_time_over_header);


        } else if (data instanceof ApplicationsData.SFI_AbsentWithSlotsVO
                || data instanceof ApplicationsData.SFI_AbsentWithoutSlotsVO) {

            return getString(R.string.sfi_absent_header);

        } else if (data instanceof ApplicationsData.SFI_InterviewDoneVO) {

            return getString(R.string.interview_done);

        } else if (data instanceof ApplicationsData.TBSI_ShortlistedForNextRoundWithSlotsVO
                    || data instanceof ApplicationsData.TBSI_ShortlistedForNextRoundWithoutSlotsVO
                ) {

            // Here maxRound is read from the interview's round number and currentRound from the
            // job's maximum rounds. Example: round 2 of a job with 3 rounds gives 2 + 1 == 3 and
            // the final-round shortlist text; round 1 of 3 formats shortlisted_round with 2.
            Long maxRound = null;
            try {
                maxRound = data.getApplicationDO().getSource().getInterview().getRoundNumber();
            } catch (Exception e) {
            }
            // If the round number cannot be read, the header is empty and bind hides the view.
            if (maxRound != null) {
                Long currentRound = data.getApplicationDO().getSource().getJob().getMaxInterviewRounds();
                if (maxRound + 1 == currentRound) {
                    return context.getString(R.string.shortlisted_final_round);
                } else {
                    return String.format(context.getString(R.string.shortlisted_round), maxRound + 1);
                }
            } else
                return "";


        } else if (data instanceof ApplicationsData.SEL_VO) {

            return getString(R.string.sel_header);

        } else if (data instanceof ApplicationsData.ATJ_VO) {

            return getString(R.string.atj_header);

        } else if (data instanceof ApplicationsData.DNATJ_VO) {

            return getString(R.string.dnatj_header);

        } else if (data instanceof ApplicationsData.J_VO) {
            return getString(R.string.joined_header);


        } else if (data instanceof ApplicationsData.DNJ_VO) {
            return getString(R.string.dnj_header);

        } else if (data instanceof ApplicationsData.LJ_VO) {
            return getString(R.string.lj_header);

        } else if (data instanceof ApplicationsData.NI_VO) {
            return getString(R.string.ni_header);

        } else if (data instanceof ApplicationsData.ES_WithSlotsVO
                || data instanceof ApplicationsData.ES_WithoutSlotsVO) {
            return getString(R.string.es_header);

        } else if (data instanceof ApplicationsData.JobClosedVO) {
            return getString(R.string.job_closed_header);


        } else if (data instanceof ApplicationsData.Q_VO) {
            // Q_VO gets the same applied header as the CAP and TBSI no-approval states.
            return getString(R.string.applied_header);
        }


        // Subtypes that match no branch end up here, and bind treats the empty string as a reason
        // to hide the view.
        return "";
    }

    /**
     * Chooses the colour from the base class's data field: red for cancelled interviews, dark
     * olive green for going, and the primary colour otherwise.
     */
    private int headerTextColor() {

        if (data instanceof ApplicationsData.SFI_CancelledWithoutSlotsVO
                || data instanceof ApplicationsData.SFI_CancelledWithSlotsVO) {

            return getContext().getResources().getColor(R.color.redLight);
        } else if (data instanceof ApplicationsData.SFI_GoingVO) {

            return getContext().getResources().getColor(R.color.oliveGreenDark);

        } else {
            return getContext().getResources().getColor(R.color.colorPrimary);
        }
    }

}
