/*
 * Builds Android intents for picking files, sending email and sharing, and steers them at a
 * preferred installed app when one is found. Every targeted intent follows one path: the package
 * manager lists the activities able to handle it, the first whose package or activity name fits
 * the given hints is picked, and the intent is pinned to that activity by class name. Otherwise it
 * is left implicit and the system resolves it. The class also logs the extras of an intent or
 * bundle for debugging.
 */
package com.brasator.candidate.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.brasator.candidate.app.analytics.Analytics;

import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import timber.log.Timber;

public class IntentUtils {
    public static final String TAG = "IntentUtil";

    /**
     * Untargeted GET_CONTENT intent for any MIME type, limited to content that can be opened as a
     * stream.
     */
    public static Intent getFileChooseIntent() {
        Intent chooseFile = new Intent(Intent.ACTION_GET_CONTENT);
        chooseFile.setType("*/*");
        chooseFile.addCategory(Intent.CATEGORY_OPENABLE);
        return chooseFile;
    }

    /**
     * Builds an email intent and, if available, targets it at an installed app whose package
     * ends with '.gm' or whose activity name contains 'gmail'.
     */
    public static Intent getEmailAppIntent(Context context) {
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:"));
        return getClosestMatchingIntent(context, emailIntent, ".gm", "gmail");
    }

    /**
     * Pins the given intent to the first resolved activity whose package name ends with pckg or
     * whose activity name contains app. Only the name test ignores case. The same intent object is
     * returned, modified in place.
     */
    public static Intent getClosestMatchingIntent(Context context, Intent intent, String pckg, String app) {
        return setOrReturn(intent, getBestMatch(getResolveMatches(context, intent), pckg, app));
    }

