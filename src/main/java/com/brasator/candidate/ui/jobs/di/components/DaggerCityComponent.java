/*
 * Wires the city fragment's dependencies: a Builder collects a CityModule and an
 * ApplicationComponent, initialize links them into Providers, and inject hands four of them to the
 * fragment. Preferences, both threads and the location repository are fetched from the application
 * component on each request. The view, interactor and permissions come from the module and are
 * cached per component. The presenter joins the view to a location use case built from the threads
 * and the repository.
 */
package com.brasator.candidate.ui.jobs.di.components;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.authentication.interactors.LocationUseCase;
import com.brasator.candidate.ui.authentication.interactors.LocationUseCase_Factory;
import com.brasator.candidate.ui.authentication.presenters.LocationRepository;
import com.brasator.candidate.ui.jobs.di.modules.CityModule;
import com.brasator.candidate.ui.jobs.di.modules.CityModule_ProvideInteractorFactory;
import com.brasator.candidate.ui.jobs.di.modules.CityModule_ProvidePermissionsFactory;
import com.brasator.candidate.ui.jobs.di.modules.CityModule_ProvideViewFactory;
import com.brasator.candidate.ui.jobs.presenters.CityPresenter;
import com.brasator.candidate.ui.jobs.presenters.CityPresenter_Factory;
import com.brasator.candidate.ui.jobs.views.activities.CityInteractor;
import com.brasator.candidate.ui.jobs.views.fragments.CityFragment;
import com.brasator.candidate.ui.jobs.views.fragments.CityFragment_MembersInjector;
import com.brasator.candidate.ui.jobs.views.fragments.CityView;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCityComponent implements CityComponent {
  /**
   * Delegates to the application component on every get, so instances are shared only as far as
   * that component shares them.
   */
  private Provider<SharedPrefService> getSharedPrefServiceProvider;

  private Provider<CityView> provideViewProvider;

  private Provider<ExecutionThread> executionThreadProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<LocationRepository> locationRepositoryProvider;

  private Provider<LocationUseCase> locationUseCaseProvider;

  private Provider<CityPresenter> cityPresenterProvider;

  private Provider<CityInteractor> provideInteractorProvider;

  private Provider<RxPermissions> providePermissionsProvider;

  private MembersInjector<CityFragment> cityFragmentMembersInjector;

  private DaggerCityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order: a provider field must be set before it is passed
   * to a factory, or the factory would be handed null instead of the provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.getSharedPrefServiceProvider = new Provider<SharedPrefService>() {
      // Reads the builder's component once, when this provider is created; later calls to the
      // builder's setter do not affect it.
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public SharedPrefService get() {
        // A null from the application component becomes a NullPointerException with this message,
        // instead of reaching the fragment or use case.
        return Preconditions.checkNotNull(
            applicationComponent.getSharedPrefService(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // DoubleCheck memoizes the module's view: the first get creates it, and every later get on
    // this component returns that same instance.
    this.provideViewProvider =
        DoubleCheck.provider(CityModule_ProvideViewFactory.create(builder.cityModule));

    this.executionThreadProvider =
        new Provider<ExecutionThread>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ExecutionThread get() {
            return Preconditions.checkNotNull(
                applicationComponent.executionThread(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.postExecutionThreadProvider =
        new Provider<PostExecutionThread>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public PostExecutionThread get() {
            return Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.locationRepositoryProvider =
        new Provider<LocationRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public LocationRepository get() {
            return Preconditions.checkNotNull(
                applicationComponent.locationRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Not wrapped in DoubleCheck, so this component caches no use case; noOp means no field
    // injection follows construction.
    this.locationUseCaseProvider =
        LocationUseCase_Factory.create(
            MembersInjectors.<LocationUseCase>noOp(),
            executionThreadProvider,
            postExecutionThreadProvider,
            locationRepositoryProvider);

    // Joins the cached view with the uncached use case; two fragments injected by one component
    // share a CityView but each requests its own presenter.
    this.cityPresenterProvider =
        CityPresenter_Factory.create(
            MembersInjectors.<CityPresenter>noOp(), provideViewProvider, locationUseCaseProvider);

    // Cached per component like the view, so every fragment injected here shares one interactor;
    // the same holds for the permissions object below.
    this.provideInteractorProvider =
        DoubleCheck.provider(CityModule_ProvideInteractorFactory.create(builder.cityModule));

    this.providePermissionsProvider =
        DoubleCheck.provider(CityModule_ProvidePermissionsFactory.create(builder.cityModule));

    this.cityFragmentMembersInjector =
        CityFragment_MembersInjector.create(
            getSharedPrefServiceProvider,
            cityPresenterProvider,
            provideInteractorProvider,
            providePermissionsProvider);
  }

  @Override
  public void inject(CityFragment object) {
    // Each call reads the four providers again, so the fragment gets a freshly requested presenter
    // but the cached interactor and permissions.
    cityFragmentMembersInjector.injectMembers(object);
  }

  public static final class Builder {
    private CityModule cityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks the module before the application component and throws IllegalStateException naming
     * the first missing one; with neither set, the message names CityModule.
     */
    public CityComponent build() {
      if (cityModule == null) {
        throw new IllegalStateException(CityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCityComponent(this);
    }

    public Builder cityModule(CityModule cityModule) {
      this.cityModule = Preconditions.checkNotNull(cityModule);
      return this;
    }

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
}
