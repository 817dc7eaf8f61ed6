/*
 * Supplies the SocialPlugin both as its own SocialPluginView and as the source of the Context used
 * to get the LinkedIn session manager.
 */
package com.brasator.candidate.ui.newauth.di.modules;

import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.ui.newauth.presenters.SocialPluginView;
import com.brasator.candidate.ui.newauth.views.widgets.SocialPlugin;
import com.linkedin.platform.LISessionManager;

import dagger.Module;
import dagger.Provides;

@ScopedActivity
@Module
public class SocialPluginModule {
  private final SocialPlugin plugin;

  public SocialPluginModule(SocialPlugin plugin) {
    this.plugin = plugin;
  }

  @ScopedActivity
  @Provides public SocialPluginView provideView() {
    return plugin;
  }

  @ScopedActivity
  @Provides public LISessionManager provideSessionManager() {
    // Runs on the first request through the component's cached provider, not when the module is
    // constructed.
    return LISessionManager.getInstance(plugin.getContext());
  }
}
