/*
 * Builds the object graph for LocationPickerActivity. The builder takes a LocationPickerModule and
 * an ApplicationComponent, build() rejects either one if it is missing, and initialize() links
 * providers into a members injector. RxPermissions and the fused location client come from module
 * factories that DoubleCheck caches once per component. The execution threads, location repository
 * and Geocoder are fetched from ApplicationComponent on each request through private adapters. The
 * use case is built from those adapters and passed to the LocationViewModel factory, and inject
 * feeds the activity to the injector.
 */
package com.brasator.candidate.ui.authentication.di.components;

import android.location.Geocoder;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.authentication.di.modules.LocationPickerModule;
import com.brasator.candidate.ui.authentication.di.modules.LocationPickerModule_FusedLocationProviderClientFactory;
import com.brasator.candidate.ui.authentication.di.modules.LocationPickerModule_ProvidePermissionsFactory;
import com.brasator.candidate.ui.authentication.interactors.LocationUseCase;
import com.brasator.candidate.ui.authentication.interactors.LocationUseCase_Factory;
import com.brasator.candidate.ui.authentication.presenters.LocationRepository;
import com.brasator.candidate.ui.authentication.viewmodel.LocationViewModel;
import com.brasator.candidate.ui.authentication.viewmodel.LocationViewModel_Factory;
import com.brasator.candidate.ui.authentication.views.activities.LocationPickerActivity;
import com.brasator.candidate.ui.authentication.views.activities.LocationPickerActivity_MembersInjector;
import com.google.android.gms.location.FusedLocationProviderClient;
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
public final class DaggerLocationPickerComponent implements LocationPickerComponent {
  // Each field is set once in initialize(); fields are read only through injectMembers.
  private Provider<RxPermissions> providePermissionsProvider;

  private Provider<ExecutionThread> executionThreadProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<LocationRepository> locationRepositoryProvider;

  private Provider<LocationUseCase> locationUseCaseProvider;

  private Provider<LocationViewModel> locationViewModelProvider;

  private Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private Provider<Geocoder> geoCoderProvider;

  private MembersInjector<LocationPickerActivity> locationPickerActivityMembersInjector;

  // Reachable only from Builder.build(), which guarantees that both builder fields are non-null
  // before initialize uses them.
  private DaggerLocationPickerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Cached by DoubleCheck: the module method runs on the first get() only, and every later
    // injection through this component reuses that RxPermissions.
    this.providePermissionsProvider =
        DoubleCheck.provider(
            LocationPickerModule_ProvidePermissionsFactory.create(builder.locationPickerModule));
    this.executionThreadProvider = new ExecutionThreadProvider(builder.applicationComponent);
    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.applicationComponent);
    this.locationRepositoryProvider = new LocationRepositoryProvider(builder.applicationComponent);
    // Must come after the three adapters it consumes and before the view model that consumes it,
    // because factories capture the current field values, and a provider assigned later would be
    // passed in as null.
    this.locationUseCaseProvider =
        LocationUseCase_Factory.create(
            MembersInjectors.<LocationUseCase>noOp(),
            executionThreadProvider,
            postExecutionThreadProvider,
            locationRepositoryProvider);
    // Unscoped, so each read of this provider asks the factory again; the no-op members injector
    // adds no field injection after construction.
    this.locationViewModelProvider =
        LocationViewModel_Factory.create(
            MembersInjectors.<LocationViewModel>noOp(), locationUseCaseProvider);
    this.fusedLocationProviderClientProvider =
        DoubleCheck.provider(
            LocationPickerModule_FusedLocationProviderClientFactory.create(
                builder.locationPickerModule));
    // Geocoder is requested from the application component on every get(); whether the same
    // instance comes back depends on ApplicationComponent, not on this class.
    this.geoCoderProvider = new GeoCoderProvider(builder.applicationComponent);
    // Building the injector only stores these providers; no activity dependency is created until
    // inject runs.
    this.locationPickerActivityMembersInjector =
        LocationPickerActivity_MembersInjector.create(
            providePermissionsProvider,
            locationViewModelProvider,
            fusedLocationProviderClientProvider,
            geoCoderProvider);
  }

  // Safe to call more than once: the permissions and location client repeat their cached
  // instances, while the view model is requested again.
  @Override
  public void inject(LocationPickerActivity activity) {
    locationPickerActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private LocationPickerModule locationPickerModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws an IllegalStateException naming the first missing dependency, checking the module
     * before the application component.
     */
    public LocationPickerComponent build() {
      if (locationPickerModule == null) {
        throw new IllegalStateException(
            LocationPickerModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLocationPickerComponent(this);
    }

    /**
     * Throws a NullPointerException at once for null; a later call overwrites the stored module.
     */
    public Builder locationPickerModule(LocationPickerModule locationPickerModule) {
      this.locationPickerModule = Preconditions.checkNotNull(locationPickerModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder rxModule(RxModule rxModule) {
      // Rejects null even though the module is then discarded.
      Preconditions.checkNotNull(rxModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  // Forwards each get() to the application component and replaces a null result with a
  // NullPointerException. The other three adapters below do the same for their own component
  // methods.
  private static class GeoCoderProvider implements Provider<Geocoder> {
    private final ApplicationComponent applicationComponent;

    GeoCoderProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Geocoder get() {
      return Preconditions.checkNotNull(
          applicationComponent.geoCoder(),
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
}
