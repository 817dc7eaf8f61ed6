/*
 * Declares the ScopedActivity component that injects a YoutubeActivity, listing RxModule and
 * YoutubeModule and depending on ApplicationComponent.
 */
package com.brasator.candidate.ui.aasaanyoutube.di.component;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.ui.aasaanyoutube.di.module.YoutubeModule;
import com.brasator.candidate.ui.aasaanyoutube.view.activities.YoutubeActivity;

import dagger.Component;

@ScopedActivity
@Component(modules = {RxModule.class, YoutubeModule.class}, dependencies = {ApplicationComponent.class})
public interface YoutubeComponent {

  // The caller passes the activity whose injectable members this component fills.
  void inject(YoutubeActivity youtubeActivity);

}
