/*
 * Declares the referral component: it depends on ApplicationComponent, uses no screen-specific
 * module and exposes only ReferFragment injection.
 */
package com.brasator.candidate.ui.contacts.di;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.ui.contacts.fragments.ReferFragment;

import dagger.Component;

@ScopedActivity
@Component(
    dependencies = ApplicationComponent.class,
    modules = {RxModule.class, CommonContactsModule.class})
public interface ReferralComponent {
  void inject(ReferFragment referFragment);
}
