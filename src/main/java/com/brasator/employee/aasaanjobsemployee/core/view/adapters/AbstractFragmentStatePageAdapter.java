/*
 * Abstract FragmentStatePagerAdapter base whose constructor only hands the FragmentManager to the
 * superclass; subclasses supply the pages.
 */
package com.brasator.employee.aasaanjobsemployee.core.view.adapters;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public abstract class AbstractFragmentStatePageAdapter extends FragmentStatePagerAdapter {

    public AbstractFragmentStatePageAdapter(FragmentManager fm) {
        super(fm);
    }
}
