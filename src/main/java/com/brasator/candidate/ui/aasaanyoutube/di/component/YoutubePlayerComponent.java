/*
 * Declares the ScopedActivity component for YoutubePlayerActivity, with the same two modules and
 * the same ApplicationComponent dependency as the plain YouTube component.
 */
package com.brasator.candidate.ui.aasaanyoutube.di.component;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.ui.aasaanyoutube.di.module.YoutubeModule;
import com.brasator.candidate.ui.aasaanyoutube.view.activities.YoutubePlayerActivity;

import dagger.Component;

@ScopedActivity
@Component(modules = {RxModule.class, YoutubeModule.class},
        dependencies = ApplicationComponent.class)
public interface YoutubePlayerComponent {

  // This is the component's only operation, and it fills the player activity's injectable members.
  void inject(YoutubePlayerActivity youtubePlayerActivity);


}
