/*
 * Dagger factory for the ExecutionThread binding; it needs no inputs, so create() always returns
 * one shared INSTANCE.
 */
package com.brasator.candidate.app.di.modules;

import com.brasator.candidate.domain.executers.ExecutionThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_GetExecutionThreadFactory implements Factory<ExecutionThread> {
  private static final DataModule_GetExecutionThreadFactory INSTANCE = new DataModule_GetExecutionThreadFactory();

  @Override
  public ExecutionThread get() {
    // The shared factory holds no state; each get() still builds a new BackgroundThread.
    return Preconditions.checkNotNull(
        DataModule.getExecutionThread(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExecutionThread> create() {
    return INSTANCE;
  }
}
