/*
 * Wires the dependencies of a ProfileFragment from a ProfileModule and an ApplicationComponent.
 * initialize links providers in dependency order, and inject passes the fragment to a members
 * injector that fills five of its fields. The view model list feeds a ProfileViewManager, which
 * together with the RxPermissions object feeds the ProfileDataViewModel. That data view model then
 * feeds both the view state manager and the edit-clicks observable. On the domain side,
 * ProfileUseCase takes two pairs of thread objects and a CandidateRepository, and ProfilePresenter
 * takes the module's view and that use case. Providers wrapped in DoubleCheck build their value
 * once per component, while the ProfileViewManager, ProfileUseCase and ProfilePresenter providers
 * build a new object on each get.
 */
package com.brasator.candidate.ui.profile.di.components;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.app.di.modules.RxModule_ProvideExecutionThreadReactiveXFactory;
import com.brasator.candidate.app.di.modules.RxModule_ProvidePostExecutionThreadReactiveXFactory;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.ExecutionThreadReactivex;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThreadReactiveX;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.presenters.CandidateRepository;
import com.brasator.candidate.ui.profile.di.modules.ProfileModule;
import com.brasator.candidate.ui.profile.di.modules.ProfileModule_ProfileDataViewModelFactory;
import com.brasator.candidate.ui.profile.di.modules.ProfileModule_ProfileViewStateManagerFactory;
import com.brasator.candidate.ui.profile.di.modules.ProfileModule_ProvideEditclicksObservableFactory;
import com.brasator.candidate.ui.profile.di.modules.ProfileModule_ProvidePermissionsFactory;
import com.brasator.candidate.ui.profile.di.modules.ProfileModule_ProvideViewFactory;
import com.brasator.candidate.ui.profile.di.modules.ProfileModule_ProvideViewModelsFactory;
import com.brasator.candidate.ui.profile.presenter.ProfilePresenter;
import com.brasator.candidate.ui.profile.presenter.ProfilePresenter_Factory;
import com.brasator.candidate.ui.profile.presenter.ProfileUseCase;
import com.brasator.candidate.ui.profile.presenter.ProfileUseCase_Factory;
import com.brasator.candidate.ui.profile.views.EditProfileState;
import com.brasator.candidate.ui.profile.views.fragments.ProfileFragment;
import com.brasator.candidate.ui.profile.views.fragments.ProfileFragment_MembersInjector;
import com.brasator.candidate.ui.profile.views.fragments.ProfileView;
import com.brasator.candidate.ui.profile.views.viewmodels.ProfileDataViewModel;
import com.brasator.candidate.ui.profile.views.viewmodels.ProfileViewManager;
import com.brasator.candidate.ui.profile.views.viewmodels.ProfileViewManager_Factory;
import com.brasator.candidate.ui.profile.views.viewmodels.ProfileViewStateManager;
import com.brasator.candidate.ui.profile.views.viewmodels.ViewModel;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

public final class DaggerProfileComponent implements ProfileComponent {
  /**
   * Memoized list, shared by the view manager and the edit-clicks observable, so both see the same
   * list object.
   */
  private Provider<List<ViewModel<CandidateSourceDO>>> provideViewModelsProvider;

  /**
   * Not memoized, so each get builds a new ProfileViewManager. Within this component it is passed
   * only to the data view model factory, whose result is memoized.
   */
  private Provider<ProfileViewManager<CandidateSourceDO>> profileViewManagerProvider;

  /**
   * Memoized, so the data view model and the fragment receive the same RxPermissions object.
   */
  private Provider<RxPermissions> providePermissionsProvider;

  private Provider<ProfileDataViewModel> profileDataViewModelProvider;

  private Provider<ProfileViewStateManager<CandidateSourceDO>>
      profileViewStateManagerProvider;

  private Provider<ProfileView> provideViewProvider;

  private Provider<ExecutionThread> executionThreadProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<ExecutionThreadReactivex> provideExecutionThreadReactiveXProvider;

  private Provider<PostExecutionThreadReactiveX> providePostExecutionThreadReactiveXProvider;

  private Provider<CandidateRepository> provideRepoProvider;

  /**
   * Unscoped: every get constructs a new use case from the current thread objects and repository.
   */
  private Provider<ProfileUseCase> profileUseCaseProvider;

  /**
   * Unscoped as well: every get creates a presenter, which in turn builds its own new use case.
   */
  private Provider<ProfilePresenter> profilePresenterProvider;

  private Provider<Observable<EditProfileState>> provideEditclicksObservableProvider;

  private Provider<SharedPrefService> getSharedPrefServiceProvider;

  private MembersInjector<ProfileFragment> profileFragmentMembersInjector;

