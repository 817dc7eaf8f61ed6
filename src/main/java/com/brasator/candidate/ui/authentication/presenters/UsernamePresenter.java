/*
 * First authentication step: authenticate looks up a username through UsernameUseCase, and the
 * subscriber turns the result into navigation. A found user's model goes to the view's navigate.
 * An unknown username sends the user to registration with a CandidateSourceDO prefilled from that
 * username. A user of a disallowed account type gets a field error.
 */
package com.brasator.candidate.ui.authentication.presenters;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.ui.authentication.RegistrationType;
import com.brasator.candidate.ui.authentication.exceptions.InvalidUserTypeException;
import com.brasator.candidate.ui.authentication.exceptions.UserNotFoundException;
import com.brasator.candidate.ui.authentication.interactors.UsernameUseCase;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.models.UserDO;
import com.brasator.candidate.ui.authentication.views.fragments.UsernameView;

import javax.inject.Inject;

import rx.Subscriber;

@ScopedActivity
public class UsernamePresenter extends BaseAuthPresenter<UsernameView, UsernameUseCase> {

    @Inject
    public UsernamePresenter(UsernameView view, UsernameUseCase uuc) {
        super(view, uuc);
    }


    /**
     * Buttons stay disabled while the lookup runs and are re-enabled in both onNext and onError,
     * so the user cannot resubmit until a result arrives.
     */
    public void authenticate(String username) {
        view.showLoading();
        view.disableButtons();

        useCase.authenticate(username, new Subscriber<UsernameUseCase.UsernameType.UserNameModel>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Every error is reported to Analytics.handleError before being handled, including
                // the expected not-found case.
                Analytics.handleError(e);
                view.hideLoading();
                view.enableButtons();
                if (e instanceof UserNotFoundException) {
                    UsernameUseCase.UsernameType.UserNameModel model = ((UserNotFoundException) e).getModel();
                    CandidateSourceDO csdo = new CandidateSourceDO();
                    UserDO udo = new UserDO();
                    // Only the field matching the detected type is filled; the other stays unset
                    // on the new UserDO, and registration always starts as NORMAL.
                    switch (model.getUsernameType()) {
                        case MOBILE:
                            udo.setMobile(model.getUserName());
                            break;
                        case EMAIL:
                            udo.setEmail(model.getUserName());
                            break;
                    }
                    csdo.setUser(udo);
                    view.navigateToRegisterActivity(csdo, RegistrationType.NORMAL);
                } else if (e instanceof InvalidUserTypeException) {
                    String type = ((InvalidUserTypeException) e).getType();
                    // Codes "P", "ER" and "PA" each map to their own field message. Any other code
                    // leaves the view without a message, although loading is already hidden and
                    // the buttons are re-enabled.
                    switch (type) {
                        case "P":
                            view.showErrorInTil(R.string.invalid_user_partner);
                            break;
                        case "ER":
                            view.showErrorInTil(R.string.invalid_user_employer);
                            break;
                        case "PA":
                            view.showErrorInTil(R.string.invalid_user_admin);
                            break;
                    }
                } else {
                    view.showError(R.string.something_went_wrong);
                }
            }

            @Override
            public void onNext(UsernameUseCase.UsernameType.UserNameModel usernameType) {
                view.hideLoading();
                view.enableButtons();
                view.navigate(usernameType);
            }
        });
    }

}
