/*
 * Declares the ScopedActivity-scoped Dagger component for EditUserMobileFragment, depending on
 * ApplicationComponent and listing EditMobileModule and RxModule, though its builder ignores any
 * RxModule instance it is given.
 */
package com.brasator.candidate.ui.settings.di.components;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.ui.settings.di.modules.EditMobileModule;
import com.brasator.candidate.ui.settings.views.fragments.EditUserMobileFragment;

import dagger.Component;

@ScopedActivity
@Component(dependencies = {ApplicationComponent.class}, modules = {EditMobileModule.class, RxModule.class})
public interface EditMobileComponent {
    void inject(EditUserMobileFragment editUserMobileFragment);
}
