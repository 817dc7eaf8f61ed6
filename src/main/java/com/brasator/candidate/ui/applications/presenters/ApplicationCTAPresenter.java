/*
 * Presents the call-to-action buttons on an application. Each public action logs a click event,
 * asks the use case to run the matching request and passes in a subscriber built here that drives
 * the view. Building that subscriber shows the loading dialog at once, and both its success and
 * error paths hide it again, so the dialog spans the request. On success the subscriber logs a
 * "Special Click" with the job data, pushes the updated application to the view and lets Analytics
 * record logistics interest. Failures either go to login or show a generic error.
 */
package com.brasator.candidate.ui.applications.presenters;

import android.support.annotation.NonNull;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.presenters.BasePresenter;
import com.brasator.candidate.base.presenters.CandidateCustomSubscriber;
import com.brasator.candidate.data.exceptions.LoginException;
import com.brasator.candidate.ui.applications.ApplicationConverter;
import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.home.models.ApplicationDO;
import com.brasator.candidate.utils.AnalyticsUtil;
import com.brasator.candidate.utils.StringUtils;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.LinkedHashMap;

import rx.Subscriber;

public abstract class ApplicationCTAPresenter<T extends ApplicationCTAView, P extends ApplicationCTAUseCase> extends BasePresenter<T> {

    protected final P useCase;
    /**
     * Page name attached to analytics events; setEventPage maps empty input back to this "NA"
     * default.
     */
    protected String eventPage = "NA";

    public ApplicationCTAPresenter(T view, P useCase) {
        super(view);
        this.useCase = useCase;
    }

    public void notInterested(ApplicationDO applicationDO) {
        sendClick("Not Interested");
        useCase.notInterested(applicationDO, getSubscriber("Not Interested"));
    }

    /**
     * Sends a "Clicks" event as soon as the user taps, before any request runs; the LinkedHashMap
     * keeps Type ahead of Page in the payload.
     */
    private void sendClick(String type) {
        HashMap<String, Object> map = new LinkedHashMap<>();
        map.put("Type", type);
        map.put("Page", StringUtils.stringOrNA(eventPage));
        Analytics.event("Clicks", map);
    }

    public void notGoingForInterview(ApplicationDO applicationDO) {
        sendClick("Not Going");

        // The lambda reads the eventPage field when the response arrives, not when the button was
        // tapped.
        Subscriber<ApplicationsData> s = getSubscriberWithAction("Not Going for Interview",
                data -> sendNGFIEvent(eventPage, data));

        useCase.notGoingForInterview(applicationDO, s);
    }

    /**
     * Same success flow as getSubscriber, plus an extra step run after the special click and
     * before the view update. markAbsentForInterview uses it to show its confirmation, and
     * notGoingForInterview uses it to send its confirm event.
     */
    protected Subscriber<ApplicationsData> getSubscriberWithAction(String type, Consumer<ApplicationsData> consumer) {
        // Runs while the subscriber is being built, so the dialog appears before the use case
        // subscribes; build one only when a request is about to start.
        view.showDialogLoading();
        return new CandidateCustomSubscriber<ApplicationsData>() {

            @Override
            protected void onCustomNext(ApplicationsData data) {
                view.hideDialogLoading();
                sendSpecialClick(type, data);
                consumeData(data, consumer);
                view.updateApplication(data);
                Analytics.updateIfUserInterestedInLogisticsJob(data);
            }

            @Override
            protected void onProblem(Throwable e) {
                handleNormalError(e);
            }
        };
    }

    /**
     * Page is written here as passed in, not through stringOrNA; the field it comes from is kept
     * non-empty by setEventPage.
     */
    private void sendNGFIEvent(String eventPage, ApplicationsData data) {
        HashMap<String, Object> map = AnalyticsUtil.applicationJobMap(data);
        map.put("Type", "Not Going");
        map.put("Page", eventPage);
        map.put("Status", "S");
        Analytics.event("Interview - Not Going Confirm", map);

    }

    /**
     * Built on applicationJobMap, so the event carries the application's job fields. Status is
     * fixed at "S"; in this class the method is called only from success callbacks.
     */
    public void sendSpecialClick(String type, ApplicationsData data) {
        HashMap<String, Object> map = AnalyticsUtil.applicationJobMap(data);
        map.put("Type", type);
        map.put("Status", "S");
        map.put("Page", StringUtils.stringOrNA(eventPage));

        Analytics.event("Special Click", map);
    }

