/*
 * Top-level @ScopedActivity Dagger component that depends on ApplicationComponent for app-wide
 * bindings and adds RxModule and ResetPasswordModule to inject a ResetPasswordFragment. An
 * ApplicationComponent instance must be given to its builder before build().
 */
package com.brasator.candidate.ui.authentication.di.components;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.ui.authentication.di.modules.ResetPasswordModule;
import com.brasator.candidate.ui.authentication.views.fragments.ResetPasswordFragment;

import dagger.Component;

/**
 * <blockquote>Scope to reset password</blockquote>
 *
 * @see ResetPasswordFragment
 * @see ResetPasswordModule
 *
 */
@ScopedActivity
@Component (
        dependencies = ApplicationComponent.class,
        modules = {
                RxModule.class,
                ResetPasswordModule.class
        }
)
public interface ResetPasswordComponent {
    // Fills the fragment's injected fields; call it before the fragment uses them.
    void inject(final ResetPasswordFragment instance);
}
