/*
 * Builds the object graph for OtpFragment. The builder needs an OtpModule and an
 * ApplicationComponent, build() rejects either one if it is missing, and initialize() wires
 * providers into a members injector. The OTP view, permissions and validator come from module
 * factories cached by DoubleCheck. Shared preferences, execution threads and the candidate
 * repository are pulled from ApplicationComponent through adapters. Those adapters feed
 * OtpUseCase, which with the view feeds a presenter that is itself cached, so every injection
 * through one component shares a single presenter.
 */
package com.brasator.candidate.ui.authentication.di.components;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.authentication.di.modules.OtpModule;
import com.brasator.candidate.ui.authentication.di.modules.OtpModule_ProvideOtpViewFactory;
import com.brasator.candidate.ui.authentication.di.modules.OtpModule_ProvidePermissionsFactory;
import com.brasator.candidate.ui.authentication.di.modules.OtpModule_ProvideValidatorFactory;
import com.brasator.candidate.ui.authentication.interactors.OtpUseCase;
import com.brasator.candidate.ui.authentication.interactors.OtpUseCase_Factory;
import com.brasator.candidate.ui.authentication.presenters.CandidateRepository;
import com.brasator.candidate.ui.authentication.presenters.OtpPresenter;
import com.brasator.candidate.ui.authentication.presenters.OtpPresenter_Factory;
import com.brasator.candidate.ui.authentication.views.fragments.OtpFragment;
import com.brasator.candidate.ui.authentication.views.fragments.OtpFragment_MembersInjector;
import com.brasator.candidate.ui.authentication.views.fragments.OtpView;
import com.mobsandgeeks.saripaar.Validator;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "PMD.UnnecessaryCast",
  "PMD.UselessParentheses",
  "PMD.UnusedImports",
  "deprecation"
})
public final class DaggerOtpComponent implements OtpComponent {
  // Each provider field is assigned once in initialize(); inject reads them only through the
  // members injector.
  private Provider<SharedPrefService> getSharedPrefServiceProvider;

  private Provider<OtpView> provideOtpViewProvider;

  private Provider<ExecutionThread> executionThreadProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<CandidateRepository> provideRepoProvider;

  private Provider<OtpUseCase> otpUseCaseProvider;

  private Provider<OtpPresenter> otpPresenterProvider;

  private Provider<RxPermissions> providePermissionsProvider;

  private Provider<Validator> provideValidatorProvider;

  private MembersInjector<OtpFragment> otpFragmentMembersInjector;

  // Only Builder.build() calls this, after both builder fields have been checked for null.
  private DaggerOtpComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Assignment order follows dependencies: the factories capture the field values at creation, so
  // the view and the use case must exist before the presenter line.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.getSharedPrefServiceProvider =
        new SharedPrefServiceProvider(builder.applicationComponent);
    // The module's view is produced on the first get() and reused afterwards, so the cached
    // presenter and the fragment refer to the same OtpView.
    this.provideOtpViewProvider =
        DoubleCheck.provider(OtpModule_ProvideOtpViewFactory.create(builder.otpModule));
    this.executionThreadProvider = new ExecutionThreadProvider(builder.applicationComponent);
    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.applicationComponent);
    // The field name differs from the adapter's name; the adapter calls
    // ApplicationComponent.provideRepo() on every request.
    this.provideRepoProvider = new CandidateRepositoryProvider(builder.applicationComponent);
    // Unscoped: nothing is cached here, so each request asks the factory afresh; the no-op
    // injector adds no field injection.
    this.otpUseCaseProvider =
        OtpUseCase_Factory.create(
            MembersInjectors.<OtpUseCase>noOp(),
            executionThreadProvider,
            postExecutionThreadProvider,
            provideRepoProvider);
    // Wrapped in DoubleCheck, unlike the presenter in the location graph: the first inject builds
    // it, together with its use case, and later injections through this component receive that
    // same presenter.
    this.otpPresenterProvider =
        DoubleCheck.provider(
            OtpPresenter_Factory.create(
                MembersInjectors.<OtpPresenter>noOp(), provideOtpViewProvider, otpUseCaseProvider));
    this.providePermissionsProvider =
        DoubleCheck.provider(OtpModule_ProvidePermissionsFactory.create(builder.otpModule));
    this.provideValidatorProvider =
        DoubleCheck.provider(OtpModule_ProvideValidatorFactory.create(builder.otpModule));
    // The injector only stores these four providers; nothing is created until inject calls
    // injectMembers.
    this.otpFragmentMembersInjector =
        OtpFragment_MembersInjector.create(
            getSharedPrefServiceProvider,
            otpPresenterProvider,
            providePermissionsProvider,
            provideValidatorProvider);
  }

  // Repeated calls reuse the cached presenter, permissions and validator, while shared preferences
  // are fetched from the application component again.
  @Override
  public void inject(OtpFragment fragment) {
    otpFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private OtpModule otpModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws an IllegalStateException naming OtpModule if it is missing, checked before the
     * application component.
     */
    public OtpComponent build() {
      if (otpModule == null) {
        throw new IllegalStateException(OtpModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOtpComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder rxModule(RxModule rxModule) {
      // Rejects null, but stores nothing.
      Preconditions.checkNotNull(rxModule);
      return this;
    }

    /**
     * Null fails immediately with a NullPointerException; calling again replaces the stored
     * module.
     */
    public Builder otpModule(OtpModule otpModule) {
      this.otpModule = Preconditions.checkNotNull(otpModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  // Calls getSharedPrefService() on each get() with no local caching and reports a null result as
  // a NullPointerException with the shown message.
  private static class SharedPrefServiceProvider implements Provider<SharedPrefService> {
    private final ApplicationComponent applicationComponent;

    SharedPrefServiceProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SharedPrefService get() {
      return Preconditions.checkNotNull(
          applicationComponent.getSharedPrefService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ExecutionThreadProvider implements Provider<ExecutionThread> {
    private final ApplicationComponent applicationComponent;

    ExecutionThreadProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ExecutionThread get() {
      return Preconditions.checkNotNull(
          applicationComponent.executionThread(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final ApplicationComponent applicationComponent;

    PostExecutionThreadProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(
          applicationComponent.postExecutionThread(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  // Like the other adapters, it delegates each get() to the application component, here to
  // provideRepo(), and refuses a null result.
  private static class CandidateRepositoryProvider implements Provider<CandidateRepository> {
    private final ApplicationComponent applicationComponent;

    CandidateRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CandidateRepository get() {
      return Preconditions.checkNotNull(
          applicationComponent.provideRepo(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
