/*
 * Builds the object graph for the reset-password screen and fills a ResetPasswordFragment's
 * injected members from it. The Builder requires a ResetPasswordModule and an
 * ApplicationComponent; build() checks both and hands itself to the constructor, which runs
 * initialize once. Thread, repository and shared-preferences providers forward to the
 * ApplicationComponent. The module supplies the view and the validator, both cached for the life
 * of the component. The use case combines the thread and repository providers, the presenter takes
 * the view and the use case, and inject passes shared preferences, presenter and validator to the
 * fragment.
 */
package com.brasator.candidate.ui.authentication.di.components;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.authentication.di.modules.ResetPasswordModule;
import com.brasator.candidate.ui.authentication.di.modules.ResetPasswordModule_ProvideValidatorFactory;
import com.brasator.candidate.ui.authentication.di.modules.ResetPasswordModule_ProvideViewFactory;
import com.brasator.candidate.ui.authentication.interactors.ResetPasswordUseCase;
import com.brasator.candidate.ui.authentication.interactors.ResetPasswordUseCase_Factory;
import com.brasator.candidate.ui.authentication.presenters.CandidateRepository;
import com.brasator.candidate.ui.authentication.presenters.ResetPasswordPresenter;
import com.brasator.candidate.ui.authentication.presenters.ResetPasswordPresenter_Factory;
import com.brasator.candidate.ui.authentication.views.fragments.ResetPasswordFragment;
import com.brasator.candidate.ui.authentication.views.fragments.ResetPasswordFragment_MembersInjector;
import com.brasator.candidate.ui.authentication.views.fragments.ResetPasswordView;
import com.mobsandgeeks.saripaar.Validator;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerResetPasswordComponent implements ResetPasswordComponent {
  private Provider<ExecutionThread> executionThreadProvider;

  private Provider<SharedPrefService> getSharedPrefServiceProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<CandidateRepository> provideRepoProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() goes through the factory again. Its only consumer
   * here is the cached presenter provider.
   */
  private Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;

  /**
   * Cached, so the presenter always receives the view instance produced by the module's first
   * call.
   */
  private Provider<ResetPasswordView> provideViewProvider;

  private Provider<ResetPasswordPresenter> resetPasswordPresenterProvider;

  /**
   * Cached here, so repeated injections from one component share a single Validator.
   */
  private Provider<Validator> provideValidatorProvider;

  private MembersInjector<ResetPasswordFragment> resetPasswordFragmentMembersInjector;

  private DaggerResetPasswordComponent(Builder builder) {
    // Every provider is created inside initialize and never reassigned, so the bindings are fixed
    // once construction ends.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Holds only the ApplicationComponent reference; the service is fetched on each get() during
    // injection.
    this.getSharedPrefServiceProvider =
        new SharedPrefServiceProvider(builder.applicationComponent);
    this.provideViewProvider =
        DoubleCheck.provider(
            ResetPasswordModule_ProvideViewFactory.create(builder.resetPasswordModule));
    // The thread and repository providers must exist before the use-case factory below captures
    // them; if they were assigned later, the factory would be handed null fields.
    this.executionThreadProvider = new ExecutionThreadProvider(builder.applicationComponent);
    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.applicationComponent);
    this.provideRepoProvider = new ProvideRepoProvider(builder.applicationComponent);
    // A no-op members injector means the use case receives only its three constructor
    // dependencies.
    this.resetPasswordUseCaseProvider =
        ResetPasswordUseCase_Factory.create(
            MembersInjectors.<ResetPasswordUseCase>noOp(),
            executionThreadProvider,
            postExecutionThreadProvider,
            provideRepoProvider);
    // Depends on provideViewProvider and resetPasswordUseCaseProvider, so it has to follow both.
    // With DoubleCheck, one presenter is created per component.
    this.resetPasswordPresenterProvider =
        DoubleCheck.provider(
            ResetPasswordPresenter_Factory.create(
                MembersInjectors.<ResetPasswordPresenter>noOp(),
                provideViewProvider,
                resetPasswordUseCaseProvider));
    this.provideValidatorProvider =
        DoubleCheck.provider(
            ResetPasswordModule_ProvideValidatorFactory.create(builder.resetPasswordModule));
    // Assigned last because it captures three providers set above; the argument order must match
    // the fragment injector's create signature.
    this.resetPasswordFragmentMembersInjector =
        ResetPasswordFragment_MembersInjector.create(
            getSharedPrefServiceProvider, resetPasswordPresenterProvider, provideValidatorProvider);
  }

  @Override
  public void inject(ResetPasswordFragment fragment) {
    // The injector pulls a value from each provider. The cached presenter and validator are
    // reused, while shared preferences are requested from the ApplicationComponent every time.
    resetPasswordFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ResetPasswordModule resetPasswordModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public ResetPasswordComponent build() {
      // A missing module or ApplicationComponent fails here with an IllegalStateException naming
      // the class, before any provider is wired.
      if (resetPasswordModule == null) {
        throw new IllegalStateException(
            ResetPasswordModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerResetPasswordComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder rxModule(RxModule rxModule) {
      // Passing null still throws NullPointerException, although the module is otherwise ignored.
      Preconditions.checkNotNull(rxModule);
      return this;
    }

    public Builder resetPasswordModule(ResetPasswordModule resetPasswordModule) {
      // Rejects null with a NullPointerException, so build() only ever finds this field unset,
      // never explicitly nulled.
      this.resetPasswordModule = Preconditions.checkNotNull(resetPasswordModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  private static class ProvideRepoProvider implements Provider<CandidateRepository> {
    private final ApplicationComponent applicationComponent;

    ProvideRepoProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CandidateRepository get() {
      // Forwards to the ApplicationComponent on every get() with no local cache. A null result
      // makes checkNotNull throw NullPointerException with this message.
      return Preconditions.checkNotNull(
          applicationComponent.provideRepo(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final ApplicationComponent applicationComponent;

    PostExecutionThreadProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PostExecutionThread get() {
      // Same forwarding and null check as ProvideRepoProvider, applied to the post-execution
      // thread.
      return Preconditions.checkNotNull(
          applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ExecutionThreadProvider implements Provider<ExecutionThread> {
    private final ApplicationComponent applicationComponent;

    ExecutionThreadProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ExecutionThread get() {
      // Same forwarding and null check, applied to the execution thread.
      return Preconditions.checkNotNull(
          applicationComponent.executionThread(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SharedPrefServiceProvider implements Provider<SharedPrefService> {
    private final ApplicationComponent applicationComponent;

    SharedPrefServiceProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SharedPrefService get() {
      // Same forwarding and null check, applied to the shared-preferences service passed to the
      // fragment.
      return Preconditions.checkNotNull(
          applicationComponent.getSharedPrefService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
