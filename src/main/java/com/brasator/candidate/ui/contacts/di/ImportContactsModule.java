/*
 * Supplies RxPermissions for the import-contacts screen, built around the hosting activity of the
 * given fragment.
 */
package com.brasator.candidate.ui.contacts.di;

import android.app.Activity;

import com.brasator.candidate.ui.contacts.fragments.ImportContactsFragment;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.Module;
import dagger.Provides;

@Module
public class ImportContactsModule {


  private final Activity activity;
  private final ImportContactsFragment fragment;

  public ImportContactsModule(ImportContactsFragment fragment) {
    this.fragment = fragment;
    // The activity is read once here. Android's getActivity returns null while the fragment is not
    // attached, so the module should be built after attachment.
    this.activity = fragment.getActivity();
  }

  @Provides
  public RxPermissions providePermissions() {
    return new RxPermissions(activity);
  }
}
