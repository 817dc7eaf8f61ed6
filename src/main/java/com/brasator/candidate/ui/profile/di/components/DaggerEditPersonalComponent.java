/*
 * Wires the dependencies of EditPersonalFragment and injects them into it. These are the shared
 * preferences service, a user action listener, an RxValidator and an RxPermissions object. A
 * Builder must receive an EditPersonalModule and an ApplicationComponent, and the private
 * constructor runs initialize once to create every provider. ApplicationComponent values are
 * reached through delegating providers that reject null. The validator, RxValidator, permissions
 * and ReactiveX thread objects are cached for the life of the component. The view, the
 * ProfileUseCase built from thread providers and the repository, and the listener built from those
 * two are created afresh on each request.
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
import com.brasator.candidate.ui.profile.contract.EditPersonalContract;
import com.brasator.candidate.ui.profile.di.modules.EditPersonalModule;
import com.brasator.candidate.ui.profile.di.modules.EditPersonalModule_ProvidePermissionsFactory;
import com.brasator.candidate.ui.profile.di.modules.EditPersonalModule_ProvideValidatorFactory;
import com.brasator.candidate.ui.profile.di.modules.EditPersonalModule_ProvidesUserActionFactory;
import com.brasator.candidate.ui.profile.di.modules.EditPersonalModule_ProvidesViewFactory;
import com.brasator.candidate.ui.profile.di.modules.EditPersonalModule_RxprovideValidatorFactory;
import com.brasator.candidate.ui.profile.presenter.ProfileUseCase;
import com.brasator.candidate.ui.profile.presenter.ProfileUseCase_Factory;
import com.brasator.candidate.ui.profile.views.fragments.EditPersonalFragment;
import com.brasator.candidate.ui.profile.views.fragments.EditPersonalFragment_MembersInjector;
import com.mobsandgeeks.saripaar.Validator;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Caching is per instance, so fragments injected through one component share the cached
 * RxPermissions and validator, while a second component makes its own.
 */
public final class DaggerEditPersonalComponent implements EditPersonalComponent {
  private Provider<ExecutionThread> executionThreadProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<ExecutionThreadReactivex> provideExecutionThreadReactiveXProvider;

  private Provider<PostExecutionThreadReactiveX> providePostExecutionThreadReactiveXProvider;

  private Provider<CandidateRepository> provideRepoProvider;

  private Provider<ProfileUseCase> profileUseCaseProvider;

  private Provider<EditPersonalContract.View> providesViewProvider;

  private Provider<EditPersonalContract.UserActionListener> providesUserActionProvider;

  private Provider<Validator> provideValidatorProvider;

  private Provider<RxValidator> RxprovideValidatorProvider;

  private Provider<RxPermissions> providePermissionsProvider;

  private Provider<SharedPrefService> getSharedPrefServiceProvider;

  /**
   * Holds the four providers that feed EditPersonalFragment, in the order the injector's create
   * method expects them.
   */
  private MembersInjector<EditPersonalFragment> editPersonalFragmentMembersInjector;

  private DaggerEditPersonalComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each later factory receives the current field values, so the view and use case providers must
   * be set before the user action step, and the Validator before the RxValidator step. Otherwise a
   * factory would capture null.
   */
  private void initialize(final Builder builder) {

    // The ApplicationComponent is copied from the builder at creation. Every get() re-queries it
    // and turns a null return into a NullPointerException carrying this message.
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

    // Not cached, so each get() goes back to the module for the view.
    this.providesViewProvider =
        EditPersonalModule_ProvidesViewFactory.create(builder.editPersonalModule);

    // Both thread providers repeat the same pattern: they delegate to ApplicationComponent on
    // every call and check the result for null.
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

    // These factories need no RxModule instance, and DoubleCheck keeps the first object each
    // returns.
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

    // Without DoubleCheck, each get() builds a new ProfileUseCase from the thread, ReactiveX and
    // repository providers. The no-op members injector adds no field injection after construction.
    this.profileUseCaseProvider =
        ProfileUseCase_Factory.create(
            MembersInjectors.<ProfileUseCase>noOp(),
            executionThreadProvider,
            postExecutionThreadProvider,
            provideExecutionThreadReactiveXProvider,
            providePostExecutionThreadReactiveXProvider,
            provideRepoProvider);

    // Also uncached: each get() asks the module again, passing the view and use case providers it
    // was created with.
    this.providesUserActionProvider =
        EditPersonalModule_ProvidesUserActionFactory.create(
            builder.editPersonalModule, providesViewProvider, profileUseCaseProvider);

    // Cached, so the RxValidator below wraps this one Validator for the whole component.
    this.provideValidatorProvider =
        DoubleCheck.provider(
            EditPersonalModule_ProvideValidatorFactory.create(builder.editPersonalModule));

    // Cached as well; two fragments injected through one component receive the same RxValidator.
    this.RxprovideValidatorProvider =
        DoubleCheck.provider(
            EditPersonalModule_RxprovideValidatorFactory.create(
                builder.editPersonalModule, provideValidatorProvider));

    // RxPermissions is created by the module at most once per component and then reused.
    this.providePermissionsProvider =
        DoubleCheck.provider(
            EditPersonalModule_ProvidePermissionsFactory.create(builder.editPersonalModule));

    // The argument order differs from the experience component: shared preferences, user action
    // listener, validator, then permissions. It must follow this injector's create signature, or
    // values would go to the wrong parameters.
    this.editPersonalFragmentMembersInjector =
        EditPersonalFragment_MembersInjector.create(
            getSharedPrefServiceProvider,
            providesUserActionProvider,
            RxprovideValidatorProvider,
            providePermissionsProvider);
  }

  /**
   * Fills all four members of the given fragment in one call, asking each provider for its value
   * at that moment.
   */
  @Override
  public void inject(EditPersonalFragment editPersonalFragment) {
    editPersonalFragmentMembersInjector.injectMembers(editPersonalFragment);
  }

  public static final class Builder {
    private EditPersonalModule editPersonalModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Only the first missing dependency is reported, because EditPersonalModule is checked first.
     */
    public EditPersonalComponent build() {
      if (editPersonalModule == null) {
        throw new IllegalStateException(
            EditPersonalModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEditPersonalComponent(this);
    }

    /**
     * Null is rejected immediately with NullPointerException, so build() only ever sees an unset
     * field, never an explicit null.
     */
    public Builder editPersonalModule(EditPersonalModule editPersonalModule) {
      this.editPersonalModule = Preconditions.checkNotNull(editPersonalModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder rxModule(RxModule rxModule) {
      // Even though the module is ignored, passing null still throws here.
      Preconditions.checkNotNull(rxModule);
      return this;
    }

    /**
     * The stored component is what every delegating provider in initialize copies, so it must be
     * set before build().
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
