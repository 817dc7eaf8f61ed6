/*
 * Builds the dependencies of EditExperienceFragment and writes them into the fragment's injectable
 * members. The Builder collects an EditExperienceModule and an ApplicationComponent, and build()
 * refuses to continue without both. The constructor then wires every provider once in initialize.
 * Values owned by ApplicationComponent are fetched lazily through small delegating providers,
 * while the validator and the two ReactiveX thread objects are cached per component.
 * ProfileUseCase is assembled from four thread providers plus the repository, then passed with the
 * view to the module to produce the user action listener the fragment receives.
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
import com.brasator.candidate.ui.profile.contract.EditExperienceContract;
import com.brasator.candidate.ui.profile.di.modules.EditExperienceModule;
import com.brasator.candidate.ui.profile.di.modules.EditExperienceModule_ProvideUserActionFactory;
import com.brasator.candidate.ui.profile.di.modules.EditExperienceModule_ProvideValidatorFactory;
import com.brasator.candidate.ui.profile.di.modules.EditExperienceModule_ProvideViewFactory;
import com.brasator.candidate.ui.profile.di.modules.EditExperienceModule_RxprovideValidatorFactory;
import com.brasator.candidate.ui.profile.presenter.ProfileUseCase;
import com.brasator.candidate.ui.profile.presenter.ProfileUseCase_Factory;
import com.brasator.candidate.ui.profile.views.fragments.EditExperienceFragment;
import com.brasator.candidate.ui.profile.views.fragments.EditExperienceFragment_MembersInjector;
import com.mobsandgeeks.saripaar.Validator;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each instance holds its own providers, so a cached value such as the validator is shared by
 * fragments injected through one component but never across two components.
 */
public final class DaggerEditExperienceComponent implements EditExperienceComponent {
  private Provider<SharedPrefService> getSharedPrefServiceProvider;

  private Provider<Validator> provideValidatorProvider;

  private Provider<RxValidator> RxprovideValidatorProvider;

  private Provider<EditExperienceContract.View> provideViewProvider;

  private Provider<ExecutionThread> executionThreadProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<ExecutionThreadReactivex> provideExecutionThreadReactiveXProvider;

  private Provider<PostExecutionThreadReactiveX> providePostExecutionThreadReactiveXProvider;

  private Provider<CandidateRepository> provideRepoProvider;

  private Provider<ProfileUseCase> profileUseCaseProvider;

  private Provider<EditExperienceContract.UserActionListener> provideUserActionProvider;

  /**
   * Writes the shared preferences service, the RxValidator and the user action listener into an
   * EditExperienceFragment, taking each from the provider given to it in initialize.
   */
  private MembersInjector<EditExperienceFragment> editExperienceFragmentMembersInjector;

  private DaggerEditExperienceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each provider is read from its field when a later factory is
   * created. Moving the RxValidator step above the Validator step would hand that factory a null
   * Validator provider.
   */
  private void initialize(final Builder builder) {

    // The provider reads applicationComponent from the builder when it is created. Each get()
    // calls through to ApplicationComponent again, and a null result throws NullPointerException
    // with this message instead of being injected.
    this.getSharedPrefServiceProvider =
        new Provider<SharedPrefService>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public SharedPrefService get() {
            return Preconditions.checkNotNull(
                applicationComponent.getSharedPrefService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck keeps the first Validator the factory returns, so the RxValidator and any later
    // request in this component see that same instance.
    this.provideValidatorProvider =
        DoubleCheck.provider(
            EditExperienceModule_ProvideValidatorFactory.create(builder.editExperienceModule));

    // Also cached, so injecting two fragments through one component gives both the same
    // RxValidator wrapping the same Validator.
    this.RxprovideValidatorProvider =
        DoubleCheck.provider(
            EditExperienceModule_RxprovideValidatorFactory.create(
                builder.editExperienceModule, provideValidatorProvider));

    // Not cached, so each get() asks the module for the view again.
    this.provideViewProvider =
        EditExperienceModule_ProvideViewFactory.create(builder.editExperienceModule);

    // Same delegation and null check as the shared preferences provider.
    this.executionThreadProvider =
        new Provider<ExecutionThread>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ExecutionThread get() {
            return Preconditions.checkNotNull(
                applicationComponent.executionThread(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.postExecutionThreadProvider =
        new Provider<PostExecutionThread>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public PostExecutionThread get() {
            return Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The RxModule factories take no module instance, which is why the builder never stores the
    // RxModule it is given.
    this.provideExecutionThreadReactiveXProvider =
        DoubleCheck.provider(RxModule_ProvideExecutionThreadReactiveXFactory.create());

    this.providePostExecutionThreadReactiveXProvider =
        DoubleCheck.provider(RxModule_ProvidePostExecutionThreadReactiveXFactory.create());

    this.provideRepoProvider =
        new Provider<CandidateRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public CandidateRepository get() {
            return Preconditions.checkNotNull(
                applicationComponent.provideRepo(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Not cached, so each get() constructs a new ProfileUseCase from the five providers. The no-op
    // members injector means nothing is filled in after construction.
    this.profileUseCaseProvider =
        ProfileUseCase_Factory.create(
            MembersInjectors.<ProfileUseCase>noOp(),
            executionThreadProvider,
            postExecutionThreadProvider,
            provideExecutionThreadReactiveXProvider,
            providePostExecutionThreadReactiveXProvider,
            provideRepoProvider);

    // Not cached either, so each request goes back to the module with the view and use case
    // providers.
    this.provideUserActionProvider =
        EditExperienceModule_ProvideUserActionFactory.create(
            builder.editExperienceModule, provideViewProvider, profileUseCaseProvider);

    this.editExperienceFragmentMembersInjector =
        EditExperienceFragment_MembersInjector.create(
            getSharedPrefServiceProvider, RxprovideValidatorProvider, provideUserActionProvider);
  }

  /**
   * One call fills all three members, pulling each value from its provider at that moment.
   */
  @Override
  public void inject(EditExperienceFragment editExpFrag) {
    editExperienceFragmentMembersInjector.injectMembers(editExpFrag);
  }

  public static final class Builder {
    private EditExperienceModule editExperienceModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The checks run in order, so if both are missing only EditExperienceModule is reported.
     */
    public EditExperienceComponent build() {
      if (editExperienceModule == null) {
        throw new IllegalStateException(
            EditExperienceModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEditExperienceComponent(this);
    }

    /**
     * A null module fails here with NullPointerException rather than later in build().
     */
    public Builder editExperienceModule(EditExperienceModule editExperienceModule) {
      this.editExperienceModule = Preconditions.checkNotNull(editExperienceModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder rxModule(RxModule rxModule) {
      // A null argument still throws here even though the value is discarded.
      Preconditions.checkNotNull(rxModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
