/*
 * Logged-out version of the job-list screen with two pages: search at index 0 and starred at index
 * 1, shown through LoggedOutJobListAdapter. Only the search fragment gets this class as its
 * interaction listener. fetchFilterData and notifyRecommendedJobsFragment do nothing here.
 */
package searchJobs;

import android.content.Intent;
import android.view.View;

import com.brasator.employee.aasaanjobsemployee.searchResult.SearchFragment;

public class LoggedOutJobListFragment extends AbstractJobListFragment {

    private SearchJobsFragment searchJobFragment;
    private SearchFragment starredJobsFragment;


    @Override
    protected void setViewpagerAdapter() {
        // Unlike the logged-in version, it sets no offscreen limit or starting page, so the pager
        // opens on index 0, the search page.
        jobListViewPagerAdapter = new LoggedOutJobListAdapter(getChildFragmentManager(), getActivity(), fragmentList);
        viewPager.setAdapter(jobListViewPagerAdapter);
    }

    @Override
    protected void instantiateChildFragments() {
        starredJobsFragment = SearchFragment.newInstance("2", "2");
        searchJobFragment = new SearchJobsFragment();
        searchJobFragment.setJobListInteractionListener(this);
    }

    @Override
    protected void insertFragments() {
        fragmentList.add(0, searchJobFragment);
        fragmentList.add(1, starredJobsFragment);
    }

    @Override
    public void notifySearchJobFragment() {
        // The cast relies on the search fragment sitting at index 0.
        SearchJobsFragment searchJobsFragment = (SearchJobsFragment) fragmentList.get(0);
        searchJobsFragment.setCurrentStateToNormal();
    }

    /**
     * Filter data is not forwarded on this screen.
     */
    @Override
    public void fetchFilterData(Intent data) {
    }

    @Override
    public void showTabs() {
        this.tabs.setVisibility(View.VISIBLE);
        viewPager.setEnableSwipe(true);
    }

    @Override
    public void hideTabs() {
        this.tabs.setVisibility(View.GONE);
        viewPager.setEnableSwipe(false);
    }

    @Override
    public void notifyStarredJobsFragment() {
        notifyStarredJobsFragment(starredJobsFragment);
    }

    @Override
    public void notifyRecommendedJobsFragment() {
    }
}
