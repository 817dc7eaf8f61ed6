/*
 * Adds a resend action to the base sign-in presenter for the create-password screen: it disables
 * the buttons while the use case resends to the given email and re-enables them once it finishes.
 */
package com.brasator.candidate.ui.authentication.presenters;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.authentication.views.fragments.CreatePasswordView;

import javax.inject.Inject;

import rx.Subscriber;

public class CreatePasswordPresenter extends BaseAuthPresenter<CreatePasswordView, CreatePasswordUseCase> {

    @Inject
    public CreatePasswordPresenter(CreatePasswordUseCase createPasswordUseCase, CreatePasswordView createPasswordView) {
        super(createPasswordView, createPasswordUseCase);
    }

    public void resend(String email) {
        view.showLoading();
        // The buttons stay disabled until a callback runs. onError and onNext both call
        // hideLoading and enableButtons, but only onNext shows the sent-again message, so a
        // failure shows no message.
        view.disableButtons();
        useCase.resend(email, new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.hideLoading();
                view.enableButtons();
            }

            @Override
            public void onNext(Boolean hasCompleted) {
                view.hideLoading();
                view.enableButtons();
                view.showMessage(R.string.email_sent_again_message);
            }
        });
    }
}