  private DaggerProfileComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the provider fields passed to it at this point, so a provider must be
   * assigned before any line that hands it on. For example, the view model list comes before the
   * view manager, which comes before the data view model.
   */
  private void initialize(final Builder builder) {

    this.getSharedPrefServiceProvider =
        new com_brasator_candidate_data_disc_SharedPrefService_getSharedPrefService(
            builder.applicationComponent);

    this.provideViewModelsProvider =
        DoubleCheck.provider(
            ProfileModule_ProvideViewModelsFactory.create(builder.profileModule));

    this.profileViewManagerProvider =
        ProfileViewManager_Factory.create(provideViewModelsProvider);

    this.providePermissionsProvider =
        DoubleCheck.provider(
            ProfileModule_ProvidePermissionsFactory.create(builder.profileModule));

    this.profileDataViewModelProvider =
        DoubleCheck.provider(
            ProfileModule_ProfileDataViewModelFactory.create(
                builder.profileModule,
                profileViewManagerProvider,
                providePermissionsProvider));

    this.profileViewStateManagerProvider =
        DoubleCheck.provider(
            ProfileModule_ProfileViewStateManagerFactory.create(
                builder.profileModule, profileDataViewModelProvider));

    this.provideViewProvider =
        DoubleCheck.provider(ProfileModule_ProvideViewFactory.create(builder.profileModule));

    // ExecutionThread and PostExecutionThread come from the ApplicationComponent on every get; the
    // ReactiveX variants below are created inside this component instead.
    this.executionThreadProvider =
        new com_brasator_candidate_domain_executers_ExecutionThread_executionThread(
            builder.applicationComponent);

    this.postExecutionThreadProvider =
        new com_brasator_candidate_domain_executers_PostExecutionThread_postExecutionThread(
            builder.applicationComponent);

    // The RxModule factories take no module instance, which matches the builder's rxModule method
    // storing nothing. Each reactive thread object is memoized per component.
    this.provideExecutionThreadReactiveXProvider =
        DoubleCheck.provider(RxModule_ProvideExecutionThreadReactiveXFactory.create());

    this.providePostExecutionThreadReactiveXProvider =
        DoubleCheck.provider(RxModule_ProvidePostExecutionThreadReactiveXFactory.create());

    // Not memoized: the repository is requested from the ApplicationComponent each time a new use
    // case is built.
    this.provideRepoProvider =
        new com_brasator_candidate_ui_authentication_presenters_CandidateRepository_provideRepo(
            builder.applicationComponent);

    // The no-op members injector means nothing beyond the constructor arguments is injected into
    // each new use case. The provider order must match the ProfileUseCase factory's parameters.
    this.profileUseCaseProvider =
        ProfileUseCase_Factory.create(
            MembersInjectors.<ProfileUseCase>noOp(),
            executionThreadProvider,
            postExecutionThreadProvider,
            provideExecutionThreadReactiveXProvider,
            providePostExecutionThreadReactiveXProvider,
            provideRepoProvider);

    // Each presenter built here gets a fresh use case but the memoized view object.
    this.profilePresenterProvider =
        ProfilePresenter_Factory.create(
            MembersInjectors.<ProfilePresenter>noOp(),
            provideViewProvider,
            profileUseCaseProvider);

    // Built from the same memoized list and data view model that the state manager path uses, so
    // the edit clicks and the displayed state refer to the same objects.
    this.provideEditclicksObservableProvider =
        DoubleCheck.provider(
            ProfileModule_ProvideEditclicksObservableFactory.create(
                builder.profileModule, provideViewModelsProvider, profileDataViewModelProvider));

    // These are the five providers the fragment's members are filled from, in the order the
    // injector's create method expects.
    this.profileFragmentMembersInjector =
        ProfileFragment_MembersInjector.create(
            getSharedPrefServiceProvider,
            profileViewStateManagerProvider,
            profilePresenterProvider,
            provideEditclicksObservableProvider,
            providePermissionsProvider);
  }

  @Override
  public void inject(ProfileFragment profileFragment) {
    profileFragmentMembersInjector.injectMembers(profileFragment);
  }

  public static final class Builder {
    private ProfileModule profileModule;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both inputs are mandatory, and there is no default for either. A missing one throws
     * IllegalStateException naming its class.
     */
    public ProfileComponent build() {
      if (profileModule == null) {
        throw new IllegalStateException(ProfileModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProfileComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder rxModule(RxModule rxModule) {
      // The module is discarded; only the null check has an effect, making rxModule(null) throw
      // NullPointerException.
      Preconditions.checkNotNull(rxModule);
      return this;
    }

    public Builder profileModule(ProfileModule profileModule) {
      // Null is rejected immediately, so build only has to catch a setter that was never called.
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapter that lets the use case factory pull ApplicationComponent.executionThread() through the
   * Provider interface.
   */
  private static class com_brasator_candidate_domain_executers_ExecutionThread_executionThread
      implements Provider<ExecutionThread> {
    private final ApplicationComponent applicationComponent;

    com_brasator_candidate_domain_executers_ExecutionThread_executionThread(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ExecutionThread get() {
      return Preconditions.checkNotNull(
          applicationComponent.executionThread(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_brasator_candidate_domain_executers_PostExecutionThread_postExecutionThread
      implements Provider<PostExecutionThread> {
    private final ApplicationComponent applicationComponent;

    com_brasator_candidate_domain_executers_PostExecutionThread_postExecutionThread(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(
          applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the shared preferences service, consumed only by the fragment's members injector.
   */
  private static class com_brasator_candidate_data_disc_SharedPrefService_getSharedPrefService
      implements Provider<SharedPrefService> {
    private final ApplicationComponent applicationComponent;

    com_brasator_candidate_data_disc_SharedPrefService_getSharedPrefService(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SharedPrefService get() {
      return Preconditions.checkNotNull(
          applicationComponent.getSharedPrefService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter around ApplicationComponent.provideRepo(), called anew for every use case the unscoped
   * factory creates.
   */
  private static class com_brasator_candidate_ui_authentication_presenters_CandidateRepository_provideRepo
      implements Provider<CandidateRepository> {
    private final ApplicationComponent applicationComponent;

    com_brasator_candidate_ui_authentication_presenters_CandidateRepository_provideRepo(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CandidateRepository get() {
      // A null repository from the component fails on get with NullPointerException carrying this
      // message, not during build.
      return Preconditions.checkNotNull(
          applicationComponent.provideRepo(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
