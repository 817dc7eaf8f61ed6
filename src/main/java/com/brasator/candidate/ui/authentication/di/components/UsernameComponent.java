/*
 * Top-level @ScopedActivity Dagger component that combines an ApplicationComponent dependency with
 * UsernameModule and RxModule to inject a UsernameFragment. Its builder needs the
 * ApplicationComponent instance before build().
 */
package com.brasator.candidate.ui.authentication.di.components;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.ui.authentication.di.modules.UsernameModule;
import com.brasator.candidate.ui.authentication.views.fragments.UsernameFragment;

import dagger.Component;

/**
 * <blockquote>Scope to reserve a username</blockquote>
 *
 * @see UsernameFragment
 * @see UsernameModule
 *
 */
@ScopedActivity
@Component (
        dependencies = ApplicationComponent.class,
        modules = {
                UsernameModule.class,
                RxModule.class
        }
)
public interface UsernameComponent {
    // Fills the fragment's injected fields; call it before they are read.
    void inject(final UsernameFragment instance);
}
