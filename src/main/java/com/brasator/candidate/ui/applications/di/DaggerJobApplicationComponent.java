/*
 * Builds the object graph for the applications fragment. A Builder collects a JobApplicationModule
 * and a parent ApplicationComponent, initialize wires a chain of providers once, and inject hands
 * the fragment its shared-preferences service, presenter and view manager. Shared services come
 * from the parent component through small adapter providers that reject null. The view, the
 * repository binding and the view-model list are wrapped in DoubleCheck, so each is created once
 * per component instance; the data repository, use case, presenter and view manager are not cached
 * here. build must run after both required parts are set.
 */
package com.brasator.candidate.ui.applications.di;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.data.network.NetworkService;
import com.brasator.candidate.domain.Auth;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.applications.presenters.ApplicationDataRepository;
import com.brasator.candidate.ui.applications.presenters.ApplicationDataRepository_Factory;
import com.brasator.candidate.ui.applications.presenters.ApplicationRepository;
import com.brasator.candidate.ui.applications.presenters.ApplicationsPresenter;
import com.brasator.candidate.ui.applications.presenters.ApplicationsPresenter_Factory;
import com.brasator.candidate.ui.applications.presenters.ApplicationsUseCase;
import com.brasator.candidate.ui.applications.presenters.ApplicationsUseCase_Factory;
import com.brasator.candidate.ui.applications.views.activities.ApplicationsView;
import com.brasator.candidate.ui.applications.views.fragments.ApplicationsFragment;
import com.brasator.candidate.ui.applications.views.fragments.ApplicationsFragment_MembersInjector;
import com.brasator.candidate.ui.applications.views.viewmodels.ApplicationViewManager;
import com.brasator.candidate.ui.applications.views.viewmodels.ApplicationViewManager_Factory;
import com.brasator.candidate.ui.profile.views.viewmodels.ViewModel;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DaggerJobApplicationComponent implements JobApplicationComponent {
  /**
   * Adapts the parent component's shared-preferences service; not cached, so each get asks the
   * parent again.
   */
  private Provider<SharedPrefService> getSharedPrefServiceProvider;

  /**
   * Cached after the first get, so every presenter built by this component receives the same view
   * instance.
   */
  private Provider<ApplicationsView> provideViewProvider;

  private Provider<ExecutionThread> executionThreadProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<Auth> authProvider;

  private Provider<NetworkService> getNetworkServiceProvider;

  private Provider<ApplicationDataRepository> applicationDataRepositoryProvider;

  /**
   * Cached binding of the repository interface, so every use case built here shares the first
   * ApplicationDataRepository produced.
   */
  private Provider<ApplicationRepository> provideRepoProvider;

  private Provider<ApplicationsUseCase> applicationsUseCaseProvider;

  private Provider<ApplicationsPresenter> applicationsPresenterProvider;

  /**
   * Cached list of view models, built on the first get, which is when the module's findView
   * lookups on the fragment run.
   */
  private Provider<List<ViewModel>> provideViewModelsProvider;

  private Provider<ApplicationViewManager> applicationViewManagerProvider;

  /**
   * Writes the shared-preferences service, presenter and view manager into the fragment's
   * injectable members when inject is called.
   */
  private MembersInjector<ApplicationsFragment> applicationsFragmentMembersInjector;

  /**
   * Private so instances come only from Builder.build, which has already checked that both
   * required parts are non-null.
   */
  private DaggerJobApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each assignment passes in providers assigned above it, so moving a line earlier
   * would hand a still-null field to a factory. Nothing asks the parent component or the module
   * for a value here; that happens when inject calls get down the chain.
   */
  private void initialize(final Builder builder) {

    this.getSharedPrefServiceProvider =
        new SharedPrefServiceProvider(builder.applicationComponent);

    // DoubleCheck keeps the first value, so the module's provideView runs at most once per
    // component.
    this.provideViewProvider =
        DoubleCheck.provider(
            JobApplicationModule_ProvideViewFactory.create(builder.jobApplicationModule));

    this.executionThreadProvider = new ExecutionThreadProvider(builder.applicationComponent);

    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.applicationComponent);

    this.authProvider = new AuthProvider(builder.applicationComponent);

    this.getNetworkServiceProvider = new NetworkServiceProvider(builder.applicationComponent);

    // The noOp members injector means the repository receives only its constructor arguments, auth
    // and network service, with no field injection afterwards.
    this.applicationDataRepositoryProvider =
        ApplicationDataRepository_Factory.create(
            MembersInjectors.<ApplicationDataRepository>noOp(),
            authProvider,
            getNetworkServiceProvider);

    this.provideRepoProvider =
        DoubleCheck.provider(
            JobApplicationModule_ProvideRepoFactory.create(
                builder.jobApplicationModule, applicationDataRepositoryProvider));

    // Each use case gets the two thread providers and the cached repository binding, never a
    // second repository.
    this.applicationsUseCaseProvider =
        ApplicationsUseCase_Factory.create(
            MembersInjectors.<ApplicationsUseCase>noOp(),
            executionThreadProvider,
            postExecutionThreadProvider,
            provideRepoProvider);

    // A presenter combines the cached view with a use case from the provider above.
    this.applicationsPresenterProvider =
        ApplicationsPresenter_Factory.create(
            MembersInjectors.<ApplicationsPresenter>noOp(),
            provideViewProvider,
            applicationsUseCaseProvider);

    this.provideViewModelsProvider =
        DoubleCheck.provider(
            JobApplicationModule_ProvideViewModelsFactory.create(builder.jobApplicationModule));

    // The view manager receives the cached list, so repeated injections see the same four view
    // models.
    this.applicationViewManagerProvider =
        ApplicationViewManager_Factory.create(provideViewModelsProvider);

    this.applicationsFragmentMembersInjector =
        ApplicationsFragment_MembersInjector.create(
            getSharedPrefServiceProvider, applicationsPresenterProvider, applicationViewManagerProvider);
  }

  /**
   * Each call resolves the three providers again; cached bindings return the same objects as on
   * the previous call to this component.
   */
  @Override
  public void inject(ApplicationsFragment applicationsFragment) {
    applicationsFragmentMembersInjector.injectMembers(applicationsFragment);
  }

  /**
   * Holds the two required parts. Each setter rejects null at once through checkNotNull, and build
   * rejects a missing part instead of failing later inside initialize.
   */
  public static final class Builder {
    private JobApplicationModule jobApplicationModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public JobApplicationComponent build() {
      // For example, calling build after setting only applicationComponent throws
      // IllegalStateException with the module's canonical name followed by " must be set".
      if (jobApplicationModule == null) {
        throw new IllegalStateException(
            JobApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerJobApplicationComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder rxModule(RxModule rxModule) {
      Preconditions.checkNotNull(rxModule);
      return this;
    }

    public Builder jobApplicationModule(JobApplicationModule jobApplicationModule) {
      this.jobApplicationModule = Preconditions.checkNotNull(jobApplicationModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Each adapter below holds the parent component and forwards get to one of its methods; a null
   * from the parent becomes a NullPointerException with this message rather than reaching a
   * consumer.
   */
  private static class SharedPrefServiceProvider implements Provider<SharedPrefService> {
    private final ApplicationComponent applicationComponent;

    SharedPrefServiceProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SharedPrefService get() {
      return Preconditions.checkNotNull(
          applicationComponent.getSharedPrefService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to the parent's executionThread on each get, with no caching.
   */
  private static class ExecutionThreadProvider implements Provider<ExecutionThread> {
    private final ApplicationComponent applicationComponent;

    ExecutionThreadProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ExecutionThread get() {
      return Preconditions.checkNotNull(
          applicationComponent.executionThread(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to the parent's postExecutionThread on each get, with no caching.
   */
  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final ApplicationComponent applicationComponent;

    PostExecutionThreadProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(
          applicationComponent.postExecutionThread(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies Auth for the data repository's constructor, asking the parent on each get.
   */
  private static class AuthProvider implements Provider<Auth> {
    private final ApplicationComponent applicationComponent;

    AuthProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Auth get() {
      return Preconditions.checkNotNull(
          applicationComponent.auth(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies NetworkService for the data repository's constructor, asking the parent on each get.
   */
  private static class NetworkServiceProvider implements Provider<NetworkService> {
    private final ApplicationComponent applicationComponent;

    NetworkServiceProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public NetworkService get() {
      return Preconditions.checkNotNull(
          applicationComponent.getNetworkService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
