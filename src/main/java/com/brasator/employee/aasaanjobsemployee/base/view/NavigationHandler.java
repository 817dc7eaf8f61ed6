/*
 * Starts each Intent it is given from the one Activity it holds, keeping that activity for its own
 * lifetime.
 */
package com.brasator.employee.aasaanjobsemployee.base.view;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts the screens an activity navigates to.
 */
public class NavigationHandler {

    private final Activity activity;

    public NavigationHandler(Activity activity) {
        this.activity = activity;
    }

    public void navigate(Intent intent) {
        activity.startActivity(intent);
    }
}
