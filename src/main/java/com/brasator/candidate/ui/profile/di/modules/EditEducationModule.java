/*
 * Dagger module for the education edit screen. It binds the fragment as the view and builds an
 * EditEducationPresenter from that view and a ProfileUseCase. Neither binding is scoped, so each
 * request for the presenter creates a new one.
 */
package com.brasator.candidate.ui.profile.di.modules;

import com.brasator.candidate.ui.profile.contract.EditEducationContract;
import com.brasator.candidate.ui.profile.presenter.EditEducationPresenter;
import com.brasator.candidate.ui.profile.presenter.ProfileUseCase;
import com.brasator.candidate.ui.profile.views.fragments.EditEducationFragment;

import dagger.Provides;

/**
 * @see EditEducationContract
 * @see EditEducationPresenter
 */
@dagger.Module
public class EditEducationModule {
    /**
     * The fragment returned as the view binding.
     */
    private final EditEducationFragment fragment;

    public EditEducationModule(EditEducationFragment fragment) {
        this.fragment = fragment;
    }

    @Provides public EditEducationContract.View provideView(){
        return this.fragment;
    }

    @Provides
    public EditEducationContract.UserActionListener providePresenter(EditEducationContract.View view,
                                                              ProfileUseCase puc) {
        // Constructs a new presenter on every call.
        return new EditEducationPresenter(view, puc);
    }
}
