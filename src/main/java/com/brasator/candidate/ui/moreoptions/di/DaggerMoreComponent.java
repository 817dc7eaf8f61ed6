/*
 * Builds the object graph that fills a MoreFragment's injected fields. The Builder must receive
 * both a MoreModule and an ApplicationComponent before build, which then runs initialize once to
 * wire every provider. Shared services come from ApplicationComponent through small null-checking
 * adapters. The view, sign-in options and sign-in client are wrapped in DoubleCheck, so each is
 * created once per component instance. The use case and presenter get no such caching. inject
 * hands the fragment to a members injector that pulls the shared-prefs service, presenter and
 * sign-in client at that moment.
 */
package com.brasator.candidate.ui.moreoptions.di;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.authentication.presenters.CandidateRepository;
import com.brasator.candidate.ui.moreoptions.presenter.MorePresenter;
import com.brasator.candidate.ui.moreoptions.presenter.MorePresenter_Factory;
import com.brasator.candidate.ui.moreoptions.presenter.MoreUseCase;
import com.brasator.candidate.ui.moreoptions.presenter.MoreUseCase_Factory;
import com.brasator.candidate.ui.moreoptions.view.fragment.MoreFragment;
import com.brasator.candidate.ui.moreoptions.view.fragment.MoreFragment_MembersInjector;
import com.brasator.candidate.ui.moreoptions.view.fragment.MoreView;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")

public final class DaggerMoreComponent implements MoreComponent {
  private Provider<SharedPrefService> getSharedPrefServiceProvider;
  private Provider<ExecutionThread> executionThreadProvider;
  private Provider<PostExecutionThread> postExecutionThreadProvider;
  private Provider<CandidateRepository> provideRepoProvider;
  private Provider<MoreUseCase> moreUseCaseProvider;
  private Provider<MoreView> provideMoreViewProvider;
  private Provider<MorePresenter> morePresenterProvider;
  private Provider<GoogleSignInOptions> providesGoogleSignInOptionProvider;
  private Provider<GoogleSignInClient> providesApiClientProvider;
  /**
   * Assigned once in initialize and reused by every inject call.
   */
  private MembersInjector<MoreFragment> moreFragmentMembersInjector;
  private DaggerMoreComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call receives a provider field's current value, so a provider must be assigned
   * before any later one that takes it. For example, the options provider comes before the client
   * provider; reordering would pass a null reference.
   */
  private void initialize(final Builder builder) {

    // These four adapters forward every get to ApplicationComponent and add no caching at this
    // level.
    this.getSharedPrefServiceProvider =
        new SharedPrefServiceProvider(builder.applicationComponent);

    this.executionThreadProvider =
        new ExecutionThreadProvider(builder.applicationComponent);

    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.applicationComponent);

    this.provideRepoProvider = new CandidateRepositoryProvider(builder.applicationComponent);

    // The noOp injector means MoreUseCase gets no field injection after construction. No
    // DoubleCheck wraps this factory here.
    this.moreUseCaseProvider =
        MoreUseCase_Factory.create(
            MembersInjectors.<MoreUseCase>noOp(),
            executionThreadProvider,
            postExecutionThreadProvider,
            provideRepoProvider);

    // The first get calls MoreModule.provideMoreView and later gets return that same object, under
    // double-checked locking.
    this.provideMoreViewProvider =
        DoubleCheck.provider(MoreModule_ProvideMoreViewFactory.create(builder.moreModule));

    this.morePresenterProvider =
        MorePresenter_Factory.create(
            MembersInjectors.<MorePresenter>noOp(), moreUseCaseProvider, provideMoreViewProvider);

    this.providesGoogleSignInOptionProvider =
        DoubleCheck.provider(
            MoreModule_ProvidesGoogleSignInOptionFactory.create(builder.moreModule));

    // The client factory reads the options through the cached provider. The client and any other
    // consumer of the options therefore share one options instance.
    this.providesApiClientProvider =
        DoubleCheck.provider(
            MoreModule_ProvidesApiClientFactory.create(
                builder.moreModule, providesGoogleSignInOptionProvider));

    this.moreFragmentMembersInjector =
        MoreFragment_MembersInjector.create(
            getSharedPrefServiceProvider, morePresenterProvider, providesApiClientProvider);
  }

  @Override
  public void inject(MoreFragment moreFragment) {
    // Scoped values come from the fragment held by MoreModule, not from this argument. Injecting a
    // different fragment would hand it the module fragment's view and sign-in client.
    moreFragmentMembersInjector.injectMembers(moreFragment);
  }

  public static final class Builder {
    private MoreModule moreModule;
    private ApplicationComponent applicationComponent;
    private Builder() {
    }

    /**
     * Missing modules are reported here, at build time, instead of as a null dereference inside
     * initialize.
     */
    public MoreComponent build() {
      if (moreModule == null) {
        throw new IllegalStateException(MoreModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(  ApplicationComponent.class.getCanonicalName()
             + " must be set");
      }
      return new DaggerMoreComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException at once for null, so a null module fails here
     * rather than later in build.
     */
    public Builder moreModule(MoreModule moreModule) {
      this.moreModule = Preconditions.checkNotNull(moreModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is
     *     a no-op.
     */
    @Deprecated
    public Builder rxModule(RxModule rxModule) {
      // The argument is still null-checked, even though nothing is stored.
      Preconditions.checkNotNull(rxModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Every get calls getSharedPrefService again. A null result throws NullPointerException with the
   * message shown.
   */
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

  /**
   * Forwards each get to executionThread(), rejecting null the same way.
   */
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

  /**
   * Forwards each get to postExecutionThread(), rejecting null the same way.
   */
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

  /**
   * Forwards each get to provideRepo(), rejecting null the same way.
   */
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
