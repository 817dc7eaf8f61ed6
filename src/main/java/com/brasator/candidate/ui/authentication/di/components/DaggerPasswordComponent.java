/*
 * Builds the object graph for the password screen. A Builder collects a PasswordModule and a
 * parent ApplicationComponent, and build() refuses to proceed without both. initialize then turns
 * them into a chain of providers that ends in a members injector for PasswordFragment.
 * Preferences, thread executors, the repository and the phone utility are asked of the parent on
 * every request. The view, presenter and validator are wrapped in DoubleCheck, so each exists at
 * most once per component instance. Callers build the component first, then call inject(fragment)
 * to fill the fragment's fields.
 */
package com.brasator.candidate.ui.authentication.di.components;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.authentication.di.modules.PasswordModule;
import com.brasator.candidate.ui.authentication.di.modules.PasswordModule_ProvideValidatorFactory;
import com.brasator.candidate.ui.authentication.di.modules.PasswordModule_ProvideViewFactory;
import com.brasator.candidate.ui.authentication.interactors.PasswordUseCase;
import com.brasator.candidate.ui.authentication.interactors.PasswordUseCase_Factory;
import com.brasator.candidate.ui.authentication.presenters.CandidateRepository;
import com.brasator.candidate.ui.authentication.presenters.PasswordPresenter;
import com.brasator.candidate.ui.authentication.presenters.PasswordPresenter_Factory;
import com.brasator.candidate.ui.authentication.views.fragments.PasswordFragment;
import com.brasator.candidate.ui.authentication.views.fragments.PasswordFragment_MembersInjector;
import com.brasator.candidate.ui.authentication.views.fragments.PasswordView;
import com.mobsandgeeks.saripaar.Validator;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

public final class DaggerPasswordComponent implements PasswordComponent {
  private Provider<SharedPrefService> getSharedPrefServiceProvider;

  /**
   * Holds a DoubleCheck wrapper, so the view is made on the first get() and that same instance is
   * returned on every later call.
   */
  private Provider<PasswordView> provideViewProvider;

  private Provider<ExecutionThread> executionThreadProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<CandidateRepository> provideRepoProvider;

  private Provider<PhoneNumberUtil> providePhoneUtilProvider;

  /**
   * Not cached itself, but its only consumer here is the cached presenter provider, so in practice
   * one use case is made per component.
   */
  private Provider<PasswordUseCase> passwordUseCaseProvider;

  private Provider<PasswordPresenter> passwordPresenterProvider;

  private Provider<Validator> provideValidatorProvider;

  private MembersInjector<PasswordFragment> passwordFragmentMembersInjector;

  private DaggerPasswordComponent(Builder builder) {
    // All providers are assigned here exactly once. build() has already rejected a missing module
    // or parent, so nothing captured below is null.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Each parent-backed provider copies builder.applicationComponent into its own field when it
    // is created. Every get() calls the parent again and throws NullPointerException if the parent
    // returns null.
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

    this.provideViewProvider =
        DoubleCheck.provider(PasswordModule_ProvideViewFactory.create(builder.passwordModule));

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

    // Order matters here: the factory keeps the provider references it is given at this point, so
    // the four providers above must already be assigned. The noOp injector means no fields are
    // injected into the use case after it is constructed.
    this.passwordUseCaseProvider =
        PasswordUseCase_Factory.create(
            MembersInjectors.<PasswordUseCase>noOp(),
            executionThreadProvider,
            postExecutionThreadProvider,
            provideRepoProvider,
            providePhoneUtilProvider);

    // Cached per component, so repeated inject calls on one component share one presenter. That
    // presenter is bound to the single cached view and the one use case it pulled.
    this.passwordPresenterProvider =
        DoubleCheck.provider(
            PasswordPresenter_Factory.create(
                MembersInjectors.<PasswordPresenter>noOp(),
                provideViewProvider,
                passwordUseCaseProvider));

    this.provideValidatorProvider =
        DoubleCheck.provider(
            PasswordModule_ProvideValidatorFactory.create(builder.passwordModule));

    // Created last because it reads three providers, all of which must be assigned by this point.
    this.passwordFragmentMembersInjector =
        PasswordFragment_MembersInjector.create(
            getSharedPrefServiceProvider, passwordPresenterProvider, provideValidatorProvider);
  }

  @Override
  public void inject(PasswordFragment fragment) {
    // Sets the fragment's fields on each call. The preference service comes from a new call to the
    // parent, while the presenter and validator are the component's cached instances.
    passwordFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private PasswordModule passwordModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both checks run before construction, so initialize never captures null. For example, setting
     * only applicationComponent(...) and calling build() throws IllegalStateException naming
     * PasswordModule.
     */
    public PasswordComponent build() {
      if (passwordModule == null) {
        throw new IllegalStateException(
            PasswordModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPasswordComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder rxModule(RxModule rxModule) {
      // The argument is only checked for null and then discarded; nothing in the component reads
      // it.
      Preconditions.checkNotNull(rxModule);
      return this;
    }

    public Builder passwordModule(PasswordModule passwordModule) {
      // A null argument fails here with NullPointerException rather than later in build(). Calling
      // this twice keeps the second module.
      this.passwordModule = Preconditions.checkNotNull(passwordModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
