/*
 * Joins the landing view and the landing use case under BaseAuthPresenter and adds no members
 * beyond its constructor.
 */
package com.brasator.candidate.ui.authentication.presenters;

import com.brasator.candidate.ui.authentication.interactors.LandingUseCase;
import com.brasator.candidate.ui.authentication.views.fragments.LandingView;

import javax.inject.Inject;

/**
 * Landing screen presenter: social and Truecaller sign-in come from BaseAuthPresenter.
 */
public class LandingPresenter extends BaseAuthPresenter<LandingView, LandingUseCase> {

    @Inject
    public LandingPresenter(LandingUseCase landingUseCase, LandingView landingView) {
        // The constructor takes the use case first, but the base class takes the view first, so
        // the order is swapped here.
        super(landingView, landingUseCase);
    }
}