    /**
     * An RxJava 2 Consumer may throw a checked Exception. Catching it here and reporting it to
     * Analytics keeps a failing extra step from stopping the view update that follows in the
     * subscriber.
     */
    public void consumeData(ApplicationsData data, Consumer<ApplicationsData> consumer) {
        try {
            consumer.accept(data);
        } catch (Exception e) {
            Analytics.handleError(e);
        }
    }

    /**
     * Hides the dialog first so an error never leaves it showing; a LoginException routes to the
     * login screen and any other error shows the generic message.
     */
    public void handleNormalError(Throwable e) {
        view.hideDialogLoading();

        if (e instanceof LoginException) {
            view.login();
        } else {
            view.showError(R.string.something_went_wrong);
        }
    }

    public void goingForInterview(ApplicationDO applicationDO) {
        sendClick("Going");
        useCase.goingForInterview(applicationDO, getSubscriber("Going for Interview"));
    }

    public Subscriber<ApplicationsData> getSubscriber(final String type) {
        view.showDialogLoading();
        return new CandidateCustomSubscriber<ApplicationsData>() {

            @Override
            protected void onCustomNext(ApplicationsData data) {
                view.hideDialogLoading();
                sendSpecialClick(type, data);
                view.updateApplication(data);
                Analytics.updateIfUserInterestedInLogisticsJob(data);
            }

            @Override
            protected void onProblem(Throwable e) {
                handleNormalError(e);
            }
        };
    }

    public void agreeToJoin(ApplicationDO applicationDO) {
        sendClick("Joining");
        useCase.agreeToJoin(applicationDO, getSubscriber("Joining"));
    }

    public void disAgreeToJoin(ApplicationDO applicationDO) {
        sendClick("Not Joining");
        useCase.disAgreeToJoin(applicationDO, getSubscriber("Not Joining"));
    }

    public void smsDetails(ApplicationDO applicationDO) {
        sendClick("SMS Details");
        useCase.smsDetails(applicationDO, smsInterviewSubscriber(applicationDO));
    }

    /**
     * Building this subscriber does not show the loading dialog, though success and failure both
     * hide it. The server reply is ignored and the special click is built from the tapped
     * application. If conversion throws, the event is sent with null data. The success message
     * goes out through showError.
     */
    @NonNull
    public CandidateCustomSubscriber<Object> smsInterviewSubscriber(ApplicationDO data) {
        return new CandidateCustomSubscriber<Object>() {

            @Override
            protected void onCustomNext(Object data1) {
                view.hideDialogLoading();
                ApplicationsData applicationsData = null;
                try {
                    applicationsData = ApplicationConverter.convert(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                sendSpecialClick("SMS Details", applicationsData);
                view.showError(R.string.sms_sent_success_msg);
            }

            @Override
            protected void onProblem(Throwable e) {
                handleNormalError(e);
            }
        };
    }

    /**
     * The mark-present, mark-absent and move-to-TBSI actions send no "Clicks" event, only the
     * special click on success.
     */
    public void markPresentForInterview(ApplicationDO applicationDO) {
        Subscriber<ApplicationsData> s = getSubscriber("Mark present for Interview");
        useCase.markPresentForInterview(applicationDO, s);
    }

    public void markAbsentForInterview(ApplicationDO applicationDO) {
        Subscriber<ApplicationsData> s = getSubscriberWithAction("Mark Absent for Interview", data -> view.showMarkedAbsentForInterview());
        useCase.markAbsentForInterview(applicationDO, s);
    }

    public void moveToTBSI(ApplicationDO applicationDO) {
        Subscriber<ApplicationsData> s = getSubscriber("Notify for next available slots");
        useCase.moveToTBSI(applicationDO, s);
    }

    /**
     * Pushes data to the view directly, with no request, dialog or analytics.
     */
    public void updateSFIApplication(ApplicationsData data) {
        view.updateApplication(data);
    }

    public void setEventPage(String eventPage) {
        if (StringUtils.notEmpty(eventPage)) {
            this.eventPage = eventPage;
        } else {
            this.eventPage = "NA";
        }
    }

}
