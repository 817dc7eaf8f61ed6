/*
 * Passes the view and the tracker use case to ApplicationCTAPresenter and adds no behavior of its
 * own.
 */
package com.brasator.candidate.ui.applications.presenters;

import javax.inject.Inject;

public class ApplicationTrackerPresenter extends ApplicationCTAPresenter {

    @Inject
    ApplicationTrackerPresenter(ApplicationCTAView view, ApplicationTrackerUseCase atuc) {
        super(view, atuc);
    }
}
