package com.brasator.employee.aasaanjobsemployee.base.view.activity;

import android.support.v7.app.AppCompatActivity;

import com.brasator.employee.aasaanjobsemployee.base.view.FragmentUtil;

/**
 * Base of the newer activities: fragment transactions through getFragmentUtil(), and a tag each
 * screen names itself by.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private FragmentUtil fragmentUtil;

    public FragmentUtil getFragmentUtil() {
        if (fragmentUtil == null) {
            fragmentUtil = new FragmentUtil(getSupportFragmentManager());
        }
        return fragmentUtil;
    }

    public abstract void setTag(String tag);
}
