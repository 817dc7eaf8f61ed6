/*
 * Pager adapter that serves one fragment per PageContainer, in list order, with the page count
 * equal to the list size. The list is stored as given, not copied, so later changes to it alter
 * getItem and getCount.
 */
package com.brasator.candidate.ui.authentication.views.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.brasator.candidate.ui.authentication.views.PageContainer;

import java.util.List;

public class ForgotPasswordAdapter extends FragmentStatePagerAdapter {

    private final List<PageContainer> pageContainers;

    public ForgotPasswordAdapter(FragmentManager fm, List<PageContainer> pages) {
        super(fm);
        this.pageContainers = pages;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentStatePagerAdapter calls this when it needs a page; the fragment is whatever the
        // container holds at that index.
        return pageContainers.get(position).getFragment();
    }

    @Override
    public int getCount() {
        return pageContainers.size();
    }
}
