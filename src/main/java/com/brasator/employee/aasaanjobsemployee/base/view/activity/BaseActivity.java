/*
 * Gives subclasses helpers bound to this activity: a FragmentUtil over its support fragment
 * manager, and a NavigationHandler that starts screens from it. Each helper is built on first
 * request and reused afterwards, so all callers share one instance per activity object. Subclasses
 * must also implement setTag.
 */
package com.brasator.employee.aasaanjobsemployee.base.view.activity;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import com.brasator.employee.aasaanjobsemployee.base.view.FragmentUtil;
import com.brasator.employee.aasaanjobsemployee.base.view.NavigationHandler;

/**
 * Base of the newer activities: fragment transactions through getFragmentUtil(), screen starts
 * through getNavigationHandler(), and a tag each screen names itself by.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private FragmentUtil fragmentUtil;
    private NavigationHandler navigationHandler;

    public FragmentUtil getFragmentUtil() {
        // Created on first use, so every later call returns the same helper.
        if (fragmentUtil == null) {
            fragmentUtil = new FragmentUtil(getSupportFragmentManager());
        }
        return fragmentUtil;
    }

    public Intent getIntentForActivity(Class<?> activityClass) {
        // An explicit intent for a screen class, ready to pass to getNavigationHandler().navigate.
        return new Intent(this, activityClass);
    }

    public NavigationHandler getNavigationHandler() {
        // Created on first use, so every later call returns the same handler.
        if (navigationHandler == null) {
            navigationHandler = new NavigationHandler(this);
        }
        return navigationHandler;
    }

    public abstract void setTag(String tag);
}
