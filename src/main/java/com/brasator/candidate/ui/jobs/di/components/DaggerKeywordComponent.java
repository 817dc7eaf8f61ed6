/*
 * Builds the component that fills a KeywordSearchFragment's injected fields, using a KeywordModule
 * and an ApplicationComponent supplied through the Builder. build() checks that both are set, and
 * the constructor runs initialize once to assemble a graph of Providers. Application-wide services
 * are fetched through small providers that call the ApplicationComponent on every get(). The
 * module's view, repository and interactor are wrapped in DoubleCheck, so each is created once per
 * component. The data repository, use case and presenter providers are not cached here. inject()
 * then hands the fragment to a members injector built over three of these providers.
 */
package com.brasator.candidate.ui.jobs.di.components;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.data.database.models.DaoSession;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.data.network.NetworkService;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.home.presenters.KeywordDataRepository;
import com.brasator.candidate.ui.home.presenters.KeywordDataRepository_Factory;
import com.brasator.candidate.ui.home.presenters.KeywordPresenter;
import com.brasator.candidate.ui.home.presenters.KeywordPresenter_Factory;
import com.brasator.candidate.ui.home.presenters.KeywordRepository;
import com.brasator.candidate.ui.home.presenters.KeywordUseCase;
import com.brasator.candidate.ui.home.presenters.KeywordUseCase_Factory;
import com.brasator.candidate.ui.jobs.di.modules.KeywordModule;
import com.brasator.candidate.ui.jobs.di.modules.KeywordModule_ProvideFragmentInteractorFactory;
import com.brasator.candidate.ui.jobs.di.modules.KeywordModule_ProvideRepoFactory;
import com.brasator.candidate.ui.jobs.di.modules.KeywordModule_ProvideViewFactory;
import com.brasator.candidate.ui.jobs.views.activities.KeywordFragmentInteractor;
import com.brasator.candidate.ui.jobs.views.activities.KeywordView;
import com.brasator.candidate.ui.jobs.views.fragments.KeywordSearchFragment;
import com.brasator.candidate.ui.jobs.views.fragments.KeywordSearchFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerKeywordComponent implements KeywordComponent {
  /**
   * Each provider field is assigned exactly once, in initialize, and never changed after that.
   */
  private Provider<NetworkService> getNetworkServiceProvider;

  private Provider<KeywordUseCase> keywordUseCaseProvider;

  private Provider<KeywordView> provideViewProvider;

  private Provider<DaoSession> provideDaosessionProvider;

  private Provider<KeywordDataRepository> keywordDataRepositoryProvider;

  private Provider<KeywordPresenter> keywordPresenterProvider;

  private Provider<SharedPrefService> getSharedPrefServiceProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<KeywordRepository> provideRepoProvider;

  private Provider<ExecutionThread> executionThreadProvider;

  private Provider<KeywordFragmentInteractor> provideFragmentInteractorProvider;

  private MembersInjector<KeywordSearchFragment> keywordSearchFragmentMembersInjector;

  /**
   * The constructor is private, so the only way to get an instance is Builder.build(), which
   * rejects a missing module or application component.
   */
  private DaggerKeywordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each factory captures the provider fields as they stand when it is
   * created. Moving a line above the providers it uses, for example creating
   * keywordDataRepositoryProvider before getNetworkServiceProvider, would hand that factory a null
   * provider.
   */
  private void initialize(final Builder builder) {
    // The anonymous provider copies builder.applicationComponent into a final field when it is
    // created, so later changes to the builder cannot affect this component. Each get() calls
    // through to the application component, and checkNotNull throws NullPointerException with the
    // given message if that call returns null.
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
    // DoubleCheck calls the module's provideView on the first get() and returns that same
    // KeywordView on every later get() for this component's lifetime.
    this.provideViewProvider =
        DoubleCheck.provider(KeywordModule_ProvideViewFactory.create(builder.keywordModule));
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
    this.getNetworkServiceProvider =
        new Provider<NetworkService>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public NetworkService get() {
            return Preconditions.checkNotNull(
                applicationComponent.getNetworkService(),
                    "Cannot return null from a non-@Nullable component method");
          }
        };
    this.provideDaosessionProvider =
        new Provider<DaoSession>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public DaoSession get() {
            return Preconditions.checkNotNull(
                applicationComponent.provideDaosession(),
                    "Cannot return null from a non-@Nullable component method");
          }
        };
    // This needs getNetworkServiceProvider and provideDaosessionProvider to be assigned first,
    // since both are passed in as provider references.
    this.keywordDataRepositoryProvider =
        KeywordDataRepository_Factory.create(
            getNetworkServiceProvider, provideDaosessionProvider);
    // Because the module's repository binding is cached by DoubleCheck, every KeywordUseCase built
    // from keywordUseCaseProvider receives the same KeywordRepository instance.
    this.provideRepoProvider =
        DoubleCheck.provider(
            KeywordModule_ProvideRepoFactory.create(
                builder.keywordModule, keywordDataRepositoryProvider));
    // The noOp members injector means no field injection is applied to the use case after it is
    // constructed. Its thread and repository dependencies come only through the three providers.
    this.keywordUseCaseProvider =
        KeywordUseCase_Factory.create(
            MembersInjectors.<KeywordUseCase>noOp(),
            executionThreadProvider,
            postExecutionThreadProvider,
            provideRepoProvider);
    this.keywordPresenterProvider =
        KeywordPresenter_Factory.create(
            MembersInjectors.<KeywordPresenter>noOp(),
            provideViewProvider,
            keywordUseCaseProvider);
    // The interactor is cached like the view, so repeated inject calls on this component share one
    // KeywordFragmentInteractor.
    this.provideFragmentInteractorProvider =
        DoubleCheck.provider(
            KeywordModule_ProvideFragmentInteractorFactory.create(
                builder.keywordModule));
    // This is created last because it captures the shared-preferences, presenter and interactor
    // providers, all of which must already be assigned.
    this.keywordSearchFragmentMembersInjector =
        KeywordSearchFragment_MembersInjector.create(
            getSharedPrefServiceProvider,
            keywordPresenterProvider,
            provideFragmentInteractorProvider);
  }

  @Override
  public void inject(KeywordSearchFragment fragment) {
    // Injecting two fragments through one component gives them the same cached view and
    // interactor. The presenter comes from an uncached provider.
    keywordSearchFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * The Builder collects the component's inputs. Each setter returns the builder so that calls can
   * be chained before build().
   */
  public static final class Builder {
    private KeywordModule keywordModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Only keywordModule and applicationComponent are required. A missing one causes
     * IllegalStateException naming that type. The rxModule setter has no effect on the result.
     */
    public KeywordComponent build() {
      if (keywordModule == null) {
        throw new IllegalStateException(
            KeywordModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerKeywordComponent(this);
    }

    public Builder keywordModule(KeywordModule keywordModule) {
      // checkNotNull rejects a null argument right away, so a null module fails at this setter
      // rather than later in build().
      this.keywordModule = Preconditions.checkNotNull(keywordModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. The module is only null-checked.
     */
    @Deprecated
    public Builder rxModule(RxModule rxModule) {
      // The argument is only checked for null and then discarded; the builder keeps no reference
      // to it.
      Preconditions.checkNotNull(rxModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
