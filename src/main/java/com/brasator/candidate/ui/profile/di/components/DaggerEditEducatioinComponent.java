/*
 * Assembles the dependencies of an EditEducationFragment in the same way: a Builder requires an
 * EditEducationModule and an ApplicationComponent, and the constructor wires them once into
 * providers. Application-level values pass through adapters that reject null, and only the two
 * ReactiveX thread objects are cached with DoubleCheck. The presenter combines the module's view
 * with a ProfileUseCase built from thread and repository providers. inject() hands the fragment
 * just two values, the shared-preferences service and the presenter. Two modules accepted by the
 * builder are checked for null and then ignored.
 */
package com.brasator.candidate.ui.profile.di.components;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.app.di.modules.RxModule_ProvideExecutionThreadReactiveXFactory;
import com.brasator.candidate.app.di.modules.RxModule_ProvidePostExecutionThreadReactiveXFactory;
import com.brasator.candidate.base.di.modules.DynamicUniselectModule;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.ExecutionThreadReactivex;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThreadReactiveX;
import com.brasator.candidate.ui.authentication.presenters.CandidateRepository;
import com.brasator.candidate.ui.profile.contract.EditEducationContract;
import com.brasator.candidate.ui.profile.di.modules.EditEducationModule;
import com.brasator.candidate.ui.profile.di.modules.EditEducationModule_ProvidePresenterFactory;
import com.brasator.candidate.ui.profile.di.modules.EditEducationModule_ProvideViewFactory;
import com.brasator.candidate.ui.profile.presenter.ProfileUseCase;
import com.brasator.candidate.ui.profile.presenter.ProfileUseCase_Factory;
import com.brasator.candidate.ui.profile.views.fragments.EditEducationFragment;
import com.brasator.candidate.ui.profile.views.fragments.EditEducationFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEditEducatioinComponent implements EditEducatioinComponent {
  private Provider<SharedPrefService> getSharedPrefServiceProvider;

  private Provider<EditEducationContract.View> provideViewProvider;

  private Provider<ExecutionThread> executionThreadProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<ExecutionThreadReactivex> provideExecutionThreadReactiveXProvider;

  private Provider<PostExecutionThreadReactiveX> providePostExecutionThreadReactiveXProvider;

  private Provider<CandidateRepository> provideRepoProvider;

  private Provider<ProfileUseCase> profileUseCaseProvider;

  /**
   * This provider is not wrapped in DoubleCheck, so no presenter is kept by this component between
   * get() calls.
   */
  private Provider<EditEducationContract.UserActionListener> providePresenterProvider;

  private MembersInjector<EditEducationFragment> editEducationFragmentMembersInjector;

  private DaggerEditEducatioinComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every provider is assigned before any provider that takes it as an argument: the view, thread
   * and repository providers come before the use case and presenter, and the members injector
   * comes last. Reordering would hand a null field to a factory.
   */
  private void initialize(final Builder builder) {

    this.getSharedPrefServiceProvider =
        new com_brasator_candidate_app_di_components_ApplicationComponent_getSharedPrefService(
            builder.applicationComponent);

    // The view comes only from the EditEducationModule instance, which build() has already checked
    // to be non-null.
    this.provideViewProvider =
        EditEducationModule_ProvideViewFactory.create(builder.editEducationModule);

    this.executionThreadProvider =
        new com_brasator_candidate_app_di_components_ApplicationComponent_executionThread(
            builder.applicationComponent);

    this.postExecutionThreadProvider =
        new com_brasator_candidate_app_di_components_ApplicationComponent_postExecutionThread(
            builder.applicationComponent);

    // Neither RxModule factory needs a module instance. DoubleCheck keeps one thread object of
    // each kind for the life of this component.
    this.provideExecutionThreadReactiveXProvider =
        DoubleCheck.provider(RxModule_ProvideExecutionThreadReactiveXFactory.create());

    this.providePostExecutionThreadReactiveXProvider =
        DoubleCheck.provider(RxModule_ProvidePostExecutionThreadReactiveXFactory.create());

    this.provideRepoProvider =
        new com_brasator_candidate_app_di_components_ApplicationComponent_provideRepo(
            builder.applicationComponent);

    // The no-op members injector adds nothing after construction. The use case is formed only from
    // the two thread providers, the two cached ReactiveX providers and the repository provider.
    this.profileUseCaseProvider =
        ProfileUseCase_Factory.create(
            MembersInjectors.<ProfileUseCase>noOp(),
            executionThreadProvider,
            postExecutionThreadProvider,
            provideExecutionThreadReactiveXProvider,
            providePostExecutionThreadReactiveXProvider,
            provideRepoProvider);

    this.providePresenterProvider =
        EditEducationModule_ProvidePresenterFactory.create(
            builder.editEducationModule, provideViewProvider, profileUseCaseProvider);

    // Unlike the diploma component, no validator is passed, so this injector receives only two
    // providers.
    this.editEducationFragmentMembersInjector =
        EditEducationFragment_MembersInjector.create(
            getSharedPrefServiceProvider, providePresenterProvider);
  }

  @Override
  public void inject(EditEducationFragment fragment) {
    // Repeated calls reuse the same injector and providers.
    editEducationFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private EditEducationModule editEducationModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The module is checked before the application component, so when both are missing the message
     * names EditEducationModule.
     */
    public EditEducatioinComponent build() {
      if (editEducationModule == null) {
        throw new IllegalStateException(
            EditEducationModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEditEducatioinComponent(this);
    }

    public Builder editEducationModule(EditEducationModule editEducationModule) {
      // A null argument throws a NullPointerException here, before build() is reached. A second
      // call replaces the earlier module.
      this.editEducationModule = Preconditions.checkNotNull(editEducationModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder rxModule(RxModule rxModule) {
      // The argument is checked for null and then discarded.
      Preconditions.checkNotNull(rxModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder dynamicUniselectModule(DynamicUniselectModule dynamicUniselectModule) {
      // Like rxModule(), this only rejects null. Nothing in initialize reads a
      // DynamicUniselectModule.
      Preconditions.checkNotNull(dynamicUniselectModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Holds the ApplicationComponent and calls getSharedPrefService() on every get(), leaving any
   * reuse to the application component.
   */
  private static class com_brasator_candidate_app_di_components_ApplicationComponent_getSharedPrefService implements Provider<SharedPrefService> {
    private final ApplicationComponent applicationComponent;

    com_brasator_candidate_app_di_components_ApplicationComponent_getSharedPrefService(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SharedPrefService get() {
      // A null from the application component raises a NullPointerException with this message at
      // injection time.
      return Preconditions.checkNotNull(applicationComponent.getSharedPrefService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_brasator_candidate_app_di_components_ApplicationComponent_executionThread implements Provider<ExecutionThread> {
    private final ApplicationComponent applicationComponent;

    com_brasator_candidate_app_di_components_ApplicationComponent_executionThread(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ExecutionThread get() {
      // Same null rule as above, applied to the execution thread.
      return Preconditions.checkNotNull(applicationComponent.executionThread(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_brasator_candidate_app_di_components_ApplicationComponent_postExecutionThread implements Provider<PostExecutionThread> {
    private final ApplicationComponent applicationComponent;

    com_brasator_candidate_app_di_components_ApplicationComponent_postExecutionThread(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PostExecutionThread get() {
      // Same null rule, applied to the post-execution thread.
      return Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_brasator_candidate_app_di_components_ApplicationComponent_provideRepo implements Provider<CandidateRepository> {
    private final ApplicationComponent applicationComponent;

    com_brasator_candidate_app_di_components_ApplicationComponent_provideRepo(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CandidateRepository get() {
      // Same null rule, applied to the repository that ProfileUseCase receives.
      return Preconditions.checkNotNull(applicationComponent.provideRepo(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
