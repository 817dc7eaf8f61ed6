/*
 * Builds the dependency graph for a ReferCandidateDetailsFragment from a
 * ReferCandidateDetailsModule and an ApplicationComponent, then fills the fragment's injected
 * members through inject. Callers go through builder(), set both sources, call build(), and
 * build's constructor wires every provider once in initialize. Two chains meet in the fragment:
 * module views feed view delegates, which feed a nested view manager and then the fragment's view
 * manager; network service and auth feed the data repository, then the repository binding, the use
 * case (with the two execution threads) and finally the presenter. Providers wrapped in
 * DoubleCheck hand out one shared instance per component; the others build a new object on each
 * get().
 */
package com.brasator.candidate.ui.referandearn.di;

import android.content.Context;
import android.view.View;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.base.views.ViewManager;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.data.network.NetworkService;
import com.brasator.candidate.domain.Auth;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.referandearn.models.ReferAndEarnData;
import com.brasator.candidate.ui.referandearn.presenters.ReferAndEarnDataRepository;
import com.brasator.candidate.ui.referandearn.presenters.ReferAndEarnDataRepository_Factory;
import com.brasator.candidate.ui.referandearn.presenters.ReferAndEarnRepository;
import com.brasator.candidate.ui.referandearn.presenters.ReferCandidateDetailsPresenter;
import com.brasator.candidate.ui.referandearn.presenters.ReferCandidateDetailsPresenter_Factory;
import com.brasator.candidate.ui.referandearn.presenters.ReferCandidateDetailsUseCase;
import com.brasator.candidate.ui.referandearn.presenters.ReferCandidateDetailsUseCase_Factory;
import com.brasator.candidate.ui.referandearn.views.activities.ReferCandidateDetailsFragment;
import com.brasator.candidate.ui.referandearn.views.activities.ReferCandidateDetailsFragment_MembersInjector;
import com.brasator.candidate.ui.referandearn.views.fragments.ReferCandidateDetailsView;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.ErrorViewDelegate;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.ErrorViewDelegate_Factory;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.LoaderViewDelegate;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.LoaderViewDelegate_Factory;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.ReferAFriendViewDelegate;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.ReferAFriendViewDelegate_Factory;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.ReferCandidateDetailsViewDelegate;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.ReferCandidateDetailsViewDelegate_Factory;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.ReferNewJobsViewDelegate;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.ReferNewJobsViewDelegate_Factory;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.ReferredCandidateJobViewDelegate;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.ReferredCandidateJobViewDelegate_Factory;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.ReferredPointsViewDelegate;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.ReferredPointsViewDelegate_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every provider field is assigned once in initialize and never reassigned, so one component
 * instance always hands out the same memoized objects.
 */
