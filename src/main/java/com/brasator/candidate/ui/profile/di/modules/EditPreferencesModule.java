/*
 * Dagger module for the edit-preferences screen. It offers the fragment as the View and builds an
 * EditPreferencesPresenter from that View and a ProfileUseCase. It also creates an RxPermissions
 * helper for the fragment's activity.
 */
package com.brasator.candidate.ui.profile.di.modules;

import android.support.v4.app.FragmentActivity;

import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.ui.profile.contract.EditPreferencesContract;
import com.brasator.candidate.ui.profile.presenter.EditPreferencesPresenter;
import com.brasator.candidate.ui.profile.presenter.ProfileUseCase;
import com.brasator.candidate.ui.profile.views.fragments.EditPreferencesFragment;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.Provides;

@dagger.Module
public class EditPreferencesModule {

    private final EditPreferencesFragment fragment;
    private final FragmentActivity context;

    /**
     * The activity is captured once in the constructor, so the fragment should already be
     * attached. providePermissions later reuses this stored value.
     */
    public EditPreferencesModule(EditPreferencesFragment fragment) {
        this.fragment = fragment;
        context = fragment.getActivity();
    }

    @Provides
    public EditPreferencesContract.View providesView() {
        return fragment;
    }

    @Provides
    public EditPreferencesContract.UserActionListener providesUserAction(EditPreferencesContract.View view, ProfileUseCase puc) {
        return new EditPreferencesPresenter(view, puc);
    }

    @ScopedActivity
    @Provides
    public RxPermissions providePermissions() {
        return new RxPermissions(context);
    }
}
