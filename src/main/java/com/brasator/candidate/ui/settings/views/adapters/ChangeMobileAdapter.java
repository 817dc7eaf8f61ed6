/*
 * Supplies a view pager with one page per PageContainer, returning each container's fragment when
 * the pager asks for that position.
 */
package com.brasator.candidate.ui.settings.views.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.brasator.candidate.ui.authentication.views.PageContainer;

import java.util.List;

public class ChangeMobileAdapter extends FragmentStatePagerAdapter {

    /**
     * Stored by reference, not copied, so getCount follows the caller's list; getItem expects a
     * position from 0 to size minus one.
     */
    private final List<PageContainer> containers;

    public ChangeMobileAdapter(FragmentManager fm, List<PageContainer> containers) {
        super(fm);
        this.containers = containers;
    }

    @Override
    public Fragment getItem(int position) {
        PageContainer container = containers.get(position);
        return container.getFragment();
    }

    @Override
    public int getCount() {
        return containers.size();
    }
}
