/*
 * Wires the personal-details fragment's dependencies by combining a PersonalDetailsModule with an
 * ApplicationComponent. A Builder collects both, build() checks they are present, and the
 * constructor runs initialize once to link a graph of Provider objects. The module-backed
 * validator, permissions and view providers are cached per component, while the use case and
 * presenter are not cached here, so each request goes back to their factories. inject() then fills
 * a fragment with the shared-preferences service, validator, permissions and a presenter, with
 * application-level values fetched through small adapters that reject null.
 */
package com.brasator.candidate.ui.progressiveprofiling.di;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.authentication.presenters.CandidateRepository;
import com.brasator.candidate.ui.progressiveprofiling.ProgressiveContract;
import com.brasator.candidate.ui.progressiveprofiling.presenter.ProgressivePersonalDetailsPresenter;
import com.brasator.candidate.ui.progressiveprofiling.presenter.ProgressivePersonalDetailsPresenter_Factory;
import com.brasator.candidate.ui.progressiveprofiling.presenter.ProgressiveProfilingUseCase;
import com.brasator.candidate.ui.progressiveprofiling.presenter.ProgressiveProfilingUseCase_Factory;
import com.brasator.candidate.ui.progressiveprofiling.view.fragments.PersonalDetailsFragment;
import com.brasator.candidate.ui.progressiveprofiling.view.fragments.PersonalDetailsFragment_MembersInjector;
import com.mobsandgeeks.saripaar.Validator;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPersonalDetailsComponent implements PersonalDetailsComponent {
  private Provider<SharedPrefService> getSharedPrefServiceProvider;

  private Provider<Validator> provideValidatorProvider;

  private Provider<RxPermissions> providePermissionsProvider;

  private Provider<ProgressiveContract.PersonalDetailsView> provideViewProvider;

  private Provider<ExecutionThread> executionThreadProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<CandidateRepository> provideRepoProvider;

  private Provider<ProgressiveProfilingUseCase> progressiveProfilingUseCaseProvider;

  private Provider<ProgressivePersonalDetailsPresenter> progressivePersonalDetailsPresenterProvider;

  private MembersInjector<PersonalDetailsFragment> personalDetailsFragmentMembersInjector;

  /**
   * Private so instances come only from Builder.build(), which has already checked both inputs, so
   * initialize reads them from the builder without further checks.
   */
  private DaggerPersonalDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each create call receives the current value of the provider fields
   * it depends on, so the thread, repository and view providers must be set before the use case
   * and presenter, and the presenter before the members injector, or null providers would be
   * passed in.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Not cached here: each get() calls getSharedPrefService() on the application component again,
    // so that method's own scoping decides whether the instance is shared.
    this.getSharedPrefServiceProvider =
        new com_brasator_candidate_app_di_components_ApplicationComponent_getSharedPrefService(
            builder.applicationComponent);

    // DoubleCheck memoizes the factory, so the first get() creates the Validator and every later
    // get() from this component returns that same object.
    this.provideValidatorProvider =
        DoubleCheck.provider(
            PersonalDetailsModule_ProvideValidatorFactory.create(builder.personalDetailsModule));

    this.providePermissionsProvider =
        DoubleCheck.provider(
            PersonalDetailsModule_ProvidePermissionsFactory.create(builder.personalDetailsModule));

    // Cached like the validator, so every presenter built by this component receives the same
    // PersonalDetailsView instance.
    this.provideViewProvider =
        DoubleCheck.provider(
            PersonalDetailsModule_ProvideViewFactory.create(builder.personalDetailsModule));

    this.executionThreadProvider =
        new com_brasator_candidate_app_di_components_ApplicationComponent_executionThread(
            builder.applicationComponent);

    this.postExecutionThreadProvider =
        new com_brasator_candidate_app_di_components_ApplicationComponent_postExecutionThread(
            builder.applicationComponent);

    this.provideRepoProvider =
        new com_brasator_candidate_app_di_components_ApplicationComponent_provideRepo(
            builder.applicationComponent);

    // Not wrapped in DoubleCheck, so this component keeps no use case of its own; noOp means
    // nothing is injected into it after construction.
    this.progressiveProfilingUseCaseProvider =
        ProgressiveProfilingUseCase_Factory.create(
            MembersInjectors.noOp(),
            executionThreadProvider,
            postExecutionThreadProvider,
            provideRepoProvider);

    // Also uncached; a new presenter request pulls the same cached view but asks the use-case
    // provider for its use case again.
    this.progressivePersonalDetailsPresenterProvider =
        ProgressivePersonalDetailsPresenter_Factory.create(
            MembersInjectors.noOp(), provideViewProvider, progressiveProfilingUseCaseProvider);

    // The injector keeps these four providers and only asks them for values when inject runs, not
    // at this point.
    this.personalDetailsFragmentMembersInjector =
        PersonalDetailsFragment_MembersInjector.create(
            getSharedPrefServiceProvider,
            provideValidatorProvider,
            providePermissionsProvider,
            progressivePersonalDetailsPresenterProvider);
  }

  /**
   * May be called for several fragments; they share the cached validator and permissions objects,
   * but each injection requests a presenter anew.
   */
  @Override
  public void inject(PersonalDetailsFragment personalDetailsFragment) {
    personalDetailsFragmentMembersInjector.injectMembers(personalDetailsFragment);
  }

  public static final class Builder {
    private PersonalDetailsModule personalDetailsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException naming the missing class, so a forgotten
     * personalDetailsModule(...) or applicationComponent(...) call surfaces here rather than as a
     * null inside a provider later.
     */
    public PersonalDetailsComponent build() {
      if (personalDetailsModule == null) {
        throw new IllegalStateException(
            PersonalDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonalDetailsComponent(this);
    }

    public Builder personalDetailsModule(PersonalDetailsModule personalDetailsModule) {
      this.personalDetailsModule = Preconditions.checkNotNull(personalDetailsModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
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
   * Adapter that exposes the application component's provideRepo() as a Provider; it holds only
   * the component reference and calls the method on every get().
   */
  private static class com_brasator_candidate_app_di_components_ApplicationComponent_provideRepo
      implements Provider<CandidateRepository> {
    private final ApplicationComponent applicationComponent;

    com_brasator_candidate_app_di_components_ApplicationComponent_provideRepo(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CandidateRepository get() {
      // A null from provideRepo() makes checkNotNull throw a NullPointerException with this
      // message instead of passing null on to the use case.
      return Preconditions.checkNotNull(
          applicationComponent.provideRepo(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_brasator_candidate_app_di_components_ApplicationComponent_postExecutionThread
      implements Provider<PostExecutionThread> {
    private final ApplicationComponent applicationComponent;

    com_brasator_candidate_app_di_components_ApplicationComponent_postExecutionThread(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(
          applicationComponent.postExecutionThread(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_brasator_candidate_app_di_components_ApplicationComponent_executionThread
      implements Provider<ExecutionThread> {
    private final ApplicationComponent applicationComponent;

    com_brasator_candidate_app_di_components_ApplicationComponent_executionThread(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ExecutionThread get() {
      return Preconditions.checkNotNull(
          applicationComponent.executionThread(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_brasator_candidate_app_di_components_ApplicationComponent_getSharedPrefService
      implements Provider<SharedPrefService> {
    private final ApplicationComponent applicationComponent;

    com_brasator_candidate_app_di_components_ApplicationComponent_getSharedPrefService(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SharedPrefService get() {
      return Preconditions.checkNotNull(
          applicationComponent.getSharedPrefService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
