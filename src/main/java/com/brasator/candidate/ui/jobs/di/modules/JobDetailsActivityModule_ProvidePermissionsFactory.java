/*
 * Exposes JobDetailsActivityModule.providePermissions as a Factory. Every get() delegates to the
 * module, which creates a new RxPermissions for the activity. Preconditions.checkNotNull throws a
 * NullPointerException with the given message if the module returns null.
 */
package com.brasator.candidate.ui.jobs.di.modules;

import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JobDetailsActivityModule_ProvidePermissionsFactory
    implements Factory<RxPermissions> {
  private final JobDetailsActivityModule module;

  public JobDetailsActivityModule_ProvidePermissionsFactory(JobDetailsActivityModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    return Preconditions.checkNotNull(
        module.providePermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxPermissions> create(JobDetailsActivityModule module) {
    return new JobDetailsActivityModule_ProvidePermissionsFactory(module);
  }
}
