/*
 * Template for pager pages. onCreateView inflates the layout id from getFragmentViewId, binds the
 * annotated views with ButterKnife, then calls init.
 */
package com.brasator.employee.aasaanjobsemployee.base.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * One page of an AbstractViewPagerFragment: inflates its layout, injects its views, then init().
 */
public abstract class PageFragment extends Fragment {

    public abstract int getFragmentViewId();

    public abstract String getPageTitle();

    public abstract void setTag(String tag);

    protected abstract void init();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getFragmentViewId(), container, false);
        // Injection must come before init, so that init finds its views bound.
        ButterKnife.inject(this, view);
        // init runs before onCreateView returns, so getView() is still null inside it; it must use
        // the injected fields.
        init();
        return view;
    }
}
