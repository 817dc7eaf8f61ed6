/*
 * Connects a YoutubeActivity to its view model through a chain of providers that all start from a
 * required ApplicationComponent. Thread and network objects are fetched from that component on
 * demand. They feed the repository factory, then the use case factory, then the view model
 * factory, and finally the activity's members injector. The builder must be given the application
 * component before build, and inject then hands each activity to the injector built once at
 * construction.
 */
package com.brasator.candidate.ui.aasaanyoutube.di.component;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.data.network.NetworkService;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.aasaanyoutube.di.module.YoutubeModule;
import com.brasator.candidate.ui.aasaanyoutube.view.activities.YoutubeActivity;
import com.brasator.candidate.ui.aasaanyoutube.view.activities.YoutubeActivity_MembersInjector;
import com.brasator.candidate.ui.aasaanyoutube.view.viewmodel.YoutubeDataRepository;
import com.brasator.candidate.ui.aasaanyoutube.view.viewmodel.YoutubeDataRepository_Factory;
import com.brasator.candidate.ui.aasaanyoutube.view.viewmodel.YoutubeUseCase;
import com.brasator.candidate.ui.aasaanyoutube.view.viewmodel.YoutubeUseCase_Factory;
import com.brasator.candidate.ui.aasaanyoutube.view.viewmodel.YoutubeViewmodel;
import com.brasator.candidate.ui.aasaanyoutube.view.viewmodel.YoutubeViewmodel_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerYoutubeComponent implements YoutubeComponent {
  /**
   * This is the last link of the provider chain. It is built once in initialize and reused by
   * every inject call.
   */
  private MembersInjector<YoutubeActivity> youtubeActivityMembersInjector;

  private Provider<ExecutionThread> executionThreadProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<NetworkService> getNetworkServiceProvider;

  private Provider<YoutubeDataRepository> youtubeDataRepositoryProvider;

  private Provider<YoutubeUseCase> youtubeUseCaseProvider;

  private Provider<YoutubeViewmodel> youtubeViewmodelProvider;

  /**
   * Construction is the only place the provider fields are assigned, and initialize sets all seven
   * of them.
   */
  private DaggerYoutubeComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here, because each factory receives a field assigned on an earlier line; moving
   * a step up would pass a field that is still null. All three application-level providers share
   * builder.applicationComponent, which build has already null-checked.
   */
  private void initialize(final Builder builder) {

    this.executionThreadProvider =
        new ExecutionThreadProvider(builder.applicationComponent);

    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.applicationComponent);

    this.getNetworkServiceProvider =
        new NetworkServiceProvider(builder.applicationComponent);

    this.youtubeDataRepositoryProvider =
        YoutubeDataRepository_Factory.create(getNetworkServiceProvider);

    // A no-op members injector means the use case gets no field injection. Its inputs are the two
    // thread providers and the repository provider, passed as providers rather than as values.
    this.youtubeUseCaseProvider =
        YoutubeUseCase_Factory.create(
            MembersInjectors.<YoutubeUseCase>noOp(),
            executionThreadProvider,
            postExecutionThreadProvider,
            youtubeDataRepositoryProvider);

    // The view model factory receives only the use case provider, so its other dependencies arrive
    // through that provider's own chain.
    this.youtubeViewmodelProvider =
        YoutubeViewmodel_Factory.create(
            MembersInjectors.<YoutubeViewmodel>noOp(), youtubeUseCaseProvider);

    this.youtubeActivityMembersInjector =
        YoutubeActivity_MembersInjector.create(youtubeViewmodelProvider);
  }

  @Override
  public void inject(YoutubeActivity activityTeamDetailedComponent) {
    // This delegates to the members injector built in initialize, and this method itself creates
    // and caches nothing.
    youtubeActivityMembersInjector.injectMembers(activityTeamDetailedComponent);
  }

  /**
   * The builder keeps only the application component, because the two module setters store
   * nothing.
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * It fails fast with an IllegalStateException naming ApplicationComponent when the setter was
     * never called, rather than letting a null reach the providers.
     */
    public YoutubeComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerYoutubeComponent(this);
    }

    /**
     * The module is checked for null and then discarded, so calling this has no effect on the
     * built component.
     */
    @Deprecated
    public Builder rxModule(RxModule rxModule) {
      Preconditions.checkNotNull(rxModule);
      return this;
    }

    @Deprecated
    public Builder youtubeModule(YoutubeModule youtubeModule) {
      Preconditions.checkNotNull(youtubeModule);
      return this;
    }

    /**
     * A null argument throws a NullPointerException here instead of in build, and a repeated call
     * replaces the earlier value.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * This adapts ApplicationComponent.executionThread to a Provider and asks the component again on
   * every get instead of caching the result.
   */
  private static class ExecutionThreadProvider implements Provider<ExecutionThread> {
    private final ApplicationComponent applicationComponent;

    ExecutionThreadProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ExecutionThread get() {
      // A null from the application component becomes a NullPointerException with this message, so
      // consumers of this provider never receive null.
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

  private static class NetworkServiceProvider implements Provider<NetworkService> {
    private final ApplicationComponent applicationComponent;

    NetworkServiceProvider(ApplicationComponent applicationComponent) {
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
