/*
 * Builds the object graph for the username screen and fills a UsernameFragment's injected members
 * from it. The Builder requires a UsernameModule and an ApplicationComponent; build() rejects a
 * missing one and otherwise constructs the component, which runs initialize once. Thread,
 * repository, phone-number and shared-preferences providers forward to the ApplicationComponent.
 * The module supplies the validator and the view. The use case combines the threads, the
 * repository and PhoneNumberUtil, and the presenter combines the view and the use case. inject
 * then passes shared preferences, validator and presenter to the fragment.
 */
package com.brasator.candidate.ui.authentication.di.components;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.authentication.di.modules.UsernameModule;
import com.brasator.candidate.ui.authentication.di.modules.UsernameModule_ProvideValidatorFactory;
import com.brasator.candidate.ui.authentication.di.modules.UsernameModule_ProvideViewFactory;
import com.brasator.candidate.ui.authentication.interactors.UsernameUseCase;
import com.brasator.candidate.ui.authentication.interactors.UsernameUseCase_Factory;
import com.brasator.candidate.ui.authentication.presenters.CandidateRepository;
import com.brasator.candidate.ui.authentication.presenters.UsernamePresenter;
import com.brasator.candidate.ui.authentication.presenters.UsernamePresenter_Factory;
import com.brasator.candidate.ui.authentication.views.fragments.UsernameFragment;
import com.brasator.candidate.ui.authentication.views.fragments.UsernameFragment_MembersInjector;
import com.brasator.candidate.ui.authentication.views.fragments.UsernameView;
import com.mobsandgeeks.saripaar.Validator;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

public final class DaggerUsernameComponent implements UsernameComponent {
  private Provider<ExecutionThread> executionThreadProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<CandidateRepository> provideRepoProvider;

  /**
   * Forwards to the ApplicationComponent; the use case is the only consumer in this component.
   */
  private Provider<PhoneNumberUtil> providePhoneUtilProvider;

  /**
   * Not cached, so each get() goes through the factory. Its only consumer is the cached presenter
   * provider.
   */
  private Provider<UsernameUseCase> usernameUseCaseProvider;

  private Provider<UsernameView> provideViewProvider;

  /**
   * Wrapped in DoubleCheck, so every fragment injected by one component instance shares a single
   * presenter.
   */
  private Provider<UsernamePresenter> usernamePresenterProvider;

  private Provider<SharedPrefService> getSharedPrefServiceProvider;

  /**
   * Cached, so the module's validator method runs at most once per component.
   */
  private Provider<Validator> provideValidatorProvider;

  /**
   * Assigned last in initialize because it captures the three providers it hands to the fragment.
   */
  private MembersInjector<UsernameFragment> usernameFragmentMembersInjector;

  private DaggerUsernameComponent(Builder builder) {
    // Every field is assigned inside initialize and never reassigned afterwards.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Holds only the ApplicationComponent reference; the service is fetched when the fragment
    // injector calls get().
    this.getSharedPrefServiceProvider =
        new SharedPrefServiceProvider(builder.applicationComponent);
    this.provideValidatorProvider =
        DoubleCheck.provider(UsernameModule_ProvideValidatorFactory.create(builder.usernameModule));
    this.provideViewProvider =
        DoubleCheck.provider(UsernameModule_ProvideViewFactory.create(builder.usernameModule));
    // These four forwarding providers must be assigned before the use-case factory below, because
    // create() captures the fields' current values; assigning them later would pass null.
    this.executionThreadProvider = new ExecutionThreadProvider(builder.applicationComponent);
    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.applicationComponent);
    this.provideRepoProvider = new ProvideRepoProvider(builder.applicationComponent);
    this.providePhoneUtilProvider = new ProvidePhoneUtilProvider(builder.applicationComponent);
    // A no-op members injector means the use case receives only its four constructor dependencies.
    // The last one is the phone utility that the other two screens do not use.
    this.usernameUseCaseProvider =
        UsernameUseCase_Factory.create(
            MembersInjectors.<UsernameUseCase>noOp(),
            executionThreadProvider,
            postExecutionThreadProvider,
            provideRepoProvider,
            providePhoneUtilProvider);
    // Built from provideViewProvider and usernameUseCaseProvider, so it must follow both
    // assignments.
    this.usernamePresenterProvider =
        DoubleCheck.provider(
            UsernamePresenter_Factory.create(
                MembersInjectors.<UsernamePresenter>noOp(), provideViewProvider, usernameUseCaseProvider));
    // The argument order here is shared preferences, validator, presenter, and it must match the
    // fragment injector's create signature.
    this.usernameFragmentMembersInjector =
        UsernameFragment_MembersInjector.create(
            getSharedPrefServiceProvider, provideValidatorProvider, usernamePresenterProvider);
  }

  @Override
  public void inject(UsernameFragment fragment) {
    // The injector takes a value from each provider. The presenter and validator are reused from
    // the cache, and shared preferences are requested from the ApplicationComponent every time.
    usernameFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private UsernameModule usernameModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public UsernameComponent build() {
      // Each required input is checked in turn. If both are missing, only the module's
      // IllegalStateException is thrown, because it is tested first.
      if (usernameModule == null) {
        throw new IllegalStateException(UsernameModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUsernameComponent(this);
    }

    public Builder usernameModule(UsernameModule usernameModule) {
      // checkNotNull throws NullPointerException on null, so this field can only be unset, never
      // explicitly cleared.
      this.usernameModule = Preconditions.checkNotNull(usernameModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder rxModule(RxModule rxModule) {
      // Null is still rejected with NullPointerException, although the module is otherwise
      // ignored.
      Preconditions.checkNotNull(rxModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  private static class ProvidePhoneUtilProvider implements Provider<PhoneNumberUtil> {
    private final ApplicationComponent applicationComponent;

    ProvidePhoneUtilProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PhoneNumberUtil get() {
      // Forwards on every get() with no local cache. A null from the ApplicationComponent makes
      // checkNotNull throw NullPointerException with this message.
      return Preconditions.checkNotNull(
          applicationComponent.providePhoneUtil(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProvideRepoProvider implements Provider<CandidateRepository> {
    private final ApplicationComponent applicationComponent;

    ProvideRepoProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CandidateRepository get() {
      // Same forwarding and null check as ProvidePhoneUtilProvider, applied to the candidate
      // repository.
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
      // Same forwarding and null check, applied to the post-execution thread.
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
