/*
 * Dagger module for LandingActivity. It exposes the activity as LandingView and supplies the
 * LISessionManager obtained for that activity.
 */
package com.brasator.candidate.ui.authentication.di.modules;

import com.brasator.candidate.app.di.identifiers.ChildActivity;
import com.brasator.candidate.ui.authentication.views.activities.LandingActivity;
import com.brasator.candidate.ui.authentication.views.fragments.LandingView;
import com.linkedin.platform.LISessionManager;

import dagger.Module;
import dagger.Provides;

@ChildActivity
@Module
public class LandingModule {


  private final LandingActivity activity;


  public LandingModule(LandingActivity activity) {
    this.activity = activity;
  }

  @ChildActivity
  @Provides public LandingView provideView() {
     return activity;
  }

  @ChildActivity
  @Provides public LISessionManager provideSessionManager() {
     // Delegates to the static LISessionManager.getInstance, passing the activity as its context.
     return LISessionManager.getInstance(activity);
  }

}
