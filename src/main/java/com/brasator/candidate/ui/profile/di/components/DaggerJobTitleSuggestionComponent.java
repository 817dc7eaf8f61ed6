/*
 * Wires the dependencies of a JobTitleSuggestionFragment. The Builder collects two modules and an
 * ApplicationComponent, initialize links them into a chain of providers, and inject hands the
 * fragment to a members injector that fills its fields from three of those providers. Threads,
 * network and shared preferences come from the ApplicationComponent through small adapter
 * providers that ask it again on every get. Every module-backed provider is wrapped in
 * DoubleCheck, so it builds its value once per component and then reuses it. The presenter depends
 * on the view and the use case, the use case depends on both thread types and the repository, and
 * the repository depends on the network service.
 */
package com.brasator.candidate.ui.profile.di.components;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.base.contracts.DynamicUniselectContract;
import com.brasator.candidate.base.presenters.DynamicUniselectUsecase;
import com.brasator.candidate.base.views.fragments.DynamicUniselectFragment;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.data.network.NetworkService;
import com.brasator.candidate.domain.base.MiscRepository;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.profile.di.modules.JobTitleSuggestionModule;
import com.brasator.candidate.ui.profile.di.modules.JobTitleSuggestionModule_ProvideInteractorFactory;
import com.brasator.candidate.ui.profile.di.modules.JobTitleSuggestionModule_ProvideUsecaseFactory;
import com.brasator.candidate.ui.profile.di.modules.JobTitleSuggestionModule_ProvideViewFactory;
import com.brasator.candidate.ui.profile.di.modules.SuggestionModule;
import com.brasator.candidate.ui.profile.di.modules.SuggestionModule_ProvidePresenterFactory;
import com.brasator.candidate.ui.profile.di.modules.SuggestionModule_ProvideRepositoryFactory;
import com.brasator.candidate.ui.profile.views.fragments.JobTitleSuggestionFragment;
import com.brasator.candidate.ui.profile.views.fragments.JobTitleSuggestionFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The constructor is private, so instances come only from Builder.build, which checks the required
 * inputs before initialize runs; the providers are fields so the members injector and the other
 * factories can keep references to them.
 */
public final class DaggerJobTitleSuggestionComponent implements JobTitleSuggestionComponent {
  private Provider<DynamicUniselectFragment.FragmentInteractor> provideInteractorProvider;

  private Provider<DynamicUniselectContract.View> provideViewProvider;

  private Provider<ExecutionThread> executionThreadProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<NetworkService> getNetworkServiceProvider;

  private Provider<MiscRepository> provideRepositoryProvider;

  private Provider<DynamicUniselectUsecase> provideUsecaseProvider;

  private Provider<DynamicUniselectContract.UserAction> providePresenterProvider;

  /**
   * Not memoized: each get asks the ApplicationComponent again, so any caching of the shared
   * preferences service is up to that component.
   */
  private Provider<SharedPrefService> getSharedPrefServiceProvider;

  private MembersInjector<JobTitleSuggestionFragment> jobTitleSuggestionFragmentMembersInjector;

  private DaggerJobTitleSuggestionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here because each factory is handed the provider fields it depends on at the
   * moment of its create call; a field read before its own assignment would still be null. Shared
   * preferences is assigned first even though only the members injector, built last, uses it.
   */
  private void initialize(final Builder builder) {

    this.getSharedPrefServiceProvider =
        new com_brasator_candidate_data_disc_SharedPrefService_getSharedPrefService(
            builder.applicationComponent);

    // DoubleCheck makes the first get call the module's interactor method and return that same
    // object on every later get from this component.
    this.provideInteractorProvider =
        DoubleCheck.provider(
            JobTitleSuggestionModule_ProvideInteractorFactory.create(
                builder.jobTitleSuggestionModule));

    this.provideViewProvider =
        DoubleCheck.provider(
            JobTitleSuggestionModule_ProvideViewFactory.create(builder.jobTitleSuggestionModule));

    // Plain adapter rather than DoubleCheck: every get calls executionThread() on the
    // ApplicationComponent.
    this.executionThreadProvider =
        new com_brasator_candidate_domain_executers_ExecutionThread_executionThread(
            builder.applicationComponent);

    this.postExecutionThreadProvider =
        new com_brasator_candidate_domain_executers_PostExecutionThread_postExecutionThread(
            builder.applicationComponent);

    this.getNetworkServiceProvider =
        new com_brasator_candidate_data_network_NetworkService_getNetworkService(
            builder.applicationComponent);

    // The repository factory receives the network service provider, not a service object; this
    // line only links providers and fetches nothing from the ApplicationComponent.
    this.provideRepositoryProvider =
        DoubleCheck.provider(
            SuggestionModule_ProvideRepositoryFactory.create(
                builder.suggestionModule, getNetworkServiceProvider));

    // The use case joins the two thread providers with the memoized repository, so the memoized
    // use case and any later use of the repository provider share one repository instance.
    this.provideUsecaseProvider =
        DoubleCheck.provider(
            JobTitleSuggestionModule_ProvideUsecaseFactory.create(
                builder.jobTitleSuggestionModule,
                executionThreadProvider,
                postExecutionThreadProvider,
                provideRepositoryProvider));

    // Because the view and use case providers are memoized, the single presenter of this component
    // always works with one view object and one use case object.
    this.providePresenterProvider =
        DoubleCheck.provider(
            SuggestionModule_ProvidePresenterFactory.create(
                builder.suggestionModule, provideViewProvider, provideUsecaseProvider));

    // The argument order must match the injector's create signature: shared preferences,
    // interactor, then presenter.
    this.jobTitleSuggestionFragmentMembersInjector =
        JobTitleSuggestionFragment_MembersInjector.create(
            getSharedPrefServiceProvider, provideInteractorProvider, providePresenterProvider);
  }

  @Override
  public void inject(JobTitleSuggestionFragment fragment) {
    jobTitleSuggestionFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private JobTitleSuggestionModule jobTitleSuggestionModule;
    private SuggestionModule suggestionModule;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * JobTitleSuggestionModule and ApplicationComponent are required, and a missing one throws
     * IllegalStateException naming its class. SuggestionModule alone falls back to a new default
     * instance, so calling suggestionModule(...) is optional.
     */
    public JobTitleSuggestionComponent build() {
      if (jobTitleSuggestionModule == null) {
        throw new IllegalStateException(
          JobTitleSuggestionModule.class.getCanonicalName() + " must be set");
      }
      if (suggestionModule == null) {
        this.suggestionModule = new SuggestionModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerJobTitleSuggestionComponent(this);
    }

    public Builder jobTitleSuggestionModule(JobTitleSuggestionModule jobTitleSuggestionModule) {
      // A null argument throws NullPointerException here, so build only has to detect a setter
      // that was never called.
      this.jobTitleSuggestionModule = Preconditions.checkNotNull(jobTitleSuggestionModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder rxModule(RxModule rxModule) {
      // The module is not stored, but the null check still makes rxModule(null) throw.
      Preconditions.checkNotNull(rxModule);
      return this;
    }

    public Builder suggestionModule(SuggestionModule suggestionModule) {
      this.suggestionModule = Preconditions.checkNotNull(suggestionModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts ApplicationComponent.executionThread() into a Provider, so the use case factory can
   * take it like any other dependency.
   */
  private static class com_brasator_candidate_domain_executers_ExecutionThread_executionThread
      implements Provider<ExecutionThread> {
    private final ApplicationComponent applicationComponent;

    com_brasator_candidate_domain_executers_ExecutionThread_executionThread(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ExecutionThread get() {
      // If the component returns null, the error surfaces as a NullPointerException with this
      // message on get, not while the component is being built.
      return Preconditions.checkNotNull(
          applicationComponent.executionThread(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_brasator_candidate_domain_executers_PostExecutionThread_postExecutionThread
      implements Provider<PostExecutionThread> {
    private final ApplicationComponent applicationComponent;

    com_brasator_candidate_domain_executers_PostExecutionThread_postExecutionThread(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(
          applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_brasator_candidate_data_network_NetworkService_getNetworkService
      implements Provider<NetworkService> {
    private final ApplicationComponent applicationComponent;

    com_brasator_candidate_data_network_NetworkService_getNetworkService(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public NetworkService get() {
      return Preconditions.checkNotNull(
          applicationComponent.getNetworkService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for the shared preferences service, which is read by the fragment's
   * members injector.
   */
  private static class com_brasator_candidate_data_disc_SharedPrefService_getSharedPrefService
      implements Provider<SharedPrefService> {
    private final ApplicationComponent applicationComponent;

    com_brasator_candidate_data_disc_SharedPrefService_getSharedPrefService(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SharedPrefService get() {
      return Preconditions.checkNotNull(
          applicationComponent.getSharedPrefService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
