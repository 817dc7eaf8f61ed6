/*
 * Supplies a ViewPager with three fragments that the caller creates and passes in, and gives each
 * page a tab title from string resources. Position 0 returns the search fragment, 1 the
 * search-jobs fragment and 2 the recommended fragment. The same instances are returned on every
 * call, and the title switch uses the same position constants as the fragment switch, so the two
 * stay matched. The view and lifecycle overrides only delegate to FragmentPagerAdapter.
 */
package com.brasator.employee.aasaanjobsemployee.jobs;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.core.fragments.AbstractFragment;
import com.brasator.employee.aasaanjobsemployee.searchResult.RecommendedJobsFragment;
import com.brasator.employee.aasaanjobsemployee.searchResult.SearchFragment;

import searchJobs.SearchJobsFragment;

public class JobPagerAdapter extends FragmentPagerAdapter {

    /**
     * These constants are the page indices shared by getItem and getPageTitle; their values must
     * cover 0 up to getCount() minus one.
     */
    private static final int STARRED_JOBS_PAGE = 0;
    private static final int APPLIED_HISTORY_PAGE = 1;
    private static final int RECOMMENDED_JOBS_PAGE = 2;
    SearchFragment searchFragment;
    Context context;
    /**
     * Final, while the other two fragment fields can be reassigned from within the package.
     */
    private final SearchJobsFragment searchJobFragment;
    RecommendedJobsFragment recommendFragment;

    public JobPagerAdapter(Context context, FragmentManager fm, SearchFragment fragment, SearchJobsFragment searchJobsFragment, RecommendedJobsFragment recommendedFragment) {
        super(fm);
        this.searchFragment = fragment;
        this.searchJobFragment = searchJobsFragment;
        this.recommendFragment = recommendedFragment;
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // Stays null for any position outside the three cases.
        AbstractFragment fragment = null;
        switch (position) {
            case STARRED_JOBS_PAGE:
                fragment = searchFragment;
                break;
            case APPLIED_HISTORY_PAGE:
                fragment = searchJobFragment;
                break;
            case RECOMMENDED_JOBS_PAGE:
                fragment = recommendFragment;
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Must equal the number of cases handled in getItem and getPageTitle, or the pager would
        // receive null fragments.
        return 3;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return super.isViewFromObject(view, object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public CharSequence getPageTitle(int position) {

        // Null is returned for a position without a case.
        String title = null;
        switch (position) {
            case STARRED_JOBS_PAGE:
                title = context.getString(R.string.starred_jobs_navigation);
                break;
            case APPLIED_HISTORY_PAGE:
                title = context.getString(R.string.applied_history_navigation);
                break;
            case RECOMMENDED_JOBS_PAGE:
                title = context.getString(R.string.recommended_jobs_navigation);
                break;
        }
        return title;

    }
}
