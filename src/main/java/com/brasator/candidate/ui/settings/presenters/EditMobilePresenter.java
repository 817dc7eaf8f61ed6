/*
 * Drives the mobile-number change screen. It shows a loading state, asks the use case to request
 * the change, and hides the loading state on either outcome. On success it opens the OTP screen
 * for the requested number; on failure it shows an error chosen by the exception type.
 */
package com.brasator.candidate.ui.settings.presenters;

import com.brasator.candidate.R;
import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.base.presenters.BasePresenter;
import com.brasator.candidate.base.presenters.CandidateCustomSubscriber;
import com.brasator.candidate.ui.authentication.exceptions.UserAlreadyExistsException;
import com.brasator.candidate.ui.settings.views.EditMobileView;

import javax.inject.Inject;

@ScopedActivity
public class EditMobilePresenter extends BasePresenter<EditMobileView> {

    private final EditMobileUseCase useCase;

    @Inject
    public EditMobilePresenter(EditMobileView view, EditMobileUseCase useCase) {
        super(view);
        this.useCase = useCase;
    }


    /**
     * mobile is final so that the success callback can pass the same number to the OTP screen. The
     * Boolean result itself is ignored.
     */
    public void requestChange(final String mobile) {

        view.showLoading();
        useCase.requestChange(mobile, new CandidateCustomSubscriber<Boolean>() {
            @Override
            protected void onCustomNext(Boolean obj) {
                view.hideLoading();
                view.navigateToOtpScreen(mobile);
            }

            @Override
            protected void onProblem(Throwable e) {
                view.hideLoading();
                // A number already held by another user shows the user_exists string under the
                // field. Every other failure shows the view's default error.
                if (e instanceof UserAlreadyExistsException) {
                    view.showErrorInTil(R.string.user_exists);
                } else {
                    view.showError();
                }
            }
        });
    }
}
