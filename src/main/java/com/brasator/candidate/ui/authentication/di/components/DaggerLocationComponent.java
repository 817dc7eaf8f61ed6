/*
 * Builds the object graph that LocationFragment is injected from. The builder collects a
 * LocationModule and an ApplicationComponent, build() checks that both are present, and
 * initialize() wires providers into one members injector. Module-backed values are wrapped in
 * DoubleCheck and cached once per component. Thread executors, shared preferences and the location
 * repository are fetched from ApplicationComponent through small adapters. LocationUseCase and
 * LocationPresenter are assembled from those providers, and injectFragment hands the fragment to
 * the injector, which reads each provider to fill its members.
 */
package com.brasator.candidate.ui.authentication.di.components;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.authentication.di.modules.LocationModule;
import com.brasator.candidate.ui.authentication.di.modules.LocationModule_ProvideFragmentInteractorFactory;
import com.brasator.candidate.ui.authentication.di.modules.LocationModule_ProvideGpsManagerFactory;
import com.brasator.candidate.ui.authentication.di.modules.LocationModule_ProvidePermissionsFactory;
import com.brasator.candidate.ui.authentication.di.modules.LocationModule_ProvideViewFactory;
import com.brasator.candidate.ui.authentication.interactors.LocationUseCase;
import com.brasator.candidate.ui.authentication.interactors.LocationUseCase_Factory;
import com.brasator.candidate.ui.authentication.presenters.LocationPresenter;
import com.brasator.candidate.ui.authentication.presenters.LocationPresenter_Factory;
import com.brasator.candidate.ui.authentication.presenters.LocationRepository;
import com.brasator.candidate.ui.authentication.views.fragments.LocationFragment;
import com.brasator.candidate.ui.authentication.views.fragments.LocationFragmentInteractor;
import com.brasator.candidate.ui.authentication.views.fragments.LocationFragment_MembersInjector;
import com.brasator.candidate.ui.authentication.views.fragments.LocationView;
import com.brasator.candidate.utils.GpsManager;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "PMD.UnnecessaryCast",
    "PMD.UselessParentheses",
    "PMD.UnusedImports",
    "deprecation"
})
public final class DaggerLocationComponent implements LocationComponent {
  // Each provider field is assigned exactly once in initialize() and is not reassigned afterwards,
  // so the wiring is fixed for the component's lifetime.
  private Provider<SharedPrefService> getSharedPrefServiceProvider;

  private Provider<LocationView> provideViewProvider;

  private Provider<ExecutionThread> executionThreadProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<LocationRepository> locationRepositoryProvider;

  private Provider<LocationUseCase> locationUseCaseProvider;

  private Provider<RxPermissions> providePermissionsProvider;

  private Provider<LocationPresenter> locationPresenterProvider;

  private Provider<LocationFragmentInteractor> provideFragmentInteractorProvider;

  private Provider<GpsManager> provideGpsManagerProvider;

  private MembersInjector<LocationFragment> locationFragmentMembersInjector;

  // Private, so the only way to get an instance is Builder.build(), which has already confirmed
  // that both dependencies are non-null before initialize reads them.
  private DaggerLocationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters here: each factory captures the provider fields as they stand at that moment. A
  // provider must therefore be assigned before any line that passes it on; assigning the use case
  // after the presenter would hand the presenter factory a null provider.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.getSharedPrefServiceProvider =
        new SharedPrefServiceProvider(builder.applicationComponent);
    // DoubleCheck memoizes the module's result, so the module method runs at most once, on the
    // first get(), and every later injection through this component receives that same
    // LocationView.
    this.provideViewProvider =
        DoubleCheck.provider(LocationModule_ProvideViewFactory.create(builder.locationModule));
    this.executionThreadProvider = new ExecutionThreadProvider(builder.applicationComponent);
    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.applicationComponent);
    this.locationRepositoryProvider = new LocationRepositoryProvider(builder.applicationComponent);
    // Not wrapped in DoubleCheck, so no caching happens at this level; each request goes back to
    // the factory, which pulls the threads and the repository from the adapters. The no-op members
    // injector means nothing is field-injected into the use case after it is constructed.
    this.locationUseCaseProvider =
        LocationUseCase_Factory.create(
            MembersInjectors.<LocationUseCase>noOp(),
            executionThreadProvider,
            postExecutionThreadProvider,
            locationRepositoryProvider);
    this.providePermissionsProvider =
        DoubleCheck.provider(
            LocationModule_ProvidePermissionsFactory.create(builder.locationModule));
    // The presenter is unscoped, unlike the view and permissions it depends on, so separate
    // injections may receive distinct presenters that share one cached view.
    this.locationPresenterProvider =
        LocationPresenter_Factory.create(
            MembersInjectors.<LocationPresenter>noOp(),
            provideViewProvider,
            locationUseCaseProvider,
            providePermissionsProvider);
    this.provideFragmentInteractorProvider =
        DoubleCheck.provider(
            LocationModule_ProvideFragmentInteractorFactory.create(builder.locationModule));
    this.provideGpsManagerProvider =
        DoubleCheck.provider(LocationModule_ProvideGpsManagerFactory.create(builder.locationModule));
    // None of these providers is read until injectMembers runs, so building the component creates
    // none of the injected objects yet.
    this.locationFragmentMembersInjector =
        LocationFragment_MembersInjector.create(
            getSharedPrefServiceProvider,
            locationPresenterProvider,
            provideFragmentInteractorProvider,
            provideGpsManagerProvider);
  }

  @Override
  public void injectFragment(LocationFragment fragment) {
    locationFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private LocationModule locationModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Fails fast with an IllegalStateException naming the missing type; for example, calling
     * build() after only locationModule(...) reports that ApplicationComponent must be set.
     */
    public LocationComponent build() {
      if (locationModule == null) {
        throw new IllegalStateException(
            LocationModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLocationComponent(this);
    }

    /**
     * Null is rejected immediately with a NullPointerException instead of at build(); a second
     * call replaces the first module.
     */
    public Builder locationModule(LocationModule locationModule) {
      this.locationModule = Preconditions.checkNotNull(locationModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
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

  // Delegates every get() to the application component with no caching of its own and turns a null
  // result into a NullPointerException; the three adapters below follow the same pattern for their
  // own component methods.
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

  private static class LocationRepositoryProvider implements Provider<LocationRepository> {
    private final ApplicationComponent applicationComponent;

    LocationRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LocationRepository get() {
      return Preconditions.checkNotNull(
          applicationComponent.locationRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
