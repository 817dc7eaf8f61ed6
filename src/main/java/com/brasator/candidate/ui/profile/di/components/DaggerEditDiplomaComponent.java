/*
 * Assembles the dependencies of an EditDiplomaFragment. A Builder collects an EditDiplomaModule
 * and an ApplicationComponent, and build() refuses to go on if either is missing. The constructor
 * then turns both into a fixed chain of providers. Values owned by the application component are
 * reached through small adapter providers that reject null, while the two validators and the two
 * ReactiveX thread objects are cached per component with DoubleCheck. inject() gives the fragment
 * the shared-preferences service, the Rx validator and a presenter, which is built from the
 * module's view and a ProfileUseCase.
 */
package com.brasator.candidate.ui.profile.di.components;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.app.di.modules.RxModule_ProvideExecutionThreadReactiveXFactory;
import com.brasator.candidate.app.di.modules.RxModule_ProvidePostExecutionThreadReactiveXFactory;
import com.brasator.candidate.base.views.RxValidator;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.ExecutionThreadReactivex;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThreadReactiveX;
import com.brasator.candidate.ui.authentication.presenters.CandidateRepository;
import com.brasator.candidate.ui.profile.contract.EditDiplomaContract;
import com.brasator.candidate.ui.profile.di.modules.EditDiplomaModule;
import com.brasator.candidate.ui.profile.di.modules.EditDiplomaModule_ProvidePresenterFactory;
import com.brasator.candidate.ui.profile.di.modules.EditDiplomaModule_ProvideRxValidatorFactory;
import com.brasator.candidate.ui.profile.di.modules.EditDiplomaModule_ProvideValidatorFactory;
import com.brasator.candidate.ui.profile.di.modules.EditDiplomaModule_ProvideViewFactory;
import com.brasator.candidate.ui.profile.presenter.ProfileUseCase;
import com.brasator.candidate.ui.profile.presenter.ProfileUseCase_Factory;
import com.brasator.candidate.ui.profile.views.fragments.EditDiplomaFragment;
import com.brasator.candidate.ui.profile.views.fragments.EditDiplomaFragment_MembersInjector;
import com.mobsandgeeks.saripaar.Validator;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEditDiplomaComponent implements EditDiplomaComponent {
  private Provider<SharedPrefService> getSharedPrefServiceProvider;

  /**
   * DoubleCheck caches the first Validator, so every get() on this component returns that same
   * object, and the Rx validator below is built around it.
   */
  private Provider<Validator> provideValidatorProvider;

  private Provider<RxValidator> provideRxValidatorProvider;

  private Provider<EditDiplomaContract.View> provideViewProvider;

  private Provider<ExecutionThread> executionThreadProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<ExecutionThreadReactivex> provideExecutionThreadReactiveXProvider;

  private Provider<PostExecutionThreadReactiveX> providePostExecutionThreadReactiveXProvider;

  private Provider<CandidateRepository> provideRepoProvider;

  private Provider<ProfileUseCase> profileUseCaseProvider;

  /**
   * Unlike the validator providers, this one is not wrapped in DoubleCheck, so nothing in this
   * component keeps a presenter between get() calls.
   */
  private Provider<EditDiplomaContract.UserActionListener> providePresenterProvider;

  private MembersInjector<EditDiplomaFragment> editDiplomaFragmentMembersInjector;

  /**
   * Only Builder.build() reaches this, and only after checking that the module and the application
   * component are both set.
   */
  private DaggerEditDiplomaComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before any provider that takes it as an argument: the validator
   * before the Rx validator, the thread and repository providers before the use case, the use case
   * before the presenter, and the members injector last. Moving a line above one of its inputs
   * would capture a null field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The adapter only stores the application component and calls getSharedPrefService() on each
    // get(), so nothing is fetched until injection.
    this.getSharedPrefServiceProvider =
        new com_brasator_candidate_app_di_components_ApplicationComponent_getSharedPrefService(
            builder.applicationComponent);

    this.provideValidatorProvider =
        DoubleCheck.provider(EditDiplomaModule_ProvideValidatorFactory.create(builder.editDiplomaModule));

    this.provideRxValidatorProvider =
        DoubleCheck.provider(EditDiplomaModule_ProvideRxValidatorFactory.create(builder.editDiplomaModule, provideValidatorProvider));

    this.provideViewProvider =
        EditDiplomaModule_ProvideViewFactory.create(builder.editDiplomaModule);

    this.executionThreadProvider =
        new com_brasator_candidate_app_di_components_ApplicationComponent_executionThread(
            builder.applicationComponent);

    this.postExecutionThreadProvider =
        new com_brasator_candidate_app_di_components_ApplicationComponent_postExecutionThread(
            builder.applicationComponent);

    // These RxModule factories take no module instance, which is why Builder.rxModule() can drop
    // its argument. DoubleCheck keeps one thread object of each kind per component.
    this.provideExecutionThreadReactiveXProvider =
        DoubleCheck.provider(RxModule_ProvideExecutionThreadReactiveXFactory.create());

    this.providePostExecutionThreadReactiveXProvider =
        DoubleCheck.provider(RxModule_ProvidePostExecutionThreadReactiveXFactory.create());

    this.provideRepoProvider =
        new com_brasator_candidate_app_di_components_ApplicationComponent_provideRepo(
            builder.applicationComponent);

    // The no-op members injector adds nothing after construction, so a ProfileUseCase gets only
    // what these five providers supply.
    this.profileUseCaseProvider =
        ProfileUseCase_Factory.create(
            MembersInjectors.<ProfileUseCase>noOp(),
            executionThreadProvider,
            postExecutionThreadProvider,
            provideExecutionThreadReactiveXProvider,
            providePostExecutionThreadReactiveXProvider,
            provideRepoProvider);

    this.providePresenterProvider =
        EditDiplomaModule_ProvidePresenterFactory.create(
            builder.editDiplomaModule, provideViewProvider, profileUseCaseProvider);

    // The fragment receives exactly three values: the shared-preferences service, the cached Rx
    // validator and a presenter.
    this.editDiplomaFragmentMembersInjector =
        EditDiplomaFragment_MembersInjector.create(
            getSharedPrefServiceProvider, provideRxValidatorProvider, providePresenterProvider);
  }

  @Override
  public void inject(EditDiplomaFragment fragment) {
    // Each call runs the same injector, so every injected fragment shares this component's
    // validator instances.
    editDiplomaFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private EditDiplomaModule editDiplomaModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The module is checked first, so if neither input was set, the exception names
     * EditDiplomaModule.
     */
    public EditDiplomaComponent build() {
      if (editDiplomaModule == null) {
        throw new IllegalStateException(EditDiplomaModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEditDiplomaComponent(this);
    }

    public Builder editDiplomaModule(EditDiplomaModule editDiplomaModule) {
      // checkNotNull throws a NullPointerException at once on null. Calling this setter twice
      // keeps the last module.
      this.editDiplomaModule = Preconditions.checkNotNull(editDiplomaModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder rxModule(RxModule rxModule) {
      // A null argument still throws, even though the module is never stored.
      Preconditions.checkNotNull(rxModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * One of four adapters that each hold the ApplicationComponent and call one of its methods on
   * every get(). Any reuse of the returned object is therefore up to the application component.
   */
  private static class com_brasator_candidate_app_di_components_ApplicationComponent_getSharedPrefService implements Provider<SharedPrefService> {
    private final ApplicationComponent applicationComponent;

    com_brasator_candidate_app_di_components_ApplicationComponent_getSharedPrefService(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SharedPrefService get() {
      // A null from the application component fails here, while the fragment is being injected,
      // not when the component is built.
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
      return Preconditions.checkNotNull(applicationComponent.provideRepo(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
