/*
 * Provides PostExecutionThreadReactiveX by calling the static RxModule method, behind one
 * stateless shared factory instance.
 */
package com.brasator.candidate.app.di.modules;

import com.brasator.candidate.domain.executers.PostExecutionThreadReactiveX;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RxModule_ProvidePostExecutionThreadReactiveXFactory
    implements Factory<PostExecutionThreadReactiveX> {
  private static final RxModule_ProvidePostExecutionThreadReactiveXFactory INSTANCE =
      new RxModule_ProvidePostExecutionThreadReactiveXFactory();

  @Override
  public PostExecutionThreadReactiveX get() {
    // Each call builds a new UIThreadReactiveX; keeping one per scope is left to the component,
    // and a null result throws with the message below.
    return Preconditions.checkNotNull(
        RxModule.providePostExecutionThreadReactiveX(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PostExecutionThreadReactiveX> create() {
    return INSTANCE;
  }
}
