/*
 * Top-level @ScopedActivity Dagger component that depends on ApplicationComponent for app-wide
 * bindings and adds RxModule and OtpModule to inject an OtpFragment. An ApplicationComponent
 * instance must be handed to its builder before build().
 */
package com.brasator.candidate.ui.authentication.di.components;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.ui.authentication.di.modules.OtpModule;
import com.brasator.candidate.ui.authentication.views.fragments.OtpFragment;

import dagger.Component;

/**
 * <blockquote>Scope to authenticate user through one time password</blockquote>
 *
 * @see OtpFragment
 * @see OtpModule
 *
 */
@ScopedActivity
@Component (
        dependencies = ApplicationComponent.class,
        modules = {
                RxModule.class,
                OtpModule.class
                  }
)
public interface OtpComponent {
    // Fills the fragment's injected fields; call it before the fragment uses them.
    void inject(final OtpFragment instance);
}
