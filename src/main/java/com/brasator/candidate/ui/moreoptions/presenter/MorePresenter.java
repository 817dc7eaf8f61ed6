/*
 * Presenter tied to a MoreView whose one action, performLogout, passes straight to
 * MoreUseCase.clearPref, which calls the repository's clearProfile.
 */
package com.brasator.candidate.ui.moreoptions.presenter;

import com.brasator.candidate.base.presenters.BasePresenter;
import com.brasator.candidate.ui.moreoptions.view.fragment.MoreView;

import javax.inject.Inject;

public class MorePresenter extends BasePresenter<MoreView> {
    final MoreUseCase useCase;

    @Inject
    public MorePresenter(MoreUseCase useCase, MoreView view) {
        super(view);
        this.useCase = useCase;
    }

    public void performLogout() {
        useCase.clearPref();
    }
}
