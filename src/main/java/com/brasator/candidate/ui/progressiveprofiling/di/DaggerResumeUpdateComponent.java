/*
 * Assembles the resume-update fragment's dependencies from a ResumeUpdateModule and an
 * ApplicationComponent. The Builder gathers both and build() refuses to continue if either is
 * missing; the private constructor then calls initialize, which links Provider objects into a
 * graph. Validator, permissions and view come from the module and are cached for the component's
 * lifetime, whereas the use case and presenter are requested from their factories each time.
 * Calling inject() fills a ResumeUpdateFragment with the shared-preferences service, validator,
 * permissions and a presenter.
 */
package com.brasator.candidate.ui.progressiveprofiling.di;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.authentication.presenters.CandidateRepository;
import com.brasator.candidate.ui.progressiveprofiling.ProgressiveContract;
import com.brasator.candidate.ui.progressiveprofiling.presenter.ProgressiveProfilingUseCase;
import com.brasator.candidate.ui.progressiveprofiling.presenter.ProgressiveProfilingUseCase_Factory;
import com.brasator.candidate.ui.progressiveprofiling.presenter.ProgressiveResumeUpdatePresenter;
import com.brasator.candidate.ui.progressiveprofiling.presenter.ProgressiveResumeUpdatePresenter_Factory;
import com.brasator.candidate.ui.progressiveprofiling.view.fragments.ResumeUpdateFragment;
import com.brasator.candidate.ui.progressiveprofiling.view.fragments.ResumeUpdateFragment_MembersInjector;
import com.mobsandgeeks.saripaar.Validator;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerResumeUpdateComponent implements ResumeUpdateComponent {
  private Provider<SharedPrefService> getSharedPrefServiceProvider;

  private Provider<Validator> provideValidatorProvider;

  private Provider<RxPermissions> providePermissionsProvider;

  private Provider<ProgressiveContract.ResumeUpdateView> provideViewProvider;

  private Provider<ExecutionThread> executionThreadProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<CandidateRepository> provideRepoProvider;

  private Provider<ProgressiveProfilingUseCase> progressiveProfilingUseCaseProvider;

  private Provider<ProgressiveResumeUpdatePresenter> progressiveResumeUpdatePresenterProvider;

  private MembersInjector<ResumeUpdateFragment> resumeUpdateFragmentMembersInjector;

  /**
   * Only reachable via Builder.build(), so the module and application component are known to be
   * non-null when initialize reads them.
   */
  private DaggerResumeUpdateComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Statements run in dependency order because each create call captures the provider fields as
   * they are at that moment; moving the use-case or presenter line above its inputs would hand it
   * null providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Holds only the application component; each get() asks getSharedPrefService() anew rather
    // than keeping a result here.
    this.getSharedPrefServiceProvider =
        new com_brasator_candidate_app_di_components_ApplicationComponent_getSharedPrefService(
            builder.applicationComponent);

    // Wrapped in DoubleCheck, so the module's validator method runs at most once per component and
    // its result is reused.
    this.provideValidatorProvider =
        DoubleCheck.provider(
            ResumeUpdateModule_ProvideValidatorFactory.create(builder.resumeUpdateModule));

    this.providePermissionsProvider =
        DoubleCheck.provider(
            ResumeUpdateModule_ProvidePermissionsFactory.create(builder.resumeUpdateModule));

    // Cached, so all presenters from this component talk to one ResumeUpdateView.
    this.provideViewProvider =
        DoubleCheck.provider(
            ResumeUpdateModule_ProvideViewFactory.create(builder.resumeUpdateModule));

    this.executionThreadProvider =
        new com_brasator_candidate_app_di_components_ApplicationComponent_executionThread(
            builder.applicationComponent);

    this.postExecutionThreadProvider =
        new com_brasator_candidate_app_di_components_ApplicationComponent_postExecutionThread(
            builder.applicationComponent);

    this.provideRepoProvider =
        new com_brasator_candidate_app_di_components_ApplicationComponent_provideRepo(
            builder.applicationComponent);

    // No caching and no member injection after construction; the use case is built from the
    // execution thread, post-execution thread and repository providers each time it is requested.
    this.progressiveProfilingUseCaseProvider =
        ProgressiveProfilingUseCase_Factory.create(
            MembersInjectors.noOp(),
            executionThreadProvider,
            postExecutionThreadProvider,
            provideRepoProvider);

    // The presenter is likewise uncached and takes the cached view provider plus the use-case
    // provider.
    this.progressiveResumeUpdatePresenterProvider =
        ProgressiveResumeUpdatePresenter_Factory.create(
            MembersInjectors.noOp(), provideViewProvider, progressiveProfilingUseCaseProvider);

    // Holds the four providers so that values are read only when a fragment is injected.
    this.resumeUpdateFragmentMembersInjector =
        ResumeUpdateFragment_MembersInjector.create(
            getSharedPrefServiceProvider,
            provideValidatorProvider,
            providePermissionsProvider,
            progressiveResumeUpdatePresenterProvider);
  }

  /**
   * Each call injects the given fragment; repeated calls reuse the cached validator, permissions
   * and view but request a presenter again.
   */
  @Override
  public void inject(ResumeUpdateFragment resumeUpdateFragment) {
    resumeUpdateFragmentMembersInjector.injectMembers(resumeUpdateFragment);
  }

  public static final class Builder {
    private ResumeUpdateModule resumeUpdateModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException with the missing class's name when resumeUpdateModule(...) or
     * applicationComponent(...) was never called.
     */
    public ResumeUpdateComponent build() {
      if (resumeUpdateModule == null) {
        throw new IllegalStateException(
            ResumeUpdateModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerResumeUpdateComponent(this);
    }

    /**
     * Null arguments fail here via checkNotNull; calling it twice keeps only the last module.
     */
    public Builder resumeUpdateModule(ResumeUpdateModule resumeUpdateModule) {
      this.resumeUpdateModule = Preconditions.checkNotNull(resumeUpdateModule);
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
   * Adapter exposing the application component's provideRepo() as a Provider, delegating to it on
   * every get().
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
      // If postExecutionThread() returns null, checkNotNull throws a NullPointerException carrying
      // this message.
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
