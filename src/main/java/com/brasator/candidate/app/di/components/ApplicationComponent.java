/*
 * Declares the application-wide object graph: each method hands out one dependency built from the
 * three listed modules, so screens and services can fetch the context, storage, network, auth,
 * analytics, threading and repository objects from a single component. The `@Singleton` scope lets
 * scoped bindings be created once per component and returned again on later calls, instead of
 * being rebuilt per caller.
 */
package com.brasator.candidate.app.di.components;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.location.Geocoder;

import com.brasator.candidate.app.analytics.AnalyticsServiceAJ;
import com.brasator.candidate.app.di.modules.ApplicationModule;
import com.brasator.candidate.app.di.modules.DataModule;
import com.brasator.candidate.app.di.modules.ServicesModule;
import com.brasator.candidate.data.database.models.DaoSession;
import com.brasator.candidate.data.disc.ApplicationContext;
import com.brasator.candidate.data.disc.CandidateRoomDatabase;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.data.network.NetworkService;
import com.brasator.candidate.domain.Auth;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.authentication.presenters.CandidateRepository;
import com.brasator.candidate.ui.authentication.presenters.LocationRepository;
import com.brasator.candidate.ui.newAuth2.data.AuthRepository;
import com.crashlytics.android.Crashlytics;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;

import dagger.Component;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import java.io.File;

import javax.inject.Singleton;

import retrofit2.Retrofit;

/**
 * Only these three modules feed the graph, so every type returned below must be bindable from them
 * or from an injectable constructor, or the component cannot be built.
 */
@Singleton
@Component(
        modules = {
                ApplicationModule.class,
                DataModule.class,
                ServicesModule.class
        })
public interface ApplicationComponent {
    // The `@ApplicationContext` qualifier selects the context bound under that qualifier rather
    // than any unqualified `Context` binding.
    @ApplicationContext
    Context getApplicationContext();

    Application getApplication();

    Gson getGson();

    // The Room database and the `DaoSession` are exposed as two separate storage bindings, each
    // with its own provider.
    CandidateRoomDatabase provideRoomDataBase();

    DaoSession provideDaosession();

    // The single `Retrofit` binding is distinct from whatever the network service is built on.
    Retrofit getRetrofit();

    NetworkService getNetworkService();

    SharedPrefService getSharedPrefService();

    RxSharedPreferences getRxSharedPreference();

    ContentResolver getContentResolver();

    File getCacheDir();

    Auth auth();

    PhoneNumberUtil providePhoneUtil();

    AnalyticsServiceAJ analyticsService();

    Tracker provideTracker();

    CandidateRepository provideRepo();

    Crashlytics getCrashlytics();

    // Execution and post-execution threads are separate bindings, so background work and result
    // delivery can be supplied independently.
    ExecutionThread executionThread();
    PostExecutionThread postExecutionThread();

    // The auth and location repositories sit on top of the network and auth bindings, so asking
    // for them also builds their inputs.
    AuthRepository provideAuthRepository();

    LocationRepository locationRepository();

    Geocoder geoCoder();
}
