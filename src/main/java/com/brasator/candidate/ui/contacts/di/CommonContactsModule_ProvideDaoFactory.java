/*
 * Supplies the contacts DAO. On every get() call it fetches the Room database from its provider
 * and passes it to CommonContactsModule.provideDao. No result is cached in this factory.
 */
package com.brasator.candidate.ui.contacts.di;

import com.brasator.candidate.data.disc.CandidateRoomDatabase;
import com.brasator.candidate.ui.contacts.data.ContactsDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonContactsModule_ProvideDaoFactory implements Factory<ContactsDAO> {
  private final CommonContactsModule module;

  private final Provider<CandidateRoomDatabase> roomDatabaseProvider;

  public CommonContactsModule_ProvideDaoFactory(
      CommonContactsModule module,
      Provider<CandidateRoomDatabase> roomDatabaseProvider) {
    this.module = module;
    this.roomDatabaseProvider = roomDatabaseProvider;
  }

  @Override
  public ContactsDAO get() {
    // The database provider is queried on each call. A null DAO from the module fails here with a
    // NullPointerException, so it never reaches the injection target.
    return Preconditions.checkNotNull(
        module.provideDao(roomDatabaseProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContactsDAO> create(
      CommonContactsModule module,
      Provider<CandidateRoomDatabase> roomDatabaseProvider) {
    return new CommonContactsModule_ProvideDaoFactory(module, roomDatabaseProvider);
  }
}
