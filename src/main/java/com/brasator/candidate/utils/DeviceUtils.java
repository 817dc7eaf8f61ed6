/*
 * Reads the app's version from the package manager and the device's details from Build and the
 * display metrics. It also converts between dp and pixels by the screen density. The no-argument
 * methods take the application context from CandidateApp.component(); the others use the Context
 * passed in. The version lookups share getPackageInfo and fall back to 0 or "" when it finds
 * nothing.
 */
package com.brasator.candidate.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import com.brasator.candidate.app.CandidateApp;

/**
 * The app's version and the device's details, which go with every request and the push
 * registration, and dp/pixel conversions.
 */
public class DeviceUtils {

    /**
     * The Android id of the device.
     */
    public static String getDeviceId() {
        Context context = CandidateApp.component().getApplicationContext();
        // Read from the secure settings through the application's content resolver, with no
        // fallback value here.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static int getVersionCode() {
        return getVersionCode(CandidateApp.component().getApplicationContext());
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // 0 when the package lookup fails.
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName() {
        PackageInfo info = getPackageInfo(CandidateApp.component().getApplicationContext());
        // "" when the package lookup fails.
        return info == null ? "" : info.versionName;
    }

    /**
     * The version name and code, e.g. "1.0 (1)".
     */
    public static String getAppVersion() {
        // For example, versionName "1.0" with versionCode 1 gives "1.0 (1)". If the lookup fails,
        // the result is " (0)".
        return getVersionName() + " (" + getVersionCode() + ")";
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * The screen size in pixels, e.g. "1080x1920".
     */
    public static String getScreenResolution(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Width comes first, as the display reports it for the current orientation. For example,
        // 1080 by 1920 gives "1080x1920".
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }

    public static String getDevice() {
        return Build.DEVICE;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getDisplay() {
        return Build.DISPLAY;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getProduct() {
        return Build.PRODUCT;
    }

    public static float convertDpToPixel(float dp, Context context) {
        // Scales by the display density. For example, 16 dp at density 2.0 gives 32.0 px.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int convertDpToPixelInt(float dp, Context context) {
        // Math.round rounds halves up, so 10.5 px becomes 11.
        return Math.round(convertDpToPixel(dp, context));
    }

    public static float convertPixelsToDp(float px, Context context) {
        // The inverse of convertDpToPixel. For example, 48 px at density 3.0 gives 16.0 dp.
        return px / context.getResources().getDisplayMetrics().density;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Looks up this app's own package, with flags 0 asking for no extra details.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The callers turn this null into 0 or "".
            return null;
        }
    }
}
