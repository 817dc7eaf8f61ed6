/*
 * Runs the fix-interview screen. screenLoaded fetches interview slots and binds their locations.
 * onSubmitClicked sends the chosen interview through FixInterviewUseCase and opens the
 * confirmation screen on success. Both outcomes of a submit log a "Fix Interview Submit" event
 * tagged with the click source. The success event carries job details, the interview type and
 * Status "S", while the failure event carries only what can be built from the application id.
 */
package com.brasator.candidate.ui.applications.presenters;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.base.presenters.BasePresenter;
import com.brasator.candidate.base.presenters.CandidateSubscriber;
import com.brasator.candidate.ui.applications.contracts.FixInterviewContract;
import com.brasator.candidate.ui.applications.models.FixInterviewDO;
import com.brasator.candidate.ui.applications.models.SlotListDO;
import com.brasator.candidate.ui.home.models.ApplicationSourceDO;
import com.brasator.candidate.utils.AnalyticsUtil;
import com.brasator.candidate.utils.StringUtils;

import java.util.HashMap;

import javax.inject.Inject;

@ScopedActivity
public class FixInterviewPresenter extends BasePresenter<FixInterviewContract.View> implements FixInterviewContract.UserActionListener {
    private final FixInterviewUseCase useCase;

    /**
     * Source of the click
     */
    private String sfiClickSource = "NA";

    @Inject
    public FixInterviewPresenter(FixInterviewContract.View view, FixInterviewUseCase useCase) {
        super(view);
        this.useCase = useCase;
    }

    @Override
    public void onSubmitClicked(FixInterviewDO interviewDO) {
        view.showLoading();
        // The id is read before the call so that the error path can still log an event when no
        // ApplicationSourceDO comes back.
        final String applicationId = interviewDO.getApplicationId();
        useCase.fixInterview(interviewDO, new CandidateSubscriber<ApplicationSourceDO>() {
            @Override
            public void onNext(ApplicationSourceDO source) {
                // The event is sent before navigating, using the source that the use case
                // returned.
                sendFixInterviewEvent(source);
                view.openInterviewConfirmationScreen(source);
            }

            @Override
            public void onError(Throwable e) {
                sendFixInterviewEvent(applicationId);
                // On failure the loader is hidden, a fixed message is shown in the error view, and
                // a string-resource error is shown as well.
                view.hideLoadingDelayed();
                view.showErrorView("Sorry, unable to fix interview right now. Please try later.");
                view.showError(R.string.something_went_wrong);
            }
        });
    }

    @Override
    public void screenLoaded(String id, String type) {
        view.showLoading();
        useCase.fetchSlots(id, type, new CandidateSubscriber<SlotListDO>() {
            @Override
            public void onNext(SlotListDO slotListDO) {
                view.hideLoadingDelayed();
                view.bindData(slotListDO.getInterviewLocations());
            }

            @Override
            public void onError(Throwable throwable) {
                // A slot fetch error is reported to analytics, and the screen falls back to the
                // no-slots view rather than an error view.
                Analytics.handleError(throwable);
                view.hideLoadingDelayed();
                view.showNoSlotsView();
            }
        });
    }

    private void sendFixInterviewEvent(ApplicationSourceDO source) {
        HashMap properties = AnalyticsUtil.applicationJobMap(source);
        properties.put("Source", sfiClickSource);
        properties.put("Type", AnalyticsUtil.getInterviewTypeOrNA(source));
        properties.put("Page", "Fix Interview Page");
        properties.put("Status", "S");
        Analytics.event("Fix Interview Submit", properties);
    }

    private void sendFixInterviewEvent(String id) {
        // Starts from a map built from the id alone and adds no Type or Status, which tells
        // failures apart from successes in the event data.
        HashMap properties = AnalyticsUtil.emptyApplicationJobMap(id);
        properties.put("Source", sfiClickSource);
        properties.put("Page", "Fix Interview Page");
        Analytics.event("Fix Interview Submit", properties);
    }

    /**
     * Sets the click source sent with the events; an empty source falls back to "NA".
     */
    public void setSfiClickSource(String source) {
        if (StringUtils.isEmpty(source)) {
            this.sfiClickSource = "NA";
        } else {
            this.sfiClickSource = source;
        }
    }
}
