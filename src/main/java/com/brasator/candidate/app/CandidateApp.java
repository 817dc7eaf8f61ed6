/*
 * Application entry point that builds the shared dependency graph once and sets up analytics,
 * deep-link, contact, locale, network-logging, crash-reporting, Firebase and logging libraries
 * during onCreate. The built component is kept in a static field, and the static helpers read
 * login state and ids from its auth object, so they only work after onCreate has assigned it.
 * attachBaseContext runs before onCreate and installs MultiDex on devices older than Lollipop.
 */
package com.brasator.candidate.app;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.support.multidex.MultiDex;
import android.support.v7.app.AppCompatDelegate;
import android.util.Log;

import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.app.analytics.GA_Util;
import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.components.DaggerApplicationComponent;
import com.brasator.candidate.app.di.modules.ApplicationModule;
import com.brasator.candidate.data.network.NetworkLogger;
import com.google.firebase.FirebaseApp;

import io.branch.referral.Branch;
import io.fabric.sdk.android.Fabric;

import timber.log.Timber;

public class CandidateApp extends Application {

  /**
   * Null until onCreate assigns it; every static accessor below dereferences it, so calling them
   * earlier throws NullPointerException.
   */
  private static ApplicationComponent component;

  static {
    // Runs once when the class loads, before any instance exists; a failure is only printed, so
    // startup continues.
    try {
      AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override public void onCreate() {

    // Called before super.onCreate so the credentials and the activity lifecycle callback are
    // registered ahead of the rest of startup.
    cleverTapAuth();

    super.onCreate();
    component = DaggerApplicationComponent.builder().applicationModule(new ApplicationModule(this)).build();

    // For identifying logs in Clever-tap
    com.clevertap.android.sdk.CleverTapAPI.setDebugLevel(com.clevertap.android.sdk.CleverTapAPI.LogLevel.DEBUG);

    Branch.setPlayStoreReferrerCheckTimeout(0L);
    Branch.getAutoInstance(this);
    com.github.tamir7.contacts.Contacts.initialize(this);
    com.brasator.candidate.utils.LocaleHelper.INSTANCE.init(this);

    GA_Util.INSTANCE.initialize();

    // These helpers run after the component is built because the network logger and Crashlytics
    // setup read their objects from it.
    setUpNetworkLogger();
    setupCrashlytics();
    setupFirebase();
    plantTimber();
  }

  private void setUpNetworkLogger() {
    NetworkLogger.initialize(component().getGson());
    NetworkLogger.enablePrintLogs(true);
    NetworkLogger.enablePrettyPrint(false);
    NetworkLogger.setLogLevel(Log.INFO);
    NetworkLogger.setMaxJsonLengthForPrettyPrint(1000);
  }

  private void cleverTapAuth() {
    com.clevertap.android.sdk.CleverTapAPI.changeCredentials("YOUR_CLEVERTAP_ACCOUNT_ID", "YOUR_CLEVERTAP_TOKEN");
    com.clevertap.android.sdk.ActivityLifecycleCallback.register(this);
  }
    private void setupCrashlytics() {
      Fabric.with(this, component.getCrashlytics());
    }

  private void setupFirebase() {
    FirebaseApp app = FirebaseApp.initializeApp(this);
    // initializeApp can return null; then the error is logged and automatic resource management is
    // not enabled.
    if (app == null) {
      Log.e("FirebaseApp", "FirebaseApp instance is null!!!");
      return;
    }
    app.setAutomaticResourceManagementEnabled(true);
  }

  public void plantTimber() {
      Timber.plant(new Timber.DebugTree());

      Timber.plant(new CrashlyticsTree());
  }

  @Override protected void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
      try {
        MultiDex.install(this);
      } catch (Exception e) {
        Analytics.handleError(e);
      }
    } else {
      Log.w("Candidate", "No multi-dex support required");
    }
  }

  public static boolean isLoggedIn() {
    return component().auth().isLoggedIn();
  }

  public static String candidateId() {
    return component().auth().getCandidateId();
  }

  public static ApplicationComponent component() {
    return component;
  }

  public static String userId() {
    return component().auth().getUserId();
  }
}
