/*
 * Dagger component for the email verification screen that combines the bindings exposed by
 * ApplicationComponent with VerifyEmailModule, fills the injected fields of a VerifyEmailActivity,
 * and hands out the view model factory, view model and repository.
 */
package com.brasator.candidate.ui.newAuth2.di.components;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.identifiers.ChildActivity;
import com.brasator.candidate.ui.newAuth2.data.AuthRepository;
import com.brasator.candidate.ui.newAuth2.di.modules.VerifyEmailModule;
import com.brasator.candidate.ui.newAuth2.viewmodel.AuthViewModel;
import com.brasator.candidate.ui.newAuth2.viewmodel.AuthViewModelFactory;
import com.brasator.candidate.ui.newAuth2.views.activities.VerifyEmailActivity;

import dagger.Component;

@ChildActivity
@Component(dependencies = ApplicationComponent.class, modules = VerifyEmailModule.class)
public interface VerifyEmailComponent {
    void inject(VerifyEmailActivity activity);

    AuthViewModelFactory getViewModelFactory();

    /**
     * Resolved through VerifyEmailModule, so the module must be built with the activity that
     * should own the view model.
     */
    AuthViewModel getViewModel();

    AuthRepository getRepository();
}
