/*
 * Dagger implementation of the interview-slot component, which fills a fix-interview fragment's
 * preference service and presenter. Shared services come from the parent application component
 * through small bridge providers. The module supplies the view and turns the data repository into
 * the ApplicationRepository. Unlike the tracker graph, the view, repository, use case and
 * presenter providers are all DoubleCheck-wrapped, so one component instance holds exactly one of
 * each. The Builder needs both the module and the parent component before build.
 */
package com.brasator.candidate.ui.applications.di;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.data.network.NetworkService;
import com.brasator.candidate.domain.Auth;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.applications.contracts.FixInterviewContract;
import com.brasator.candidate.ui.applications.presenters.ApplicationDataRepository;
import com.brasator.candidate.ui.applications.presenters.ApplicationDataRepository_Factory;
import com.brasator.candidate.ui.applications.presenters.ApplicationRepository;
import com.brasator.candidate.ui.applications.presenters.FixInterviewPresenter;
import com.brasator.candidate.ui.applications.presenters.FixInterviewPresenter_Factory;
import com.brasator.candidate.ui.applications.presenters.FixInterviewUseCase;
import com.brasator.candidate.ui.applications.presenters.FixInterviewUseCase_Factory;
import com.brasator.candidate.ui.applications.views.fragments.FixInterviewFragment;
import com.brasator.candidate.ui.applications.views.fragments.FixInterviewFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFixInterviewComponent implements FixInterviewComponent {
  /**
   * Cached: the module's view binding is looked up once and reused for this component's lifetime.
   */
  private Provider<FixInterviewContract.View> provideViewProvider;

  private Provider<SharedPrefService> getSharedPrefServiceProvider;

  private Provider<ExecutionThread> executionThreadProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<Auth> authProvider;

  private Provider<NetworkService> getNetworkServiceProvider;

  /**
   * Unscoped, giving a new data repository per get, but its only consumer is the cached repository
   * provider.
   */
  private Provider<ApplicationDataRepository> applicationDataRepositoryProvider;

  private Provider<ApplicationRepository> provideRepoProvider;

  private Provider<FixInterviewUseCase> fixInterviewUseCaseProvider;

  /**
   * Cached, so every fragment injected through this component receives the same presenter, and
   * with it the same use case, view and repository. For example, calling inject twice on one
   * component yields one presenter, not two.
   */
  private Provider<FixInterviewPresenter> fixInterviewPresenterProvider;

  private MembersInjector<FixInterviewFragment> fixInterviewFragmentMembersInjector;

  private DaggerFixInterviewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory keeps the provider objects handed to it at creation. A provider
   * must therefore be assigned before any factory that takes it, or that factory would capture a
   * null field.
   */
  private void initialize(final Builder builder) {

    this.getSharedPrefServiceProvider =
        new SharedPrefServiceProvider(builder.applicationComponent);

    // Wrapped before the presenter factory below captures it, so the presenter sees the cached
    // view.
    this.provideViewProvider =
        DoubleCheck.provider(FixInterviewModule_ProvideViewFactory.create(builder.fixInterviewModule));

    this.executionThreadProvider = new ExecutionThreadProvider(builder.applicationComponent);

    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.applicationComponent);

    this.authProvider = new AuthProvider(builder.applicationComponent);

    this.getNetworkServiceProvider =
        new NetworkServiceProvider(builder.applicationComponent);

    // No members are set on the repository after construction; its factory combines the auth and
    // network services.
    this.applicationDataRepositoryProvider =
        ApplicationDataRepository_Factory.create(
            MembersInjectors.<ApplicationDataRepository>noOp(),
            authProvider,
            getNetworkServiceProvider);

    // Cached, so the module's provideRepo runs at most once per component and the data repository
    // factory is asked only once.
    this.provideRepoProvider =
        DoubleCheck.provider(
            FixInterviewModule_ProvideRepoFactory.create(
                builder.fixInterviewModule, applicationDataRepositoryProvider));

    // Cached, so the use case is built once from the two execution threads and the shared
    // repository.
    this.fixInterviewUseCaseProvider =
        DoubleCheck.provider(
            FixInterviewUseCase_Factory.create(
                MembersInjectors.<FixInterviewUseCase>noOp(),
                executionThreadProvider,
                postExecutionThreadProvider,
                provideRepoProvider));

    this.fixInterviewPresenterProvider =
        DoubleCheck.provider(
            FixInterviewPresenter_Factory.create(
                MembersInjectors.<FixInterviewPresenter>noOp(),
                provideViewProvider,
                fixInterviewUseCaseProvider));

    // The injector pulls from the cached presenter provider, so repeated injection reuses that
    // presenter.
    this.fixInterviewFragmentMembersInjector =
        FixInterviewFragment_MembersInjector.create(
            getSharedPrefServiceProvider, fixInterviewPresenterProvider);
  }

  /**
   * May be called on several fragments; each of them gets this component's single presenter.
   */
  @Override
  public void inject(FixInterviewFragment fixInterviewFragment) {
    fixInterviewFragmentMembersInjector.injectMembers(fixInterviewFragment);
  }

  /**
   * Holds the module and parent component until build. Each setter throws on null at once rather
   * than waiting for build.
   */
  public static final class Builder {
    private FixInterviewModule fixInterviewModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks the module first, then the parent component, and throws IllegalStateException naming
     * whichever one is missing.
     */
    public FixInterviewComponent build() {
      if (fixInterviewModule == null) {
        throw new IllegalStateException(
            FixInterviewModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFixInterviewComponent(this);
    }

    public Builder fixInterviewModule(FixInterviewModule fixInterviewModule) {
      this.fixInterviewModule = Preconditions.checkNotNull(fixInterviewModule);
      return this;
    }

    /**
     * Null is rejected, but the module is neither stored nor checked by build.
     */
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

  /**
   * Forwards to the parent on every get without caching here. A null from the parent becomes a
   * NullPointerException with the fixed message.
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
   * Same bridge for the parent's shared-preference service, which goes straight to the fragment
   * injector.
   */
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

  /**
   * Same bridge for the parent's auth object, consumed by the data repository factory.
   */
  private static class AuthProvider implements Provider<Auth> {
    private final ApplicationComponent applicationComponent;

    AuthProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Auth get() {
      return Preconditions.checkNotNull(
          applicationComponent.auth(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same bridge for the parent's network service, also consumed by the data repository factory.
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

  /**
   * Same bridge for the parent's execution thread, read once when the cached use case is built.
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
}
