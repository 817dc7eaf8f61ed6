/*
 * Forwards a password-reset request from its view to ResetPasswordUseCase. It passes the email and
 * both password entries unchanged and does no checks or view updates itself.
 */
package com.brasator.candidate.ui.authentication.presenters;

import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.base.presenters.BasePresenter;
import com.brasator.candidate.ui.authentication.interactors.ResetPasswordUseCase;
import com.brasator.candidate.ui.authentication.views.fragments.ResetPasswordView;

import javax.inject.Inject;

@ScopedActivity
public class ResetPasswordPresenter extends BasePresenter<ResetPasswordView> {

    private final ResetPasswordUseCase useCase;

    @Inject
    public ResetPasswordPresenter(ResetPasswordView view, ResetPasswordUseCase useCase) {
        super(view);
        this.useCase = useCase;
    }

    /**
     * Both password entries go through as typed; this method makes no comparison between them and
     * ignores any result.
     */
    public void resetPassword(String email, String newPassword, String newPasswordRepeat) {
        this.useCase.resetPassword(email, newPassword, newPasswordRepeat);

    }
}
