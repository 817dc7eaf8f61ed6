/*
 * Pager adapter that turns a list of PageContainer into pages, each page being the container's
 * fragment at the same index. The page count follows the list size, and the list is kept by
 * reference.
 */
package com.brasator.candidate.ui.authentication.views.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.brasator.candidate.ui.authentication.views.PageContainer;

import java.util.List;

public class RegisterAdapter extends FragmentStatePagerAdapter {

    private final List<PageContainer> containers;

    public RegisterAdapter(FragmentManager fm, List<PageContainer> containers) {
        super(fm);
        this.containers = containers;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions must lie within the list; List.get throws otherwise.
        return containers.get(position).getFragment();
    }

    @Override
    public int getCount() {
        return containers.size();
    }
}
