/*
 * Wires a FilterFragment's dependencies from an ApplicationComponent and a FilterModule. The
 * Builder collects both, build checks them, and the constructor runs initialize once to chain
 * providers: application services feed JobSearchDataRepository_Factory, FilterModule turns that
 * into a cached repository, JobSearchUseCase_Factory combines it with the two thread providers and
 * Auth, and FilterModule turns the use case into a cached FilterPresenter. inject then hands a
 * fragment to a members injector that sets its SharedPrefService and presenter. Every provider is
 * a field built once and shared by all later inject calls.
 */
package com.brasator.candidate.ui.home.di.components;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.data.database.models.DaoSession;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.data.network.NetworkService;
import com.brasator.candidate.domain.Auth;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.home.di.modules.FilterModule;
import com.brasator.candidate.ui.home.di.modules.FilterModule_ProvidePresenterFactory;
import com.brasator.candidate.ui.home.di.modules.FilterModule_ProvideRepoFactory;
import com.brasator.candidate.ui.home.presenters.FilterPresenter;
import com.brasator.candidate.ui.home.presenters.JobSearchDataRepository;
import com.brasator.candidate.ui.home.presenters.JobSearchDataRepository_Factory;
import com.brasator.candidate.ui.home.presenters.JobSearchRepository;
import com.brasator.candidate.ui.home.presenters.JobSearchUseCase;
import com.brasator.candidate.ui.home.presenters.JobSearchUseCase_Factory;
import com.brasator.candidate.ui.home.views.fragment.FilterFragment;
import com.brasator.candidate.ui.home.views.fragment.FilterFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFiltercomponent implements Filtercomponent {
  private Provider<SharedPrefService> getSharedPrefServiceProvider;

  private Provider<ExecutionThread> executionThreadProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<Auth> authProvider;

  private Provider<NetworkService> getNetworkServiceProvider;

  private Provider<DaoSession> provideDaosessionProvider;

  private Provider<JobSearchDataRepository> jobSearchDataRepositoryProvider;

  /**
   * Wrapped in DoubleCheck, so the first repository FilterModule returns is kept and reused for
   * this component's lifetime; the data repository provider it wraps is not cached.
   */
  private Provider<JobSearchRepository> provideRepoProvider;

  private Provider<JobSearchUseCase> jobSearchUseCaseProvider;

  /**
   * Also cached through DoubleCheck, so every FilterFragment injected by the same component gets
   * the same FilterPresenter; a component built from a new Builder makes its own.
   */
  private Provider<FilterPresenter> providePresenterProvider;

  private MembersInjector<FilterFragment> filterFragmentMembersInjector;

  /**
   * Private so instances come only from Builder.build, which has already checked that both
   * required parts are set.
   */
  private DaggerFiltercomponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once, from the constructor. Each provider is assigned before any factory that takes it,
   * because create captures the provider object passed at that moment; moving a line above the
   * assignment it depends on would hand that factory null instead of a provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These adapters only hold the ApplicationComponent; no service is fetched until a get call
    // reaches them.
    this.getSharedPrefServiceProvider =
        new ApplicationSharedPrefServiceProvider(builder.applicationComponent);
    this.executionThreadProvider =
        new ApplicationExecutionThreadProvider(builder.applicationComponent);
    this.postExecutionThreadProvider =
        new ApplicationPostExecutionThreadProvider(builder.applicationComponent);
    this.getNetworkServiceProvider =
        new ApplicationNetworkServiceProvider(builder.applicationComponent);
    this.provideDaosessionProvider =
        new ApplicationDaoSessionProvider(builder.applicationComponent);
    this.authProvider = new ApplicationAuthProvider(builder.applicationComponent);
    // Not wrapped in DoubleCheck, so this provider keeps no instance itself; caching happens in
    // provideRepoProvider just below.
    this.jobSearchDataRepositoryProvider =
        JobSearchDataRepository_Factory.create(
            getNetworkServiceProvider, provideDaosessionProvider, authProvider);
    this.provideRepoProvider =
        DoubleCheck.provider(
            FilterModule_ProvideRepoFactory.create(
                builder.filterModule, jobSearchDataRepositoryProvider));
    // The no-op members injector means nothing is field-injected into the use case after
    // construction. This provider is not cached, and within this class only the presenter provider
    // consumes it.
    this.jobSearchUseCaseProvider =
        JobSearchUseCase_Factory.create(
            MembersInjectors.<JobSearchUseCase>noOp(),
            executionThreadProvider,
            postExecutionThreadProvider,
            provideRepoProvider,
            authProvider);
    this.providePresenterProvider =
        DoubleCheck.provider(
            FilterModule_ProvidePresenterFactory.create(
                builder.filterModule, jobSearchUseCaseProvider));
    // Receives providers rather than instances; the preferences adapter and the cached presenter
    // provider are the only two things it is given.
    this.filterFragmentMembersInjector =
        FilterFragment_MembersInjector.create(
            getSharedPrefServiceProvider, providePresenterProvider);
  }

  @Override
  public void inject(FilterFragment filterFragment) {
    // May be called any number of times; each call reuses the same injector and therefore the same
    // cached presenter and repository.
    filterFragmentMembersInjector.injectMembers(filterFragment);
  }

  /**
   * Collects the two required parts; each setter returns the Builder so calls can be chained
   * before build.
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private FilterModule filterModule;

    private Builder() {}

    public Filtercomponent build() {
      // FilterModule is checked first, so with neither part set the message names FilterModule.
      if (filterModule == null) {
        throw new IllegalStateException(FilterModule.class.getCanonicalName() + " must be set");
      }
      // With only filterModule set, build throws IllegalStateException reading
      // "com.brasator.candidate.app.di.components.ApplicationComponent must be set".
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFiltercomponent(this);
    }

    /**
     * A null argument throws NullPointerException right away, rather than leaving the field unset
     * until build reports it.
     */
    public Builder filterModule(FilterModule filterModule) {
      this.filterModule = Preconditions.checkNotNull(filterModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder rxModule(RxModule rxModule) {
      // Rejects null like the other setters but stores nothing, so calling it does not change the
      // built component.
      Preconditions.checkNotNull(rxModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts one ApplicationComponent method to a Provider; the five classes below follow the same
   * shape for the other services.
   */
  private static class ApplicationSharedPrefServiceProvider
      implements Provider<SharedPrefService> {
    private final ApplicationComponent applicationComponent;

    ApplicationSharedPrefServiceProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SharedPrefService get() {
      // Asks the application component on every get, with no caching here, and turns a null result
      // into a NullPointerException carrying this message.
      return Preconditions.checkNotNull(
          applicationComponent.getSharedPrefService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationExecutionThreadProvider
      implements Provider<ExecutionThread> {
    private final ApplicationComponent applicationComponent;

    ApplicationExecutionThreadProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ExecutionThread get() {
      return Preconditions.checkNotNull(
          applicationComponent.executionThread(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationPostExecutionThreadProvider
      implements Provider<PostExecutionThread> {
    private final ApplicationComponent applicationComponent;

    ApplicationPostExecutionThreadProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(
          applicationComponent.postExecutionThread(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationNetworkServiceProvider
      implements Provider<NetworkService> {
    private final ApplicationComponent applicationComponent;

    ApplicationNetworkServiceProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public NetworkService get() {
      return Preconditions.checkNotNull(
          applicationComponent.getNetworkService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationDaoSessionProvider
      implements Provider<DaoSession> {
    private final ApplicationComponent applicationComponent;

    ApplicationDaoSessionProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DaoSession get() {
      return Preconditions.checkNotNull(
          applicationComponent.provideDaosession(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationAuthProvider implements Provider<Auth> {
    private final ApplicationComponent applicationComponent;

    ApplicationAuthProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Auth get() {
      return Preconditions.checkNotNull(
          applicationComponent.auth(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
