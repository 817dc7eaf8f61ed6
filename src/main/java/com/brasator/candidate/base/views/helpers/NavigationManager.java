package com.brasator.candidate.base.views.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

/**
 * Navigator of one activity. Fragments go through the activity's support FragmentManager, tagged
 * with their class name, so getFragment and findFragmentByClass find them by class.
 */
public class NavigationManager implements Navigator {

    private final Context activityContext;

    public NavigationManager(Context activityContext) {
        this.activityContext = activityContext;
    }

    @Override
    public void navigate(Class<? extends Activity> activityClass) {
        activityContext.startActivity(new Intent(activityContext, activityClass));
    }

    @Override
    public void addFragment(@IdRes int containerId, Fragment fragment) {
        fragmentManager().beginTransaction()
                .add(containerId, fragment, fragment.getClass().getName())
                .commit();
    }

    @Override
    public void showFragment(@IdRes int containerId, Fragment fragment) {
        fragmentManager().beginTransaction()
                .replace(containerId, fragment, fragment.getClass().getName())
                .commit();
    }

    @Override
    public <T extends Fragment> T getFragment(Class<T> fragmentClass) {
        return findFragmentByClass(fragmentClass);
    }

    @Override
    public <T extends Fragment> T findFragmentByClass(Class<T> fragmentClass) {
        FragmentManager fm = fragmentManager();
        // A commit made in onCreate may still be pending when the fragment is asked for.
        fm.executePendingTransactions();
        return fragmentClass.cast(fm.findFragmentByTag(fragmentClass.getName()));
    }

    private FragmentManager fragmentManager() {
        return ((FragmentActivity) activityContext).getSupportFragmentManager();
    }
}
