/*
 * Hosts a swipe-controlled pager whose only page is an ApplicationsFragment. The fragment list is
 * shared by the adapter made in onCreate and by getAdapter, which creates an adapter on demand if
 * none exists yet.
 */
package com.brasator.candidate.ui.applications.views.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.activities.BaseActivity;
import com.brasator.candidate.base.views.widgets.SwipeControlViewPager;
import com.brasator.candidate.ui.applications.views.fragments.ApplicationsFragment;
import com.brasator.candidate.ui.authentication.views.adapters.GenericFragmentAdapter;

import java.util.ArrayList;

public class CustomApplicationsActivity extends BaseActivity {

    @BindView(R.id.vp_applications)
    SwipeControlViewPager pager;
    private PagerAdapter adapter;

    /**
     * Filled in onCreate; an adapter made by getAdapter before onCreate would start with an empty
     * list.
     */
    final ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fragments.add(new ApplicationsFragment());
        adapter = new GenericFragmentAdapter(getSupportFragmentManager(), fragments);
        pager.setAdapter(adapter);
    }

    /**
     * Lazy accessor: returns the existing adapter, or builds one over the current fragment list
     * and keeps it for later calls.
     */
    public PagerAdapter getAdapter() {
        if (adapter != null) return adapter;
        adapter = new GenericFragmentAdapter(getSupportFragmentManager(), fragments);
        return adapter;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_custom_applications;
    }
}
