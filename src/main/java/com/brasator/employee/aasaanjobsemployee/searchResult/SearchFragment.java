/*
 * Shows a list of job postings in one of three modes chosen by the second argument: starred jobs
 * loaded from the local Job DAO, or search and recommended results fetched from a server through
 * SearchLogicImpl and cached in shared preferences. Server results are paged: each response is
 * merged into oldSearchDO, its next link becomes jobSearchUrl, and scrolling near the end of the
 * list posts a delayed request for that URL. The ids of stored jobs are passed to
 * SearchListAdapter on each rebuild and pushed to it again on resume and on back-stack changes. A
 * filter change resets the paging state and reloads through getData.
 */
package com.brasator.employee.aasaanjobsemployee.searchResult;

import brasator.com.aasaan_http_core.utils.Listeners.ViewListener;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.brasator.employee.aasaanjobsemployee.App;
import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.core.exceptions.NoJobsPresentException;
import com.brasator.employee.aasaanjobsemployee.core.exceptions.UserNotLoggedInException;
import com.brasator.employee.aasaanjobsemployee.core.fragments.AbstractFragment;
import com.brasator.employee.aasaanjobsemployee.db.Job;
import com.brasator.employee.aasaanjobsemployee.filter.FilterActivity;
import com.brasator.employee.aasaanjobsemployee.filter.FilterFragment;
import com.brasator.employee.aasaanjobsemployee.searchResult.models.JobPayload;
import com.brasator.employee.aasaanjobsemployee.searchResult.models.SearchDO;
import com.brasator.employee.aasaanjobsemployee.utils.CommonMethodSUtil;
import com.brasator.employee.aasaanjobsemployee.utils.ConversionUtil;
import com.brasator.employee.aasaanjobsemployee.utils.ExceptionUtil;
import com.brasator.employee.aasaanjobsemployee.utils.SharedPreferenceInfoUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.map.ObjectMapper;

import searchJobs.JobListInteractionListener;
import searchJobs.StarClickListener;

