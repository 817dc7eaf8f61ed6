/*
 * Adapts the injected page list to the pager: the page count is the list size, and each position
 * returns that page's fragment. Because it is a state pager adapter, it may drop fragments and ask
 * for them again later, and each request goes back to getFragment.
 */
package com.brasator.candidate.ui.dashboard;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.brasator.candidate.ui.authentication.views.PageContainer;

import java.util.List;

public class DashboardAdapter extends FragmentStatePagerAdapter {

    private final List<PageContainer> pageContainers;

    public DashboardAdapter(FragmentManager fm, List<PageContainer> pageContainers) {
        super(fm);
        this.pageContainers = pageContainers;
    }

    @Override
    public Fragment getItem(int position) {
        return pageContainers.get(position).getFragment();
    }

    @Override
    public int getCount() {
        return pageContainers.size();
    }


}
