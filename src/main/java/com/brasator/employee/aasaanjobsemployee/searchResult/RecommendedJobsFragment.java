/*
 * Shows a list of recommended jobs. It loads them from the local recommended-jobs table when that
 * table has rows, and otherwise fetches them from the server, caches each result and then displays
 * it. onCreateView binds the views and calls getData, which picks the source, and both paths end
 * in setAdapter. setAdapter builds a SearchListAdapter marked with the IDs of rows in the Job
 * table. The hosting activity must implement OnFragmentInteractionListener and handles action bar
 * setup and navigation to job details. Star clicks from the adapter go on to an optional
 * JobListInteractionListener, and onResume pushes the current Job IDs back into the adapter.
 */
package com.brasator.employee.aasaanjobsemployee.searchResult;

import brasator.com.aasaan_http_core.utils.Listeners.ViewListener;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.brasator.employee.aasaanjobsemployee.App;
import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.constants.UrlConstants;
import com.brasator.employee.aasaanjobsemployee.core.fragments.AbstractFragment;
import com.brasator.employee.aasaanjobsemployee.db.Job;
import com.brasator.employee.aasaanjobsemployee.db.RecommendedJobs;
import com.brasator.employee.aasaanjobsemployee.searchResult.models.JobPayload;
import com.brasator.employee.aasaanjobsemployee.searchResult.models.SearchDO;
import com.brasator.employee.aasaanjobsemployee.utils.ConversionUtil;
import com.brasator.employee.aasaanjobsemployee.utils.ExceptionUtil;
import com.brasator.employee.aasaanjobsemployee.utils.SharedPreferenceInfoUtil;

import java.util.ArrayList;
import java.util.List;

import searchJobs.JobListInteractionListener;
import searchJobs.StarClickListener;

