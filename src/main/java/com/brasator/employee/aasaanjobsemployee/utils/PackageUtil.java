/*
 * Lists installed apps that can receive a plain-text ACTION_SEND share, ordered by a fixed
 * preference for known messaging and social apps. getPackages gathers app info from the package
 * manager, drops entries whose visible label repeats an earlier one, assigns priorities by package
 * name, sorts with the highest priority first and optionally truncates. PInfo carries each app's
 * label, package name, version, icon, launch intent and priority between these steps.
 */
package com.brasator.employee.aasaanjobsemployee.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PackageUtil {

    /**
     * These are the package names ranked by getPrioratisedApps; any other package keeps
     * DEFAULT_PRIORITY, which is 1.
     */
    private static final String WHATSAPP = "com.whatsapp";
    private static final String GOOGLE_PLUS = "com.google.android.apps.plus";
    private static final String HANGOUTS = "com.google.android.talk";
    private static final String GMAIL = "com.google.android.gm";
    private static final String DEFAULT_MESSAGING_APP = "com.android.mms";

    private static final String FACEBOOK = "com.facebook.katana";
    private static final String FACEBOOK_MESSANGER = "com.facebook.orca";
    private static final String HIKE = "com.bsb.hike";
    private static final String VIBER = "com.viber.voip";
    private static final int DEFAULT_PRIORITY = 1;

    /**
     * A num of -1 returns every app; otherwise it returns the top num, capped at the list size,
     * e.g. 5 apps give 3 for num 3 and all 5 for num 8. Other negative values make subList throw.
     * The result is a subList view of the sorted list.
     */
    public static List<PInfo> getPackages(Context context, int num) {
        List<PInfo> apps = priorityWiseSorted(getInstalledApps(context));
        if (num != -1) {
            apps = apps.subList(0, num >= apps.size() ? apps.size() : num);
        }
        return apps;
    }

    private static ArrayList<PInfo> priorityWiseSorted(ArrayList<PInfo> apps) {
        // Duplicates are dropped before priorities are assigned, so the first entry for each label
        // survives, whatever its package.
        ArrayList<PInfo> prioratisedApps = getPrioratisedApps(removeDuplicates(apps));
        return sortedApps(prioratisedApps);
    }

    /**
     * Compares app labels, not package names, case-sensitively, and keeps the first occurrence,
     * e.g. an app with two matching share activities yields two equal labels and collapses to one
     * entry, and so would two different apps sharing a label.
     */
    private static ArrayList<PInfo> removeDuplicates(ArrayList<PInfo> apps) {
        ArrayList<PInfo> apps_array = new ArrayList<>();
        for (PInfo pInfo : apps) {
            if (apps_array.size() != 0) {
                boolean contains = false;
                for (PInfo pInfo2 : apps_array) {
                    if (pInfo.getAppname().equals(pInfo2.getAppname())) contains = true;
                }
                if (!contains) apps_array.add(pInfo);
            } else {
                apps_array.add(pInfo);
            }
        }
        return apps_array;
    }

    /**
     * Swaps each position i with any later element of strictly higher priority, giving descending
     * order, e.g. [1, 10, 9] becomes [10, 1, 9] at i=0, then [10, 9, 1] at i=1. Equal priorities
     * are never swapped with each other directly, but intermediate swaps can still reorder them.
     */
    private static ArrayList<PInfo> sortedApps(ArrayList<PInfo> prioratisedApps) {
        PInfo[] apps_array = prioratisedApps.toArray(new PInfo[prioratisedApps.size()]);

        PInfo temp;
        for (int i = 0; i < apps_array.length; i++) {
            for (int j = i + 1; j < apps_array.length; j++) {
                if (apps_array[j].getPriority() > apps_array[i].getPriority()) {
                    temp = apps_array[i];
                    apps_array[i] = apps_array[j];
                    apps_array[j] = temp;
                }
            }
        }

        return new ArrayList<>(Arrays.asList(apps_array));
    }

    /**
     * Sets priorities in place and returns the same list: 10 for WHATSAPP; 9 for GOOGLE_PLUS,
     * HANGOUTS, GMAIL and DEFAULT_MESSAGING_APP; 8 for FACEBOOK, FACEBOOK_MESSANGER, HIKE and
     * VIBER.
     */
    private static ArrayList<PInfo> getPrioratisedApps(ArrayList<PInfo> apps) {
        for (PInfo pInfo : apps) {
            switch (pInfo.getPname()) {
                case WHATSAPP:
                    pInfo.setPriority(10);
                    break;
                case GOOGLE_PLUS:
                    pInfo.setPriority(9);
                    break;
                case HANGOUTS:
                    pInfo.setPriority(9);
                    break;
                case GMAIL:
                    pInfo.setPriority(9);
                    break;
                case DEFAULT_MESSAGING_APP:
                    pInfo.setPriority(9);
                    break;
                case FACEBOOK:
                    pInfo.setPriority(8);
                    break;
                case FACEBOOK_MESSANGER:
                    pInfo.setPriority(8);
                    break;
                case HIKE:
                    pInfo.setPriority(8);
                    break;
                case VIBER:
                    pInfo.setPriority(8);
                    break;
            }
        }
        return apps;
    }

    /**
     * Queries activities that accept a text/plain ACTION_SEND; one package can appear once per
     * matching activity. A package that disappears before getPackageInfo is printed and skipped.
     */
    private static ArrayList<PInfo> getInstalledApps(final Context context) {
        final PackageManager package_manager = context.getPackageManager();
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        List<ResolveInfo> resInfo = package_manager.queryIntentActivities(sendIntent, 0);
        ArrayList<PInfo> res = new ArrayList<>();

        for (ResolveInfo rf : resInfo) {
            try {
                PackageInfo packageInfo = package_manager.getPackageInfo(rf.activityInfo.packageName, PackageManager.GET_ACTIVITIES);
                res.add(processResponse(package_manager, packageInfo, context));
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return res;
    }

    /**
     * Each entry starts at DEFAULT_PRIORITY; launchIntent is null for a package without a launcher
     * entry point.
     */
    private static PInfo processResponse(PackageManager package_manager, PackageInfo p, Context context) {
        PInfo newInfo = new PInfo();
        newInfo.setAppname(p.applicationInfo.loadLabel(context.getPackageManager()).toString());
        newInfo.setPname(p.packageName);
        newInfo.setVersionName(p.versionName);
        newInfo.setVersionCode(p.versionCode);
        newInfo.setPriority(DEFAULT_PRIORITY);
        newInfo.setLaunchIntent(package_manager.getLaunchIntentForPackage(p.packageName));
        newInfo.setIcon(p.applicationInfo.loadIcon(context.getPackageManager()));
        return newInfo;
    }

    /**
     * Mutable record for one share target; string fields start empty, versionCode and priority
     * start at 0, and icon and launchIntent are null until set.
     */
    public static class PInfo {
        private Drawable icon;
        private String appname = "";
        private String pname = "";
        private String versionName = "";
        private Intent launchIntent;
        private int versionCode = 0;
        private int priority;

        public int getPriority() {
            return priority;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public String getAppname() {
            return appname;
        }

        public void setAppname(String appname) {
            this.appname = appname;
        }

        public String getPname() {
            return pname;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public Drawable getIcon() {
            return icon;
        }

        public void setIcon(Drawable icon) {
            this.icon = icon;
        }

        public Intent getLaunchIntent() {
            return launchIntent;
        }

        public void setLaunchIntent(Intent launchIntent) {
            this.launchIntent = launchIntent;
        }

        private void print() {
            Log.v("sms apps", pname);
        }
    }

}
