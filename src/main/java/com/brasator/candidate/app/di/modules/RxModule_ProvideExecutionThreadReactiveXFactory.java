/*
 * Provides ExecutionThreadReactivex through the static RxModule method; having no dependencies, it
 * uses one shared factory instance for every caller.
 */
package com.brasator.candidate.app.di.modules;

import com.brasator.candidate.domain.executers.ExecutionThreadReactivex;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RxModule_ProvideExecutionThreadReactiveXFactory
    implements Factory<ExecutionThreadReactivex> {
  private static final RxModule_ProvideExecutionThreadReactiveXFactory INSTANCE =
      new RxModule_ProvideExecutionThreadReactiveXFactory();

  @Override
  public ExecutionThreadReactivex get() {
    return Preconditions.checkNotNull(
        RxModule.provideExecutionThreadReactiveX(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExecutionThreadReactivex> create() {
    // Returning the shared INSTANCE works because the factory holds no state; each get() still
    // makes a new BackgroundThreadReactiveX.
    return INSTANCE;
  }
}
