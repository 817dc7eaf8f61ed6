/*
 * Drives the profile screen: it loads the candidate profile, starts mobile and email verification,
 * uploads a profile photo and saves job role or language changes. The methods that update the view
 * show a loading indicator, call ProfileUseCase with a subscriber, and hide the indicator on
 * success and on failure before binding data or showing a result. The job role, language and edit
 * methods instead return io.reactivex observables from the use case. The caller subscribes to
 * these and handles their errors itself. The view and the use case are fixed at construction.
 */
package com.brasator.candidate.ui.profile.presenter;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.models.BaseDO;
import com.brasator.candidate.base.models.BaseListDO;
import com.brasator.candidate.base.presenters.BasePresenter;
import com.brasator.candidate.base.presenters.CandidateCustomSubscriber;
import com.brasator.candidate.base.presenters.CandidateSubscriber;
import com.brasator.candidate.data.database.models.FunctionalAreaEntity;
import com.brasator.candidate.data.network.FileObject;
import com.brasator.candidate.ui.authentication.models.CandidateDO;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.models.LanguageDO;
import com.brasator.candidate.ui.authentication.models.PhotoDO;
import com.brasator.candidate.ui.profile.views.fragments.ProfileView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

public class ProfilePresenter extends BasePresenter<ProfileView> {

    private final ProfileUseCase useCase;

    @Inject
    public ProfilePresenter(ProfileView view, ProfileUseCase useCase) {
        super(view);
        this.useCase = useCase;
    }

    public void fetchProfile() {
        view.showLoading();
        // On success the profile is bound into the visible data view. On failure the generic error
        // is shown. Either way the loader is hidden first.
        useCase.fetchProfile(new CandidateCustomSubscriber<CandidateSourceDO>() {
            @Override
            protected void onCustomNext(CandidateSourceDO csdo) {
                view.hideLoading();
                view.showDataView();
                view.bind(csdo);
            }

            @Override
            protected void onProblem(Throwable e) {
                view.hideLoading();
                view.showError();
            }
        });
    }

    public void verifyMobile(String mobile) {
        view.showLoading();
        useCase.verifyMobile(mobile,
                new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        view.hideLoading();
                        // The mobile passed into verifyMobile is handed on, not the Boolean
                        // result. Any emitted value, true or false, opens the OTP screen.
                        view.showOtpFragment(mobile);
                    }
                });
    }

    /**
     * This returns the use case's observable unchanged. Nothing runs until the caller subscribes.
     */
    public Observable<List<FunctionalAreaEntity>> fetchJobRoles() {
        return useCase.fetchJobRoles();
    }

    public Observable<CandidateDO> editJobRoleReactiveX(CandidateSourceDO csdo) {
        return useCase.editProfileReactiveX(csdo);
    }

    public Observable<CandidateSourceDO> editLanguage(CandidateSourceDO csdo) {
        // Only languagesKnown is copied into the new object, so the other fields of csdo are left
        // out of it. The source record from the response is then returned.
        CandidateSourceDO languageUpdate = new CandidateSourceDO();
        languageUpdate.setLanguagesKnown(csdo.getLanguagesKnown());

        return useCase.editProfileReactiveX(languageUpdate)
                .map(BaseDO::getSource);
    }

    public Observable<List<LanguageDO>> fetchLanguages() {
        // This unwraps the list from the response wrapper. Any error passes through unchanged to
        // whoever subscribes.
        return useCase.fetchLanguagesReactiveX()
                .map(BaseListDO::getObjects);
    }

    public void clearProfile() {
        useCase.clearProfile();
    }

    public void verifyEmail(String email) {
        view.showDialogLoading();
        // The click event is logged before the request starts, so it is recorded even if the email
        // request fails.
        sendEditClickEvent("Verify Email");
        useCase.activateEmail(email, new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.hideDialogLoading();
                view.showError(R.string.something_went_wrong);
            }

            @Override
            public void onNext(Boolean b) {
                view.hideDialogLoading();
                view.showEmailVerificationSent();
            }
        });
    }

    public void sendEditClickEvent(String type) {
        // Every event is logged under the name Clicks with the page fixed to My Profile. For
        // example, sendEditClickEvent("Verify Email") logs Type=Verify Email and Page=My Profile.
        HashMap<String, Object> event = new HashMap<>();
        event.put("Type",type);
        event.put("Page","My Profile");
        Analytics.event("Clicks",event);
    }

    public void profilePicSelected(FileObject fileObject) {
        view.showDialogLoading();
        useCase.uploadProfilePicAndUpdateProfile(fileObject, new CandidateSubscriber<PhotoDO>() {

            @Override
            public void onError(Throwable e) {
                // super.onError runs first, so CandidateSubscriber's own error handling still
                // happens, and then the dialog loader is hidden.
                super.onError(e);
                view.hideDialogLoading();
            }

            @Override
            public void onNext(PhotoDO photoDO) {
                view.hideDialogLoading();
                // The dialog loader is hidden before the view receives the uploaded photo.
                view.photoUploaded(photoDO);
            }
        });
    }
}
