/*
 * Top-level Dagger component in the @ScopedActivity scope that takes app-wide bindings from
 * ApplicationComponent and adds JobRoleUniSelectModule and RxModule to inject a JobRoleFragment.
 * Its builder must receive an ApplicationComponent instance before build().
 */
package com.brasator.candidate.ui.authentication.di.components;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.ui.authentication.di.modules.JobRoleUniSelectModule;
import com.brasator.candidate.ui.authentication.views.fragments.JobRoleFragment;

import dagger.Component;

/**
 *
 * @see JobRoleUniSelectModule
 * @see JobRoleFragment
 *
 */
@ScopedActivity
@Component(
        dependencies    = ApplicationComponent.class,
        modules         = {
                JobRoleUniSelectModule.class,
                RxModule.class
        }
)
public interface JobRoleUniSelectComponent {
    // Fills the fragment's injected fields; call it before the fragment uses them.
    void inject(final JobRoleFragment tarFragment);
}
