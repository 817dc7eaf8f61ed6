/*
 * Serves a list of fragments, built by the caller, to a ViewPager, with page position equal to
 * list index. The list is held by reference, not copied.
 */
package com.brasator.candidate.ui.referandearn.views.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages of the how-it-works card, one fragment each.
 */
public class HowItWorksViewPagerAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> fragments;

    public HowItWorksViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // A position outside the list throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // An empty list gives a pager with no pages.
        return fragments.size();
    }
}
