/*
 * Builds the object graph that fills a SocialPlugin widget with its presenter and LinkedIn session
 * manager. The Builder takes the plugin module and the application component, initialize then
 * wires providers in dependency order, and inject runs the members injector on a given plugin. The
 * view and session manager providers are wrapped in DoubleCheck, so each is made once per
 * component, while the use case and presenter are built anew on every request. Execution threads
 * and the repository come from the application component through adapter providers that reject
 * null.
 */
package com.brasator.candidate.ui.newauth.di.components;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.authentication.presenters.CandidateRepository;
import com.brasator.candidate.ui.newauth.di.modules.SocialPluginModule;
import com.brasator.candidate.ui.newauth.di.modules.SocialPluginModule_ProvideSessionManagerFactory;
import com.brasator.candidate.ui.newauth.di.modules.SocialPluginModule_ProvideViewFactory;
import com.brasator.candidate.ui.newauth.presenters.SocialPluginPresenter;
import com.brasator.candidate.ui.newauth.presenters.SocialPluginPresenter_Factory;
import com.brasator.candidate.ui.newauth.presenters.SocialPluginView;
import com.brasator.candidate.ui.newauth.presenters.SocialUseCase;
import com.brasator.candidate.ui.newauth.presenters.SocialUseCase_Factory;
import com.brasator.candidate.ui.newauth.views.widgets.SocialPlugin;
import com.brasator.candidate.ui.newauth.views.widgets.SocialPlugin_MembersInjector;
import com.linkedin.platform.LISessionManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSocialPluginComponent implements SocialPluginComponent {
  private Provider<SocialPluginView> provideViewProvider;

  private Provider<ExecutionThread> executionThreadProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<CandidateRepository> provideRepoProvider;

  private Provider<SocialUseCase> socialUseCaseProvider;

  private Provider<SocialPluginPresenter> socialPluginPresenterProvider;

  private Provider<LISessionManager> provideSessionManagerProvider;

  private MembersInjector<SocialPlugin> socialPluginMembersInjector;

  private DaggerSocialPluginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck caches the first result, so the module's plugin is handed out as the same view
    // for this component's whole life.
    this.provideViewProvider =
        DoubleCheck.provider(SocialPluginModule_ProvideViewFactory.create(builder.socialPluginModule));

    // Adapters ask the application component on each get rather than once here.
    this.executionThreadProvider =
        new com_brasator_candidate_app_di_components_ApplicationComponent_executionThread(
            builder.applicationComponent);

    this.postExecutionThreadProvider =
        new com_brasator_candidate_app_di_components_ApplicationComponent_postExecutionThread(
            builder.applicationComponent);

    this.provideRepoProvider =
        new com_brasator_candidate_app_di_components_ApplicationComponent_provideRepo(
            builder.applicationComponent);

    // Unscoped factory: every get builds a new SocialUseCase, and the no-op members injector means
    // no field injection follows construction.
    this.socialUseCaseProvider =
        SocialUseCase_Factory.create(
            MembersInjectors.<SocialUseCase>noOp(),
            executionThreadProvider,
            postExecutionThreadProvider,
            provideRepoProvider);

    // Must come after provideViewProvider and socialUseCaseProvider are assigned, since the
    // factory keeps the providers it is given.
    this.socialPluginPresenterProvider =
        SocialPluginPresenter_Factory.create(
            MembersInjectors.<SocialPluginPresenter>noOp(),
            provideViewProvider,
            socialUseCaseProvider);

    // Cached as well, so LISessionManager.getInstance is called at most once per component.
    this.provideSessionManagerProvider =
        DoubleCheck.provider(SocialPluginModule_ProvideSessionManagerFactory.create(builder.socialPluginModule));

    this.socialPluginMembersInjector =
        SocialPlugin_MembersInjector.create(
            socialPluginPresenterProvider, provideSessionManagerProvider);
  }

  @Override
  public void inject(SocialPlugin plugin) {
    // Each call pulls a fresh presenter from the unscoped chain but the same cached session
    // manager.
    socialPluginMembersInjector.injectMembers(plugin);
  }

  public static final class Builder {
    private SocialPluginModule socialPluginModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Fails fast when either required input is missing; rxModule is not required.
     */
    public SocialPluginComponent build() {
      if (socialPluginModule == null) {
        throw new IllegalStateException(SocialPluginModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSocialPluginComponent(this);
    }

    @Deprecated
    public Builder rxModule(RxModule rxModule) {
      // Only checks that the module is non-null; it is not stored or used in the graph.
      Preconditions.checkNotNull(rxModule);
      return this;
    }

    public Builder socialPluginModule(SocialPluginModule socialPluginModule) {
      this.socialPluginModule = Preconditions.checkNotNull(socialPluginModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Bridges the application component's executionThread method to a Provider and throws
   * NullPointerException with the given message if it returns null.
   */
  private static class com_brasator_candidate_app_di_components_ApplicationComponent_executionThread
      implements Provider<ExecutionThread> {
    private final ApplicationComponent applicationComponent;

    com_brasator_candidate_app_di_components_ApplicationComponent_executionThread(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ExecutionThread get() {
      return Preconditions.checkNotNull(applicationComponent.executionThread(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same bridge for postExecutionThread.
   */
  private static class com_brasator_candidate_app_di_components_ApplicationComponent_postExecutionThread
      implements Provider<PostExecutionThread> {
    private final ApplicationComponent applicationComponent;

    com_brasator_candidate_app_di_components_ApplicationComponent_postExecutionThread(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same bridge for provideRepo.
   */
  private static class com_brasator_candidate_app_di_components_ApplicationComponent_provideRepo
      implements Provider<CandidateRepository> {
    private final ApplicationComponent applicationComponent;

    com_brasator_candidate_app_di_components_ApplicationComponent_provideRepo(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CandidateRepository get() {
      return Preconditions.checkNotNull(applicationComponent.provideRepo(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
