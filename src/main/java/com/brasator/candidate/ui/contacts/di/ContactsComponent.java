/*
 * Declares the activity-scoped injector for ContactsFragment. It depends on ApplicationComponent
 * for shared services and combines four modules; DaggerContactsComponent implements it.
 */
package com.brasator.candidate.ui.contacts.di;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.app.di.modules.JobModule;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.ui.contacts.fragments.ContactsFragment;

import dagger.Component;

@ScopedActivity
@Component(
    dependencies = {ApplicationComponent.class},
    modules = {ContactsModule.class, RxModule.class, CommonContactsModule.class, JobModule.class}
)
public interface ContactsComponent {
  // Fills the fragment's injected members from the bindings described above.
  void inject(ContactsFragment fragment);
}
