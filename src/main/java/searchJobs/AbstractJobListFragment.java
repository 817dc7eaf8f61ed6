/*
 * Base fragment for a tabbed job list. onCreateView inflates the layout, injects the pager and tab
 * strip, then runs the subclass hooks in order: create the child fragments, add them, and set the
 * pager adapter. Only after that does setTabs style the tab strip and bind it to the pager. The
 * host activity is cast to OnFragmentInteractionListener in onAttach and dropped in onDetach, so
 * onButtonPressed forwards URIs only while attached.
 */
package searchJobs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.core.fragments.AbstractFragment;
import com.brasator.employee.aasaanjobsemployee.core.view.TabViewPager.SlidingTabLayout;
import com.brasator.employee.aasaanjobsemployee.searchResult.SearchFragment;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractJobListFragment extends AbstractFragment implements JobListInteractionListener {

    @InjectView(R.id.job_list_view_pager)
    JobListViewPager viewPager;

    @InjectView(R.id.tabs)
    SlidingTabLayout tabs;

    protected JobListViewPagerAdapter jobListViewPagerAdapter;
    protected List<AbstractFragment> fragmentList = new ArrayList<>();
    protected OnFragmentInteractionListener mListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_abstract_job_list, container, false);
        // Injection must come before the hooks below, because setTabs dereferences tabs and
        // viewPager, which stay null until injected.
        ButterKnife.inject(this, view);
        instantiateChildFragments();
        insertFragments();
        setViewpagerAdapter();
        setTabs();
        return view;
    }

    private void setTabs() {
        tabs.setDistributeEvenly(true);
        // Each tab is inflated from job_list_tab, with separate text views for the header name and
        // header count.
        tabs.setCustomTabView(R.layout.job_list_tab, R.id.header_name, R.id.header_count);
        tabs.setBackgroundColor(getResources().getColor(R.color.myPrimaryColor));
        setColors();
        tabs.setViewPager(viewPager);
    }

    private void setColors() {
        tabs.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {

            @Override
            public int getIndicatorColor(int position) {
                // The position is ignored, so every tab uses the same underline color.
                return getResources().getColor(R.color.tab_underline_color);
            }
        });
    }


    protected abstract void instantiateChildFragments();

    protected abstract void insertFragments();

    /**
     * Empty by default, so calling it does nothing unless a subclass overrides it.
     */
    protected <T extends AbstractFragment> void instantiateFragment(T t) {

    }

    protected abstract void setViewpagerAdapter();

    public abstract void notifySearchJobFragment();

    protected void notifyStarredJobsFragment(SearchFragment searchFragment) {
        searchFragment.updateStarredJobsListForStarredJobsFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host activity that does not implement the listener fails here with a message
            // naming the activity.
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * After onDetach, mListener is null and the press is dropped silently.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Must be implemented by activities that contain this fragment, so that
     * interactions in this fragment can be passed on to the activity.
     */
    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);
    }

    public abstract void fetchFilterData(Intent data);

}
