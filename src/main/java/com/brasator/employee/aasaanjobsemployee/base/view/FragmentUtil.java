/*
 * Wraps a FragmentManager so that adding a fragment into a container view is one call, and each
 * call commits its own transaction.
 */
package com.brasator.employee.aasaanjobsemployee.base.view;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * Fragment transactions of an activity's support fragment manager.
 */
public class FragmentUtil {

    private final FragmentManager fragmentManager;

    public FragmentUtil(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void addFragment(int containerViewId, Fragment fragment) {
        // commit() schedules the transaction rather than running it at once. It throws if called
        // after the activity has saved its state.
        fragmentManager.beginTransaction().add(containerViewId, fragment).commit();
    }
}
