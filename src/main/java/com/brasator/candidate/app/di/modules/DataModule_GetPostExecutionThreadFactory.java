/*
 * Dagger factory for the PostExecutionThread binding; it has no inputs, so create() always hands
 * out the same INSTANCE.
 */
package com.brasator.candidate.app.di.modules;

import com.brasator.candidate.domain.executers.PostExecutionThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_GetPostExecutionThreadFactory
    implements Factory<PostExecutionThread> {
  private static final DataModule_GetPostExecutionThreadFactory INSTANCE =
      new DataModule_GetPostExecutionThreadFactory();

  @Override
  public PostExecutionThread get() {
    // Each get() builds a new UIThread; a null result would throw NullPointerException.
    return Preconditions.checkNotNull(
        DataModule.getPostExecutionThread(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PostExecutionThread> create() {
    return INSTANCE;
  }
}
