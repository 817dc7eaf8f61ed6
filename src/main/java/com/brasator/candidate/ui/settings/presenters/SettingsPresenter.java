/*
 * Drives the settings screen: each public method asks SettingsUseCase for data or a preference
 * change, and an anonymous CandidateCustomSubscriber hands the outcome to the SettingsView. Every
 * method except getSettingsData calls view.showLoading() first and view.hideLoading() in both the
 * success and the problem callback, so the indicator is cleared whichever way the request ends.
 * The four preference setters share one shape and differ only in the use-case call, the view
 * update and the message shown. The view and the use case are supplied at construction and kept
 * for the presenter's lifetime.
 */
package com.brasator.candidate.ui.settings.presenters;

import android.util.Log;

import com.brasator.candidate.app.di.identifiers.ChildActivity;
import com.brasator.candidate.base.presenters.BasePresenter;
import com.brasator.candidate.base.presenters.CandidateCustomSubscriber;
import com.brasator.candidate.ui.authentication.models.CandidateDO;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.models.UserDO;
import com.brasator.candidate.ui.settings.views.SettingsView;

import javax.inject.Inject;

@ChildActivity
public class SettingsPresenter extends BasePresenter<SettingsView> {

    /**
     * Every request this presenter makes goes through this use case.
     */
    private final SettingsUseCase useCase;

    @Inject
    public SettingsPresenter(SettingsView view, SettingsUseCase useCase) {
        // The view field used in every callback below is not declared here, so it comes from
        // BasePresenter.
        super(view);
        this.useCase = useCase;
    }

    public void getSettingsData() {
        // No loading indicator is shown for this request; a successful result is logged and then
        // reported through showError.
        useCase.getData(new CandidateCustomSubscriber<Boolean>() {
            @Override
            protected void onCustomNext(Boolean b) {
                Log.w("SETTINGS", b.toString());
                view.showError("SUCCESS on Click");
            }

            @Override
            protected void onProblem(Throwable e) {

            }

        });
    }

    /**
     * On success only the loading indicator is cleared and the id is printed to standard error;
     * the view's content is left unchanged, unlike getCandidateDetailsRefresh, which runs the same
     * request.
     */
    public void getCandidateDetails() {
        view.showLoading();
        useCase.getCandidateDetails(new CandidateCustomSubscriber<CandidateSourceDO>() {
            @Override
            protected void onCustomNext(CandidateSourceDO csdo) {
                view.hideLoading();
                System.err.println(csdo.getId());
            }

            @Override
            protected void onProblem(Throwable e) {
                view.hideLoading();
            }
        });
    }

    public void getCandidateDetailsRefresh() {
        view.showLoading();
        useCase.getCandidateDetails(new CandidateCustomSubscriber<CandidateSourceDO>() {
            @Override
            protected void onProblem(Throwable e) {
                view.hideLoading();
            }

            @Override
            protected void onCustomNext(CandidateSourceDO csdo) {
                view.hideLoading();
                // Receives the first candidate's source record, or an empty CandidateSourceDO when
                // the list had no objects.
                view.update(csdo);
            }
        });
    }

    /**
     * isChecked is passed on unchanged, including null; the view is updated from the UserDO the
     * server returns, not from the requested value.
     */
    public void setEmailPreference(Boolean isChecked) {
        view.showLoading();
        useCase.setEmailPreference(isChecked, new CandidateCustomSubscriber<UserDO>() {
            @Override
            protected void onProblem(Throwable e) {
                view.hideLoading();
            }

            @Override
            protected void onCustomNext(UserDO udo) {
                view.hideLoading();
                view.updateEmail(udo);
                view.showError("Changed Email preferences!");
            }
        });
    }

    public void setMobilePreference(Boolean isChecked) {
        view.showLoading();
        useCase.setMobilePreference(isChecked, new CandidateCustomSubscriber<UserDO>() {
            @Override
            protected void onProblem(Throwable e) {
                view.hideLoading();
            }

            @Override
            protected void onCustomNext(UserDO udo) {
                view.hideLoading();
                view.updateSMS(udo);
                view.showError("Changed SMS preferences!");
            }
        });
    }

    public void setWhatsAppPreference(Boolean isChecked) {
        view.showLoading();
        useCase.setWhatsAppPreference(isChecked, new CandidateCustomSubscriber<UserDO>() {
            @Override
            protected void onProblem(Throwable e) {
                view.hideLoading();
            }

            @Override
            protected void onCustomNext(UserDO udo) {
                view.hideLoading();
                view.updateWhatsApp(udo);
                view.showError("Changed WhatsApp notification preferences!");
            }
        });
    }

    /**
     * Unlike the other setters, the reply is a CandidateDO, and only its source part reaches the
     * view; SettingsUseCase maps the Boolean to an int code.
     */
    public void setJobPreference(Boolean isChecked) {
        view.showLoading();
        useCase.setJobPreference(isChecked, new CandidateCustomSubscriber<CandidateDO>() {
            @Override
            protected void onProblem(Throwable e) {
                view.hideLoading();
            }

            @Override
            protected void onCustomNext(CandidateDO cdo) {
                view.hideLoading();
                view.updateJobPref(cdo.getSource());
                view.showError("Changed Job Search preferences!");
            }
        });
    }
}
