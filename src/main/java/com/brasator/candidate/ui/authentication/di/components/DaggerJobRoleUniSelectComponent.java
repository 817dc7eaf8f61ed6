/*
 * Supplies a JobRoleFragment with a presenter, a fragment interactor and the shared-preferences
 * service. A DaoSession from the application component feeds FunctionalAreaDataRepository, which
 * the module turns into a cached JobRoleRepository. The use case combines that repository with the
 * two thread providers, and the presenter combines the use case with the module's cached view.
 * inject hands the fragment to a members injector over this chain, so a Builder with the module
 * and the application component set must be built first.
 */
package com.brasator.candidate.ui.authentication.di.components;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.data.database.models.DaoSession;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.authentication.di.modules.JobRoleUniSelectModule;
import com.brasator.candidate.ui.authentication.di.modules.JobRoleUniSelectModule_ProvideFragmentInteractorFactory;
import com.brasator.candidate.ui.authentication.di.modules.JobRoleUniSelectModule_ProvideRepositoryFactory;
import com.brasator.candidate.ui.authentication.di.modules.JobRoleUniSelectModule_ProvideViewFactory;
import com.brasator.candidate.ui.authentication.interactors.JobRoleUseCase;
import com.brasator.candidate.ui.authentication.interactors.JobRoleUseCase_Factory;
import com.brasator.candidate.ui.authentication.presenters.FunctionalAreaDataRepository;
import com.brasator.candidate.ui.authentication.presenters.FunctionalAreaDataRepository_Factory;
import com.brasator.candidate.ui.authentication.presenters.JobRolePresenter;
import com.brasator.candidate.ui.authentication.presenters.JobRolePresenter_Factory;
import com.brasator.candidate.ui.authentication.presenters.JobRoleRepository;
import com.brasator.candidate.ui.authentication.views.fragments.JobRoleFragment;
import com.brasator.candidate.ui.authentication.views.fragments.JobRoleFragmentInteractor;
import com.brasator.candidate.ui.authentication.views.fragments.JobRoleFragment_MembersInjector;
import com.brasator.candidate.ui.authentication.views.fragments.JobRoleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each instance owns its own cached view, repository and interactor, so two separately built
 * components share none of them.
 */
public final class DaggerJobRoleUniSelectComponent implements JobRoleUniSelectComponent {
  private Provider<JobRoleView> provideViewProvider;

  private Provider<JobRoleUseCase> jobRoleUseCaseProvider;

  private Provider<JobRolePresenter> jobRolePresenterProvider;

  private Provider<SharedPrefService> getSharedPrefServiceProvider;

  private MembersInjector<JobRoleFragment> jobRoleFragmentMembersInjector;

  private Provider<ExecutionThread> executionThreadProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Reads the DaoSession from the application component on each request; here it is used only to
   * build FunctionalAreaDataRepository.
   */
  private Provider<DaoSession> provideDaosessionProvider;

  private Provider<FunctionalAreaDataRepository> functionalAreaDataRepositoryProvider;

  private Provider<JobRoleRepository> provideRepositoryProvider;

  private Provider<JobRoleFragmentInteractor> provideFragmentInteractorProvider;

  private DaggerJobRoleUniSelectComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order is required, because every create call captures the provider fields handed to it. The
   * DaoSession provider comes before the data repository, which comes before the module
   * repository. The threads and repository come before the use case, and the view and use case
   * come before the presenter. Swapping any pair would capture null.
   */
  private void initialize(final Builder builder) {

    this.getSharedPrefServiceProvider =
        new Factory<SharedPrefService>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public SharedPrefService get() {
            // Queries the application component on every get and throws a NullPointerException
            // with this message if it answers null; the other three application-backed factories
            // behave the same way.
            return Preconditions.checkNotNull(
                applicationComponent.getSharedPrefService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Memoized by DoubleCheck, so every presenter made by this component receives the same
    // JobRoleView.
    this.provideViewProvider =
        DoubleCheck.provider(
            JobRoleUniSelectModule_ProvideViewFactory.create(builder.jobRoleUniSelectModule));

    this.executionThreadProvider =
        new Factory<ExecutionThread>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public ExecutionThread get() {
            return Preconditions.checkNotNull(
                applicationComponent.executionThread(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.postExecutionThreadProvider =
        new Factory<PostExecutionThread>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public PostExecutionThread get() {
            return Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideDaosessionProvider =
        new Factory<DaoSession>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public DaoSession get() {
            return Preconditions.checkNotNull(
                applicationComponent.provideDaosession(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Left unscoped here; reuse comes only from the cached repository that consumes it.
    this.functionalAreaDataRepositoryProvider =
        FunctionalAreaDataRepository_Factory.create(provideDaosessionProvider);

    // DoubleCheck runs the module's repository factory at most once per component, so every use
    // case shares one JobRoleRepository.
    this.provideRepositoryProvider =
        DoubleCheck.provider(
            JobRoleUniSelectModule_ProvideRepositoryFactory.create(
                builder.jobRoleUniSelectModule, functionalAreaDataRepositoryProvider));

    // The no-op members injector means the use case gets no field injection, and unlike the
    // repository it receives, the use case itself is not cached.
    this.jobRoleUseCaseProvider =
        JobRoleUseCase_Factory.create(
            MembersInjectors.noOp(),
            executionThreadProvider,
            postExecutionThreadProvider,
            provideRepositoryProvider);

    // Takes the view first, then the use case; the presenter itself is not cached by this
    // component.
    this.jobRolePresenterProvider =
        JobRolePresenter_Factory.create(
            MembersInjectors.noOp(),
            provideViewProvider,
            jobRoleUseCaseProvider);

    // Also memoized, so the module creates the fragment interactor on first request and it stays
    // one instance per component.
    this.provideFragmentInteractorProvider =
        DoubleCheck.provider(
            JobRoleUniSelectModule_ProvideFragmentInteractorFactory.create(
                builder.jobRoleUniSelectModule));

    // The injector takes the shared-preferences, presenter and interactor providers and fills the
    // fragment from them whenever injectMembers runs.
    this.jobRoleFragmentMembersInjector =
        JobRoleFragment_MembersInjector.create(
            getSharedPrefServiceProvider,
            jobRolePresenterProvider,
            provideFragmentInteractorProvider);
  }

  @Override
  public void inject(JobRoleFragment fragment) {
    jobRoleFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Holds the module and the application component until build; the private constructor leaves
   * builder() as the only entry.
   */
  public static final class Builder {
    private JobRoleUniSelectModule jobRoleUniSelectModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The module is checked first, so builder().applicationComponent(app).build() throws an
     * IllegalStateException naming JobRoleUniSelectModule, and a builder with neither input set
     * also reports the module.
     */
    public JobRoleUniSelectComponent build() {
      if (jobRoleUniSelectModule == null) {
        throw new IllegalStateException(
            JobRoleUniSelectModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerJobRoleUniSelectComponent(this);
    }

    public Builder jobRoleUniSelectModule(JobRoleUniSelectModule jobRoleUniSelectModule) {
      // A null module fails here with NullPointerException; build's IllegalStateException covers
      // only a setter that was never called.
      this.jobRoleUniSelectModule = Preconditions.checkNotNull(jobRoleUniSelectModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder rxModule(RxModule rxModule) {
      // The module is discarded, but null is still rejected.
      Preconditions.checkNotNull(rxModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
