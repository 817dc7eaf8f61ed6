package com.brasator.candidate.base.views.helpers;

import android.app.Activity;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;

/**
 * Screen navigation of one activity: starting other activities and placing fragments in its
 * containers. A fragment is found again by its class.
 */
public interface Navigator {

    void navigate(Class<? extends Activity> activityClass);

    /** Adds the fragment to the container, on top of what it holds. */
    void addFragment(@IdRes int containerId, Fragment fragment);

    /** Replaces what the container holds with the fragment. */
    void showFragment(@IdRes int containerId, Fragment fragment);

    <T extends Fragment> T getFragment(Class<T> fragmentClass);

    <T extends Fragment> T findFragmentByClass(Class<T> fragmentClass);
}
