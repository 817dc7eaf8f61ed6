/*
 * Builds the object graph that supplies a SimilarJobActivity with its view model. The Builder
 * requires a SimilarJobModule and an ApplicationComponent. initialize wires the providers in
 * dependency order: Auth and NetworkService come from the application component and go into a new
 * data repository. The module turns that into the repository, then a use case, a view model
 * factory and finally the view model, which the members injector assigns to the activity. The
 * repository, factory and view model providers are wrapped in DoubleCheck, so each is built at
 * most once per component and shared by every later inject call.
 */
package com.brasator.candidate.ui.similarjob.di.components;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.data.network.NetworkService;
import com.brasator.candidate.domain.Auth;
import com.brasator.candidate.ui.similarjob.di.modules.SimilarJobModule;
import com.brasator.candidate.ui.similarjob.di.modules.SimilarJobModule_ProvideRepositoryFactory;
import com.brasator.candidate.ui.similarjob.di.modules.SimilarJobModule_ProvidesViewModelFactory;
import com.brasator.candidate.ui.similarjob.di.modules.SimilarJobModule_ProvidesViewModelFactoryFactory;
import com.brasator.candidate.ui.similarjob.view.acitivites.SimilarJobActivity;
import com.brasator.candidate.ui.similarjob.view.acitivites.SimilarJobActivity_MembersInjector;
import com.brasator.candidate.ui.similarjob.view.viewmodel.SimilarJobUseCase;
import com.brasator.candidate.ui.similarjob.view.viewmodel.SimilarJobUseCase_Factory;
import com.brasator.candidate.ui.similarjob.view.viewmodel.SimilarJobViewModel;
import com.brasator.candidate.ui.similarjob.view.viewmodel.SimilarJobViewModelFactory;
import com.brasator.candidate.ui.similarjob.view.viewmodel.SimilarJobsDataRepository;
import com.brasator.candidate.ui.similarjob.view.viewmodel.SimilarJobsDataRepository_Factory;
import com.brasator.candidate.ui.similarjob.view.viewmodel.SimilarJobsRepository;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSimilarJobComponent implements SimilarJobComponent {
  /**
   * Not cached here: every get calls through to ApplicationComponent.auth().
   */
  private Provider<Auth> authProvider;

  private Provider<NetworkService> getNetworkServiceProvider;

  private Provider<SimilarJobsDataRepository> similarJobsDataRepositoryProvider;

  private Provider<SimilarJobsRepository> provideRepositoryProvider;

  private Provider<SimilarJobUseCase> similarJobUseCaseProvider;

  private Provider<SimilarJobViewModelFactory> providesViewModelFactoryProvider;

  private Provider<SimilarJobViewModel> providesViewModelProvider;

  private MembersInjector<SimilarJobActivity> similarJobActivityMembersInjector;

  private DaggerSimilarJobComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is built from providers assigned above it. Reordering these steps would hand a
   * still-null field to a factory, which would then throw NullPointerException on its first get.
   */
  private void initialize(final Builder builder) {

    this.authProvider =
        new com_brasator_candidate_app_di_components_ApplicationComponent_auth(
            builder.applicationComponent);

    this.getNetworkServiceProvider =
        new com_brasator_candidate_app_di_components_ApplicationComponent_getNetworkService(
            builder.applicationComponent);

    // Unscoped, so each get builds a new repository. Its only consumer in this component is the
    // DoubleCheck provider below, so in practice one is built per component.
    this.similarJobsDataRepositoryProvider =
        SimilarJobsDataRepository_Factory.create(
            MembersInjectors.<SimilarJobsDataRepository>noOp(),
            authProvider,
            getNetworkServiceProvider);

    this.provideRepositoryProvider =
        DoubleCheck.provider(
            SimilarJobModule_ProvideRepositoryFactory.create(
                builder.similarJobModule, similarJobsDataRepositoryProvider));

    // Unscoped as well, but its only consumer is the scoped view model factory provider, so it
    // runs at most once per component.
    this.similarJobUseCaseProvider = SimilarJobUseCase_Factory.create(provideRepositoryProvider);

    this.providesViewModelFactoryProvider =
        DoubleCheck.provider(
            SimilarJobModule_ProvidesViewModelFactoryFactory.create(
                builder.similarJobModule, similarJobUseCaseProvider));

    // Scoped, so every activity injected through this component receives the same view model
    // instance.
    this.providesViewModelProvider =
        DoubleCheck.provider(
            SimilarJobModule_ProvidesViewModelFactory.create(
                builder.similarJobModule, providesViewModelFactoryProvider));

    this.similarJobActivityMembersInjector =
        SimilarJobActivity_MembersInjector.create(providesViewModelProvider);
  }

  /**
   * A null target fails with NullPointerException inside the members injector. The first call
   * triggers the whole chain of DoubleCheck creations.
   */
  @Override
  public void inject(SimilarJobActivity target) {
    similarJobActivityMembersInjector.injectMembers(target);
  }

  public static final class Builder {
    private SimilarJobModule similarJobModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both inputs must be set first. Otherwise build throws IllegalStateException naming the
     * canonical name of the missing type.
     */
    public SimilarJobComponent build() {
      if (similarJobModule == null) {
        throw new IllegalStateException(
            SimilarJobModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSimilarJobComponent(this);
    }

    /**
     * A null argument is rejected here with NullPointerException. A later "must be set" failure
     * therefore means the setter was never called.
     */
    public Builder similarJobModule(SimilarJobModule similarJobModule) {
      this.similarJobModule = Preconditions.checkNotNull(similarJobModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts ApplicationComponent.auth() to a Provider. A null result becomes a NullPointerException
   * carrying the message below.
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
   * Same adapter for getNetworkService(), called again on every get.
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
