/*
 * Wires the dependencies of a CreatePasswordFragment. A Builder collects a CreatePasswordModule
 * and an ApplicationComponent, and the constructor turns them into a chain of providers. Values
 * held by the application component are fetched through it on request. The use case is built from
 * the thread, repository and phone-number providers, and the presenter from that use case and the
 * module's cached view. inject hands the fragment to a members injector built over that chain, so
 * build must succeed first.
 */
package com.brasator.candidate.ui.authentication.di.components;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.authentication.di.modules.CreatePasswordModule;
import com.brasator.candidate.ui.authentication.di.modules.CreatePasswordModule_ProvideViewFactory;
import com.brasator.candidate.ui.authentication.presenters.CandidateRepository;
import com.brasator.candidate.ui.authentication.presenters.CreatePasswordPresenter;
import com.brasator.candidate.ui.authentication.presenters.CreatePasswordPresenter_Factory;
import com.brasator.candidate.ui.authentication.presenters.CreatePasswordUseCase;
import com.brasator.candidate.ui.authentication.presenters.CreatePasswordUseCase_Factory;
import com.brasator.candidate.ui.authentication.views.fragments.CreatePasswordView;
import com.brasator.candidate.ui.newauth.views.fragments.CreatePasswordFragment;
import com.brasator.candidate.ui.newauth.views.fragments.CreatePasswordFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

public final class DaggerCreatePasswordComponent implements CreatePasswordComponent {
  /**
   * Every provider field is assigned once in initialize and is afterwards read only by other
   * providers and by inject.
   */
  private Provider<PhoneNumberUtil> providePhoneUtilProvider;

  private Provider<CandidateRepository> provideRepoProvider;

  private Provider<CreatePasswordUseCase> createPasswordUseCaseProvider;

  private Provider<CreatePasswordView> provideViewProvider;

  private Provider<CreatePasswordPresenter> createPasswordPresenterProvider;

  private Provider<SharedPrefService> getSharedPrefServiceProvider;

  private MembersInjector<CreatePasswordFragment> createPasswordFragmentMembersInjector;

  private Provider<ExecutionThread> executionThreadProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Reachable only through Builder.build, which has already checked that both required inputs are
   * non-null.
   */
  private DaggerCreatePasswordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters. Each factory captures the provider fields passed to it when it is
   * created, so a dependency used before its own assignment would be captured as null. Here the
   * four application-level providers come before the use case, and the view and the use case come
   * before the presenter.
   */
  private void initialize(final Builder builder) {

    this.getSharedPrefServiceProvider =
        new Factory<SharedPrefService>() {
          // Copies the builder's application component when the factory is created, so later
          // builder calls do not change what this factory reads.
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public SharedPrefService get() {
            // Asks the application component on every get without caching, and turns a null answer
            // into a NullPointerException carrying this message; the four factories below behave
            // the same way.
            return Preconditions.checkNotNull(
                applicationComponent.getSharedPrefService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.executionThreadProvider =
        new Factory<ExecutionThread>() {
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
        new Factory<PostExecutionThread>() {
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
        new Factory<CandidateRepository>() {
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
        new Factory<PhoneNumberUtil>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public PhoneNumberUtil get() {
            return Preconditions.checkNotNull(
                applicationComponent.providePhoneUtil(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // MembersInjectors.noOp means the created use case gets no field injection, only its four
    // constructor dependencies.
    this.createPasswordUseCaseProvider =
        CreatePasswordUseCase_Factory.create(
            MembersInjectors.noOp(),
            executionThreadProvider,
            postExecutionThreadProvider,
            provideRepoProvider,
            providePhoneUtilProvider);

    // DoubleCheck memoizes the module's view, so every presenter created by this component
    // receives the same CreatePasswordView instance.
    this.provideViewProvider =
        DoubleCheck.provider(
            CreatePasswordModule_ProvideViewFactory.create(
                builder.createPasswordModule));

    // Unlike the view, this is not wrapped in DoubleCheck, so this component does not cache the
    // presenter.
    this.createPasswordPresenterProvider =
        CreatePasswordPresenter_Factory.create(
            MembersInjectors.noOp(),
            createPasswordUseCaseProvider,
            provideViewProvider);

    // The injector receives the shared-preferences and presenter providers, which supply the
    // fragment's members each time injectMembers runs.
    this.createPasswordFragmentMembersInjector =
        CreatePasswordFragment_MembersInjector.create(
            getSharedPrefServiceProvider, createPasswordPresenterProvider);
  }

  @Override
  public void inject(CreatePasswordFragment fragment) {
    // Only delegates; all wiring was settled when the component was built.
    createPasswordFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the two required inputs; its private constructor leaves builder() as the only way to
   * obtain one.
   */
  public static final class Builder {
    private CreatePasswordModule createPasswordModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks the module before the application component, so with both missing the exception names
     * CreatePasswordModule. For example, builder().applicationComponent(app).build() throws an
     * IllegalStateException ending in "must be set" after CreatePasswordModule's canonical name.
     */
    public CreatePasswordComponent build() {
      if (createPasswordModule == null) {
        throw new IllegalStateException(
            CreatePasswordModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreatePasswordComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder rxModule(RxModule rxModule) {
      // The module is discarded, but null is still rejected, so rxModule(null) throws instead of
      // being ignored.
      Preconditions.checkNotNull(rxModule);
      return this;
    }

    public Builder createPasswordModule(CreatePasswordModule createPasswordModule) {
      // A null module fails here with NullPointerException, so build's IllegalStateException fires
      // only when this setter was never called.
      this.createPasswordModule = Preconditions.checkNotNull(createPasswordModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