    private static List<ResolveInfo> getResolveMatches(Context context, Intent intent) {
        List<ResolveInfo> appList = new LinkedList<>();
        // Any failure from the package manager yields the empty list, so no target is chosen and
        // the intent stays implicit.
        try {
            appList = context.getPackageManager().queryIntentActivities(intent, 0);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return appList;
    }

    private static ResolveInfo getBestMatch(List<ResolveInfo> appList, String pckg, String app) {
        if (appList == null) return null;
        // List order decides, and the first activity that matches wins. Example: with pckg ".gm",
        // a package ending in ".gm" matches on its suffix alone, and an activity named
        // "...GmailActivity" matches app "gmail" by lowercase containment.
        for (ResolveInfo resolveInfo : appList) {
            ActivityInfo activityInfo = resolveInfo.activityInfo;
            boolean status = activityInfo.packageName.endsWith(pckg) || activityInfo.name.toLowerCase().contains(app.toLowerCase());
            Log.e(TAG, "\n===================================");
            Log.e(TAG, "Package: " + activityInfo.packageName);
            Log.e(TAG, "Activity: " + activityInfo.name);
            Log.e(TAG, "Application: " + activityInfo.applicationInfo);
            if (status) {
                return resolveInfo;
            }
        }
        return null;
    }

    private static Intent setOrReturn(Intent intent, ResolveInfo resolveInfoBestMatch) {
        // With no match the intent keeps its implicit form and the system resolves it as usual.
        if (resolveInfoBestMatch != null)
            intent.setClassName(resolveInfoBestMatch.activityInfo.packageName, resolveInfoBestMatch.activityInfo.name);
        return intent;
    }

    /**
     * Gets an app with 'gmail' in the activity name, which is supposed to open as email content.
     *
     * @param context The application context, cntaining Package Manager
     * @param uri     The URI of the Mailto content as deep link
     * @return the SENDTO intent, targeted at the best matching app if one was found.
     */
    public static Intent getEmailAppIntent(Context context, Uri uri) {
        return getClosestMatchingIntent(context, new Intent(Intent.ACTION_SENDTO, uri), ".gm", "gmail");
    }

    /**
     * Gets an app with 'content' in the activity name or a Google Docs package, to pick a file from.
     *
     * @param context The application context, cntaining Package Manager
     * @return the GET_CONTENT intent, targeted at the best matching app if one was found.
     */
    public static Intent getDriveAppIntent(Context context) {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.setType("*/*");
        i.addCategory(Intent.CATEGORY_OPENABLE);
        return getClosestMatchingIntent(context, i, "google.android.apps.docs", "content");
    }

    /**
     * The first pass accepts a package ending in facebook.katana or an activity whose name
     * contains facebook. Only if nothing matches is a second pass made for packages ending in
     * facebook.lite. The caller's intent is changed in place.
     */
    public static Intent getFacebookShareIntent(Context context, Intent intent) {
        List<ResolveInfo> matches = getResolveMatches(context, intent);
        ResolveInfo resolveBestMatch = getBestMatch(matches, "facebook.katana", "facebook");
        if (resolveBestMatch == null) {
            resolveBestMatch = getBestMatch(matches, "facebook.lite", "facebook");
        }
        return setOrReturn(intent, resolveBestMatch);
    }

    /**
     * Same two-pass search as the Facebook variant, trying linkedin.android before
     * linkedin.android.lite.
     */
    public static Intent getLinkedinShareIntent(Context context, Intent intent) {
        List<ResolveInfo> matches = getResolveMatches(context, intent);
        ResolveInfo resolveBestMatch = getBestMatch(matches, "linkedin.android", "linkedin");
        if (resolveBestMatch == null) {
            resolveBestMatch = getBestMatch(matches, "linkedin.android.lite", "linkedin");
        }
        return setOrReturn(intent, resolveBestMatch);
    }

    /**
     * Same two-pass search, trying twitter.android before twitter.android.lite.
     */
    public static Intent getTwitterShareIntent(Context context, Intent intent) {
        List<ResolveInfo> matches = getResolveMatches(context, intent);
        ResolveInfo resolveBestMatch = getBestMatch(matches, "twitter.android", "twitter");
        if (resolveBestMatch == null) {
            resolveBestMatch = getBestMatch(matches, "twitter.android.lite", "twitter");
        }
        return setOrReturn(intent, resolveBestMatch);
    }

    /**
     * Same two-pass search, but the activity-name hint is "contact", and a package ending in
     * whatsapp is tried before one ending in whatsapp.w4b.
     */
    public static Intent getWhatsAppShareIntent(Context context, Intent intent) {
        List<ResolveInfo> matches = getResolveMatches(context, intent);
        ResolveInfo resolveBestMatch = getBestMatch(matches, "whatsapp", "contact");
        if (resolveBestMatch == null) {
            resolveBestMatch = getBestMatch(matches, "whatsapp.w4b", "contact");
        }
        return setOrReturn(intent, resolveBestMatch);
    }

    /**
     * A null intent is logged and ignored. Otherwise its extras bundle, which may itself be null,
     * goes to logBundleExtras.
     */
    public static void logIntentExtras(Intent intent) {
        if (intent == null) {
            Timber.e("\nOops. Looks like you sent a null Intent. Please check your code");
            return;
        }
        Bundle bundle = intent.getExtras();
        logBundleExtras(bundle);
    }

    public static void logBundleExtras(Bundle bundle) {
        if (bundle == null) {
            Timber.e("\nOops. Looks like you sent a null Bundle. Please check your code");
            return;
        }
        try {
            Timber.e("\t~ ~ ~");
            Timber.e("\t===================================== Intent Extra =====================================");
            // Each key and value is logged at error level; concatenation prints a null value as
            // "null". Any exception while reading goes to Analytics.handleError instead of
            // propagating.
            Set<String> keys = bundle.keySet();
            for (String key : keys) {
                Object value = bundle.get(key);
                Timber.e("\tKey: { " + key + " } <_=_> Value: { " + value + " }");
            }
            Timber.e("\t========================================================================================");
            Timber.e("\t~ ~ ~");
        } catch (Exception e) {
            Analytics.handleError(e);
        }
        return;
    }
}
