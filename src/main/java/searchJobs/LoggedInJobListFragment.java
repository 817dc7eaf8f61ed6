/*
 * Logged-in version of the job-list screen. It creates recommended, search and starred child
 * fragments, registers itself as each one's interaction listener, inserts them at indices 0, 1 and
 * 2, and shows them through LoggedInJobListAdapter. The notify and filter methods reach the search
 * fragment by index 1, so they depend on that insertion order. instantiateChildFragments has to
 * run before insertFragments, or null entries are added to the list.
 */
package searchJobs;

import android.content.Intent;
import android.view.View;

import com.brasator.employee.aasaanjobsemployee.searchResult.RecommendedJobsFragment;
import com.brasator.employee.aasaanjobsemployee.searchResult.SearchFragment;

public class LoggedInJobListFragment extends AbstractJobListFragment {

    private RecommendedJobsFragment recommendedJobsFragment;
    private SearchJobsFragment searchJobFragment;
    private SearchFragment starredJobsFragment;

    @Override
    protected void setViewpagerAdapter() {
        jobListViewPagerAdapter = new LoggedInJobListAdapter(getChildFragmentManager(), getActivity(), fragmentList);
        viewPager.setAdapter(jobListViewPagerAdapter);
        // An offscreen limit of 2 keeps all three pages alive while switching tabs, and the pager
        // opens on index 1, the search page.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setCurrentItem(1);
    }

    @Override
    protected void instantiateChildFragments() {
        recommendedJobsFragment = new RecommendedJobsFragment();
        recommendedJobsFragment.setJobListInteractionListener(this);
        searchJobFragment = new SearchJobsFragment();
        searchJobFragment.setJobListInteractionListener(this);
        starredJobsFragment = SearchFragment.newInstance("2", "2");
        starredJobsFragment.setJobListInteractionListener(this);
    }

    @Override
    protected void insertFragments() {
        fragmentList.add(0, recommendedJobsFragment);
        fragmentList.add(1, searchJobFragment);
        fragmentList.add(2, starredJobsFragment);
    }

    @Override
    public void notifySearchJobFragment() {
        // The cast relies on the search fragment sitting at index 1.
        SearchJobsFragment searchJobsFragment = (SearchJobsFragment) fragmentList.get(1);
        searchJobsFragment.setCurrentStateToNormal();
    }

    @Override
    public void showTabs() {
        // Showing and hiding the tabs also turns swiping on and off, so the pages can't be changed
        // while the tabs are hidden.
        this.tabs.setVisibility(View.VISIBLE);
        viewPager.setEnableSwipe(true);
    }

    @Override
    public void hideTabs() {
        this.tabs.setVisibility(View.GONE);
        viewPager.setEnableSwipe(false);
    }

    @Override
    public void fetchFilterData(Intent data) {
        // Forwards filter results to the search page. Any exception, including a failed cast, is
        // printed and ignored.
        try {
            ((SearchJobsFragment) fragmentList.get(1)).fetchFilterData(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyStarredJobsFragment() {
        // Passes the starred fragment to the base-class overload.
        notifyStarredJobsFragment(starredJobsFragment);
    }

    @Override
    public void notifyRecommendedJobsFragment() {
        // Any exception from refreshing the recommended list is printed and ignored.
        try {
            recommendedJobsFragment.updateStarredJobsList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
