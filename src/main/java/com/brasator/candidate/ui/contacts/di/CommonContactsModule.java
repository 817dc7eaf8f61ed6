/*
 * Declares how the contacts screen builds three objects. These are a view model that wraps the
 * contacts use case, a repository built from the auth, network and shared-preference services, and
 * the contacts DAO taken from the Room database. Dagger reaches each method through its matching
 * factory class whenever that type is requested.
 */
package com.brasator.candidate.ui.contacts.di;

import com.brasator.candidate.data.disc.CandidateRoomDatabase;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.data.network.NetworkService;
import com.brasator.candidate.domain.Auth;
import com.brasator.candidate.ui.contacts.data.ContactsDAO;
import com.brasator.candidate.ui.contacts.data.ContactsDataRepository;
import com.brasator.candidate.ui.contacts.data.ContactsRepository;
import com.brasator.candidate.ui.contacts.data.ContactsUseCase;
import com.brasator.candidate.ui.contacts.viewmodel.ContactsViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class CommonContactsModule {

  /**
   * Builds a new view model on every call; nothing in this module caches it.
   */
  @Provides
  public ContactsViewModel provideContactsViewModel(ContactsUseCase useCase) {
    return new ContactsViewModel(useCase);
  }

  /**
   * Builds a new ContactsDataRepository on every call, from whatever Auth, NetworkService and
   * SharedPrefService instances the caller supplies.
   */
  @Provides
  public ContactsRepository provideRepository(Auth auth, NetworkService networkService, SharedPrefService sharedPrefService) {
    return new ContactsDataRepository(auth, networkService, sharedPrefService);
  }

  @Provides
  public ContactsDAO provideDao(CandidateRoomDatabase roomDatabase) {
    return roomDatabase.contactsDAO();
  }


}
