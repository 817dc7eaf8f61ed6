/*
 * Drives the forgot-password-by-email screen. resendEmail shows a spinner, hands the address to
 * the use case, and turns the single result or error into a message on the view.
 */
package com.brasator.candidate.ui.authentication.presenters;

import com.brasator.candidate.R;
import com.brasator.candidate.base.presenters.BasePresenter;
import com.brasator.candidate.ui.authentication.exceptions.UserNotFoundException;

import javax.inject.Inject;

import rx.Subscriber;

public class ForgotPasswordEmailPresenter extends BasePresenter<ForgotPasswordEmailView> {

    private final ForgotPasswordEmailUseCase useCase;

    @Inject
    public ForgotPasswordEmailPresenter(ForgotPasswordEmailView view,
                                        ForgotPasswordEmailUseCase useCase) {

        super(view);

        this.useCase = useCase;
    }

    public void resendEmail(String email) {

        view.showLoading();
        useCase.resendEmail(email, new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {

            }

            // Only UserNotFoundException gets the inline field error. Every other failure,
            // including a wrong user type or a network error, shows the generic message.
            @Override
            public void onError(Throwable e) {

                view.hideLoading();
                if(e instanceof UserNotFoundException) {
                    view.showErrorInTil(R.string.user_not_found_msg);
                } else {

                    view.showMessage(R.string.something_went_wrong);
                }
            }

            // A true result means the reset email went out. The spinner is hidden here because
            // onCompleted does nothing.
            @Override
            public void onNext(Boolean aBoolean) {

                view.hideLoading();
                view.showMessage(R.string.email_sent_again_message);
            }
        });
    }
}
