/*
 * Dagger module that exposes an already-built CreatePasswordFragment as its CreatePasswordView.
 * Because the fragment is returned as that type, it must implement CreatePasswordView.
 */
package com.brasator.candidate.ui.authentication.di.modules;

import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.ui.authentication.views.fragments.CreatePasswordView;
import com.brasator.candidate.ui.newauth.views.fragments.CreatePasswordFragment;

import dagger.Module;
import dagger.Provides;

@ScopedActivity
@Module
public class CreatePasswordModule {


  private final CreatePasswordFragment fragment;


  public CreatePasswordModule(CreatePasswordFragment fragment) {
    this.fragment = fragment;
  }

  @ScopedActivity
  @Provides public CreatePasswordView provideView() {
     // The same fragment given to the constructor is returned on every call.
     return fragment;
  }


}
