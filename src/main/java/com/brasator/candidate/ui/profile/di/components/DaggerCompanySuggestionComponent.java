/*
 * Builds the object graph for CompanySuggestionFragment and fills the fragment from it. The
 * builder collects a required CompanySuggestionModule, an optional SuggestionModule and a required
 * ApplicationComponent. initialize then wires providers in dependency order: first the
 * application-wide shared-preference, execution-thread and network services, then the repository,
 * the use case and finally the presenter. Providers made from module factories are wrapped in
 * DoubleCheck, so each yields one instance per component, while the ApplicationComponent-backed
 * providers ask that component again on every call. inject passes the shared-preference,
 * interactor and presenter providers to the fragment's members injector.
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
import com.brasator.candidate.ui.profile.di.modules.CompanySuggestionModule;
import com.brasator.candidate.ui.profile.di.modules.CompanySuggestionModule_ProvideInteractorFactory;
import com.brasator.candidate.ui.profile.di.modules.CompanySuggestionModule_ProvideUsecaseFactory;
import com.brasator.candidate.ui.profile.di.modules.CompanySuggestionModule_ProvideViewFactory;
import com.brasator.candidate.ui.profile.di.modules.SuggestionModule;
import com.brasator.candidate.ui.profile.di.modules.SuggestionModule_ProvidePresenterFactory;
import com.brasator.candidate.ui.profile.di.modules.SuggestionModule_ProvideRepositoryFactory;
import com.brasator.candidate.ui.profile.views.fragments.CompanySuggestionFragment;
import com.brasator.candidate.ui.profile.views.fragments.CompanySuggestionFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Only Builder.build can create an instance, because the constructor is private; every provider is
 * set once in initialize and reused by every inject call.
 */
@SuppressWarnings("unchecked")
public final class DaggerCompanySuggestionComponent implements CompanySuggestionComponent {
  /**
   * Not cached: each get() goes back to ApplicationComponent.getSharedPrefService, so the
   * instance's lifetime is whatever that component hands out.
   */
  private Provider<SharedPrefService> getSharedPrefServiceProvider;

  /**
   * DoubleCheck caches the first interactor built, so repeated injections through this component
   * receive the same object.
   */
  private Provider<DynamicUniselectFragment.FragmentInteractor> provideInteractorProvider;

  /**
   * The presenter factory receives this cached provider, so the presenter is built around the
   * single view instance this component holds.
   */
  private Provider<DynamicUniselectContract.View> provideViewProvider;

  private Provider<ExecutionThread> executionThreadProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<NetworkService> getNetworkServiceProvider;

  /**
   * Built from the network service provider and cached, so the use case gets one repository per
   * component.
   */
  private Provider<MiscRepository> provideRepositoryProvider;

  private Provider<DynamicUniselectUsecase> provideUsecaseProvider;

  /**
   * Top of the chain: its first get() pulls the view and the use case, and the use case in turn
   * pulls the repository, the network service and both thread providers.
   */
  private Provider<DynamicUniselectContract.UserAction> providePresenterProvider;

  /**
   * Created last because it takes the finished providers themselves, not their values, so nothing
   * in the graph is built until inject runs.
   */
  private MembersInjector<CompanySuggestionFragment> companySuggestionFragmentMembersInjector;

  private DaggerCompanySuggestionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.getSharedPrefServiceProvider =
        new SharedPrefServiceProvider(builder.applicationComponent);

    this.provideInteractorProvider =
        DoubleCheck.provider(
            CompanySuggestionModule_ProvideInteractorFactory.create(
                builder.companySuggestionModule));

    this.provideViewProvider =
        DoubleCheck.provider(
            CompanySuggestionModule_ProvideViewFactory.create(builder.companySuggestionModule));

    this.executionThreadProvider = new ExecutionThreadProvider(builder.applicationComponent);

    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.applicationComponent);

    this.getNetworkServiceProvider = new NetworkServiceProvider(builder.applicationComponent);

    // The repository and presenter come from SuggestionModule, while the interactor, view and use
    // case come from CompanySuggestionModule.
    this.provideRepositoryProvider =
        DoubleCheck.provider(
            SuggestionModule_ProvideRepositoryFactory.create(
                builder.suggestionModule, getNetworkServiceProvider));

    this.provideUsecaseProvider =
        DoubleCheck.provider(
            CompanySuggestionModule_ProvideUsecaseFactory.create(
                builder.companySuggestionModule,
                executionThreadProvider,
                postExecutionThreadProvider,
                provideRepositoryProvider));

    this.providePresenterProvider =
        DoubleCheck.provider(
            SuggestionModule_ProvidePresenterFactory.create(
                builder.suggestionModule, provideViewProvider, provideUsecaseProvider));

    this.companySuggestionFragmentMembersInjector =
        CompanySuggestionFragment_MembersInjector.create(
            getSharedPrefServiceProvider, provideInteractorProvider, providePresenterProvider);
  }

  @Override
  public void inject(CompanySuggestionFragment fragment) {
    // A second inject in the same component reuses the cached interactor and presenter, but the
    // shared-preference service is fetched from ApplicationComponent again.
    companySuggestionFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Setters reject null with a NullPointerException and return this, so calls can be chained
   * before build.
   */
  public static final class Builder {
    private CompanySuggestionModule companySuggestionModule;

    private SuggestionModule suggestionModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks run in order: a missing CompanySuggestionModule fails first, then an unset
     * SuggestionModule gets a default, then a missing ApplicationComponent fails. For example,
     * builder().applicationComponent(app).build() throws an IllegalStateException naming
     * CompanySuggestionModule, and the unset SuggestionModule is simply defaulted.
     */
    public CompanySuggestionComponent build() {
      if (companySuggestionModule == null) {
        throw new IllegalStateException(
            CompanySuggestionModule.class.getCanonicalName() + " must be set");
      }
      if (suggestionModule == null) {
        // SuggestionModule is optional because it can be made with its no-arg constructor; the
        // other two inputs have no default.
        this.suggestionModule = new SuggestionModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCompanySuggestionComponent(this);
    }

    @Deprecated
    public Builder rxModule(RxModule rxModule) {
      Preconditions.checkNotNull(rxModule);
      return this;
    }

    public Builder companySuggestionModule(CompanySuggestionModule companySuggestionModule) {
      this.companySuggestionModule = Preconditions.checkNotNull(companySuggestionModule);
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
   * Turns one ApplicationComponent getter into a Provider; the three nested providers below have
   * the same shape for other getters.
   */
  private static class SharedPrefServiceProvider implements Provider<SharedPrefService> {
    private final ApplicationComponent applicationComponent;

    SharedPrefServiceProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SharedPrefService get() {
      // A null result from ApplicationComponent becomes a NullPointerException with this message,
      // so a null never enters the graph.
      return Preconditions.checkNotNull(
          applicationComponent.getSharedPrefService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by the use case factory; it is uncached, like the other ApplicationComponent-backed
   * providers.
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
   * Also feeds the use case factory, next to ExecutionThreadProvider.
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
   * The repository factory is its only consumer here; it is uncached, but the repository built
   * from it is cached.
   */
  private static class NetworkServiceProvider implements Provider<NetworkService> {
    private final ApplicationComponent applicationComponent;

    NetworkServiceProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public NetworkService get() {
      // A null network service from ApplicationComponent fails here, on the repository's first
      // build.
      return Preconditions.checkNotNull(
          applicationComponent.getNetworkService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
