/*
 * Builds the object graph for DegreeSuggestionFragment and fills the fragment from it. The builder
 * requires a DegreeSuggestionModule and an ApplicationComponent and defaults the SuggestionModule
 * if none is given. initialize links providers from the bottom up: the application services come
 * first, then the repository, the use case and the presenter. Every module-factory provider is
 * wrapped in DoubleCheck, so it builds once per component; the four ApplicationComponent-backed
 * providers delegate on every call. inject hands the shared-preference, interactor and presenter
 * providers to the fragment's members injector.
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
import com.brasator.candidate.ui.profile.di.modules.DegreeSuggestionModule;
import com.brasator.candidate.ui.profile.di.modules.DegreeSuggestionModule_ProvideInteractorFactory;
import com.brasator.candidate.ui.profile.di.modules.DegreeSuggestionModule_ProvideUsecaseFactory;
import com.brasator.candidate.ui.profile.di.modules.DegreeSuggestionModule_ProvideViewFactory;
import com.brasator.candidate.ui.profile.di.modules.SuggestionModule;
import com.brasator.candidate.ui.profile.di.modules.SuggestionModule_ProvidePresenterFactory;
import com.brasator.candidate.ui.profile.di.modules.SuggestionModule_ProvideRepositoryFactory;
import com.brasator.candidate.ui.profile.views.fragments.DegreeSuggestionFragment;
import com.brasator.candidate.ui.profile.views.fragments.DegreeSuggestionFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The constructor is private, so instances come only from Builder.build, after its checks have
 * passed.
 */
@SuppressWarnings("unchecked")
public final class DaggerDegreeSuggestionComponent implements DegreeSuggestionComponent {
  /**
   * Delegates to ApplicationComponent.getSharedPrefService on each get(), with no caching in this
   * component.
   */
  private Provider<SharedPrefService> getSharedPrefServiceProvider;

  /**
   * Cached by DoubleCheck: the first get() runs the DegreeSuggestionModule factory, and later
   * calls return that same interactor.
   */
  private Provider<DynamicUniselectFragment.FragmentInteractor> provideInteractorProvider;

  /**
   * Held as one cached instance and fed into the presenter factory, so the presenter and this
   * component share one view.
   */
  private Provider<DynamicUniselectContract.View> provideViewProvider;

  private Provider<ExecutionThread> executionThreadProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<NetworkService> getNetworkServiceProvider;

  /**
   * Created from the network service provider and cached, so the use case receives a single
   * repository.
   */
  private Provider<MiscRepository> provideRepositoryProvider;

  private Provider<DynamicUniselectUsecase> provideUsecaseProvider;

  /**
   * Its first get() builds the whole chain: the view, the use case, the repository, the network
   * service and both threads.
   */
  private Provider<DynamicUniselectContract.UserAction> providePresenterProvider;

  /**
   * Assigned last because it needs the finished providers; it keeps the providers, so objects are
   * built lazily when inject runs.
   */
  private MembersInjector<DegreeSuggestionFragment> degreeSuggestionFragmentMembersInjector;

  private DaggerDegreeSuggestionComponent(Builder builder) {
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
            DegreeSuggestionModule_ProvideInteractorFactory.create(
                builder.degreeSuggestionModule));

    this.provideViewProvider =
        DoubleCheck.provider(
            DegreeSuggestionModule_ProvideViewFactory.create(builder.degreeSuggestionModule));

    this.executionThreadProvider = new ExecutionThreadProvider(builder.applicationComponent);

    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.applicationComponent);

    this.getNetworkServiceProvider = new NetworkServiceProvider(builder.applicationComponent);

    // SuggestionModule supplies the repository and presenter; DegreeSuggestionModule supplies the
    // interactor, view and use case.
    this.provideRepositoryProvider =
        DoubleCheck.provider(
            SuggestionModule_ProvideRepositoryFactory.create(
                builder.suggestionModule, getNetworkServiceProvider));

    this.provideUsecaseProvider =
        DoubleCheck.provider(
            DegreeSuggestionModule_ProvideUsecaseFactory.create(
                builder.degreeSuggestionModule,
                executionThreadProvider,
                postExecutionThreadProvider,
                provideRepositoryProvider));

    this.providePresenterProvider =
        DoubleCheck.provider(
            SuggestionModule_ProvidePresenterFactory.create(
                builder.suggestionModule, provideViewProvider, provideUsecaseProvider));

    this.degreeSuggestionFragmentMembersInjector =
        DegreeSuggestionFragment_MembersInjector.create(
            getSharedPrefServiceProvider, provideInteractorProvider, providePresenterProvider);
  }

  @Override
  public void inject(DegreeSuggestionFragment fragment) {
    // Injecting twice through one component gives both fragments the same cached presenter and
    // interactor, while the shared-preference service comes fresh from ApplicationComponent.
    degreeSuggestionFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Each setter throws a NullPointerException on null and returns this for chaining.
   */
  public static final class Builder {
    private DegreeSuggestionModule degreeSuggestionModule;

    private SuggestionModule suggestionModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The order of checks decides which error appears: with nothing set, the
     * DegreeSuggestionModule check throws first; with only ApplicationComponent set, build still
     * throws, naming DegreeSuggestionModule; with only DegreeSuggestionModule set, the
     * SuggestionModule is defaulted and then the ApplicationComponent check throws.
     */
    public DegreeSuggestionComponent build() {
      if (degreeSuggestionModule == null) {
        throw new IllegalStateException(
            DegreeSuggestionModule.class.getCanonicalName() + " must be set");
      }
      if (suggestionModule == null) {
        // A default is possible because SuggestionModule has a no-arg constructor; the other two
        // inputs must come from the caller.
        this.suggestionModule = new SuggestionModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDegreeSuggestionComponent(this);
    }

    @Deprecated
    public Builder rxModule(RxModule rxModule) {
      Preconditions.checkNotNull(rxModule);
      return this;
    }

    public Builder degreeSuggestionModule(DegreeSuggestionModule degreeSuggestionModule) {
      this.degreeSuggestionModule = Preconditions.checkNotNull(degreeSuggestionModule);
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
   * Adapts one ApplicationComponent getter to a Provider; the three nested classes that follow do
   * the same for other getters.
   */
  private static class SharedPrefServiceProvider implements Provider<SharedPrefService> {
    private final ApplicationComponent applicationComponent;

    SharedPrefServiceProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SharedPrefService get() {
      // Rejects a null from ApplicationComponent with a NullPointerException carrying this
      // message, instead of injecting null into the fragment.
      return Preconditions.checkNotNull(
          applicationComponent.getSharedPrefService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed to the use case factory together with PostExecutionThreadProvider.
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
   * Uncached like its siblings; only the use case built from it is cached.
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
   * Only the repository factory uses it here, so the service is asked for only when the cached
   * repository is first built.
   */
  private static class NetworkServiceProvider implements Provider<NetworkService> {
    private final ApplicationComponent applicationComponent;

    NetworkServiceProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public NetworkService get() {
      // The first time the repository is built, a null network service from ApplicationComponent
      // stops construction here.
      return Preconditions.checkNotNull(
          applicationComponent.getNetworkService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
