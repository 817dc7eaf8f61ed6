/*
 * Dagger factory that supplies the PersonalInfoView from PersonalInfoModule. The constructor and
 * create only store the module.
 */
package com.brasator.candidate.ui.authentication.di.modules;

import com.brasator.candidate.ui.authentication.views.fragments.PersonalInfoView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalInfoModule_ProvideViewFactory implements Factory<PersonalInfoView> {
  private final PersonalInfoModule module;

  public PersonalInfoModule_ProvideViewFactory(PersonalInfoModule module) {
    this.module = module;
  }

  @Override
  public PersonalInfoView get() {
    // checkNotNull makes a null from provideView fail with this message rather than inject null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalInfoView> create(PersonalInfoModule module) {
    return new PersonalInfoModule_ProvideViewFactory(module);
  }
}
