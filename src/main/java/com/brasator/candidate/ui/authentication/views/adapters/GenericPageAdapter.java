/*
 * Pager adapter that maps each position to the fragment held by the PageContainer at that index,
 * with the page count taken from the list size. The list is kept by reference, not copied.
 */
package com.brasator.candidate.ui.authentication.views.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.brasator.candidate.ui.authentication.views.PageContainer;

import java.util.List;

public class GenericPageAdapter extends FragmentStatePagerAdapter {

    private final List<PageContainer> containers;

    public GenericPageAdapter(FragmentManager fm, List<PageContainer> containers) {
        super(fm);
        this.containers = containers;
    }

    @Override
    public Fragment getItem(int position) {
        // A position outside the list's range throws IndexOutOfBoundsException from List.get.
        return containers.get(position).getFragment();
    }

    @Override
    public int getCount() {
        return containers.size();
    }
}
