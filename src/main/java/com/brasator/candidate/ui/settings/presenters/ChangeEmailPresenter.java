/*
 * Drives the change-email screen. It shows a loading state, asks the use case to start the change
 * with the email and the communication choice, and turns the outcome into view calls. On success
 * the view gets whether the response carried a non-empty id. Known error types become inline field
 * messages, and any other error becomes a general error.
 */
package com.brasator.candidate.ui.settings.presenters;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.app.di.identifiers.ChildActivity;
import com.brasator.candidate.base.presenters.BasePresenter;
import com.brasator.candidate.ui.authentication.exceptions.InvalidUserTypeException;
import com.brasator.candidate.ui.authentication.exceptions.UserAlreadyExistsException;
import com.brasator.candidate.ui.settings.models.EmailChangeDO;
import com.brasator.candidate.ui.settings.views.ChangeEmailView;
import com.brasator.candidate.utils.StringUtils;

import javax.inject.Inject;

import rx.Subscriber;

@ChildActivity
public class ChangeEmailPresenter extends BasePresenter<ChangeEmailView> {

    private final ChangeEmailUseCase useCase;

    @Inject
    public ChangeEmailPresenter(ChangeEmailView view, ChangeEmailUseCase useCase) {
        super(view);
        this.useCase = useCase;
    }

    public void initiateEmailChange(String email, Boolean isCommunicationAllowed) {
        // Loading is hidden again on every callback path, since onNext, onCompleted and onError
        // each call hideLoading.
        view.showLoading();
        useCase.initiateEmailChange(email, isCommunicationAllowed, new Subscriber<EmailChangeDO>() {
            @Override
            public void onCompleted() {
                view.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                view.hideLoading();
                // Every error is passed to Analytics before it is matched by type for display.
                Analytics.handleError(e);
                if (e instanceof UserAlreadyExistsException) {
                    // An address already in use is shown inline on the field, not as a general
                    // error.
                    view.showErrorInTil(R.string.eamil_exist_error);
                } else if (e instanceof InvalidUserTypeException) {
                    // The email belongs to an account of another user type
                    switch (((InvalidUserTypeException) e).getType()) {
                        // The type code picks the message: P, ER and PA each have their own
                        // string. For example, "ER" shows invalid_user_employer.
                        case "P":
                            view.showErrorInTil(R.string.invalid_user_partner);
                            break;
                        case "ER":
                            view.showErrorInTil(R.string.invalid_user_employer);
                            break;
                        case "PA":
                            view.showErrorInTil(R.string.invalid_user_admin);
                            break;
                        // Any other type code falls back to the same message used for an existing
                        // email.
                        default:
                            view.showErrorInTil(R.string.eamil_exist_error);
                            break;
                    }
                } else {
                    // Errors of other types go to showError rather than to the inline field error.
                    view.showError(R.string.something_went_wrong);
                }
            }

            @Override
            public void onNext(EmailChangeDO emailChangeDO) {
                view.hideLoading();
                // The view receives a boolean from StringUtils.notEmpty on the response id, not
                // the response object itself.
                view.returnResult(StringUtils.notEmpty(emailChangeDO.getId()));
            }
        });
    }
}
