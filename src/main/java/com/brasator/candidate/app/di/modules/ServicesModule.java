/*
 * Provides app-wide third-party services as Singleton bindings: analytics, a CleverTap client,
 * Crashlytics, phone-number parsing and geocoding, plus AnalyticsServiceAJ mapped to its manager.
 * All methods are static and several take the Application. Tracker depends on the GoogleAnalytics
 * binding and Crashlytics on the CrashlyticsCore binding, so the component builds each dependency
 * before its dependant.
 */
package com.brasator.candidate.app.di.modules;

import android.app.Application;
import android.location.Geocoder;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.AnalyticsManagerAJ;
import com.brasator.candidate.app.analytics.AnalyticsServiceAJ;
import com.clevertap.android.sdk.CleverTapAPI;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import dagger.Provides;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import java.util.Locale;
import java.util.Objects;

import javax.inject.Singleton;

@dagger.Module
@Singleton
public class ServicesModule {

  @Provides
  @Singleton
  public static GoogleAnalytics provideGoogleAnalytics(Application application) {
    GoogleAnalytics analytics = GoogleAnalytics.getInstance(application);
    // Turns on automatic activity reporting for the whole application before the instance is
    // handed out.
    analytics.enableAutoActivityReports(application);
    return analytics;
  }

  @Provides
  @Singleton
  public static Tracker provideTracker(GoogleAnalytics analytics) {
    // The tracker is configured from the app_tracker XML resource; the calls below then set the
    // reported app version and enable automatic activity tracking and exception reporting.
    Tracker tracker = analytics.newTracker(R.xml.app_tracker);
    tracker.setAppVersion("3.4.35");
    tracker.enableAutoActivityTracking(true);
    tracker.enableExceptionReporting(true);
    return tracker;
  }

  @Provides
  @Singleton
  public static CleverTapAPI provideCleverTapAPI(Application application) {
    // getDefaultInstance can return null; requireNonNull turns that into an immediate
    // NullPointerException whose message points at the metadata, rather than injecting null.
    CleverTapAPI cleverTapAPI = CleverTapAPI.getDefaultInstance(application);
    CleverTapAPI.setDebugLevel(CleverTapAPI.LogLevel.INFO);
    return Objects.requireNonNull(
      cleverTapAPI, "Clevertap instance is null! Please check your metadata");
  }

  @Provides
  @Singleton
  public static CrashlyticsCore provideCrashlyticsCore() {
    // disabled(false) keeps crash reporting switched on in the core that the Crashlytics binding
    // below is built from.
    return new CrashlyticsCore.Builder().disabled(false).build();
  }

  @Provides
  @Singleton
  public static Crashlytics provideCrashlyticsInstance(CrashlyticsCore core) {
    return new Crashlytics.Builder().core(core).build();
  }

  @Provides
  @Singleton
  public static PhoneNumberUtil providePhoneUtil(Application application) {
    return PhoneNumberUtil.createInstance(application.getApplicationContext());
  }

  @Provides
  @Singleton
  public static Geocoder geoCoder(Application context) {
    // The default locale is read once here; because the binding is Singleton, a later locale
    // change does not reach this Geocoder.
    return new Geocoder(context, Locale.getDefault());
  }

  @Provides
  @Singleton
  public static AnalyticsServiceAJ provideAnalyticsService(AnalyticsManagerAJ manager) {
    // Returns the manager itself, binding the AnalyticsServiceAJ type to the AnalyticsManagerAJ
    // instance the component supplies, with no wrapping.
    return manager;
  }
}
