/*
 * Wires the job search fragment's dependencies: a Builder collects a JobSearchModule and an
 * ApplicationComponent, initialize links Providers into a graph, and inject passes four of them to
 * the fragment. Preferences, auth, the database session, the network service and both threads come
 * from the application component on each request. The module supplies the view, the view manager
 * and the JobSearchRepository, all cached per component. That repository is built from a
 * JobSearchDataRepository, which uses network, database and auth. The presenter joins the view to
 * a use case that combines both threads, the repository and auth.
 */
package com.brasator.candidate.ui.jobs.di.components;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.data.database.models.DaoSession;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.data.network.NetworkService;
import com.brasator.candidate.domain.Auth;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.home.presenters.JobSearchDataRepository;
import com.brasator.candidate.ui.home.presenters.JobSearchDataRepository_Factory;
import com.brasator.candidate.ui.home.presenters.JobSearchPresenter;
import com.brasator.candidate.ui.home.presenters.JobSearchPresenter_Factory;
import com.brasator.candidate.ui.home.presenters.JobSearchRepository;
import com.brasator.candidate.ui.home.presenters.JobSearchUseCase;
import com.brasator.candidate.ui.home.presenters.JobSearchUseCase_Factory;
import com.brasator.candidate.ui.home.views.fragments.JobSearchFragment;
import com.brasator.candidate.ui.home.views.fragments.JobSearchFragment_MembersInjector;
import com.brasator.candidate.ui.home.views.fragments.JobSearchView;
import com.brasator.candidate.ui.jobs.di.modules.JobSearchModule;
import com.brasator.candidate.ui.jobs.di.modules.JobSearchModule_ProvideManagerFactory;
import com.brasator.candidate.ui.jobs.di.modules.JobSearchModule_ProvideRepoFactory;
import com.brasator.candidate.ui.jobs.di.modules.JobSearchModule_ProvideViewFactory;
import com.brasator.candidate.ui.jobs.views.viewmodels.JobSearchViewManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerJobSearchComponent implements JobSearchComponent {
  /**
   * Asks the application component on every get; none of these delegating providers caches, so
   * sharing depends on that component.
   */
  private Provider<SharedPrefService> getSharedPrefServiceProvider;

  /**
   * Auth feeds three consumers: the data repository, the use case and the fragment.
   */
  private Provider<Auth> authProvider;

  private Provider<DaoSession> provideDaosessionProvider;

  private Provider<JobSearchView> provideViewProvider;

  private Provider<ExecutionThread> executionThreadProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<NetworkService> getNetworkServiceProvider;

  private Provider<JobSearchDataRepository> jobSearchDataRepositoryProvider;

  private Provider<JobSearchRepository> provideRepoProvider;

  private Provider<JobSearchUseCase> jobSearchUseCaseProvider;

  private Provider<JobSearchPresenter> jobSearchPresenterProvider;

  private Provider<JobSearchViewManager> provideManagerProvider;

  private MembersInjector<JobSearchFragment> jobSearchFragmentMembersInjector;

  private DaggerJobSearchComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider field is assigned before any factory that takes it, since a field
   * read too early would still be null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.getSharedPrefServiceProvider = new Provider<SharedPrefService>() {
      // Reads the builder's component once, when this provider is created.
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public SharedPrefService get() {
        // A null from the application component becomes a NullPointerException here, at the point
        // of request.
        return Preconditions.checkNotNull(
            applicationComponent.getSharedPrefService(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.authProvider = new Provider<Auth>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public Auth get() {
        return Preconditions.checkNotNull(
            applicationComponent.auth(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.provideDaosessionProvider = new Provider<DaoSession>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public DaoSession get() {
        return Preconditions.checkNotNull(
            applicationComponent.provideDaosession(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Memoized with DoubleCheck: the first get asks the module, and later gets on this component
    // return that same view.
    this.provideViewProvider =
        DoubleCheck.provider(JobSearchModule_ProvideViewFactory.create(builder.jobSearchModule));

    this.executionThreadProvider = new Provider<ExecutionThread>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public ExecutionThread get() {
        return Preconditions.checkNotNull(
            applicationComponent.executionThread(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.postExecutionThreadProvider = new Provider<PostExecutionThread>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public PostExecutionThread get() {
        return Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.getNetworkServiceProvider = new Provider<NetworkService>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public NetworkService get() {
        return Preconditions.checkNotNull(
            applicationComponent.getNetworkService(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Not cached itself, but only consumed through provideRepoProvider below.
    this.jobSearchDataRepositoryProvider =
        JobSearchDataRepository_Factory.create(
            getNetworkServiceProvider, provideDaosessionProvider, authProvider);

    // The module turns the concrete data repository into the JobSearchRepository type; DoubleCheck
    // keeps its result, so every use case from this component shares one repository.
    this.provideRepoProvider =
        DoubleCheck.provider(
            JobSearchModule_ProvideRepoFactory.create(
                builder.jobSearchModule, jobSearchDataRepositoryProvider));

    // Not cached, and noOp means no field injection after construction; the use case combines the
    // two thread providers, the shared repository and auth.
    this.jobSearchUseCaseProvider =
        JobSearchUseCase_Factory.create(
            MembersInjectors.<JobSearchUseCase>noOp(),
            executionThreadProvider,
            postExecutionThreadProvider,
            provideRepoProvider,
            authProvider);

    // Joins the cached view with the uncached use case; two fragments injected by the same
    // component share a JobSearchView but each requests its own presenter.
    this.jobSearchPresenterProvider =
        JobSearchPresenter_Factory.create(
            MembersInjectors.<JobSearchPresenter>noOp(),
            provideViewProvider,
            jobSearchUseCaseProvider);

    // The view manager is cached per component in the same way as the view.
    this.provideManagerProvider =
        DoubleCheck.provider(JobSearchModule_ProvideManagerFactory.create(builder.jobSearchModule));

    // Hands the fragment preferences and auth straight from the application component, plus the
    // presenter and the cached view manager.
    this.jobSearchFragmentMembersInjector =
        JobSearchFragment_MembersInjector.create(
            getSharedPrefServiceProvider,
            authProvider,
            jobSearchPresenterProvider,
            provideManagerProvider);
  }

  @Override
  public void inject(JobSearchFragment object) {
    // Each call reads all four providers, so repeated injections reuse the view manager but
    // request a new presenter.
    jobSearchFragmentMembersInjector.injectMembers(object);
  }

  /**
   * Setters reject null with NullPointerException and return the builder for chaining.
   */
  public static final class Builder {
    private JobSearchModule jobSearchModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks the module first, then the application component, throwing IllegalStateException with
     * the missing class's canonical name; each successful call builds a separate component with
     * its own cached objects.
     */
    public JobSearchComponent build() {
      if (jobSearchModule == null) {
        throw new IllegalStateException(JobSearchModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerJobSearchComponent(this);
    }

    public Builder jobSearchModule(JobSearchModule jobSearchModule) {
      this.jobSearchModule = Preconditions.checkNotNull(jobSearchModule);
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
