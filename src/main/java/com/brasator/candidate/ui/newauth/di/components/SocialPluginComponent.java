/*
 * Declares the Dagger component that injects a SocialPlugin under the ScopedActivity scope, taking
 * bindings from RxModule and SocialPluginModule and the rest from ApplicationComponent's exposed
 * methods.
 */
package com.brasator.candidate.ui.newauth.di.components;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.ui.newauth.di.modules.SocialPluginModule;
import com.brasator.candidate.ui.newauth.views.widgets.SocialPlugin;

import dagger.Component;

@ScopedActivity
@Component(
    dependencies = { ApplicationComponent.class },
    modules = { RxModule.class, SocialPluginModule.class })
public interface SocialPluginComponent {
  void inject(SocialPlugin plugin);
}
