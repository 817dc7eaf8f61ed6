/*
 * Implements `ApplicationComponent` by wiring every binding into a chain of `Provider` objects
 * when the component is constructed. The Builder collects the one required module, `build` checks
 * it and calls the constructor, and `initialize` creates each provider in dependency order; every
 * interface method then just calls `get` on its field. Most providers are wrapped in
 * `DoubleCheck`, so the first `get` builds the object and caches it, and every later call returns
 * that same instance. The network path runs OkHttp client, then the Retrofit list,
 * `RetrofitManager`, `RetrofitService`, `NetworkManager` and `NetworkService`, and the
 * repositories are layered over the auth, network and preference providers.
 */
package com.brasator.candidate.app.di.components;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.location.Geocoder;

import com.brasator.candidate.app.analytics.AnalyticsManagerAJ;
import com.brasator.candidate.app.analytics.AnalyticsManagerAJ_Factory;
import com.brasator.candidate.app.analytics.AnalyticsServiceAJ;
import com.brasator.candidate.app.di.modules.ApplicationModule;
import com.brasator.candidate.app.di.modules.ApplicationModule_ProvideApplicationContextFactory;
import com.brasator.candidate.app.di.modules.ApplicationModule_ProvideApplicationFactory;
import com.brasator.candidate.app.di.modules.DataModule;
import com.brasator.candidate.app.di.modules.DataModule_AuthFactory;
import com.brasator.candidate.app.di.modules.DataModule_CacheDirFactory;
import com.brasator.candidate.app.di.modules.DataModule_ChuckInterceptorFactory;
import com.brasator.candidate.app.di.modules.DataModule_GetExecutionThreadFactory;
import com.brasator.candidate.app.di.modules.DataModule_GetPostExecutionThreadFactory;
import com.brasator.candidate.app.di.modules.DataModule_LocationRepositoryFactory;
import com.brasator.candidate.app.di.modules.DataModule_NetworkServiceFactory;
import com.brasator.candidate.app.di.modules.DataModule_ProvideAuthRepositoryFactory;
import com.brasator.candidate.app.di.modules.DataModule_ProvideDBManagerFactory;
import com.brasator.candidate.app.di.modules.DataModule_ProvideDaoSessionFactory;
import com.brasator.candidate.app.di.modules.DataModule_ProvideGsonFactory;
import com.brasator.candidate.app.di.modules.DataModule_ProvideInterceptorFactory;
import com.brasator.candidate.app.di.modules.DataModule_ProvideOkHttpClientFactory;
import com.brasator.candidate.app.di.modules.DataModule_RepositoryFactory;
import com.brasator.candidate.app.di.modules.DataModule_ResolverFactory;
import com.brasator.candidate.app.di.modules.DataModule_RetrofitFactory;
import com.brasator.candidate.app.di.modules.DataModule_RetrofitListFactory;
import com.brasator.candidate.app.di.modules.DataModule_RetrofitServiceFactory;
import com.brasator.candidate.app.di.modules.DataModule_RoomDatabaseFactory;
import com.brasator.candidate.app.di.modules.DataModule_RxSharedPreferenceFactory;
import com.brasator.candidate.app.di.modules.DataModule_SharedPrefServiceFactory;
import com.brasator.candidate.app.di.modules.ServicesModule;
import com.brasator.candidate.app.di.modules.ServicesModule_GeoCoderFactory;
import com.brasator.candidate.app.di.modules.ServicesModule_ProvideAnalyticsServiceFactory;
import com.brasator.candidate.app.di.modules.ServicesModule_ProvideCleverTapAPIFactory;
import com.brasator.candidate.app.di.modules.ServicesModule_ProvideCrashlyticsCoreFactory;
import com.brasator.candidate.app.di.modules.ServicesModule_ProvideCrashlyticsInstanceFactory;
import com.brasator.candidate.app.di.modules.ServicesModule_ProvideGoogleAnalyticsFactory;
import com.brasator.candidate.app.di.modules.ServicesModule_ProvidePhoneUtilFactory;
import com.brasator.candidate.app.di.modules.ServicesModule_ProvideTrackerFactory;
import com.brasator.candidate.data.database.DatabaseManager;
import com.brasator.candidate.data.database.models.DaoSession;
import com.brasator.candidate.data.disc.CandidateRoomDatabase;
import com.brasator.candidate.data.disc.SharedPrefManager;
import com.brasator.candidate.data.disc.SharedPrefManager_Factory;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.data.network.NetworkManager;
import com.brasator.candidate.data.network.NetworkManager_Factory;
import com.brasator.candidate.data.network.NetworkService;
import com.brasator.candidate.data.network.RetrofitManager;
import com.brasator.candidate.data.network.RetrofitManager_Factory;
import com.brasator.candidate.data.network.RetrofitService;
import com.brasator.candidate.domain.Auth;
import com.brasator.candidate.domain.AuthManager;
import com.brasator.candidate.domain.AuthManager_Factory;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.authentication.presenters.CandidateDataRepository;
import com.brasator.candidate.ui.authentication.presenters.CandidateDataRepository_Factory;
import com.brasator.candidate.ui.authentication.presenters.CandidateRepository;
import com.brasator.candidate.ui.authentication.presenters.LocationDataRepository;
import com.brasator.candidate.ui.authentication.presenters.LocationDataRepository_Factory;
import com.brasator.candidate.ui.authentication.presenters.LocationRepository;
import com.brasator.candidate.ui.newAuth2.data.AuthRepository;
import com.brasator.candidate.ui.newAuth2.data.RemoteAuthRepository;
import com.brasator.candidate.ui.newAuth2.data.RemoteAuthRepository_Factory;
import com.clevertap.android.sdk.CleverTapAPI;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.readystatesoftware.chuck.ChuckInterceptor;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import java.io.File;
import java.util.List;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each field holds the provider for one binding; all are assigned once in `initialize` and only
   * read afterwards.
   */
  private Provider<Context> provideApplicationContextProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<CandidateRoomDatabase> roomDatabaseProvider;

  private Provider<DatabaseManager> provideDBManagerProvider;

  private Provider<DaoSession> provideDaoSessionProvider;

  private Provider<Interceptor> provideInterceptorProvider;

  private Provider<ChuckInterceptor> chuckInterceptorProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<List<Retrofit>> retrofitListProvider;

  private Provider<RetrofitManager> retrofitManagerProvider;

  private Provider<RetrofitService> retrofitServiceProvider;

  private Provider<NetworkManager> networkManagerProvider;

  private Provider<NetworkService> networkServiceProvider;

  private Provider<SharedPrefManager> sharedPrefManagerProvider;

  private Provider<SharedPrefService> sharedPrefServiceProvider;

  private Provider<RxSharedPreferences> rxSharedPreferenceProvider;

  private Provider<ContentResolver> resolverProvider;

  private Provider<File> cacheDirProvider;

  private Provider<AuthManager> authManagerProvider;

  private Provider<Auth> authProvider;

  private Provider<PhoneNumberUtil> providePhoneUtilProvider;

  private Provider<CleverTapAPI> provideCleverTapAPIProvider;

  private Provider<AnalyticsManagerAJ> analyticsManagerAJProvider;

  private Provider<AnalyticsServiceAJ> provideAnalyticsServiceProvider;

  private Provider<GoogleAnalytics> provideGoogleAnalyticsProvider;

  private Provider<Tracker> provideTrackerProvider;

  private Provider<CandidateDataRepository> candidateDataRepositoryProvider;

  private Provider<CandidateRepository> repositoryProvider;

  private Provider<CrashlyticsCore> provideCrashlyticsCoreProvider;

  private Provider<Crashlytics> provideCrashlyticsInstanceProvider;

  private Provider<ExecutionThread> getExecutionThreadProvider;

  private Provider<PostExecutionThread> getPostExecutionThreadProvider;

  /**
   * Unlike most fields this is a bare factory, so each `get` would build a new
   * `RemoteAuthRepository`; it is only read by the cached `provideAuthRepositoryProvider`, which
   * calls it once.
   */
  private Provider<RemoteAuthRepository> remoteAuthRepositoryProvider;

  private Provider<AuthRepository> provideAuthRepositoryProvider;

  /**
   * A bare factory like the remote auth one; only the cached `locationRepositoryProvider` reads
   * it, so in practice one instance is made.
   */
  private Provider<LocationDataRepository> locationDataRepositoryProvider;

  private Provider<LocationRepository> locationRepositoryProvider;

  private Provider<Geocoder> geoCoderProvider;

  /**
   * Private, so the only way in is `Builder.build`, which has already checked that the application
   * module is set.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each `create` call captures the current value of the provider fields it is
   * given, so a provider must be assigned before any line that passes it on. Moving a line above
   * its inputs would hand a null provider to the factory, and the failure would only show when
   * that binding is first requested.
   */
  private void initialize(final Builder builder) {

    // Both this context and the application below come from the `ApplicationModule` instance, the
    // only module whose state is kept; the builder refuses to build without it.
    this.provideApplicationContextProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApplicationContextFactory.create(
                builder.applicationModule));

    this.provideApplicationProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApplicationFactory.create(builder.applicationModule));

    // Factories called with no module argument, like this one, build their object without any
    // module instance, which is why the builder does not need the data or services modules.
    this.provideGsonProvider = DoubleCheck.provider(DataModule_ProvideGsonFactory.create());

    this.roomDatabaseProvider =
        DoubleCheck.provider(
            DataModule_RoomDatabaseFactory.create(provideApplicationContextProvider));

    // The database manager and the Room database both start from the same cached application
    // context.
    this.provideDBManagerProvider =
        DoubleCheck.provider(
            DataModule_ProvideDBManagerFactory.create(provideApplicationContextProvider));

    // The `DaoSession` is derived from the database manager, not from the Room database, so the
    // two storage bindings stay independent.
    this.provideDaoSessionProvider =
        DoubleCheck.provider(DataModule_ProvideDaoSessionFactory.create(provideDBManagerProvider));

    this.provideInterceptorProvider =
        DoubleCheck.provider(DataModule_ProvideInterceptorFactory.create());

    this.chuckInterceptorProvider =
        DoubleCheck.provider(
                DataModule_ChuckInterceptorFactory.create(provideApplicationContextProvider));

    // The client combines the plain interceptor, the context and the Chuck interceptor; because
    // all three are cached, every consumer of the client shares the same interceptor instances.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            DataModule_ProvideOkHttpClientFactory.create(
                provideInterceptorProvider, provideApplicationContextProvider, chuckInterceptorProvider));

    // `getRetrofit` returns this instance, while the network chain below is fed by the separate
    // list binding; both are built from the one cached OkHttp client.
    this.retrofitProvider =
        DoubleCheck.provider(DataModule_RetrofitFactory.create(provideOkHttpClientProvider));

    this.retrofitListProvider =
        DoubleCheck.provider(DataModule_RetrofitListFactory.create(provideOkHttpClientProvider));

    // `RetrofitManager` receives the same cached `Gson` that `getGson` returns, so serialisation
    // settings match across the app.
    this.retrofitManagerProvider =
        DoubleCheck.provider(
            RetrofitManager_Factory.create(retrofitListProvider, provideGsonProvider));

    this.retrofitServiceProvider =
        DoubleCheck.provider(DataModule_RetrofitServiceFactory.create(retrofitManagerProvider));

    // Each step wraps the previous one, so the first call to `getNetworkService` builds the whole
    // chain down to the OkHttp client.
    this.networkManagerProvider =
        DoubleCheck.provider(NetworkManager_Factory.create(retrofitServiceProvider));

    this.networkServiceProvider =
        DoubleCheck.provider(DataModule_NetworkServiceFactory.create(networkManagerProvider));

    // The shared-preference service built here feeds `RxSharedPreferences`, `AuthManager` and
    // `CandidateDataRepository`, so all of them work on the same instance.
    this.sharedPrefManagerProvider =
        DoubleCheck.provider(SharedPrefManager_Factory.create(provideApplicationContextProvider));

    this.sharedPrefServiceProvider =
        DoubleCheck.provider(DataModule_SharedPrefServiceFactory.create(sharedPrefManagerProvider));

    this.rxSharedPreferenceProvider =
        DoubleCheck.provider(DataModule_RxSharedPreferenceFactory.create(sharedPrefServiceProvider));

    this.resolverProvider =
        DoubleCheck.provider(DataModule_ResolverFactory.create(provideApplicationContextProvider));

    this.cacheDirProvider =
        DoubleCheck.provider(DataModule_CacheDirFactory.create(provideApplicationContextProvider));

    // Auth state is backed by the shared-preference service; `auth()` returns the cached `Auth`
    // built from this manager.
    this.authManagerProvider =
        DoubleCheck.provider(AuthManager_Factory.create(sharedPrefServiceProvider));

    this.authProvider = DoubleCheck.provider(DataModule_AuthFactory.create(authManagerProvider));

    this.providePhoneUtilProvider =
        DoubleCheck.provider(
            ServicesModule_ProvidePhoneUtilFactory.create(provideApplicationProvider));

    // The CleverTap API object is the only input of the analytics manager, which is then exposed
    // as `AnalyticsServiceAJ`.
    this.provideCleverTapAPIProvider =
        DoubleCheck.provider(
            ServicesModule_ProvideCleverTapAPIFactory.create(provideApplicationProvider));

    this.analyticsManagerAJProvider =
        DoubleCheck.provider(AnalyticsManagerAJ_Factory.create(provideCleverTapAPIProvider));

    this.provideAnalyticsServiceProvider =
        DoubleCheck.provider(
            ServicesModule_ProvideAnalyticsServiceFactory.create(analyticsManagerAJProvider));

    // The Google Analytics instance is built from the application and then used only to produce
    // the cached tracker.
    this.provideGoogleAnalyticsProvider =
        DoubleCheck.provider(
            ServicesModule_ProvideGoogleAnalyticsFactory.create(provideApplicationProvider));

    this.provideTrackerProvider =
        DoubleCheck.provider(
            ServicesModule_ProvideTrackerFactory.create(provideGoogleAnalyticsProvider));

    // The candidate repository takes the same cached auth, network service and preference service
    // handed out by the getters, so its state matches theirs.
    this.candidateDataRepositoryProvider =
        DoubleCheck.provider(
            CandidateDataRepository_Factory.create(
                authProvider, networkServiceProvider, sharedPrefServiceProvider));

    this.repositoryProvider =
        DoubleCheck.provider(
            DataModule_RepositoryFactory.create(candidateDataRepositoryProvider));

    // The Crashlytics instance wraps a cached core object; neither needs other bindings.
    this.provideCrashlyticsCoreProvider =
        DoubleCheck.provider(ServicesModule_ProvideCrashlyticsCoreFactory.create());

    this.provideCrashlyticsInstanceProvider =
        DoubleCheck.provider(
            ServicesModule_ProvideCrashlyticsInstanceFactory.create(provideCrashlyticsCoreProvider));

    // Both thread bindings are built with no inputs and cached, so every caller shares one
    // execution thread and one post-execution thread object.
    this.getExecutionThreadProvider =
        DoubleCheck.provider(DataModule_GetExecutionThreadFactory.create());

    this.getPostExecutionThreadProvider =
        DoubleCheck.provider(DataModule_GetPostExecutionThreadFactory.create());

    // The new auth repository is built on the cached candidate repository, so both auth paths
    // reach the server through the same `CandidateRepository`.
    this.remoteAuthRepositoryProvider =
        RemoteAuthRepository_Factory.create(repositoryProvider);

    this.provideAuthRepositoryProvider =
        DoubleCheck.provider(DataModule_ProvideAuthRepositoryFactory.create(remoteAuthRepositoryProvider));

    // The location repository uses the same cached network service as the candidate repository.
    this.locationDataRepositoryProvider =
        LocationDataRepository_Factory.create(networkServiceProvider);

    this.locationRepositoryProvider =
        DoubleCheck.provider(DataModule_LocationRepositoryFactory.create(locationDataRepositoryProvider));

    // The geocoder is built from the application and cached, so every caller gets one shared
    // `Geocoder`.
    this.geoCoderProvider =
        DoubleCheck.provider(ServicesModule_GeoCoderFactory.create(provideApplicationProvider));
  }

  /**
   * Every getter below works the same way: the first call builds the object and any inputs not yet
   * built, later calls return that cached instance.
   */
  @Override
  public Context getApplicationContext() {
    return provideApplicationContextProvider.get();
  }

  @Override
  public Application getApplication() {
    return provideApplicationProvider.get();
  }

  @Override
  public Gson getGson() {
    return provideGsonProvider.get();
  }

  @Override
  public CandidateRoomDatabase provideRoomDataBase() {
    return roomDatabaseProvider.get();
  }

  @Override
  public DaoSession provideDaosession() {
    return provideDaoSessionProvider.get();
  }

  /**
   * Returns the standalone `Retrofit`, not one taken from the list that backs `NetworkService`.
   */
  @Override
  public Retrofit getRetrofit() {
    return retrofitProvider.get();
  }

  @Override
  public NetworkService getNetworkService() {
    return networkServiceProvider.get();
  }

  @Override
  public SharedPrefService getSharedPrefService() {
    return sharedPrefServiceProvider.get();
  }

  @Override
  public RxSharedPreferences getRxSharedPreference() {
    return rxSharedPreferenceProvider.get();
  }

  @Override
  public ContentResolver getContentResolver() {
    return resolverProvider.get();
  }

  @Override
  public File getCacheDir() {
    return cacheDirProvider.get();
  }

  @Override
  public Auth auth() {
    return authProvider.get();
  }

  @Override
  public PhoneNumberUtil providePhoneUtil() {
    return providePhoneUtilProvider.get();
  }

  @Override
  public AnalyticsServiceAJ analyticsService() {
    return provideAnalyticsServiceProvider.get();
  }

  @Override
  public Tracker provideTracker() {
    return provideTrackerProvider.get();
  }

  /**
   * Returns the cached candidate repository under its interface type; the concrete
   * `CandidateDataRepository` is reached only through this binding.
   */
  @Override
  public CandidateRepository provideRepo() {
    return repositoryProvider.get();
  }

  @Override
  public Crashlytics getCrashlytics() {
    return provideCrashlyticsInstanceProvider.get();
  }

  @Override
  public ExecutionThread executionThread() {
    return getExecutionThreadProvider.get();
  }

  @Override
  public PostExecutionThread postExecutionThread() {
    return getPostExecutionThreadProvider.get();
  }

  /**
   * The first call builds the remote auth repository once and caches it under the `AuthRepository`
   * interface.
   */
  @Override
  public AuthRepository provideAuthRepository() {
    return provideAuthRepositoryProvider.get();
  }

  @Override
  public LocationRepository locationRepository() {
    return locationRepositoryProvider.get();
  }

  @Override
  public Geocoder geoCoder() {
    return geoCoderProvider.get();
  }

  /**
   * Stores only the application module; the other two modules carry no state this component uses,
   * so their setters keep nothing.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    /**
     * Fails fast with `IllegalStateException` if `applicationModule` was never called; for example
     * `builder().build()` throws before any provider is created.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * Null is rejected here with an exception, so a later `build` never sees a half-set module.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Deprecated because the argument is only null-checked and then dropped; the data bindings are
     * created without a module instance, so calling this has no effect on the graph.
     */
    @Deprecated
    public Builder dataModule(DataModule dataModule) {
      Preconditions.checkNotNull(dataModule);
      return this;
    }

    /**
     * Same as `dataModule`: the module is null-checked and discarded, since the services bindings
     * need no module instance.
     */
    @Deprecated
    public Builder servicesModule(ServicesModule servicesModule) {
      Preconditions.checkNotNull(servicesModule);
      return this;
    }
  }
}
