/*
 * Builds the object graph for the matching-jobs screen and fills a MatchingJobsFragment's injected
 * fields. The Builder takes a MatchingJobsModule and an ApplicationComponent. initialize wraps the
 * application component's services in small providers and chains them through the data repository,
 * repository, use case and presenter factories. It then hands the shared-preferences, presenter
 * and view-manager providers to the fragment's members injector.
 */
package com.brasator.candidate.ui.matchingjobs.di;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.data.network.NetworkService;
import com.brasator.candidate.domain.Auth;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.matchingjobs.presenters.MatchingJobsDataRepository;
import com.brasator.candidate.ui.matchingjobs.presenters.MatchingJobsDataRepository_Factory;
import com.brasator.candidate.ui.matchingjobs.presenters.MatchingJobsPresenter;
import com.brasator.candidate.ui.matchingjobs.presenters.MatchingJobsPresenter_Factory;
import com.brasator.candidate.ui.matchingjobs.presenters.MatchingJobsRepository;
import com.brasator.candidate.ui.matchingjobs.presenters.MatchingJobsUseCase;
import com.brasator.candidate.ui.matchingjobs.presenters.MatchingJobsUseCase_Factory;
import com.brasator.candidate.ui.matchingjobs.views.activities.MatchingJobsView;
import com.brasator.candidate.ui.matchingjobs.views.fragments.MatchingJobsFragment;
import com.brasator.candidate.ui.matchingjobs.views.fragments.MatchingJobsFragment_MembersInjector;
import com.brasator.candidate.ui.matchingjobs.views.viewmodels.MatchingJobsViewManager;
import com.brasator.candidate.ui.matchingjobs.views.viewmodels.MatchingJobsViewManager_Factory;
import com.brasator.candidate.ui.profile.views.viewmodels.ViewModel;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * The view, repository and view-model list providers are wrapped in DoubleCheck, so each yields
 * one cached instance per component; the other providers are not cached here.
 */
public final class DaggerMatchingJobsComponent implements MatchingJobsComponent {
  private MembersInjector<MatchingJobsFragment> matchingJobsFragmentMembersInjector;

  private Provider<ExecutionThread> executionThreadProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<Auth> authProvider;

  private Provider<NetworkService> getNetworkServiceProvider;

  private Provider<MatchingJobsDataRepository> matchingJobsDataRepositoryProvider;

  private Provider<MatchingJobsRepository> provideRepoProvider;

  private Provider<MatchingJobsUseCase> matchingJobsUseCaseProvider;

  private Provider<MatchingJobsPresenter> matchingJobsPresenterProvider;

  private Provider<List<ViewModel>> provideViewModelsProvider;

  private Provider<MatchingJobsViewManager> matchingJobsViewManagerProvider;

  private Provider<SharedPrefService> getSharedPrefServiceProvider;

  private Provider<MatchingJobsView> provideViewProvider;

