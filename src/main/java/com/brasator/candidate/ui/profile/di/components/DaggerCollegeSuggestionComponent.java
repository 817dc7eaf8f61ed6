/*
 * Builds and holds the object graph that injects a CollegeSuggestionFragment. The Builder gathers
 * the modules and the ApplicationComponent. initialize turns them into a chain of providers: the
 * network service feeds the repository, the repository and two thread providers feed the use case,
 * and the use case and view feed the presenter. inject then hands the shared-preferences service,
 * the interactor and the presenter to the fragment's members injector. Module bindings are cached,
 * so one component instance yields a single interactor, view, repository, use case and presenter.
 * Application services are fetched from ApplicationComponent on each request.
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
import com.brasator.candidate.ui.profile.di.modules.CollegeSuggestionModule;
import com.brasator.candidate.ui.profile.di.modules.CollegeSuggestionModule_ProvideInteractorFactory;
import com.brasator.candidate.ui.profile.di.modules.CollegeSuggestionModule_ProvideUsecaseFactory;
import com.brasator.candidate.ui.profile.di.modules.CollegeSuggestionModule_ProvideViewFactory;
import com.brasator.candidate.ui.profile.di.modules.SuggestionModule;
import com.brasator.candidate.ui.profile.di.modules.SuggestionModule_ProvidePresenterFactory;
import com.brasator.candidate.ui.profile.di.modules.SuggestionModule_ProvideRepositoryFactory;
import com.brasator.candidate.ui.profile.views.fragments.CollegeSuggestionFragment;
import com.brasator.candidate.ui.profile.views.fragments.CollegeSuggestionFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every provider field is assigned once in initialize and read only after that; an instance exists
 * only through Builder.build.
 */
public final class DaggerCollegeSuggestionComponent implements CollegeSuggestionComponent {
  private Provider<SharedPrefService> getSharedPrefServiceProvider;

  private Provider<DynamicUniselectFragment.FragmentInteractor> provideInteractorProvider;

  private Provider<DynamicUniselectContract.View> provideViewProvider;

  private Provider<ExecutionThread> executionThreadProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<NetworkService> getNetworkServiceProvider;

  private Provider<MiscRepository> provideRepositoryProvider;

  private Provider<DynamicUniselectUsecase> provideUsecaseProvider;

  private Provider<DynamicUniselectContract.UserAction> providePresenterProvider;

  private MembersInjector<CollegeSuggestionFragment> collegeSuggestionFragmentMembersInjector;

  /**
   * Private so construction goes through Builder.build, which has already checked the required
   * inputs.
   */
  private DaggerCollegeSuggestionComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters: each factory's create receives the provider objects as they stand at that
   * moment, so a provider must be assigned before a later line passes it on, or that factory would
   * hold null.
   */
  private void initialize(final Builder builder) {  

    // Not cached: every get asks ApplicationComponent again.
    this.getSharedPrefServiceProvider =
        new com_brasator_candidate_app_di_components_ApplicationComponent_getSharedPrefService(
            builder.applicationComponent);

    // DoubleCheck wraps the factory so the first get creates the interactor and later gets return
    // that same instance, giving one per component.
    this.provideInteractorProvider =
        DoubleCheck.provider(
            CollegeSuggestionModule_ProvideInteractorFactory.create(
                builder.collegeSuggestionModule));

    this.provideViewProvider =
        DoubleCheck.provider(
            CollegeSuggestionModule_ProvideViewFactory.create(builder.collegeSuggestionModule));

    this.executionThreadProvider =
        new com_brasator_candidate_app_di_components_ApplicationComponent_executionThread(
            builder.applicationComponent);

    this.postExecutionThreadProvider =
        new com_brasator_candidate_app_di_components_ApplicationComponent_postExecutionThread(
            builder.applicationComponent);

    this.getNetworkServiceProvider =
        new com_brasator_candidate_app_di_components_ApplicationComponent_getNetworkService(
            builder.applicationComponent);

    // The repository needs only the network service; being cached, one repository serves every use
    // case this component builds.
    this.provideRepositoryProvider =
        DoubleCheck.provider(
            SuggestionModule_ProvideRepositoryFactory.create(
                builder.suggestionModule, getNetworkServiceProvider));

    // The use case receives the background-thread and post-execution-thread providers together
    // with the repository provider.
    this.provideUsecaseProvider =
        DoubleCheck.provider(
            CollegeSuggestionModule_ProvideUsecaseFactory.create(
                builder.collegeSuggestionModule,
                executionThreadProvider,
                postExecutionThreadProvider,
                provideRepositoryProvider));

    // The presenter is built from the cached view and use case providers, so it talks to the same
    // view instance that the graph gives out elsewhere.
    this.providePresenterProvider =
        DoubleCheck.provider(
            SuggestionModule_ProvidePresenterFactory.create(
                builder.suggestionModule, provideViewProvider, provideUsecaseProvider));

    // Only these three providers reach the fragment directly; the repository, threads and use case
    // are reached through the presenter.
    this.collegeSuggestionFragmentMembersInjector =
        CollegeSuggestionFragment_MembersInjector.create(
            getSharedPrefServiceProvider, provideInteractorProvider, providePresenterProvider);
  }

  /**
   * Several fragments may be injected through one component, and because of caching they all
   * receive the same presenter and interactor.
   */
  @Override
  public void inject(CollegeSuggestionFragment collegeSuggestionFragment) {  
    collegeSuggestionFragmentMembersInjector.injectMembers(collegeSuggestionFragment);
  }

  public static final class Builder {
    private CollegeSuggestionModule collegeSuggestionModule;
    private SuggestionModule suggestionModule;
    private ApplicationComponent applicationComponent;
    
    private Builder() {  
    }
    
    /**
     * Example: with only collegeSuggestionModule and applicationComponent set, build creates a
     * default SuggestionModule and succeeds; leaving out either of those two throws
     * IllegalStateException naming the missing type.
     */
    public CollegeSuggestionComponent build() {  
      if (collegeSuggestionModule == null) {
        throw new IllegalStateException(
            CollegeSuggestionModule.class.getCanonicalName() + " must be set");
      }
      if (suggestionModule == null) {
        this.suggestionModule = new SuggestionModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCollegeSuggestionComponent(this);
    }
    
    public Builder collegeSuggestionModule(
        CollegeSuggestionModule collegeSuggestionModule) {  
      // A null argument is rejected right away, while a module that is never set is only caught in
      // build.
      this.collegeSuggestionModule = Preconditions.checkNotNull(collegeSuggestionModule);
      return this;
    }
    
    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder rxModule(RxModule rxModule) {  
      // The argument is still null-checked but then discarded, since the graph takes nothing from
      // this module.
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
   * Adapts ApplicationComponent.getSharedPrefService to a Provider; get forwards on every call and
   * throws if the component returns null.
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
   * Same adapter pattern for the background execution thread, forwarded and null-checked on every
   * get.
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
   * Same adapter pattern for the post-execution thread that results are delivered on.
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
   * Same adapter pattern for the network service, which only the repository factory consumes.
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
