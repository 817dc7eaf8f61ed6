/*
 * Declares the import-contacts component: it depends on ApplicationComponent, draws on three
 * modules and exposes only fragment injection.
 */
package com.brasator.candidate.ui.contacts.di;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.ui.contacts.fragments.ImportContactsFragment;

import dagger.Component;

@ScopedActivity
@Component(
    dependencies = ApplicationComponent.class,
    modules = {ImportContactsModule.class, RxModule.class, CommonContactsModule.class})
public interface ImportContactsComponent {

  // The only entry point; the implementing class passes the fragment to its members injector.
  void inject(ImportContactsFragment importContactsFragment);
}
