/*
 * Builds the object graph for the personal-info screen. A Builder takes a PersonalInfoModule and a
 * parent ApplicationComponent, and build() checks that both were supplied. initialize links them
 * into providers that end in a members injector for PersonalInfoFragment. Preferences, thread
 * executors, the repository and the phone utility are requested from the parent on every get().
 * The validator, view, presenter and RxPermissions are wrapped in DoubleCheck and live once per
 * component. The expected call order is builder(), the setters, build(), then inject(fragment) for
 * each fragment instance.
 */
package com.brasator.candidate.ui.authentication.di.components;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.authentication.di.modules.PersonalInfoModule;
import com.brasator.candidate.ui.authentication.di.modules.PersonalInfoModule_ProvidePermissionsFactory;
import com.brasator.candidate.ui.authentication.di.modules.PersonalInfoModule_ProvideValidatorFactory;
import com.brasator.candidate.ui.authentication.di.modules.PersonalInfoModule_ProvideViewFactory;
import com.brasator.candidate.ui.authentication.interactors.PersonalInfoUseCase;
import com.brasator.candidate.ui.authentication.interactors.PersonalInfoUseCase_Factory;
import com.brasator.candidate.ui.authentication.presenters.CandidateRepository;
import com.brasator.candidate.ui.authentication.presenters.PersonalInfoPresenter;
import com.brasator.candidate.ui.authentication.presenters.PersonalInfoPresenter_Factory;
import com.brasator.candidate.ui.authentication.views.fragments.PersonalInfoFragment;
import com.brasator.candidate.ui.authentication.views.fragments.PersonalInfoFragment_MembersInjector;
import com.brasator.candidate.ui.authentication.views.fragments.PersonalInfoView;
import com.mobsandgeeks.saripaar.Validator;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

public final class DaggerPersonalInfoComponent implements PersonalInfoComponent {
  private Provider<SharedPrefService> getSharedPrefServiceProvider;

  /**
   * A DoubleCheck wrapper, so every fragment injected by this component receives the same
   * Validator.
   */
  private Provider<Validator> provideValidatorProvider;

  private Provider<PersonalInfoView> provideViewProvider;

  private Provider<ExecutionThread> executionThreadProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<CandidateRepository> provideRepoProvider;

  private Provider<PhoneNumberUtil> providePhoneUtilProvider;

  /**
   * Not wrapped in DoubleCheck. Its only reader in this component is the cached presenter
   * provider, which pulls from it once.
   */
  private Provider<PersonalInfoUseCase> personalInfoUseCaseProvider;

  private Provider<PersonalInfoPresenter> personalInfoPresenterProvider;

  /**
   * Cached per component, so repeated injections through one component share one RxPermissions
   * object.
   */
  private Provider<RxPermissions> providePermissionsProvider;

  private MembersInjector<PersonalInfoFragment> personalInfoFragmentMembersInjector;

  private DaggerPersonalInfoComponent(Builder builder) {
    // Runs after build() has verified the module and parent, so every reference captured during
    // initialization is non-null.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Copies the parent into the anonymous provider at creation time. Each get() delegates to the
    // parent again, and a null result raises NullPointerException with the given message.
    this.getSharedPrefServiceProvider =
        new Provider<SharedPrefService>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public SharedPrefService get() {
            return Preconditions.checkNotNull(
                applicationComponent.getSharedPrefService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Nothing else in initialize reads this provider before the members injector does, so it only
    // has to be assigned before that injector is created.
    this.provideValidatorProvider =
        DoubleCheck.provider(
            PersonalInfoModule_ProvideValidatorFactory.create(builder.personalInfoModule));

    this.provideViewProvider =
        DoubleCheck.provider(
            PersonalInfoModule_ProvideViewFactory.create(builder.personalInfoModule));

    this.executionThreadProvider =
        new Provider<ExecutionThread>() {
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
        new Provider<PostExecutionThread>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public PostExecutionThread get() {
            return Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideRepoProvider =
        new Provider<CandidateRepository>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public CandidateRepository get() {
            return Preconditions.checkNotNull(
                applicationComponent.provideRepo(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.providePhoneUtilProvider =
        new Provider<PhoneNumberUtil>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public PhoneNumberUtil get() {
            return Preconditions.checkNotNull(
                applicationComponent.providePhoneUtil(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The four parent-backed providers above must already be assigned, because the factory stores
    // these references now; a field still null at this point would stay null inside it. The noOp
    // injector adds no field injection after construction.
    this.personalInfoUseCaseProvider =
        PersonalInfoUseCase_Factory.create(
            MembersInjectors.<PersonalInfoUseCase>noOp(),
            executionThreadProvider,
            postExecutionThreadProvider,
            provideRepoProvider,
            providePhoneUtilProvider);

    // The cached presenter is built from the cached view, so one component yields exactly one
    // presenter–view pair. Its first get() also pulls the single use case.
    this.personalInfoPresenterProvider =
        DoubleCheck.provider(
            PersonalInfoPresenter_Factory.create(
                MembersInjectors.<PersonalInfoPresenter>noOp(),
                provideViewProvider,
                personalInfoUseCaseProvider));

    // Like the validator and view, this is built from the module passed to the builder and made at
    // most once.
    this.providePermissionsProvider =
        DoubleCheck.provider(
            PersonalInfoModule_ProvidePermissionsFactory.create(builder.personalInfoModule));

    // Must follow every provider assignment above, since it captures all four references at
    // creation.
    this.personalInfoFragmentMembersInjector =
        PersonalInfoFragment_MembersInjector.create(
            getSharedPrefServiceProvider,
            provideValidatorProvider,
            personalInfoPresenterProvider,
            providePermissionsProvider);
  }

  @Override
  public void inject(PersonalInfoFragment fragment) {
    // Fills the fragment's fields on each call: the preference service comes fresh from the
    // parent, and the validator, presenter and permissions are this component's cached instances.
    personalInfoFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private PersonalInfoModule personalInfoModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checked in this order, so if both are missing the exception names PersonalInfoModule.
     * Passing the checks guarantees initialize has both objects.
     */
    public PersonalInfoComponent build() {
      if (personalInfoModule == null) {
        throw new IllegalStateException(
            PersonalInfoModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonalInfoComponent(this);
    }

    public Builder personalInfoModule(PersonalInfoModule personalInfoModule) {
      // Rejects null immediately with NullPointerException; a later call overwrites an earlier
      // module.
      this.personalInfoModule = Preconditions.checkNotNull(personalInfoModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder rxModule(RxModule rxModule) {
      // Only validates the argument; the RxModule instance is neither stored nor used by this
      // component.
      Preconditions.checkNotNull(rxModule);
      return this;
    }

    /**
     * Required by build(). Every parent-backed provider captures this value when the component is
     * created.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
