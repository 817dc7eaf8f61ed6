/*
 * Builds a tabbed pager. onCreateView inflates the pager layout, has the subclass fill
 * fragmentList and give its pages a listener, then shows that list through a state pager adapter
 * and binds the tab strip to the pager. Page titles come from each PageFragment's getPageTitle.
 * Pages can fetch strings through getStringFromId.
 */
package com.brasator.employee.aasaanjobsemployee.base.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.base.view.AbstractViewPagerInteractionListener;
import com.brasator.employee.aasaanjobsemployee.core.view.TabViewPager.SlidingTabLayout;
import com.brasator.employee.aasaanjobsemployee.utils.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment holding pages (PageFragment) in a view pager under a row of tabs. Subclasses fill
 * fragmentList and hand their pages a listener.
 */
public abstract class AbstractViewPagerFragment extends Fragment implements AbstractViewPagerInteractionListener {

    protected CustomViewPager viewPager;

    protected SlidingTabLayout tabs;

    /**
     * Filled by instantiateChildFragments during onCreateView, and read by the adapter by
     * position.
     */
    protected List<PageFragment> fragmentList = new ArrayList<>();

    protected abstract void instantiateChildFragments();

    protected abstract void setListenerToChildFragment();

    public abstract void setTag(String tag);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_view_pager, container, false);
        viewPager = (CustomViewPager) view.findViewById(R.id.view_pager);
        tabs = (SlidingTabLayout) view.findViewById(R.id.tabs);
        // The field outlives the view, so when the view is built again the earlier pages are still
        // in the list. Without this step they would be listed twice.
        fragmentList.clear();
        // Order matters: pages are created first, then their listeners are set, and both happen
        // before the adapter reads the list.
        instantiateChildFragments();
        setListenerToChildFragment();
        // Uses the child fragment manager, so the pages belong to this fragment rather than to the
        // activity.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // The tab for each position takes its text from the page at that position.
                return fragmentList.get(position).getPageTitle();
            }
        });
        // Called after setAdapter, so the pager already has its pages when the tabs are bound.
        tabs.setViewPager(viewPager);
        return view;
    }

    /**
     * Pages then change only through setCurrentItem.
     */
    protected void disableSwipe() {
        // Valid only after onCreateView has assigned viewPager; before that the field is null.
        viewPager.setPagingEnabled(false);
    }

    @Override
    public String getStringFromId(int id) {
        return getString(id);
    }
}
