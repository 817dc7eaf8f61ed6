/*
 * Runs each application action: it takes the application id out of the ApplicationDO, calls the
 * matching repository method and subscribes the caller's subscriber. Every id-based action goes
 * through applyConverter, which applies the base class schedulers, unwraps the Retrofit response
 * with getNetworkResponse and converts the result into ApplicationsData for the view. smsDetails
 * follows a separate path because it works from the interview id and emits raw objects.
 */
package com.brasator.candidate.ui.applications.presenters;

import com.brasator.candidate.domain.base.UseCase;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.applications.ApplicationConverter;
import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.home.models.ApplicationDO;
import com.brasator.candidate.utils.StringUtils;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;

public abstract class ApplicationCTAUseCase<T extends ApplicationCTARepository> extends UseCase<T> {

    public ApplicationCTAUseCase(ExecutionThread executionThread,
                                 PostExecutionThread postExecutionThread,
                                 T repository) {
        super(executionThread, postExecutionThread, repository);
    }

    public void agreeToJoin(ApplicationDO applicationDO, Subscriber<ApplicationsData> s) {
        String appID = applicationId(applicationDO);
        repository.agreeToJoin(appID)
                .compose(applyConverter())
                .subscribe(s);
    }

    /**
     * Schedulers are applied before unwrapping, so getNetworkResponse and the conversion both run
     * on the threads that applySchedulers selects.
     */
    protected Observable.Transformer<Response<ApplicationDO>, ApplicationsData> applyConverter() {
        return observable -> observable.compose(applySchedulers())
                .switchMap(adDoResponse -> getNetworkResponse(adDoResponse))
                .map(ApplicationConverter::convert);
    }

    /**
     * With no interview id, no request is made. The subscriber gets the converted application
     * straight away on the calling thread, so the presenter shows its usual success message.
     */
    public void smsDetails(ApplicationDO applicationDO, Subscriber<Object> s) {
        String id = getInterviewId(applicationDO);
        if (id.isEmpty()) {
            Observable.just(ApplicationConverter.convert(applicationDO))
                    .subscribe(s);
        } else {
            repository.smsDetails(id)
                    .compose(callAsync())
                    .subscribe(s);
        }
    }

    /**
     * Any exception along the source-to-interview chain, such as a null source, is printed and
     * leaves the id empty; that sends smsDetails down its local path.
     */
    public String getInterviewId(ApplicationDO applicationDO) {
        String id = "";

        try {
            id = String.valueOf(applicationDO.getSource().getInterview().getId());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return id;

    }

    /**
     * Prefers the application's own id, then its source id; for example, an id of "" with a source
     * id of "42" yields "42". With neither, the empty string is returned and the action still
     * runs, with an empty path segment.
     */
    public String applicationId(ApplicationDO applicationDO) {
        if (applicationDO == null) {
            return "";
        }

        String id = applicationDO.getId();

        if (StringUtils.notEmpty(id))
            return id;

        if (applicationDO.getSource() != null && StringUtils.notEmpty(applicationDO.getSource().getId())) {
            return applicationDO.getSource().getId();
        }

        return "";
    }

    public void disAgreeToJoin(ApplicationDO applicationDO, Subscriber<ApplicationsData> s) {
        String appID = applicationId(applicationDO);
        repository.disAgreeToJoin(appID).compose(applyConverter())
                .subscribe(s);
    }

    public void notInterested(ApplicationDO applicationDO, Subscriber<ApplicationsData> s) {
        String appID = applicationId(applicationDO);
        repository.notInterested(appID).compose(applyConverter())
                .subscribe(s);
    }

    public void notGoingForInterview(ApplicationDO applicationDO, Subscriber<ApplicationsData> s) {
        String appID = applicationId(applicationDO);
        repository.notGoingForInterview(appID).compose(applyConverter())
                .subscribe(s);
    }

    public void goingForInterview(ApplicationDO applicationDO, Subscriber<ApplicationsData> s) {
        String appID = applicationId(applicationDO);
        repository.goingForInterview(appID).compose(applyConverter())
                .subscribe(s);
    }

    public void markPresentForInterview(ApplicationDO applicationDO, Subscriber<ApplicationsData> s) {
        String appID = applicationId(applicationDO);
        repository.markPresentForInterview(appID).compose(applyConverter())
                .subscribe(s);
    }

    public void markAbsentForInterview(ApplicationDO applicationDO, Subscriber<ApplicationsData> s) {
        String appID = applicationId(applicationDO);
        repository.markAbsentForInterview(appID).compose(applyConverter())
                .subscribe(s);
    }

    public void moveToTBSI(ApplicationDO applicationDO, Subscriber<ApplicationsData> s) {
        String appID = applicationId(applicationDO);
        repository.moveToTBSI(appID).compose(applyConverter())
                .subscribe(s);
    }
}
