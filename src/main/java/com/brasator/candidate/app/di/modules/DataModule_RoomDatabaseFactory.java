/*
 * Supplies the CandidateRoomDatabase by handing the Context from its provider to the static
 * DataModule.roomDatabase on each get().
 */
package com.brasator.candidate.app.di.modules;

import android.content.Context;

import com.brasator.candidate.data.disc.CandidateRoomDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_RoomDatabaseFactory implements Factory<CandidateRoomDatabase> {
  private final Provider<Context> contextProvider;

  public DataModule_RoomDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CandidateRoomDatabase get() {
    // get() itself caches nothing, so every call reaches DataModule.roomDatabase; keeping a single
    // database depends on how the component wraps this factory.
    return Preconditions.checkNotNull(
        DataModule.roomDatabase(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CandidateRoomDatabase> create(Provider<Context> contextProvider) {
    return new DataModule_RoomDatabaseFactory(contextProvider);
  }
}
