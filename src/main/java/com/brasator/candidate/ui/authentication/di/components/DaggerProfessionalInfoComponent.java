/*
 * Builds the object graph for the professional-info screen and uses it to fill a
 * ProfessionalInfoFragment's injected members. The Builder collects a ProfessionalInfoModule and
 * an ApplicationComponent. build() checks that both are set and passes itself to the constructor,
 * which runs initialize exactly once to create every provider. Providers for shared preferences,
 * the two execution threads and the candidate repository forward to the ApplicationComponent. The
 * module supplies permissions, the view and the validator. The use case draws on the thread and
 * repository providers, the presenter on the view and the use case, and inject hands all of these
 * to the fragment through one members injector.
 */
package com.brasator.candidate.ui.authentication.di.components;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.authentication.di.modules.ProfessionalInfoModule;
import com.brasator.candidate.ui.authentication.di.modules.ProfessionalInfoModule_ProvidePermissionsFactory;
import com.brasator.candidate.ui.authentication.di.modules.ProfessionalInfoModule_ProvideValidatorFactory;
import com.brasator.candidate.ui.authentication.di.modules.ProfessionalInfoModule_ProvideViewFactory;
import com.brasator.candidate.ui.authentication.interactors.ProfessionalInfoUseCase;
import com.brasator.candidate.ui.authentication.interactors.ProfessionalInfoUseCase_Factory;
import com.brasator.candidate.ui.authentication.presenters.CandidateRepository;
import com.brasator.candidate.ui.authentication.presenters.ProfessionalInfoPresenter;
import com.brasator.candidate.ui.authentication.presenters.ProfessionalInfoPresenter_Factory;
import com.brasator.candidate.ui.authentication.presenters.ProfessionalInfoView;
import com.brasator.candidate.ui.authentication.views.fragments.ProfessionalInfoFragment;
import com.brasator.candidate.ui.authentication.views.fragments.ProfessionalInfoFragment_MembersInjector;
import com.mobsandgeeks.saripaar.Validator;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerProfessionalInfoComponent implements ProfessionalInfoComponent {
  /**
   * Wrapped in DoubleCheck, so one ProfessionalInfoUseCase is built on the first get() and reused
   * for as long as this component lives.
   */
  private Provider<ProfessionalInfoUseCase> professionalInfoUseCaseProvider;

  /**
   * Cached per component like the use case, so every fragment injected by the same component
   * instance receives the same presenter.
   */
  private Provider<ProfessionalInfoPresenter> professionalInfoPresenterProvider;

  private Provider<RxPermissions> providePermissionsProvider;

  private Provider<ProfessionalInfoView> provideViewProvider;

  private Provider<CandidateRepository> provideRepoProvider;

  private Provider<SharedPrefService> getSharedPrefServiceProvider;

  private Provider<ExecutionThread> executionThreadProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() asks the module again; two injections from one
   * component mean two separate module calls.
   */
  private Provider<Validator> provideValidatorProvider;

  /**
   * Assigned last in initialize because it captures the four providers above; the order of its
   * arguments must match the create signature of the fragment injector.
   */
  private MembersInjector<ProfessionalInfoFragment> professionalInfoFragmentMembersInjector;

  private DaggerProfessionalInfoComponent(Builder builder) {
    // Fields are assigned only inside initialize, so a component's bindings are fixed once the
    // constructor returns.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Holds only a reference to the ApplicationComponent; nothing is fetched until the fragment
    // injector calls get().
    this.getSharedPrefServiceProvider =
        new SharedPrefServiceProvider(builder.applicationComponent);
    this.providePermissionsProvider =
        DoubleCheck.provider(
            ProfessionalInfoModule_ProvidePermissionsFactory.create(
                builder.professionalInfoModule));
    this.provideViewProvider =
        DoubleCheck.provider(
            ProfessionalInfoModule_ProvideViewFactory.create(builder.professionalInfoModule));
    // The thread and repository providers must be assigned before the use-case factory below,
    // because create() receives these fields as they stand at that moment; moving them after it
    // would pass null.
    this.executionThreadProvider = new ExecutionThreadProvider(builder.applicationComponent);
    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.applicationComponent);
    this.provideRepoProvider = new ProvideRepoProvider(builder.applicationComponent);
    this.professionalInfoUseCaseProvider =
        DoubleCheck.provider(
            ProfessionalInfoUseCase_Factory.create(
                MembersInjectors.<ProfessionalInfoUseCase>noOp(),
                executionThreadProvider,
                postExecutionThreadProvider,
                provideRepoProvider));
    // Reads provideViewProvider and professionalInfoUseCaseProvider, which is why both are
    // assigned above this line.
    this.professionalInfoPresenterProvider =
        DoubleCheck.provider(
            ProfessionalInfoPresenter_Factory.create(
                MembersInjectors.<ProfessionalInfoPresenter>noOp(),
                provideViewProvider,
                professionalInfoUseCaseProvider));
    this.provideValidatorProvider =
        ProfessionalInfoModule_ProvideValidatorFactory.create(builder.professionalInfoModule);
    this.professionalInfoFragmentMembersInjector =
        ProfessionalInfoFragment_MembersInjector.create(
            getSharedPrefServiceProvider,
            providePermissionsProvider,
            professionalInfoPresenterProvider,
            provideValidatorProvider);
  }

  @Override
  public void inject(ProfessionalInfoFragment fragment) {
    // The injector calls get() on each provider. Cached providers return their stored instance,
    // and the others fetch again from the ApplicationComponent or the module.
    professionalInfoFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ProfessionalInfoModule professionalInfoModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both inputs are mandatory. A missing one fails here with an IllegalStateException that names
     * the class, instead of as a null later inside initialize.
     */
    public ProfessionalInfoComponent build() {
      if (professionalInfoModule == null) {
        throw new IllegalStateException(
            ProfessionalInfoModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProfessionalInfoComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder rxModule(RxModule rxModule) {
      // Still throws NullPointerException on null, even though the module is otherwise ignored.
      Preconditions.checkNotNull(rxModule);
      return this;
    }

    public Builder professionalInfoModule(ProfessionalInfoModule professionalInfoModule) {
      // Because checkNotNull throws on null, build() can only find this field unset, never
      // explicitly cleared.
      this.professionalInfoModule = Preconditions.checkNotNull(professionalInfoModule);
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
      // Forwards on every get() with no caching of its own. If the ApplicationComponent returns
      // null, checkNotNull throws NullPointerException with this message.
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
      // Same forwarding and null check, applied to the shared-preferences service that the
      // fragment injector receives.
      return Preconditions.checkNotNull(
          applicationComponent.getSharedPrefService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