public class SearchFragment extends AbstractFragment implements View.OnClickListener,
        SearchListViewHolder.JobItemClickListener,
        FragmentManager.OnBackStackChangedListener, FilterFragment.OnFilterChangedListener,
        StarredJobsAdapter.NotifySearchFragmentListener, StarredJobsViewHolder.JobItemClickListener,NotifyStarredJobsAdapterListener,StarClickListener {
    /**
     * Argument keys read back in onCreate: mParam1 holds the search URL that searchJobs is called
     * with, and mParam2 holds the mode value.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Mode values compared against mParam2 in getData, showErrorMessage and onResume; any other
     * value takes the plain server-search path in getData.
     */
    private static final String RECOMMENDED_JOBS = "3";
    private static final String STARRED_JOBS = "2";
    private static final String SEARCH_LIST = "1";
    /**
     * Back-stack name used when the filter fragment is added, and the tag passed along when a job
     * detail is opened.
     */
    private static final String SEARCH_FRAGMENT = "searchFragment";


    @InjectView(R.id.search_list_1)
    RecyclerView recyclerView;

    @InjectView(R.id.pink_icon)
    FloatingActionButton floatingActionButton;

    @InjectView(R.id.no_jobs_present)
    TextView noJobsPresent;

    @InjectView(R.id.search_jobs_list)
    FrameLayout searchView;

    @InjectView(R.id.search_progress_bar)
    ImageView progressBar;
    private AnimationDrawable frameAnimation;

    private String mParam1;
    private String mParam2;

    /**
     * Points at this fragment so the anonymous button listener can register it as the filter
     * listener; it is assigned in onCreateView before any click can happen.
     */
    private SearchFragment instance;

    private LinearLayoutManager layoutManager;
    private SearchListAdapter searchListAdapter;
    private StarredJobsAdapter starredJobsAdapter;
    private FilterFragment filterFragment;
    private ProgressDialog progressDialog;
    private JobListInteractionListener jobListInteractionListener;

    public JobListInteractionListener getJobListInteractionListener() {
        return jobListInteractionListener;
    }

    public void setJobListInteractionListener(JobListInteractionListener jobListInteractionListener) {
        this.jobListInteractionListener = jobListInteractionListener;
    }

    /**
     * Scroll metrics refreshed on every scroll event by handleScrollActions.
     */
    int visibleItemCount, totalItemCount, firstVisibleItem;
    /**
     * Accumulated result pages: the first non-empty response becomes this object, and later
     * responses append their objects to it and overwrite its next link.
     */
    SearchDO oldSearchDO;
    String url = "http://api.jobportal.example/api/v1/job_posting/?functional_areas=1,2,3&regions=1,2";
    String baseUrl = "http://api.jobportal.example";
    /**
     * baseUrl joined with the next link of the latest page; set in setAdapter and requested by the
     * scroll-triggered fetch.
     */
    private String jobSearchUrl;
    /**
     * False only in starred mode, so scrolling never requests further pages for DAO-backed lists.
     */
    private boolean canScrollAndFetch = true;
    private int previousTotal = 0; // The total number of items in the dataset after the last load
    private boolean loading = true; // True if we are still waiting for the last set of data to load.
    private int visibleThreshold = 5; // The minimum amount of items to have below your current scroll position before loading more.
    private OnFragmentInteractionListener mListener;
    /**
     * Cleared whenever a page has a next link and set again by onFilterChanged; it is exposed
     * through the getter and setter below.
     */
    private boolean firstTimeJobsFetch = true;

    /**
     * Both values are stored in the argument bundle. getData and onResume call equals and switch
     * on mParam2, so the second argument must not be null.
     */
    public static SearchFragment newInstance(String param1, String param2) {
        SearchFragment fragment = new SearchFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // Paired with the removal in onDestroy, so the manager does not keep calling a destroyed
        // fragment.
        getActivity().getSupportFragmentManager().addOnBackStackChangedListener(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        // Must run before any use of the injected views; getData below already touches
        // floatingActionButton and recyclerView.
        ButterKnife.inject(this, view);
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        getData();
        instance = this;
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterFragment = FilterFragment.newInstance("", "");
                filterFragment.setOnFilterChangedListener(instance);
                // The filter fragment is added on top of the list with a back-stack entry, and
                // FilterActivity is also started, so both appear on a single click.
                getActivity()
                        .getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.anim.slide_up_fast, R.anim.slide_out)
                        .add(R.id.search_jobs_container, filterFragment)
                        .addToBackStack(SEARCH_FRAGMENT)
                        .commit();
                Intent intent = new Intent(getActivity(),FilterActivity.class);
                getActivity().startActivity(intent);
            }
        });

        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                handleScrollActions();
            }
        });
        return view;
    }

    /**
     * Chooses the data source by mode. For example, "2" hides the button, turns off paging and
     * loads from the DAO; "3" hides the button and fetches from the server; any other value
     * fetches from the server with the button left visible.
     */
    private void getData() {
        if (mParam2.equals(STARRED_JOBS)) {
            floatingActionButton.setVisibility(View.GONE);
            this.canScrollAndFetch = false;
            fetchfromDatabase();
        } else if (mParam2.equals(RECOMMENDED_JOBS)) {
            floatingActionButton.setVisibility(View.GONE);
            this.canScrollAndFetch = true;
            fetchFromServer();
        } else {
            this.canScrollAndFetch = true;
            fetchFromServer();
        }
    }

    private void fetchfromDatabase() {
        SearchDO searchDO = new SearchDO();
        List<Job> jobPayloads = App.getDaoSession().getJobDao().loadAll();
        // A null or empty table shows the no-jobs text in place of the list, and no adapter is
        // set.
        if (jobPayloads != null && jobPayloads.size() != 0) {
            searchDO = ConversionUtil.convertJobToSearchDo(jobPayloads);
            setAdapterforDatabase(searchDO);
        } else {
            noJobsPresent.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the id of every stored Job row as a string; the adapters receive this list to match
     * against the shown postings.
     */
    private List<String> getIdList() {
        List<String> selectedId = new ArrayList<>();
        List<Job> objects = App.getDaoSession().getJobDao().loadAll();
        for (Job object : objects) {
            selectedId.add(String.valueOf(object.getId()));
        }
        return selectedId;
    }

    private void setAdapterforDatabase(SearchDO jobs) {
        starredJobsAdapter = new StarredJobsAdapter(this, jobs, getActivity(), false,this);
        starredJobsAdapter.setStarClickListener(this);
        recyclerView.setAdapter(starredJobsAdapter);
    }

    /**
     * Shows the loader, sets the title and hides the no-jobs text. If the "searchPref" file has no
     * "searchResponse" key, it requests mParam1 from the server; otherwise it rebuilds the list
     * from the cached results without a network call.
     */
    private void fetchFromServer() {
        showLoader();
        mListener.updateActionBar(getString(R.string.search_list));
        recyclerView.setVisibility(View.VISIBLE);
        if (searchListAdapter != null)
            recyclerView.removeAllViews();
        noJobsPresent.setVisibility(View.GONE);
        SharedPreferences pref = getActivity().getSharedPreferences("searchPref", Context
            .MODE_PRIVATE);
        if (!pref.contains("searchResponse"))
            searchJobs(mParam1);
        else fetchJobsFromSP();

    }

    private void showLoader() {
        searchView.setVisibility(View.GONE);
        setProgressBar();
    }

    /**
     * The cached result becomes oldSearchDO so that pages fetched later are appended to it; the
     * mapper created here is not used.
     */
    private void fetchJobsFromSP() {
        ObjectMapper mapper = new ObjectMapper();
        SearchDO searchDO = SharedPreferenceInfoUtil.getJobList();
        oldSearchDO = searchDO;
        setAdapter(searchDO);
    }

    /**
     * Appends "&posting_status=O", so the URL passed in must already carry a query string. Both
     * callbacks first hide the loader and show the list container again.
     */
    void searchJobs(String url) {
        String s = url + "&posting_status=O";
        new SearchLogicImpl(s, getActivity(), new ViewListener<SearchDO>() {
            @Override
            public void onSuccess(SearchDO response) {
                showSearchView();
                // A non-empty page is merged into oldSearchDO and the whole merged list is cached,
                // so the stored copy grows with every page.
                if (response.getObjects().size() != 0) {
                    if (oldSearchDO == null) {
                        oldSearchDO = response;
                    } else {
                        oldSearchDO.getMeta().setNext(response.getMeta().getNext());
                        oldSearchDO.getObjects().addAll(response.getObjects());
                    }
                    storeInSharedPreference(oldSearchDO);
                    setAdapter(oldSearchDO);
                    Log.i("...", String.valueOf(layoutManager.getItemCount()));
                    // The new adapter starts at the top, so the list is scrolled back near its old
                    // end. For example, with 41 items it goes to 20 when another page exists, and
                    // to 21 when it does not.
                    if (hasMoreItems())
                        recyclerView.scrollToPosition(layoutManager.getItemCount() - 21);
                    else
                        recyclerView.scrollToPosition(layoutManager.getItemCount() - 20);
                } else {
                    // If any of these view calls throws a NullPointerException, the no-jobs
                    // message is shown as an exception through ExceptionUtil instead.
                    try {
                        recyclerView.setVisibility(View.GONE);
                        noJobsPresent.setVisibility(View.VISIBLE);
                        showErrorMessage();
                    } catch (NullPointerException e) {
                        ExceptionUtil.showException(getActivity(), new NoJobsPresentException(getString(R
                            .string.no_jobs_present)));
                    }
                }
            }

            @Override
            public void onError(Exception error) {
                showSearchView();
                CommonMethodSUtil.showAppropriateError(getActivity(), error);
            }
        }, false);

    }

    /**
     * Recommended mode gets its own empty-list text; the other modes share the general one.
     */
    private void showErrorMessage() {
        if (mParam2.equals(RECOMMENDED_JOBS)) {
            noJobsPresent.setText(getString(R.string.no_recommended_jobs_present));
        } else {
            noJobsPresent.setText(getString(R.string.no_jobs_present));
        }
    }

    private void showSearchView() {
        hideProgressBar();
        searchView.setVisibility(View.VISIBLE);
    }


    /**
     * Needs oldSearchDO to be set; true while the latest merged page still has a next link.
     */
    private boolean hasMoreItems() {
        return oldSearchDO.getMeta().getNext() != null;
    }

    /**
     * Endless-scroll check. Starting with previousTotal 0 and loading true, a first page of 20
     * items clears loading and sets previousTotal to 20. With 8 children visible and the first
     * visible item at 7, 20 - 8 = 12 <= 7 + 5, so a fetch is posted to run 2000 ms later. loading
     * is then set to true, so no further fetch is posted until the item count grows past 20.
     */
    private void handleScrollActions() {
        if (canScrollAndFetch) {
            visibleItemCount = recyclerView.getChildCount();
            totalItemCount = layoutManager.getItemCount();
            firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
            if (loading) {
                if (totalItemCount > previousTotal) {
                    loading = false;
                    previousTotal = totalItemCount;
                }
            }
            if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("...", "end called");
                        // setAdapter nulls baseUrl once a page has no next link, so delayed
                        // fetches stop after the last page; onFilterChanged restores it.
                        if (baseUrl != null) {
                            searchJobs(jobSearchUrl);
                            handler.removeCallbacks(this);
                        }

                    }
                }, 2000);
                loading = true;
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Rebuilds the adapter on every call. The next link is read through hasMoreItems, which uses
     * oldSearchDO, and both callers set oldSearchDO to the same object first. When more pages
     * exist, the footer is shown and jobSearchUrl becomes baseUrl followed by the next path.
     */
    void setAdapter(SearchDO searchDO) {
        List<String> selectedId = getIdList();
        boolean showfooter;
        if (hasMoreItems()) {
            firstTimeJobsFetch = false;
            jobSearchUrl = baseUrl + searchDO.getMeta().getNext();
            showfooter = true;
            loading = true;
        } else {
            showfooter = false;
            baseUrl = null;

        }
        searchListAdapter = new SearchListAdapter(this, selectedId, searchDO, getActivity(), showfooter);
        recyclerView.setAdapter(searchListAdapter);
    }

    /**
     * The result is cached through SharedPreferenceInfoUtil only if Jackson can serialize it; if
     * serialization throws an IOException, the trace is printed and nothing is stored.
     */
    private void storeInSharedPreference(SearchDO response) {
        ObjectMapper mapper = new ObjectMapper();
        try {
            String jobList = mapper.writeValueAsString(response);
            SharedPreferenceInfoUtil.addJobSearchResults(response);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests baseUrl itself as the search URL.
     */
    @Override
    public void onClick(View v) {
        searchJobs(baseUrl);
    }

    @Override
    public void onJobItemClicked(String id, JobPayload jobPayload) {
        mListener.replaceWithJobDetailFragment(id, jobPayload, SEARCH_FRAGMENT);
    }

    /**
     * The adapter is refreshed only when isCurrentFragment reports an empty back stack.
     */
    @Override
    public void onBackStackChanged() {
        if (isCurrentFragment()) {
            updateStarredJobsList();
        }
    }

    /**
     * Pushes the current stored ids to the search adapter. In starred mode no search adapter
     * exists, so the NullPointerException is caught and logged.
     */
    public void updateStarredJobsList() {
        try {
            List<String> selectedIds = getIdList();
            StarredJobsListChangedListener starredJobsListChangedListener = searchListAdapter;
            starredJobsListChangedListener.onStarredJobsChanged(selectedIds);
        } catch (NullPointerException e) {
            Log.e("error", e.getStackTrace().toString());
        }
    }

    /**
     * The result depends only on the entry count: true when the back stack is empty, false when it
     * is not or when the activity is gone and a NullPointerException is thrown.
     */
    private boolean isCurrentFragment() {
        try {
            int count = getActivity().getSupportFragmentManager().getBackStackEntryCount();

            for (int i = count; i >= 2; i--) {
                if (getActivity().getSupportFragmentManager().getBackStackEntryAt(i - 1).getName().equals(getActivity
                    ().getSupportFragmentManager().getBackStackEntryAt(i - 2).getName())) {

                }
            }

            return count == 0;
        } catch (NullPointerException e) {
            return false;
        }
    }

    /**
     * Resets paging for the new filter URL: the title, the first-fetch flag, previousTotal,
     * baseUrl and mParam1 are reset, the adapter footer is removed, and the accumulated objects
     * are emptied before reloading.
     */
    @Override
    public void onFilterChanged(String url) {
        mListener.updateActionBar(getString(R.string.search_jobs_title_1));
        firstTimeJobsFetch = true;
        filterFragment = null;
        previousTotal = 0;
        baseUrl = "http://api.jobportal.example";
        mParam1 = url;
        if (searchListAdapter != null) {
            // SearchListAdapter implements AdapterInteractionListener, which allows this
            // assignment.
            AdapterInteractionListener listener = searchListAdapter;
            listener.removeFooter();
        }
        if (oldSearchDO == null) {
            oldSearchDO = new SearchDO();
        }
        // The page meta is kept and only the objects are replaced, so the next response is
        // appended to an empty list rather than to the old results.
        oldSearchDO.setObjects(new ArrayList<JobPayload>());
        getData();
        updateStarredJobsList();
    }

    @Override
    public void showNoJobsText() {
        noJobsPresent.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    public boolean isFirstTimeJobsFetch() {
        return firstTimeJobsFetch;
    }

    public void setFirstTimeJobsFetch(boolean firstTimeJobsFetch) {
        this.firstTimeJobsFetch = firstTimeJobsFetch;
    }

    /**
     * Reloads the starred list from the DAO.
     */
    @Override
    public void onStarButtonClick() {
        updateStarredJobsListForStarredJobsFragment();
    }

    /**
     * Any exception, including one caused by no listener having been set, is printed and ignored.
     */
    @Override
    public void onStarClick() {
        try {
            jobListInteractionListener.notifyRecommendedJobsFragment();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The host activity must implement this interface; onAttach enforces it with a cast.
     */
    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);

        public void replaceWithJobDetailFragment(String id, JobPayload jobPayload, String tag);

        public void setActionBar(boolean show, String title);

        public void onDetachedJobDetailFragment();

        public void updateActionBar(String s);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().getSupportFragmentManager().removeOnBackStackChangedListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener.onDetachedJobDetailFragment();
        hideProgressBar();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the list for the current mode; switching on a null mParam2 would throw.
        switch (mParam2) {
            case SEARCH_LIST:
                setActionBarTitle(R.string.search_jobs_navigation);
                updateStarredJobsList();
                break;
            case STARRED_JOBS:
                try{
                    // If getAuthUrl throws UserNotLoggedInException, the starred-list refresh on
                    // the next line is skipped as well.
                    if (SharedPreferenceInfoUtil.getAuthUrl(getActivity()) == null) {
                        setActionBarTitle(getActivity().getResources().getString(R.string.search_list));
                    }
                    updateStarredJobsListForStarredJobsFragment();
                }catch (UserNotLoggedInException e){
                    e.printStackTrace();
                }
                break;
            case RECOMMENDED_JOBS:
                updateStarredJobsList();
                break;
        }
    }

    /**
     * Reloads the stored jobs. It first tries to update the existing adapter through
     * StarredJobsUpdateListener; if that throws, for example because no adapter exists yet, a new
     * adapter is built instead. An empty table shows the no-jobs text.
     */
    public void updateStarredJobsListForStarredJobsFragment() {
        List<Job> jobPayloads = App.getDaoSession().getJobDao().loadAll();
        if (jobPayloads != null && jobPayloads.size() > 0) {
            SearchDO searchDO = ConversionUtil.convertJobToSearchDo(jobPayloads);
            noJobsPresent.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            try {
                StarredJobsUpdateListener listener = starredJobsAdapter;
                listener.onStarredJobdUpdate(searchDO);

            } catch (Exception e) {
                e.printStackTrace();
                setAdapterforDatabase(searchDO);
            }
        } else {
            showNoJobsText();
        }
    }

    /**
     * The activity is cast to the callback interface and its action bar is hidden. A failed cast
     * is rethrown with a message naming the activity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mListener = (OnFragmentInteractionListener) activity;
            mListener.setActionBar(false, null);
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * custom_loading must be an AnimationDrawable background for this cast to succeed; the
     * animation is started before the image is shown.
     */
    public void setProgressBar() {

        progressBar.setBackgroundResource(R.drawable.custom_loading);
        frameAnimation = (AnimationDrawable) progressBar.getBackground();
        frameAnimation.start();
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the image and drops the animation reference that setProgressBar set.
     */
    public void hideProgressBar() {
        progressBar.setVisibility(View.INVISIBLE);
        frameAnimation = null;
    }
    public interface AdapterInteractionListener{
        public void removeFooter();
    }
}
