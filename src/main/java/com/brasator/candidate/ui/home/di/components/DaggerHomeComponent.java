/*
 * Wires a HomeFragment's dependencies from an ApplicationComponent and a HomeModule. The Builder
 * checks both are set, and the constructor runs initialize once to build a provider chain:
 * HomeModule supplies the HomeView and a Context, the ApplicationComponent supplies Auth,
 * NetworkService, DaoSession, Gson, the two thread types and SharedPrefService. HomeModule turns
 * Auth, NetworkService, DaoSession, Context and Gson into a cached HomeRepository,
 * HomeUseCase_Factory combines it with the thread providers, and a cached HomePresenter joins the
 * use case with the view. inject hands a fragment to a members injector that sets its
 * SharedPrefService, presenter and HomeDataViewModel.
 */
package com.brasator.candidate.ui.home.di.components;

import android.content.Context;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.data.database.models.DaoSession;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.data.network.NetworkService;
import com.brasator.candidate.domain.Auth;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.home.di.modules.HomeModule;
import com.brasator.candidate.ui.home.di.modules.HomeModule_ProvideContextFactory;
import com.brasator.candidate.ui.home.di.modules.HomeModule_ProvideRepoFactory;
import com.brasator.candidate.ui.home.di.modules.HomeModule_ProvideViewFactory;
import com.brasator.candidate.ui.home.di.modules.HomeModule_ProvideViewMangerFactory;
import com.brasator.candidate.ui.home.presenters.HomePresenter;
import com.brasator.candidate.ui.home.presenters.HomePresenter_Factory;
import com.brasator.candidate.ui.home.presenters.HomeRepository;
import com.brasator.candidate.ui.home.presenters.HomeUseCase;
import com.brasator.candidate.ui.home.presenters.HomeUseCase_Factory;
import com.brasator.candidate.ui.home.views.activities.HomeView;
import com.brasator.candidate.ui.home.views.fragments.HomeFragment;
import com.brasator.candidate.ui.home.views.fragments.HomeFragment_MembersInjector;
import com.brasator.candidate.ui.home.views.viewmodels.HomeDataViewModel;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeComponent implements HomeComponent {
  private Provider<SharedPrefService> getSharedPrefServiceProvider;

  /**
   * Cached through DoubleCheck, so the presenter receives the same HomeView for as long as this
   * component lives.
   */
  private Provider<HomeView> provideViewProvider;

  private Provider<ExecutionThread> executionThreadProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<Auth> authProvider;

  private Provider<NetworkService> getNetworkServiceProvider;

  private Provider<DaoSession> provideDaosessionProvider;

  /**
   * Cached Context from HomeModule; within this class only the repository provider consumes it.
   */
  private Provider<Context> provideContextProvider;

  private Provider<Gson> getGsonProvider;

  /**
   * Cached, so the first HomeRepository the module returns is reused for every use case this
   * component creates.
   */
  private Provider<HomeRepository> provideRepoProvider;

  /**
   * Unlike the repository and presenter providers, this one is not cached and keeps no instance of
   * its own.
   */
  private Provider<HomeUseCase> homeUseCaseProvider;

  /**
   * Cached, so every HomeFragment injected by one component shares a single HomePresenter;
   * building a new component yields a new presenter.
   */
  private Provider<HomePresenter> homePresenterProvider;
  
  /**
   * Cached HomeDataViewModel, produced by HomeModule from the SharedPrefService provider.
   */
  private Provider<HomeDataViewModel> provideViewMangerProvider;

  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  private DaggerHomeComponent(Builder builder) {  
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
    // The same preferences adapter is later handed to both the view-model provider and the members
    // injector.
    this.getSharedPrefServiceProvider = new ApplicationSharedPrefServiceProvider(builder.applicationComponent);
    // The view needs nothing but the module, so it can be set up first.
    this.provideViewProvider = DoubleCheck.provider(HomeModule_ProvideViewFactory.create(builder.homeModule));
    this.executionThreadProvider = new ApplicationExecutionThreadProvider(builder.applicationComponent);
    this.postExecutionThreadProvider = new ApplicationPostExecutionThreadProvider(builder.applicationComponent);
    this.authProvider = new ApplicationAuthProvider(builder.applicationComponent);
    this.getNetworkServiceProvider = new ApplicationNetworkServiceProvider(builder.applicationComponent);
    this.provideDaosessionProvider = new ApplicationDaoSessionProvider(builder.applicationComponent);
    this.provideContextProvider = DoubleCheck.provider(HomeModule_ProvideContextFactory.create(builder.homeModule));
    // Gson comes from the application component and, within this class, is used only by the
    // repository.
    this.getGsonProvider = new ApplicationGsonProvider(builder.applicationComponent);
    // Argument order must match the create parameters of HomeModule_ProvideRepoFactory; everything
    // passed besides the module is a provider, and DoubleCheck does not call get, so no repository
    // exists until something asks for one.
    this.provideRepoProvider = DoubleCheck.provider(HomeModule_ProvideRepoFactory.create(
        builder.homeModule, 
        authProvider, 
        getNetworkServiceProvider, 
        provideDaosessionProvider, 
        provideContextProvider, 
        getGsonProvider));
    // No-op members injector: nothing is field-injected into the use case after it is built.
    this.homeUseCaseProvider = HomeUseCase_Factory.create(
        MembersInjectors.<HomeUseCase>noOp(), 
        executionThreadProvider, 
        postExecutionThreadProvider, 
        provideRepoProvider);
    // The presenter is given the view and use-case providers, so whatever HomeView the module
    // supplies is paired with a use case built on the cached repository.
    this.homePresenterProvider = DoubleCheck.provider(HomePresenter_Factory.create(
        MembersInjectors.<HomePresenter>noOp(), 
        provideViewProvider, 
        homeUseCaseProvider));
    this.provideViewMangerProvider =DoubleCheck.provider(HomeModule_ProvideViewMangerFactory.create(
            builder.homeModule, 
            getSharedPrefServiceProvider));
    // Argument order follows the injector's create signature: preferences, presenter, then view
    // model.
    this.homeFragmentMembersInjector = HomeFragment_MembersInjector.create(
        getSharedPrefServiceProvider, 
        homePresenterProvider, 
        provideViewMangerProvider);
  }

  @Override
  public void inject(HomeFragment homeFragment) {  
    // Reuses the injector built in initialize, so repeated calls share the cached presenter, view
    // and view model.
    homeFragmentMembersInjector.injectMembers(homeFragment);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;
  
    private HomeModule homeModule;
  
    private Builder() {  
    }
  
    /**
     * homeModule is checked first, so with only applicationComponent set the IllegalStateException
     * reads "com.brasator.candidate.ui.home.di.modules.HomeModule must be set".
     */
    public HomeComponent build() {  
      if (homeModule == null) {
        throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }
  
    /**
     * Null throws NullPointerException here, so a missing module is reported at the setter rather
     * than at build.
     */
    public Builder homeModule(HomeModule homeModule) {  
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }
  
    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder rxModule(RxModule rxModule) {  
      // Only checks for null; the module is not stored and does not change the built component.
      Preconditions.checkNotNull(rxModule);
      return this;
    }
  
    public Builder applicationComponent(ApplicationComponent applicationComponent) {  
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Thin adapter from the application component to a Provider; the six classes below repeat the
   * pattern for the other services.
   */
  private static class ApplicationSharedPrefServiceProvider implements Provider<SharedPrefService> {
    private final ApplicationComponent applicationComponent;
  
    ApplicationSharedPrefServiceProvider(ApplicationComponent applicationComponent) {  
      this.applicationComponent = applicationComponent;
    }
  
    @Override
    public SharedPrefService get() {  
      // Asks the application component on every get, with no caching here; a null result becomes a
      // NullPointerException with this message.
      return Preconditions.checkNotNull(
          applicationComponent.getSharedPrefService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationExecutionThreadProvider implements Provider<ExecutionThread> {
    private final ApplicationComponent applicationComponent;
  
    ApplicationExecutionThreadProvider(ApplicationComponent applicationComponent) {  
      this.applicationComponent = applicationComponent;
    }
  
    @Override
    public ExecutionThread get() {  
      return Preconditions.checkNotNull(
          applicationComponent.executionThread(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationPostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final ApplicationComponent applicationComponent;
  
    ApplicationPostExecutionThreadProvider(ApplicationComponent applicationComponent) {  
      this.applicationComponent = applicationComponent;
    }
  
    @Override
    public PostExecutionThread get() {  
      return Preconditions.checkNotNull(
          applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method");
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
          applicationComponent.auth(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationNetworkServiceProvider implements Provider<NetworkService> {
    private final ApplicationComponent applicationComponent;
  
    ApplicationNetworkServiceProvider(ApplicationComponent applicationComponent) {  
      this.applicationComponent = applicationComponent;
    }
  
    @Override
    public NetworkService get() {  
      return Preconditions.checkNotNull(
          applicationComponent.getNetworkService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationDaoSessionProvider implements Provider<DaoSession> {
    private final ApplicationComponent applicationComponent;
  
    ApplicationDaoSessionProvider(ApplicationComponent applicationComponent) {  
      this.applicationComponent = applicationComponent;
    }
  
    @Override
    public DaoSession get() {  
      return Preconditions.checkNotNull(
          applicationComponent.provideDaosession(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationGsonProvider implements Provider<Gson> {
    private final ApplicationComponent applicationComponent;
  
    ApplicationGsonProvider(ApplicationComponent applicationComponent) {  
      this.applicationComponent = applicationComponent;
    }
  
    @Override
    public Gson get() {  
      // Whether the same Gson is returned each time depends on the application component; this
      // adapter only forwards the call and checks it for null.
      return Preconditions.checkNotNull(
          applicationComponent.getGson(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
