/*
 * Builds the object graph for the skill-editing screen and injects it into an EditSkillFragment. A
 * Builder collects a SkillsModule and an ApplicationComponent, refuses to build without either,
 * and hands itself to the private constructor, which runs initialize once to chain Provider
 * objects. Four nested adapters read the thread, repository and shared-preference services from
 * the ApplicationComponent, module factories supply the view, presenter and interactor, and
 * SkillsUseCase is assembled from the thread and repository providers. inject then passes the
 * fragment to a members injector built from the shared-preference, presenter and interactor
 * providers. Nothing in initialize wraps a provider in a cache.
 */
package com.brasator.candidate.ui.profile.di.components;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.authentication.presenters.CandidateRepository;
import com.brasator.candidate.ui.profile.di.modules.SkillsModule;
import com.brasator.candidate.ui.profile.di.modules.SkillsModule_ProvideFragmentinteractorFactory;
import com.brasator.candidate.ui.profile.di.modules.SkillsModule_ProvideSkillsPresenterFactory;
import com.brasator.candidate.ui.profile.di.modules.SkillsModule_ProvideViewFactory;
import com.brasator.candidate.ui.profile.presenter.SkillsPresenter;
import com.brasator.candidate.ui.profile.presenter.SkillsUseCase;
import com.brasator.candidate.ui.profile.presenter.SkillsUseCase_Factory;
import com.brasator.candidate.ui.profile.views.activites.EditSkillsFragmentInteractor;
import com.brasator.candidate.ui.profile.views.fragments.EditSkillFragment;
import com.brasator.candidate.ui.profile.views.fragments.EditSkillFragment_MembersInjector;
import com.brasator.candidate.ui.profile.views.fragments.EditSkillView;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Instances come only from Builder.build, because the constructor is private.
 */
public final class DaggerSkillsComponent implements SkillsComponent {
  /**
   * Every provider field is assigned once in initialize and never reassigned; inject depends on
   * all of them being set.
   */
  private Provider<ExecutionThread> executionThreadProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<CandidateRepository> provideRepoProvider;

  private Provider<SkillsUseCase> skillsUseCaseProvider;

  private Provider<EditSkillView> provideViewProvider;

  private Provider<SkillsPresenter> provideSkillsPresenterProvider;

  private Provider<SharedPrefService> getSharedPrefServiceProvider;

  private Provider<EditSkillsFragmentInteractor> provideFragmentinteractorProvider;

  /**
   * Built last in initialize because it consumes the shared-preference, presenter and interactor
   * providers.
   */
  private MembersInjector<EditSkillFragment> editSkillFragmentMembersInjector;

  /**
   * Reached only from Builder.build, which has already checked that both required inputs are
   * non-null.
   */
  private DaggerSkillsComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns an empty Builder; skillsModule and applicationComponent must both be set before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before any factory that takes it. The use case needs the two thread
   * providers and the repository provider, the presenter needs the view and use case providers,
   * and the members injector needs the presenter, shared-preference and interactor providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The adapter only stores the component; getSharedPrefService is called on each get, not here.
    this.getSharedPrefServiceProvider = new com_brasator_candidate_app_di_components_ApplicationComponent_getSharedPrefService(
        builder.applicationComponent);

    this.provideViewProvider =
        SkillsModule_ProvideViewFactory.create(builder.skillsModule);

    this.executionThreadProvider =
        new com_brasator_candidate_app_di_components_ApplicationComponent_executionThread(
            builder.applicationComponent);
    this.postExecutionThreadProvider =
        new com_brasator_candidate_app_di_components_ApplicationComponent_postExecutionThread(
            builder.applicationComponent);
    this.provideRepoProvider =
        new com_brasator_candidate_app_di_components_ApplicationComponent_provideRepo(
            builder.applicationComponent);
    // The no-op members injector means SkillsUseCase receives no field injection beyond its three
    // constructor providers.
    this.skillsUseCaseProvider =
        SkillsUseCase_Factory.create(
            MembersInjectors.noOp(),
            executionThreadProvider,
            postExecutionThreadProvider,
            provideRepoProvider);
    // The module instance is passed along so its provider method can build the presenter from the
    // view and the use case.
    this.provideSkillsPresenterProvider =
        SkillsModule_ProvideSkillsPresenterFactory.create(
            builder.skillsModule,
            provideViewProvider,
            skillsUseCaseProvider);
    this.provideFragmentinteractorProvider = 
            SkillsModule_ProvideFragmentinteractorFactory.create(
                    builder.skillsModule);
    // Arguments follow the parameter order of EditSkillFragment_MembersInjector.create:
    // shared-preference service, then presenter, then interactor.
    this.editSkillFragmentMembersInjector =
        EditSkillFragment_MembersInjector.create(
        		this.getSharedPrefServiceProvider,
            this.provideSkillsPresenterProvider,
            this.provideFragmentinteractorProvider);
  }

  /**
   * Each call pulls values through the providers again, so injecting the same fragment twice
   * repeats those lookups.
   */
  @Override
  public void inject(EditSkillFragment editSkillFragment) {
    editSkillFragmentMembersInjector.injectMembers(editSkillFragment);
  }

  /**
   * Setters reject null at once through checkNotNull, and build rejects a missing input with an
   * IllegalStateException that names the class.
   */
  public static final class Builder {
    private SkillsModule skillsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Example: calling only skillsModule(...) and then build throws IllegalStateException with
     * ApplicationComponent's canonical name followed by " must be set".
     */
    public SkillsComponent build() {
      if (skillsModule == null) {
        throw new IllegalStateException(
            SkillsModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSkillsComponent(this);
    }

    /**
     * A later call replaces the module stored by an earlier one.
     */
    public Builder skillsModule(
        SkillsModule skillsModule) {
      this.skillsModule = Preconditions.checkNotNull(skillsModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder rxModule(RxModule rxModule) {
      // A null argument is still rejected even though the value is then discarded.
      Preconditions.checkNotNull(rxModule);
      return this;
    }

    /**
     * Supplies all four shared services; as with skillsModule, the last value set wins.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Each of the four nested adapters defers to one ApplicationComponent method at get time and
   * throws a NullPointerException with the given message if that method returns null.
   */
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

  /**
   * Same pattern as above, for the post-execution thread.
   */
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

  /**
   * Same pattern as above, for the candidate repository.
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
      return Preconditions.checkNotNull(
          applicationComponent.provideRepo(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as above, for the shared-preference service used by the fragment injector.
   */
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
