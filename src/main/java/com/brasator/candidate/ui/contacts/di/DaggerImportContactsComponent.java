/*
 * Builds the object graph for the import-contacts screen and uses it to fill an
 * ImportContactsFragment's injected fields. The builder first checks its inputs. initialize then
 * chains providers: adapter classes pull shared preferences, auth, network, execution threads and
 * the Room database from the ApplicationComponent. Those feed the contacts repository and DAO,
 * then ContactsUseCase, then ContactsViewModel. Only the two reactive thread providers are wrapped
 * in DoubleCheck, so only they are held as one instance per component.
 */
package com.brasator.candidate.ui.contacts.di;

import com.brasator.candidate.app.di.components.ApplicationComponent;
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
import com.brasator.candidate.ui.contacts.fragments.ImportContactsFragment;
import com.brasator.candidate.ui.contacts.fragments.ImportContactsFragment_MembersInjector;
import com.brasator.candidate.ui.contacts.viewmodel.ContactsViewModel;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerImportContactsComponent implements ImportContactsComponent {
  /**
   * Built last in initialize, from the three providers the fragment takes. inject delegates to it,
   * and the constructor sets it before any caller can reach inject.
   */
  private MembersInjector<ImportContactsFragment> importContactsFragmentMembersInjector;

  private Provider<SharedPrefService> getSharedPrefServiceProvider;

  private Provider<Auth> authProvider;

  private Provider<NetworkService> getNetworkServiceProvider;

  private Provider<ContactsRepository> provideRepositoryProvider;

  private Provider<ExecutionThread> executionThreadProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<ContactsUseCase> contactsUseCaseProvider;

  private Provider<ContactsViewModel> provideContactsViewModelProvider;

  private Provider<RxPermissions> providePermissionsProvider;

  private Provider<CandidateRoomDatabase> provideRoomDataBaseProvider;

  private Provider<ContactsDAO> provideDaoProvider;

  /**
   * DoubleCheck keeps the first object get() creates, and later calls on this component return
   * that same one. A second component instance creates its own.
   */
  private Provider<ExecutionThreadReactivex> provideExecutionThreadReactiveXProvider;

  private Provider<PostExecutionThreadReactiveX> providePostExecutionThreadReactiveXProvider;

  /**
   * Private, so it is reached only through Builder.build. By then the default CommonContactsModule
   * is in place and a missing module or ApplicationComponent has already been rejected, so
   * initialize reads the builder's fields without checks.
   */
  private DaggerImportContactsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures the provider references passed to it at that moment. A provider must
   * therefore be assigned before any provider that takes it, or the factory would hold null. For
   * example, provideRepositoryProvider comes after authProvider, getNetworkServiceProvider and
   * getSharedPrefServiceProvider.
   */
  private void initialize(final Builder builder) {

    this.getSharedPrefServiceProvider =
        new SharedPrefServiceProvider(builder.applicationComponent);

    this.executionThreadProvider = new ExecutionThreadProvider(builder.applicationComponent);

    this.postExecutionThreadProvider = new PostExecutionThreadProvider(builder.applicationComponent);

    this.authProvider = new AuthProvider(builder.applicationComponent);

    this.getNetworkServiceProvider = new NetworkServiceProvider(builder.applicationComponent);

    this.provideRepositoryProvider =
        CommonContactsModule_ProvideRepositoryFactory.create(
            builder.commonContactsModule,
            authProvider,
            getNetworkServiceProvider,
            getSharedPrefServiceProvider);

    // The RxModule factories take no module instance, and DoubleCheck turns each into a single
    // instance per component.
    this.provideExecutionThreadReactiveXProvider =
        DoubleCheck.provider(RxModule_ProvideExecutionThreadReactiveXFactory.create());

    this.providePostExecutionThreadReactiveXProvider =
        DoubleCheck.provider(RxModule_ProvidePostExecutionThreadReactiveXFactory.create());

    this.provideRoomDataBaseProvider = new RoomDataBaseProvider(builder.applicationComponent);

    this.provideDaoProvider =
        CommonContactsModule_ProvideDaoFactory.create(
            builder.commonContactsModule, provideRoomDataBaseProvider);

    // Takes seven providers: the plain and reactive thread pairs, the repository, the DAO and
    // shared preferences. The no-op injector adds no field injection after the constructor.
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

    this.provideContactsViewModelProvider =
        CommonContactsModule_ProvideContactsViewModelFactory.create(
            builder.commonContactsModule, contactsUseCaseProvider);

    // This reads the ImportContactsModule the caller supplied. That module is the only source of
    // RxPermissions here and has no default, which is why build demands it.
    this.providePermissionsProvider =
        ImportContactsModule_ProvidePermissionsFactory.create(builder.importContactsModule);

    this.importContactsFragmentMembersInjector =
        ImportContactsFragment_MembersInjector.create(
            getSharedPrefServiceProvider, provideContactsViewModelProvider, providePermissionsProvider);
  }

  /**
   * Runs the three providers for this fragment. Injecting several fragments with one component
   * shares only what the providers themselves keep, such as the two reactive thread objects.
   */
  @Override
  public void inject(ImportContactsFragment importContactsFragment) {
    importContactsFragmentMembersInjector.injectMembers(importContactsFragment);
  }

  public static final class Builder {
    private CommonContactsModule commonContactsModule;

    private ImportContactsModule importContactsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * For builder().applicationComponent(app).importContactsModule(module).build(),
     * commonContactsModule gets a new default instance. Omitting either of the other two throws
     * IllegalStateException naming the missing type.
     */
    public ImportContactsComponent build() {
      // CommonContactsModule has a no-argument constructor, so a default is made instead of
      // failing.
      if (commonContactsModule == null) {
        this.commonContactsModule = new CommonContactsModule();
      }
      if (importContactsModule == null) {
        throw new IllegalStateException(
            ImportContactsModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerImportContactsComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a bad argument fails at
     * this call rather than at build.
     */
    public Builder importContactsModule(ImportContactsModule importContactsModule) {
      this.importContactsModule = Preconditions.checkNotNull(importContactsModule);
      return this;
    }

    /**
     * @deprecated The module instance is not used; it is only checked for null.
     */
    @Deprecated
    public Builder rxModule(RxModule rxModule) {
      Preconditions.checkNotNull(rxModule);
      return this;
    }

    /**
     * Optional; a supplied instance replaces the default build would create.
     */
    public Builder commonContactsModule(CommonContactsModule commonContactsModule) {
      this.commonContactsModule = Preconditions.checkNotNull(commonContactsModule);
      return this;
    }

    /**
     * Required, since every adapter provider below reads from it.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts one ApplicationComponent method to a Provider; the five classes below follow the same
   * pattern for their own method.
   */
  private static class SharedPrefServiceProvider implements Provider<SharedPrefService> {
    private final ApplicationComponent applicationComponent;

    SharedPrefServiceProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Asks the application component again on each get() instead of keeping the result, and turns
     * a null into a NullPointerException with the message shown.
     */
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

  private static class AuthProvider implements Provider<Auth> {
    private final ApplicationComponent applicationComponent;

    AuthProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Auth get() {
      return Preconditions.checkNotNull(
          applicationComponent.auth(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class NetworkServiceProvider implements Provider<NetworkService> {
    private final ApplicationComponent applicationComponent;

    NetworkServiceProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public NetworkService get() {
      return Preconditions.checkNotNull(
          applicationComponent.getNetworkService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RoomDataBaseProvider implements Provider<CandidateRoomDatabase> {
    private final ApplicationComponent applicationComponent;

    RoomDataBaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CandidateRoomDatabase get() {
      return Preconditions.checkNotNull(
          applicationComponent.provideRoomDataBase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
