/*
 * Deprecated top-level @ScopedActivity Dagger component that combines an ApplicationComponent
 * dependency with PersonalInfoModule and RxModule to inject a PersonalInfoFragment. An
 * ApplicationComponent instance must be supplied to its builder.
 */
package com.brasator.candidate.ui.authentication.di.components;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.ui.authentication.di.modules.PersonalInfoModule;
import com.brasator.candidate.ui.authentication.views.fragments.PersonalInfoFragment;

import dagger.Component;

/**
 * @see PersonalInfoModule
 * @see PersonalInfoFragment
 */
@ScopedActivity
@Component(
        dependencies    = ApplicationComponent.class,
        modules         = {
                PersonalInfoModule.class,
                RxModule.class
        }
)
@Deprecated
public interface PersonalInfoComponent {
    // Fills the fragment's injected fields; call it before the fragment uses them.
    void inject(final PersonalInfoFragment tarFragment);
}
