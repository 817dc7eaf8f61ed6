/*
 * Dagger members injector that fills SocialPlugin's presenter and sessionManager fields from two
 * providers. create wraps the providers. injectMembers rejects a null instance with
 * NullPointerException and then asks each provider for a value, so the fields receive whatever the
 * providers return at that moment. Each static inject method sets one field without the null
 * check.
 */
package com.brasator.candidate.ui.newauth.views.widgets;

import com.brasator.candidate.ui.newauth.presenters.SocialPluginPresenter;
import com.linkedin.platform.LISessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialPlugin_MembersInjector implements MembersInjector<SocialPlugin> {
  private final Provider<SocialPluginPresenter> presenterProvider;
  private final Provider<LISessionManager> sessionManagerProvider;

  public SocialPlugin_MembersInjector(Provider<SocialPluginPresenter> presenterProvider, Provider<LISessionManager> sessionManagerProvider) {
      this.presenterProvider = presenterProvider;
      this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<SocialPlugin> create(Provider<SocialPluginPresenter> presenterProvider, Provider<LISessionManager> sessionManagerProvider) {
      return new SocialPlugin_MembersInjector(presenterProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(SocialPlugin instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These fields are package-private in SocialPlugin, which lets this class in the same package
    // assign them directly.
    instance.presenter = presenterProvider.get();
    instance.sessionManager = sessionManagerProvider.get();
  }

  public static void injectPresenter(SocialPlugin instance, Provider<SocialPluginPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectSessionManager(SocialPlugin instance, Provider<LISessionManager> sessionManagerProvider) {
    instance.sessionManager = sessionManagerProvider.get();
  }
}
