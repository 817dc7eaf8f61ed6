/*
 * Pager adapter over PageDescriptor entries, adding helpers that find or remove pages by fragment
 * class and insert a page built from a fragment instance. Matching uses Class.isInstance on each
 * descriptor's fragment, so subclasses also match. Descriptors rebuilt from a Parcel carry a null
 * fragment and never match.
 */
package com.brasator.candidate.base.views.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.brasator.candidate.base.views.fragments.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends ArrayPagerAdapter<BaseFragment> {

    public ViewPagerAdapter(FragmentManager fm, List<PageDescriptor> items) {
        super(fm, items);
    }

    public ViewPagerAdapter(FragmentManager fm, List<PageDescriptor> items, RetentionStrategy strategy) {
        super(fm, items, strategy);
    }

    public void removeFragment(Class<? extends Fragment> fragmentToRemove) {
        ArrayList<PageEntry> entries = getEntries();
        // Walking backwards keeps the indices of unchecked entries unchanged after remove(i); for
        // example, with [A, B, B], removing 2 then 1 leaves [A], whereas a forward walk would skip
        // the second B.
        for (int i = entries.size() - 1; i >= 0; i--) {
            if (fragmentToRemove.isInstance(entries.get(i).getDescriptor().getFragment())) {
                remove(i);
            }
        }
    }

    public boolean isFragmentPresent(Class<? extends Fragment> fragment){
        ArrayList<PageEntry> entries = getEntries();
        for (int i = 0; i < entries.size(); i++) {
            if (fragment.isInstance(entries.get(i).getDescriptor().getFragment())) {
                return true;
            }
        }
        return false;
    }

    public void addFragment(int pos, Fragment fragmentToAdd) {
        // The page tag is the fragment's class name, the title is empty and the page id is the
        // fragment's view-container id from getId.
        PageDescriptorImpl fragmentAtPos = new PageDescriptorImpl.PageDescriptorBuilder()
                .setFragment(fragmentToAdd)
                .setFragmentTag(fragmentToAdd.getClass().getName())
                .setPageTile("")
                .setPageId(fragmentToAdd.getId())
                .createPageDescriptorImpl();

        // Append when the position is past the last page
        if (pos < getEntries().size()){
            // A pos equal to or above the page count goes to add instead, so insert only receives
            // indices below the current size.
            insert(fragmentAtPos, pos);
        }else {
            add(fragmentAtPos);
        }


    }
}