public class RecommendedJobsFragment extends AbstractFragment implements SearchListViewHolder.JobItemClickListener,FragmentManager.OnBackStackChangedListener,StarClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Passed as the previous-fragment name when a job's details are opened from this list.
     */
    private static final String RECOMMENDED_JOBS_FRAGMENT = "recommendedJobsFragment";
    private LinearLayoutManager layoutManager;
    private String mParam1;
    private String mParam2;

    /**
     * The hosting activity, set in onAttach and cleared in onDetach.
     */
    private OnFragmentInteractionListener mListener;
    private AnimationDrawable frameAnimation;
    private ProgressDialog progressDialog;
    private ArrayAdapter<String> adapter;

    private SearchListAdapter recommendedJobsAdapter;
    @InjectView(R.id.pink_icon) FloatingActionButton floatingActionButton;
    @InjectView(R.id.search_list_1) RecyclerView recyclerView;
    @InjectView(R.id.no_jobs_present) TextView noJobsPresent;
    @InjectView(R.id.search_progress_bar) ImageView progressBar;
    @InjectView(R.id.search_jobs_list) FrameLayout searchView;

    /**
     * Optional receiver of star-click notifications; onStarClick tolerates it being unset.
     */
    private JobListInteractionListener jobListInteractionListener;

    public JobListInteractionListener getJobListInteractionListener() {
        return jobListInteractionListener;
    }

    public void setJobListInteractionListener(JobListInteractionListener jobListInteractionListener) {
        this.jobListInteractionListener=jobListInteractionListener;
    }

    public RecommendedJobsFragment() {}

    /**
     * Stores both strings in the arguments bundle, which onCreate reads back; setArguments lets
     * the values survive the fragment being recreated.
     */
    public static RecommendedJobsFragment newInstance(String param1, String param2) {
        RecommendedJobsFragment fragment = new RecommendedJobsFragment();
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
        // Registered here and removed in onDestroy, so these two lifecycle methods must stay
        // paired.
        getActivity().getSupportFragmentManager().addOnBackStackChangedListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        // Binding must come first, because every view field used below is null until inject
        // assigns it.
        ButterKnife.inject(this, view);
        floatingActionButton.setVisibility(View.GONE);
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The loading animation is started once here but kept invisible, and showLoader makes it
        // visible only when a server fetch is needed.
        progressBar.setBackgroundResource(R.drawable.custom_loading);
        frameAnimation = (AnimationDrawable) progressBar.getBackground();
        frameAnimation.start();
        progressBar.setVisibility(View.INVISIBLE);
        showActionBar();
        // Called last so that the views and the layout manager exist before any adapter is set or
        // any visibility is toggled.
        getData();
        return view;
    }

    /**
     * Each visibility change has its own try block, so a null field in the first one does not stop
     * the second.
     */
    private void showLoader() {
        try {
            searchView.setVisibility(View.GONE);
        } catch (NullPointerException e) {
            ExceptionUtil.logError(e);
        }

        try {
            progressBar.setVisibility(View.VISIBLE);
        } catch (NullPointerException e) {
            ExceptionUtil.logError(e);
        }
    }

    private void getData() {
        // Any cached row means the list comes from the database alone, and the server is queried
        // only when the table is empty.
        if (!isFirstTime()) getDataFromDatabase(); else {
            showLoader();
            getDataFromServer();
        }
    }

    // No recommended jobs cached locally yet, so they must be fetched from the server
    private boolean isFirstTime() {
        List<RecommendedJobs> recommendedJobs = App.getDaoSession().getRecommendedJobsDao().loadAll();
        // A null result is treated like an empty table, so both count as the first time.
        return !(recommendedJobs != null && recommendedJobs.size() != 0);
    }

    private void getDataFromServer() {

        SearchDO searchDO = getSearchDO();
        // The task starts its request inside its own constructor, so creating it is enough, and
        // the object is not kept.
        RecommendedJobsTaskImpl recommendedJobsTask = new RecommendedJobsTaskImpl(getActivity(),
                new ViewListener<SearchDO>() {

                    @Override
                    public void onSuccess(SearchDO response) {
                        try {
                            showSearchView();
                            // The just-logged-in flag is cleared only after a successful fetch; a
                            // failed fetch leaves it as it was.
                            SharedPreferenceInfoUtil.addJustLoggedInToPref(getActivity(),false);
                            processResponse(response);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Exception volleyError) {
                        try {
                            // On failure nothing is cached, so the next getData call queries the
                            // server again.
                            noJobsPresent.setText(getString(R.string.no_recommended_jobs_present));
                            noJobsPresent.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                            showSearchView();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, searchDO);
    }

    /**
     * Reverse of showLoader: it hides the animation and reveals the list container, with the same
     * per-step null handling.
     */
    private void showSearchView() {
        try {
            progressBar.setVisibility(View.GONE);
        } catch (NullPointerException e) {
            ExceptionUtil.logError(e);
        }

        try {
            searchView.setVisibility(View.VISIBLE);
        } catch (NullPointerException e) {
            ExceptionUtil.logError(e);
        }

    }

    private SearchDO getSearchDO() {
        SearchDO searchDO = new SearchDO();
        searchDO.setGetURL(UrlConstants.getRecommendedJobsURL(getActivity()));
        return searchDO;
    }

    private void processResponse(SearchDO response) {
        // An empty result shows the no-jobs message without caching anything, so isFirstTime stays
        // true and the next load asks the server again.
        if (response.getObjects().size() != 0) {
            addDataToDB(response);
            setAdapter(response);
        } else {
            noJobsPresent.setText(getString(R.string.no_recommended_jobs_present));
            noJobsPresent.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    private void addDataToDB(SearchDO response) {
        for (JobPayload jobPayload : response.getObjects()) {
            // insertOrReplace overwrites a row with the same key, so repeated fetches of a job
            // update it instead of duplicating it.
            App.getDaoSession().getRecommendedJobsDao().insertOrReplace(
                    ConversionUtil.convertJobPayloadToRecommendedJobs(jobPayload)
            );
        }
    }

    private void getDataFromDatabase() {
        List<RecommendedJobs> recommendedJobs = App.getDaoSession().getRecommendedJobsDao().loadAll();
        if(recommendedJobs == null || recommendedJobs.size() == 0){
            noJobsPresent.setText(getString(R.string.no_recommended_jobs_present));
            noJobsPresent.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }else {
            // Converted back to a SearchDO so that cached data and fetched data take the same path
            // through setAdapter.
            SearchDO searchDO = ConversionUtil.convertRecommendedJobsToSearchDO(recommendedJobs);
            setAdapter(searchDO);
        }
    }

    private void setAdapter(SearchDO searchDO) {
        List<String> selectedId = getIdList();
        // A fresh adapter is built on each call and given the current Job IDs, so the list can
        // mark those jobs.
        recommendedJobsAdapter = new SearchListAdapter(this,selectedId,searchDO,getActivity(),false);
        recommendedJobsAdapter.setStarClickListener(this);
        recyclerView.setAdapter(recommendedJobsAdapter);
    }

    /**
     * Collects the ID of every Job row as a string: rows with IDs 5 and 12 give ["5", "12"], and
     * an empty table gives an empty list.
     */
    private List<String> getIdList() {
        List<String> selectedId = new ArrayList<>();
        List<Job> objects = App.getDaoSession().getJobDao().loadAll();
        for (Job object : objects) {
            selectedId.add(String.valueOf(object.getId()));
        }
        return selectedId;
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The cast enforces the interface, and a failing cast is rethrown with a message
            // naming the activity.
            mListener = (OnFragmentInteractionListener) activity;
            // As soon as the fragment attaches, the activity is asked to set its action bar with a
            // false flag and no title text.
            mListener.setActionBar(false,null);
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
        }
    }


    @Override
    public void onDestroy() {
        getActivity().getSupportFragmentManager().removeOnBackStackChangedListener(this);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Released here so that the fragment keeps no reference to the activity or the animation
        // after detaching.
        mListener = null;
        frameAnimation = null;
    }

    @Override
    public void onJobItemClicked(String uniqueId, JobPayload jobItem) {
        // Navigation is left to the activity, which receives the job, its ID and this fragment's
        // name.
        mListener.replaceWithJobDetailFragment(uniqueId,jobItem, RECOMMENDED_JOBS_FRAGMENT);
    }

    @Override
    public void onBackStackChanged() {

    }

    @Override
    public void onStarClick() {
        try {
            // If no listener was set, the resulting exception is printed and the click is
            // otherwise ignored.
            jobListInteractionListener.notifyStarredJobsFragment();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        showActionBar();
        // The marked IDs are refreshed on every resume, so changes made to the Job table while
        // this screen was hidden show up.
        updateStarredJobsList();
    }


    public void updateStarredJobsList() {
        try {
            List<String> selectedIds = getIdList();
            // The adapter is used through StarredJobsListChangedListener. Before setAdapter has
            // run, for instance while the first server fetch is pending or after an empty result,
            // it is null, and the caught exception is only logged.
            StarredJobsListChangedListener starredJobsListChangedListener = recommendedJobsAdapter;
            starredJobsListChangedListener.onStarredJobsChanged(selectedIds);
        } catch (NullPointerException e) {
            Log.e("error",e.getStackTrace().toString());
        }
    }


    /**
     * Contract that the hosting activity must implement; onAttach throws ClassCastException if it
     * does not.
     */
    public interface OnFragmentInteractionListener {
        void setActionBar(boolean pageTitle, String pageTitleText);
         void onFragmentInteraction(Uri uri);
         void replaceWithJobDetailFragment(String uniqueId, JobPayload jobItem, String previousFragment);
        void refreshStarredJobsFragment();
    }
}
