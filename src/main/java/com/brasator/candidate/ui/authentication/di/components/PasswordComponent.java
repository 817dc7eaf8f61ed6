/*
 * Top-level @ScopedActivity Dagger component that depends on ApplicationComponent and adds
 * RxModule and PasswordModule to inject a PasswordFragment. Its builder needs an
 * ApplicationComponent before build().
 */
package com.brasator.candidate.ui.authentication.di.components;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.ui.authentication.di.modules.PasswordModule;
import com.brasator.candidate.ui.authentication.views.fragments.PasswordFragment;

import dagger.Component;

/**
 * @see PasswordFragment
 * @see PasswordModule
 *
 */
@ScopedActivity
@Component (
        dependencies = ApplicationComponent.class,
        modules = {
                RxModule.class,
                PasswordModule.class
        }
)
public interface PasswordComponent {
    // Fills the fragment's injected fields; call it before they are read.
    void inject(final PasswordFragment instance);
}
