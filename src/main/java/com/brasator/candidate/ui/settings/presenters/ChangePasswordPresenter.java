/*
 * Drives the password-change screen. It shows a loading state and asks the use case to change the
 * password. Whichever way that ends, it hides the loading state and then passes the Boolean result
 * or an error message to the view.
 */
package com.brasator.candidate.ui.settings.presenters;

import com.brasator.candidate.app.di.identifiers.ChildActivity;
import com.brasator.candidate.base.presenters.BasePresenter;
import com.brasator.candidate.base.presenters.CandidateCustomSubscriber;
import com.brasator.candidate.data.exceptions.CustomException;
import com.brasator.candidate.ui.settings.views.ChangePasswordView;

import javax.inject.Inject;

@ChildActivity
public class ChangePasswordPresenter extends BasePresenter<ChangePasswordView> {

    private final ChangePasswordUseCase useCase;

    @Inject
    public ChangePasswordPresenter(ChangePasswordView view, ChangePasswordUseCase useCase) {
        super(view);
        this.useCase = useCase;
    }

    public void changePassword(String oldPass, String newPass) {
        view.showLoading();

        useCase.changePassword(oldPass, newPass, new CandidateCustomSubscriber<Boolean>() {
            @Override
            protected void onCustomNext(Boolean response) {
                // Hiding the loader comes first in both callbacks, so the indicator clears whether
                // the change succeeds or fails.
                view.hideLoading();
                view.returnResult(response);

            }

            @Override
            protected void onProblem(Throwable e) {
                view.hideLoading();
                // A CustomException carries a server message, which is shown against the "CP"
                // field. Any other failure gets the fixed generic text instead.
                if (e instanceof CustomException) {
                    view.showErrorInTil("CP", ( (CustomException) e).getToastMessage());
                } else
                    view.showError("Something went wrong!");
            }
        });
    }
}
