/*
 * Gives the contacts component an RxPermissions object tied to the activity that hosts
 * ContactsFragment.
 */
package com.brasator.candidate.ui.contacts.di;

import android.app.Activity;

import com.brasator.candidate.ui.contacts.fragments.ContactsFragment;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.Module;
import dagger.Provides;

@Module
public class ContactsModule {
  private final Activity activity;

  /**
   * The activity is read only once, here. The module must therefore be created while the fragment
   * is attached; otherwise getActivity() returns null.
   */
  public ContactsModule(ContactsFragment fragment) {
    activity = fragment.getActivity();
  }

  @Provides
  public RxPermissions providePermissions() {
    return new RxPermissions(activity);
  }
}
