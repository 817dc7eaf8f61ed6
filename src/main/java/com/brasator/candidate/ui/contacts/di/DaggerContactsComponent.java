/*
 * Implements ContactsComponent by turning the modules and ApplicationComponent held by its Builder
 * into a graph of providers, then uses those providers to inject ContactsFragment. First the
 * Builder is filled and build() checks it. Next the constructor runs initialize(), which creates
 * every provider once in dependency order. Later, inject() draws values through those providers.
 * Bindings owned by ApplicationComponent are reached through small delegating providers, while
 * contacts-specific bindings come from module factory classes. Only the two Rx execution-thread
 * providers are wrapped in DoubleCheck here.
 */
package com.brasator.candidate.ui.contacts.di;

import android.content.Context;

import com.brasator.candidate.app.CandidateJobCreator;
import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.modules.JobModule;
import com.brasator.candidate.app.di.modules.JobModule_ProvideJobCreatorFactory;
import com.brasator.candidate.app.di.modules.JobModule_ProvideJobManagerFactory;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.app.di.modules.RxModule_ProvideExecutionThreadReactiveXFactory;
import com.brasator.candidate.app.di.modules.RxModule_ProvidePostExecutionThreadReactiveXFactory;
import com.brasator.candidate.data.disc.CandidateRoomDatabase;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.data.network.NetworkService;
import com.brasator.candidate.domain.Auth;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.ExecutionThreadReactivex;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThreadReactiveX;
import com.brasator.candidate.ui.contacts.data.ContactsDAO;
import com.brasator.candidate.ui.contacts.data.ContactsRepository;
import com.brasator.candidate.ui.contacts.data.ContactsUseCase;
import com.brasator.candidate.ui.contacts.data.ContactsUseCase_Factory;
import com.brasator.candidate.ui.contacts.fragments.ContactsFragment;
import com.brasator.candidate.ui.contacts.fragments.ContactsFragment_MembersInjector;
import com.brasator.candidate.ui.contacts.viewmodel.ContactsViewModel;
import com.evernote.android.job.JobManager;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerContactsComponent implements ContactsComponent {
  /**
   * Each provider field is assigned once in initialize(). Later assignments in the same method and
   * the fragment injector read these fields.
   */
  private Provider<SharedPrefService> getSharedPrefServiceProvider;

  private Provider<Context> getApplicationContextProvider;

  private Provider<RxPermissions> providePermissionsProvider;

  private Provider<ExecutionThread> executionThreadProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<Auth> authProvider;

  private Provider<NetworkService> getNetworkServiceProvider;

  private Provider<ContactsRepository> provideRepositoryProvider;

  private Provider<ExecutionThreadReactivex> provideExecutionThreadReactiveXProvider;

  private Provider<PostExecutionThreadReactiveX> providePostExecutionThreadReactiveXProvider;

  private Provider<CandidateRoomDatabase> provideRoomDataBaseProvider;

  private Provider<ContactsDAO> provideDaoProvider;

  private Provider<ContactsUseCase> contactsUseCaseProvider;

  private Provider<CandidateJobCreator> provideJobCreatorProvider;

  private Provider<JobManager> provideJobManagerProvider;

  private Provider<ContactsViewModel> provideContactsViewModelProvider;

  private Provider<RxSharedPreferences> getRxSharedPreferenceProvider;

  /**
   * Needs six of the providers above, so it can only be built after they are set.
   */
  private MembersInjector<ContactsFragment> contactsFragmentMembersInjector;

  /**
   * All wiring happens in the constructor, so the component is ready for inject() as soon as
   * build() returns it.
   */
  private DaggerContactsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters. Each create() call and each factory constructor stores the provider
   * references it receives, and an instance field read before it is assigned is null. That null
   * would be stored for good. For example, provideRepositoryProvider is assigned only after
   * authProvider, getNetworkServiceProvider and getSharedPrefServiceProvider already exist.
   */
  private void initialize(final Builder builder) {
    this.getSharedPrefServiceProvider =
        new Provider<SharedPrefService>() {
          // Copies the application component into the anonymous provider when the provider is
          // created. Later calls to the builder's setter therefore do not affect it. Its get()
          // asks the application component on every call and rejects null.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public SharedPrefService get() {
            return Preconditions.checkNotNull(
                applicationComponent.getSharedPrefService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Read only by the job manager factory further down.
    this.getApplicationContextProvider =
        new Provider<Context>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                applicationComponent.getApplicationContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Uses the activity captured inside ContactsModule; build() has already guaranteed that this
    // module is present.
    this.providePermissionsProvider =
        ContactsModule_ProvidePermissionsFactory.create(builder.contactsModule);
    // These thread providers come from ApplicationComponent and are separate from the RxModule
    // thread providers below; the use case receives both pairs.
    this.executionThreadProvider =
        new Provider<ExecutionThread>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ExecutionThread get() {
            return Preconditions.checkNotNull(
                applicationComponent.executionThread(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.postExecutionThreadProvider =
        new Provider<PostExecutionThread>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public PostExecutionThread get() {
            return Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Together with the network and preference providers, this feeds the repository factory
    // created next.
    this.authProvider =
        new Provider<Auth>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Auth get() {
            return Preconditions.checkNotNull(
                applicationComponent.auth(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.getNetworkServiceProvider =
        new Provider<NetworkService>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public NetworkService get() {
            return Preconditions.checkNotNull(
                applicationComponent.getNetworkService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.provideRepositoryProvider =
        CommonContactsModule_ProvideRepositoryFactory.create(
            builder.commonContactsModule,
            authProvider,
            getNetworkServiceProvider,
            getSharedPrefServiceProvider);
    // DoubleCheck keeps the first instance each provider returns. Every consumer in one component
    // instance therefore shares the same ExecutionThreadReactivex and the same
    // PostExecutionThreadReactiveX.
    this.provideExecutionThreadReactiveXProvider =
        DoubleCheck.provider(RxModule_ProvideExecutionThreadReactiveXFactory.create());
    this.providePostExecutionThreadReactiveXProvider =
        DoubleCheck.provider(RxModule_ProvidePostExecutionThreadReactiveXFactory.create());
    // Read only by the DAO factory assigned just below.
    this.provideRoomDataBaseProvider =
        new Provider<CandidateRoomDatabase>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public CandidateRoomDatabase get() {
            return Preconditions.checkNotNull(
                applicationComponent.provideRoomDataBase(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Shared by the use case and the job creator; each one obtains the DAO through provideDao on
    // demand.
    this.provideDaoProvider =
        CommonContactsModule_ProvideDaoFactory.create(
            builder.commonContactsModule, provideRoomDataBaseProvider);
    // The noOp injector applies no member injection to ContactsUseCase after it is constructed.
    // Every provider passed here must already be assigned above.
    this.contactsUseCaseProvider =
        ContactsUseCase_Factory.create(
            MembersInjectors.<ContactsUseCase>noOp(),
            executionThreadProvider,
            postExecutionThreadProvider,
            provideRepositoryProvider,
            provideExecutionThreadReactiveXProvider,
            providePostExecutionThreadReactiveXProvider,
            provideDaoProvider,
            getSharedPrefServiceProvider);
    // The job creator draws on the permission, use-case, preference and DAO providers, so it has
    // to come after all four are set.
    this.provideJobCreatorProvider =
        JobModule_ProvideJobCreatorFactory.create(
            builder.jobModule,
            providePermissionsProvider,
            contactsUseCaseProvider,
            getSharedPrefServiceProvider,
            provideDaoProvider);
    // The job manager is built from the application context and the job creator provider, which is
    // why it is assigned immediately after the job creator.
    this.provideJobManagerProvider =
        JobModule_ProvideJobManagerFactory.create(
            builder.jobModule, getApplicationContextProvider, provideJobCreatorProvider);
    // The view model factory pulls a use case from contactsUseCaseProvider on each get(), so it
    // has to follow that assignment.
    this.provideContactsViewModelProvider =
        CommonContactsModule_ProvideContactsViewModelFactory.create(
            builder.commonContactsModule, contactsUseCaseProvider);
    // Read only by the fragment injector.
    this.getRxSharedPreferenceProvider =
        new Provider<RxSharedPreferences>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public RxSharedPreferences get() {
            return Preconditions.checkNotNull(
                applicationComponent.getRxSharedPreference(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Assigned last because it consumes providers from every group above, including the job
    // manager, job creator and view model.
    this.contactsFragmentMembersInjector =
        ContactsFragment_MembersInjector.create(
            getSharedPrefServiceProvider,
            provideJobManagerProvider,
            provideJobCreatorProvider,
            provideContactsViewModelProvider,
            providePermissionsProvider,
            getRxSharedPreferenceProvider);
  }

  @Override
  public void inject(ContactsFragment fragment) {
    // Delegates all member assignment to the injector built in initialize(). The component keeps
    // no per-fragment state, so one component instance can serve repeated calls.
    contactsFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the four module and dependency instances. The setters reject null at once, and
   * build() decides which of the four are mandatory.
   */
  public static final class Builder {
    private ContactsModule contactsModule;

    private CommonContactsModule commonContactsModule;

    private JobModule jobModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * ContactsModule and ApplicationComponent have no defaults and must be set;
     * CommonContactsModule and JobModule are created with their no-argument constructors when
     * absent. ContactsModule is checked first. For example, a builder with neither set throws
     * IllegalStateException naming ContactsModule.
     */
    public ContactsComponent build() {
      if (contactsModule == null) {
        throw new IllegalStateException(ContactsModule.class.getCanonicalName() + " must be set");
      }
      if (commonContactsModule == null) {
        this.commonContactsModule = new CommonContactsModule();
      }
      if (jobModule == null) {
        this.jobModule = new JobModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // The constructor reads this builder's fields directly during initialize().
      return new DaggerContactsComponent(this);
    }

    /**
     * Passing null throws a NullPointerException here rather than at build().
     */
    public Builder contactsModule(ContactsModule contactsModule) {
      this.contactsModule = Preconditions.checkNotNull(contactsModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder rxModule(RxModule rxModule) {
      Preconditions.checkNotNull(rxModule);
      return this;
    }

    public Builder commonContactsModule(CommonContactsModule commonContactsModule) {
      this.commonContactsModule = Preconditions.checkNotNull(commonContactsModule);
      return this;
    }

    public Builder jobModule(JobModule jobModule) {
      this.jobModule = Preconditions.checkNotNull(jobModule);
      return this;
    }

    /**
     * Required. The delegating providers copy this reference during initialize().
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
