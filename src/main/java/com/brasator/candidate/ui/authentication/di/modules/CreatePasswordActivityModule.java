/*
 * Dagger module that supplies a newly constructed CreatePasswordFragment each time its provider
 * method runs, under the @ChildActivity scope annotation.
 */
package com.brasator.candidate.ui.authentication.di.modules;

import com.brasator.candidate.app.di.identifiers.ChildActivity;
import com.brasator.candidate.ui.newauth.views.fragments.CreatePasswordFragment;

import dagger.Module;
import dagger.Provides;

@ChildActivity
@Module
public class CreatePasswordActivityModule {
  @Provides @ChildActivity public CreatePasswordFragment provideHomeFragment() {
     return new CreatePasswordFragment();
  }
}