  /**
   * Private so that instances come only from Builder.build, which has already checked both
   * required inputs.
   */
  private DaggerMatchingJobsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory captures the provider fields passed to it when it is created,
   * so a provider must be assigned before any factory that takes it, as the auth and network
   * providers are before the data repository.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Shared preferences come straight from the application component and go only to the fragment.
    this.getSharedPrefServiceProvider =
        new com_brasator_candidate_app_di_components_ApplicationComponent_getSharedPrefService(
            builder.applicationComponent);
    // The cached view from the module is passed to every presenter this component makes.
    this.provideViewProvider =
        DoubleCheck.provider(MatchingJobsModule_ProvideViewFactory.create(builder.matchingJobsModule));
    this.executionThreadProvider =
        new com_brasator_candidate_app_di_components_ApplicationComponent_executionThread(
            builder.applicationComponent);
    this.postExecutionThreadProvider =
        new com_brasator_candidate_app_di_components_ApplicationComponent_postExecutionThread(
            builder.applicationComponent);
    this.authProvider =
        new com_brasator_candidate_app_di_components_ApplicationComponent_auth(
            builder.applicationComponent);
    this.getNetworkServiceProvider =
        new com_brasator_candidate_app_di_components_ApplicationComponent_getNetworkService(
            builder.applicationComponent);
    this.matchingJobsDataRepositoryProvider =
        MatchingJobsDataRepository_Factory.create(authProvider, getNetworkServiceProvider);
    // The module turns the data repository into a MatchingJobsRepository, and DoubleCheck keeps
    // the first result, so all use cases from this component share one repository.
    this.provideRepoProvider =
        DoubleCheck.provider(
            MatchingJobsModule_ProvideRepoFactory.create(
                builder.matchingJobsModule, matchingJobsDataRepositoryProvider));
    this.matchingJobsUseCaseProvider =
        MatchingJobsUseCase_Factory.create(
            MembersInjectors.<MatchingJobsUseCase>noOp(),
            executionThreadProvider,
            postExecutionThreadProvider,
            provideRepoProvider);
    // Each presenter gets the cached view plus a use case from the uncached use-case provider.
    this.matchingJobsPresenterProvider =
        MatchingJobsPresenter_Factory.create(
            MembersInjectors.<MatchingJobsPresenter>noOp(),
            provideViewProvider,
            matchingJobsUseCaseProvider);
    // One cached list of view models is read by each view manager.
    this.provideViewModelsProvider =
        DoubleCheck.provider(
            MatchingJobsModule_ProvideViewModelsFactory.create(builder.matchingJobsModule));
    this.matchingJobsViewManagerProvider =
        MatchingJobsViewManager_Factory.create(provideViewModelsProvider);
    // Because the presenter provider is not cached, each inject call gives the fragment a new
    // presenter, while its view stays the component's single one.
    this.matchingJobsFragmentMembersInjector =
        MatchingJobsFragment_MembersInjector.create(
            getSharedPrefServiceProvider,
            matchingJobsPresenterProvider,
            matchingJobsViewManagerProvider);
  }

  @Override
  public void inject(MatchingJobsFragment matchingJobsFragment) {
    // Each call fills the given fragment's fields; a second fragment injected by the same
    // component gets the same cached view, repository and view models.
    matchingJobsFragmentMembersInjector.injectMembers(matchingJobsFragment);
  }

  /**
   * Collects the two required inputs. Each setter rejects null through Preconditions.checkNotNull
   * and returns the builder for chaining.
   */
  public static final class Builder {
    private MatchingJobsModule matchingJobsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the missing type if either required input was not set,
     * e.g. "…MatchingJobsModule must be set".
     */
    public MatchingJobsComponent build() {
      if (matchingJobsModule == null) {
        throw new IllegalStateException(MatchingJobsModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMatchingJobsComponent(this);
    }

    public Builder matchingJobsModule(MatchingJobsModule matchingJobsModule) {
      this.matchingJobsModule = Preconditions.checkNotNull(matchingJobsModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. This method is a no-op. */
    @Deprecated
    public Builder rxModule(RxModule rxModule) {
      Preconditions.checkNotNull(rxModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts ApplicationComponent.getSharedPrefService to a Provider. It asks the application
   * component again on each get and throws NullPointerException with the given message if the
   * result is null.
   */
  private static class com_brasator_candidate_app_di_components_ApplicationComponent_getSharedPrefService
      implements Provider<SharedPrefService> {
    private final ApplicationComponent applicationComponent;

    com_brasator_candidate_app_di_components_ApplicationComponent_getSharedPrefService(
        ApplicationComponent applicationComponent) {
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
   * Same adapter for executionThread; whether repeated calls return one object depends on the
   * application component.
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
      return Preconditions.checkNotNull(
          applicationComponent.executionThread(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter for postExecutionThread.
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
      return Preconditions.checkNotNull(
          applicationComponent.postExecutionThread(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter for auth, the first input of the data repository factory.
   */
  private static class com_brasator_candidate_app_di_components_ApplicationComponent_auth
      implements Provider<Auth> {
    private final ApplicationComponent applicationComponent;

    com_brasator_candidate_app_di_components_ApplicationComponent_auth(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Auth get() {
      return Preconditions.checkNotNull(
          applicationComponent.auth(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter for getNetworkService, the second input of the data repository factory.
   */
  private static class com_brasator_candidate_app_di_components_ApplicationComponent_getNetworkService
      implements Provider<NetworkService> {
    private final ApplicationComponent applicationComponent;

    com_brasator_candidate_app_di_components_ApplicationComponent_getNetworkService(
        ApplicationComponent applicationComponent) {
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