public final class DaggerReferCandidateDetailsComponent
    implements ReferCandidateDetailsComponent {
  /**
   * View manager handed to the fragment itself, built from the loader, error and candidate-details
   * delegates.
   */
  private Provider<ViewManager<ReferAndEarnData>> provideFragmentViewManagerProvider;

  private Provider<LoaderViewDelegate> loaderViewDelegateProvider;

  private Provider<ErrorViewDelegate> errorViewDelegateProvider;

  private Provider<ReferCandidateDetailsViewDelegate>
      referCandidateDetailsViewDelegateProvider;

  private Provider<ReferNewJobsViewDelegate> referNewJobsViewDelegateProvider;

  /**
   * Inner view manager that groups the four per-section delegates and is nested inside the
   * candidate-details delegate.
   */
  private Provider<ViewManager<ReferAndEarnData>>
      provideViewDelegateViewMangerProvider;

  private Provider<ReferCandidateDetailsView> provideViewProvider;

  private Provider<ReferCandidateDetailsUseCase>
      referCandidateDetailsUseCaseProvider;

  private Provider<ReferCandidateDetailsPresenter>
      referCandidateDetailsPresenterProvider;

  private Provider<Context> provideActivityContextProvider;

  private Provider<View> provideLoaderViewProvider;

  private Provider<View> provideErrorViewProvider;

  private Provider<View> provideReferredCandidateViewProvider;

  private Provider<ReferredCandidateJobViewDelegate>
      referredCandidateJobViewDelegateProvider;

  private Provider<View> provideReferredCandidateJobViewProvider;

  private Provider<ReferredPointsViewDelegate>
      referredPointsViewDelegateProvider;

  private Provider<View> provideReferredPointsViewProvider;

  private Provider<ReferAFriendViewDelegate> referAFriendViewDelegateProvider;

  private Provider<View> provideReferAFriendViewProvider;

  private Provider<View> provideReferNewJobsInfoViewProvider;

  /**
   * Receives the shared-pref, fragment view manager and presenter providers and pushes their
   * values into a fragment on each inject call.
   */
  private MembersInjector<ReferCandidateDetailsFragment>
      referCandidateDetailsFragmentMembersInjector;

  private Provider<SharedPrefService> getSharedPrefServiceProvider;

  private Provider<ExecutionThread> executionThreadProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<NetworkService> getNetworkServiceProvider;

  private Provider<Auth> authProvider;

  private Provider<ReferAndEarnDataRepository> referAndEarnDataRepositoryProvider;

  private Provider<ReferAndEarnRepository> provideRepoProvider;

  /**
   * Private so that instances come only from Builder.build, which has already checked that both
   * graph sources are set.
   */
  private DaggerReferCandidateDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory's create stores the provider reference it is given when
   * create runs, so a provider must be assigned before any line that passes it on, or the stored
   * null fails at the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Not memoized: each get() asks the application component again.
    this.getSharedPrefServiceProvider =
        new SharedPrefServiceProvider(builder.applicationComponent);

    // Memoized, so every view delegate below receives the same activity Context instance.
    this.provideActivityContextProvider =
        DoubleCheck.provider(
            ReferCandidateDetailsModule_ProvideActivityContextFactory.create(
                builder.referCandidateDetailsModule));

    // DoubleCheck caches the first View the module returns, so the lookup runs at most once per
    // component.
    this.provideLoaderViewProvider =
        DoubleCheck.provider(
            ReferCandidateDetailsModule_ProvideLoaderViewFactory.create(
                builder.referCandidateDetailsModule));

    // Unscoped factory with a no-op members injector: each get() builds a fresh delegate through
    // its constructor only, with no field injection afterwards.
    this.loaderViewDelegateProvider =
        LoaderViewDelegate_Factory.create(
            MembersInjectors.<LoaderViewDelegate>noOp(),
            provideActivityContextProvider,
            provideLoaderViewProvider);

    this.provideErrorViewProvider =
        DoubleCheck.provider(
            ReferCandidateDetailsModule_ProvideErrorViewFactory.create(
                builder.referCandidateDetailsModule));

    this.errorViewDelegateProvider =
        ErrorViewDelegate_Factory.create(
            MembersInjectors.<ErrorViewDelegate>noOp(),
            provideActivityContextProvider,
            provideErrorViewProvider);

    // The referred-candidate view is not wrapped in its own delegate; it goes straight into the
    // candidate-details delegate.
    this.provideReferredCandidateViewProvider =
        DoubleCheck.provider(
            ReferCandidateDetailsModule_ProvideReferredCandidateViewFactory.create(
                builder.referCandidateDetailsModule));

    // The next four view/delegate pairs follow the same pattern as the loader: a memoized module
    // view plus an unscoped delegate built from the shared context and that view.
    this.provideReferredCandidateJobViewProvider =
        DoubleCheck.provider(
            ReferCandidateDetailsModule_ProvideReferredCandidateJobViewFactory.create(
                builder.referCandidateDetailsModule));

    this.referredCandidateJobViewDelegateProvider =
        ReferredCandidateJobViewDelegate_Factory.create(
            MembersInjectors.<ReferredCandidateJobViewDelegate>noOp(),
            provideActivityContextProvider,
            provideReferredCandidateJobViewProvider);

    this.provideReferredPointsViewProvider =
        DoubleCheck.provider(
            ReferCandidateDetailsModule_ProvideReferredPointsViewFactory.create(
                builder.referCandidateDetailsModule));

    this.referredPointsViewDelegateProvider =
        ReferredPointsViewDelegate_Factory.create(
            MembersInjectors.<ReferredPointsViewDelegate>noOp(),
            provideActivityContextProvider,
            provideReferredPointsViewProvider);

    this.provideReferAFriendViewProvider =
        DoubleCheck.provider(
            ReferCandidateDetailsModule_ProvideReferAFriendViewFactory.create(
                builder.referCandidateDetailsModule));

    this.referAFriendViewDelegateProvider =
        ReferAFriendViewDelegate_Factory.create(
            MembersInjectors.<ReferAFriendViewDelegate>noOp(),
            provideActivityContextProvider,
            provideReferAFriendViewProvider);

    this.provideReferNewJobsInfoViewProvider =
        DoubleCheck.provider(
            ReferCandidateDetailsModule_ProvideReferNewJobsInfoViewFactory.create(
                builder.referCandidateDetailsModule));

    this.referNewJobsViewDelegateProvider =
        ReferNewJobsViewDelegate_Factory.create(
            MembersInjectors.<ReferNewJobsViewDelegate>noOp(),
            provideActivityContextProvider,
            provideReferNewJobsInfoViewProvider);

    // Because this view manager is memoized, its four section delegates are created once, on its
    // first get(), even though their own factories are unscoped.
    this.provideViewDelegateViewMangerProvider =
        DoubleCheck.provider(
            ReferCandidateDetailsModule_ProvideViewDelegateViewMangerFactory.create(
                builder.referCandidateDetailsModule,
                referredCandidateJobViewDelegateProvider,
                referredPointsViewDelegateProvider,
                referAFriendViewDelegateProvider,
                referNewJobsViewDelegateProvider));

    // Combines the context, the referred-candidate view and the nested section view manager into
    // the delegate that the fragment view manager shows for loaded data.
    this.referCandidateDetailsViewDelegateProvider =
        ReferCandidateDetailsViewDelegate_Factory.create(
            MembersInjectors.<ReferCandidateDetailsViewDelegate>noOp(),
            provideActivityContextProvider,
            provideReferredCandidateViewProvider,
            provideViewDelegateViewMangerProvider);

    // Memoized, so the loader, error and candidate-details delegates are created once and shared
    // by every fragment injected through this component.
    this.provideFragmentViewManagerProvider =
        DoubleCheck.provider(
            ReferCandidateDetailsModule_ProvideFragmentViewManagerFactory.create(
                builder.referCandidateDetailsModule,
                loaderViewDelegateProvider,
                errorViewDelegateProvider,
                referCandidateDetailsViewDelegateProvider));

    // Memoized view binding that the presenter receives at construction.
    this.provideViewProvider =
        DoubleCheck.provider(
            ReferCandidateDetailsModule_ProvideViewFactory.create(
                builder.referCandidateDetailsModule));

    // The execution thread, post-execution thread, network service and auth come straight from the
    // application component on each get().
    this.executionThreadProvider =
        new ExecutionThreadProvider(builder.applicationComponent);

    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.applicationComponent);

    this.getNetworkServiceProvider =
        new NetworkServiceProvider(builder.applicationComponent);

    this.authProvider = new AuthProvider(builder.applicationComponent);

    // The concrete repository is unscoped, but it is only read through provideRepoProvider below,
    // which memoizes the first result.
    this.referAndEarnDataRepositoryProvider =
        ReferAndEarnDataRepository_Factory.create(
            getNetworkServiceProvider, authProvider);

    // Binds the ReferAndEarnRepository interface once per component, so every use case created
    // here shares one repository.
    this.provideRepoProvider =
        DoubleCheck.provider(
            ReferCandidateDetailsModule_ProvideRepoFactory.create(
                builder.referCandidateDetailsModule,
                referAndEarnDataRepositoryProvider));

    // A new use case per get(), running on the execution thread and delivering on the
    // post-execution thread against the shared repository.
    this.referCandidateDetailsUseCaseProvider =
        ReferCandidateDetailsUseCase_Factory.create(
            MembersInjectors.<ReferCandidateDetailsUseCase>noOp(),
            executionThreadProvider,
            postExecutionThreadProvider,
            provideRepoProvider);

    // A new presenter per get(), built from the memoized view and a fresh use case; each inject
    // call therefore gives the fragment its own presenter.
    this.referCandidateDetailsPresenterProvider =
        ReferCandidateDetailsPresenter_Factory.create(
            MembersInjectors.<ReferCandidateDetailsPresenter>noOp(),
            provideViewProvider,
            referCandidateDetailsUseCaseProvider);

    // The three provider arguments are read lazily: views, delegates and the presenter are first
    // created during injectMembers, not here.
    this.referCandidateDetailsFragmentMembersInjector =
        ReferCandidateDetailsFragment_MembersInjector.create(
            getSharedPrefServiceProvider,
            provideFragmentViewManagerProvider,
            referCandidateDetailsPresenterProvider);
  }

  /**
   * Resolves the shared-pref service, fragment view manager and presenter and assigns them into
   * the given fragment.
   */
  @Override
  public void inject(ReferCandidateDetailsFragment fragment) {
    referCandidateDetailsFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the two graph sources; both setters reject null immediately through
   * Preconditions.checkNotNull, which throws NullPointerException.
   */
  public static final class Builder {
    private ReferCandidateDetailsModule referCandidateDetailsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks the module before the application component, so when both are missing the exception
     * names only the module's class.
     */
    public ReferCandidateDetailsComponent build() {
      if (referCandidateDetailsModule == null) {
        throw new IllegalStateException(
            ReferCandidateDetailsModule.class.getCanonicalName()
                + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReferCandidateDetailsComponent(this);
    }

    @Deprecated
    public Builder rxModule(RxModule rxModule) {
      Preconditions.checkNotNull(rxModule);
      return this;
    }

    public Builder referCandidateDetailsModule(
        ReferCandidateDetailsModule referCandidateDetailsModule) {
      this.referCandidateDetailsModule =
          Preconditions.checkNotNull(referCandidateDetailsModule);
      return this;
    }

    public Builder applicationComponent(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Each of the five adapters below wraps one ApplicationComponent accessor as a Provider, calling
   * it again on every get() without caching.
   */
  private static class SharedPrefServiceProvider implements Provider<SharedPrefService> {
    private final ApplicationComponent applicationComponent;

    SharedPrefServiceProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SharedPrefService get() {
      // A null from the application component is turned into a NullPointerException carrying this
      // message rather than being passed into the graph.
      return Preconditions.checkNotNull(applicationComponent.getSharedPrefService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ExecutionThreadProvider implements Provider<ExecutionThread> {
    private final ApplicationComponent applicationComponent;

    ExecutionThreadProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ExecutionThread get() {
      return Preconditions.checkNotNull(applicationComponent.executionThread(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final ApplicationComponent applicationComponent;

    PostExecutionThreadProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class NetworkServiceProvider implements Provider<NetworkService> {
    private final ApplicationComponent applicationComponent;

    NetworkServiceProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public NetworkService get() {
      return Preconditions.checkNotNull(applicationComponent.getNetworkService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AuthProvider implements Provider<Auth> {
    private final ApplicationComponent applicationComponent;

    AuthProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Auth get() {
      return Preconditions.checkNotNull(applicationComponent.auth(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
