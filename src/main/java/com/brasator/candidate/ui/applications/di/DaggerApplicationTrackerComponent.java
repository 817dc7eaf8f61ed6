/*
 * Dagger implementation of the tracker component that fills the tracker fragment's members.
 * initialize builds a chain of providers in dependency order. Thread, auth, network and preference
 * services come from the parent application component. The data repository is built from auth and
 * network and cached as the CTA repository. That repository and the threads feed the use case, and
 * the use case plus the fragment as CTA view feed the presenter. inject then hands the fragment
 * its preference service and a presenter.
 */
package com.brasator.candidate.ui.applications.di;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.data.network.NetworkService;
import com.brasator.candidate.domain.Auth;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.applications.presenters.ApplicationCTARepository;
import com.brasator.candidate.ui.applications.presenters.ApplicationCTAView;
import com.brasator.candidate.ui.applications.presenters.ApplicationTrackerDataRepository;
import com.brasator.candidate.ui.applications.presenters.ApplicationTrackerDataRepository_Factory;
import com.brasator.candidate.ui.applications.presenters.ApplicationTrackerPresenter;
import com.brasator.candidate.ui.applications.presenters.ApplicationTrackerPresenter_Factory;
import com.brasator.candidate.ui.applications.presenters.ApplicationTrackerUseCase;
import com.brasator.candidate.ui.applications.presenters.ApplicationTrackerUseCase_Factory;
import com.brasator.candidate.ui.applications.views.fragments.ApplicationTrackerFragment;
import com.brasator.candidate.ui.applications.views.fragments.ApplicationTrackerFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplicationTrackerComponent implements ApplicationTrackerComponent {
  /**
   * Not cached: each get asks the module again, which returns the same fragment every time because
   * it holds it in a final field.
   */
  private Provider<ApplicationCTAView> provideCTAViewProvider;

  private Provider<SharedPrefService> getSharedPrefServiceProvider;

  private Provider<ExecutionThread> executionThreadProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<Auth> authProvider;

  private Provider<NetworkService> getNetworkServiceProvider;

  private Provider<ApplicationTrackerDataRepository> applicationTrackerDataRepositoryProvider;

  /**
   * DoubleCheck-wrapped, so one repository instance lives as long as this component.
   */
  private Provider<ApplicationCTARepository> provideRepoProvider;

  private Provider<ApplicationTrackerUseCase> applicationTrackerUseCaseProvider;

  /**
   * Unscoped: every get builds a new presenter and a new use case, though all of them share the
   * cached repository. For example, injecting two fragments through one component gives two
   * presenters whose use cases reach the same repository.
   */
  private Provider<ApplicationTrackerPresenter> applicationTrackerPresenterProvider;

  /**
   * Sets the fragment's preference service and presenter from the two providers passed to it.
   */
  private MembersInjector<ApplicationTrackerFragment> applicationTrackerFragmentMembersInjector;

  private DaggerApplicationTrackerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order because each factory keeps the provider objects handed
   * to it at creation. Moving a line above the providers it uses would hand it a field that is
   * still null.
   */
  private void initialize(final Builder builder) {

    this.getSharedPrefServiceProvider =
        new SharedPrefServiceProvider(builder.applicationComponent);

    this.provideCTAViewProvider =
        ApplicationTrackerModule_ProvideCTAViewFactory.create(builder.applicationTrackerModule);

    this.executionThreadProvider = new ExecutionThreadProvider(builder.applicationComponent);

    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.applicationComponent);

    this.authProvider = new AuthProvider(builder.applicationComponent);

    this.getNetworkServiceProvider =
        new NetworkServiceProvider(builder.applicationComponent);

    // The no-op injector means the repository has no members to set after construction. This
    // factory is unscoped, and its only consumer is the cached provider below.
    this.applicationTrackerDataRepositoryProvider =
        ApplicationTrackerDataRepository_Factory.create(
            MembersInjectors.<ApplicationTrackerDataRepository>noOp(),
            authProvider,
            getNetworkServiceProvider);

    // DoubleCheck keeps the first repository returned and reuses it, which is what the
    // @ScopedActivity on provideRepo asks for.
    this.provideRepoProvider =
        DoubleCheck.provider(
            ApplicationTrackerModule_ProvideRepoFactory.create(
                builder.applicationTrackerModule, applicationTrackerDataRepositoryProvider));

    // Unscoped, so each request builds a new use case from the two execution threads and the
    // shared repository.
    this.applicationTrackerUseCaseProvider =
        ApplicationTrackerUseCase_Factory.create(
            MembersInjectors.<ApplicationTrackerUseCase>noOp(),
            executionThreadProvider,
            postExecutionThreadProvider,
            provideRepoProvider);

    this.applicationTrackerPresenterProvider =
        ApplicationTrackerPresenter_Factory.create(
            MembersInjectors.<ApplicationTrackerPresenter>noOp(),
            provideCTAViewProvider,
            applicationTrackerUseCaseProvider);

    this.applicationTrackerFragmentMembersInjector =
        ApplicationTrackerFragment_MembersInjector.create(
            getSharedPrefServiceProvider, applicationTrackerPresenterProvider);
  }

  /**
   * Each call runs the members injector, so a fragment injected a second time receives another
   * newly built presenter.
   */
  @Override
  public void inject(ApplicationTrackerFragment applicationTrackerFragment) {
    applicationTrackerFragmentMembersInjector.injectMembers(applicationTrackerFragment);
  }

  /**
   * Collects the two required inputs. The setters reject null at once, and build rejects an input
   * that was never set.
   */
  public static final class Builder {
    private ApplicationTrackerModule applicationTrackerModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks the module first, then the parent component, and throws IllegalStateException naming
     * whichever one is missing.
     */
    public ApplicationTrackerComponent build() {
      if (applicationTrackerModule == null) {
        throw new IllegalStateException(
            ApplicationTrackerModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationTrackerComponent(this);
    }

    public Builder applicationTrackerModule(ApplicationTrackerModule applicationTrackerModule) {
      this.applicationTrackerModule = Preconditions.checkNotNull(applicationTrackerModule);
      return this;
    }

    /**
     * Rejects null but stores nothing, and build never checks for it, so calling it is optional.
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
   * Bridges the parent's postExecutionThread method. Each get calls the parent again, so any
   * caching is the parent's, and a null return becomes a NullPointerException.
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
   * Same bridge for the parent's shared-preference service, which the fragment injector receives.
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
   * Same bridge for the parent's auth object, used only by the data repository factory.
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
   * Same bridge for the parent's network service, also passed only to the data repository factory.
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
   * Same bridge for the parent's execution thread, used by each new use case.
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
