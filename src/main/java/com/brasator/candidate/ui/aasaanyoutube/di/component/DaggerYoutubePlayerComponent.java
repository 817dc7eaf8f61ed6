/*
 * Connects a YoutubePlayerActivity to a YoutubePlayerViewModel, reusing the repository and use
 * case wiring of the plain YouTube screen. Three adapters pull the execution thread, the
 * post-execution thread and the network service from a required ApplicationComponent. Those feed
 * the repository factory, then the use case factory, then the player view model factory, and
 * finally the activity's members injector. The builder must be given the application component
 * before build, and inject forwards each activity to that injector.
 */
package com.brasator.candidate.ui.aasaanyoutube.di.component;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.data.network.NetworkService;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.aasaanyoutube.di.module.YoutubeModule;
import com.brasator.candidate.ui.aasaanyoutube.view.activities.YoutubePlayerActivity;
import com.brasator.candidate.ui.aasaanyoutube.view.activities.YoutubePlayerActivity_MembersInjector;
import com.brasator.candidate.ui.aasaanyoutube.view.viewmodel.YoutubeDataRepository;
import com.brasator.candidate.ui.aasaanyoutube.view.viewmodel.YoutubeDataRepository_Factory;
import com.brasator.candidate.ui.aasaanyoutube.view.viewmodel.YoutubePlayerViewModel;
import com.brasator.candidate.ui.aasaanyoutube.view.viewmodel.YoutubePlayerViewModel_Factory;
import com.brasator.candidate.ui.aasaanyoutube.view.viewmodel.YoutubeUseCase;
import com.brasator.candidate.ui.aasaanyoutube.view.viewmodel.YoutubeUseCase_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerYoutubePlayerComponent implements YoutubePlayerComponent {
  /**
   * This injector is created once in initialize, and every inject call goes through this same
   * instance.
   */
  private MembersInjector<YoutubePlayerActivity> youtubePlayerActivityMembersInjector;

  private Provider<ExecutionThread> executionThreadProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<NetworkService> getNetworkServiceProvider;

  private Provider<YoutubeDataRepository> youtubeDataRepositoryProvider;

  private Provider<YoutubeUseCase> youtubeUseCaseProvider;

  private Provider<YoutubePlayerViewModel> youtubePlayerViewModelProvider;

  /**
   * Only this constructor assigns the provider fields, so all of them are set by the time build
   * returns the component.
   */
  private DaggerYoutubePlayerComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Later steps read fields set by earlier ones: the repository needs the network provider, the
   * use case needs the repository and both thread providers, and the view model needs the use
   * case. Reordering these steps would hand a factory a still-null field.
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

    // With no-op member injection, the use case receives its dependencies only through this
    // factory, as providers rather than resolved values.
    this.youtubeUseCaseProvider =
        YoutubeUseCase_Factory.create(
            MembersInjectors.<YoutubeUseCase>noOp(),
            executionThreadProvider,
            postExecutionThreadProvider,
            youtubeDataRepositoryProvider);

    // The only input to the player view model is the use case provider, and any other dependency
    // comes in through that chain.
    this.youtubePlayerViewModelProvider =
        YoutubePlayerViewModel_Factory.create(
            MembersInjectors.<YoutubePlayerViewModel>noOp(), youtubeUseCaseProvider);

    this.youtubePlayerActivityMembersInjector =
        YoutubePlayerActivity_MembersInjector.create(youtubePlayerViewModelProvider);
  }

  @Override
  public void inject(YoutubePlayerActivity youtubePlayerActivity) {
    // This passes the activity straight to the members injector prepared during construction,
    // without building anything here.
    youtubePlayerActivityMembersInjector.injectMembers(youtubePlayerActivity);
  }

  /**
   * Only the application component is retained by the builder, because the module setters validate
   * their argument and drop it.
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * If applicationComponent was never set, this throws an IllegalStateException whose message
     * names the ApplicationComponent class, before any provider is built.
     */
    public YoutubePlayerComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerYoutubePlayerComponent(this);
    }

    /**
     * This rejects a null module with a NullPointerException but otherwise ignores the argument,
     * leaving the result of build unchanged.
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
     * A null argument throws a NullPointerException immediately, and a second call overwrites the
     * first value.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * This provider holds the component reference and calls executionThread on every get, keeping no
   * result between calls.
   */
  private static class ExecutionThreadProvider implements Provider<ExecutionThread> {
    private final ApplicationComponent applicationComponent;

    ExecutionThreadProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ExecutionThread get() {
      // A null result is turned into a NullPointerException carrying this message, so null never
      // reaches the use case factory.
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

  /**
   * This calls getNetworkService anew on each get, with the same null rejection as the other
   * adapters.
   */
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
