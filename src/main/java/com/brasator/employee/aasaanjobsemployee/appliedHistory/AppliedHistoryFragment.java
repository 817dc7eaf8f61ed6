/*
 * Shows the user's applied-job history in a vertical list, with an animated loader and a message
 * for the empty case. onCreateView binds the views, sets up the list and calls getData, which
 * reads the local AppliedHistory table when it has rows and otherwise requests the history URL
 * through AppliedHistoryTaskImpl. A successful non-empty server reply is written row by row into
 * that table and handed to an AppliedHistoryAdapter; an error, an empty reply or a processing
 * exception shows the unavailable message instead. The hosting activity must implement
 * OnFragmentInteractionListener, which receives item clicks and action-bar requests.
 */
package com.brasator.employee.aasaanjobsemployee.appliedHistory;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.brasator.employee.aasaanjobsemployee.App;
import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.constants.UrlConstants;
import com.brasator.employee.aasaanjobsemployee.core.fragments.AbstractFragment;
import com.brasator.employee.aasaanjobsemployee.db.AppliedHistory;
import com.brasator.employee.aasaanjobsemployee.searchResult.models.JobPayload;
import com.brasator.employee.aasaanjobsemployee.searchResult.models.SearchDO;
import com.brasator.employee.aasaanjobsemployee.utils.ConversionUtil;
import com.brasator.employee.aasaanjobsemployee.utils.ExceptionUtil;
import com.brasator.employee.aasaanjobsemployee.utils.SharedPreferenceInfoUtil;

import java.util.List;

public class AppliedHistoryFragment extends AbstractFragment implements AppliedHistoryViewHolder.JobItemClickListener,FragmentManager.OnBackStackChangedListener {

    /**
     * Sent to replaceWithJobDetailFragment with every item click.
     */
    private static final String APPLIED_HISTORY_FRAGMENT = "appliedHistoryFragment";
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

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

    /**
     * Second reference to the list, set once in onCreateView; the view injector's reset does not
     * clear it.
     */
    private RecyclerView tempRecyclerView;
    private LinearLayoutManager layoutManager;

    private String mParam1;
    private String mParam2;

    private AnimationDrawable frameAnimation;
    private ProgressDialog progressDialog;
    private OnFragmentInteractionListener mListener;

    public AppliedHistoryFragment() {
    }

    /**
     * The two strings travel in the fragment's arguments and are read back in onCreate.
     */
    public static AppliedHistoryFragment newInstance(String param1, String param2) {
        AppliedHistoryFragment fragment = new AppliedHistoryFragment();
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

        // getActivity() is non-null here because onCreate runs after onAttach.
        getActivity().getSupportFragmentManager().addOnBackStackChangedListener(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The search screen's layout is reused, so its floating button is hidden for this list.
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        ButterKnife.inject(this, view);
        floatingActionButton.setVisibility(View.GONE);
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The loading frame animation is started now but kept invisible; showLoader reveals it and
        // showSearchView hides it again.
        progressBar.setBackgroundResource(R.drawable.custom_loading);
        frameAnimation = (AnimationDrawable) progressBar.getBackground();
        frameAnimation.start();
        progressBar.setVisibility(View.INVISIBLE);
        // Captured before any request, so setAdapter still has a list to use if recyclerView is
        // later nulled.
        tempRecyclerView = recyclerView;
        showActionBar();
        getData();
        return view;
    }

    /**
     * Each view change has its own try block, so a null in one field does not stop the other from
     * changing.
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

    // Use the locally stored history when present, otherwise fetch it from the server.
    private void getData() {
        // isFirstTime is true only when the table is null or empty, so once any row is stored,
        // later calls read the database and make no request.
        if (!isFirstTime()) {
            getDataFromDatabase();
        }else{
            getDataFromServer();
        }
    }

    private boolean isFirstTime() {

        // Loads every stored row just to test whether there are any.
        List<AppliedHistory> appliedHistories = App.getDaoSession().getAppliedHistoryDao().loadAll();
        return appliedHistories == null || appliedHistories.size() == 0;
    }

    private void getDataFromServer() {
        try {
            showLoader();
            SearchDO searchDO = getSearchDO();

            // Constructing the task starts the request at once, because the base constructor calls
            // fetchData; no reference to it is kept.
            new AppliedHistoryTaskImpl(getActivity(), searchDO, new ViewListener<SearchDO>() {
                @Override
                public void onSuccess(SearchDO response) {
                    try {
                        showSearchView();
                        // The just-logged-in flag is cleared only after a successful reply.
                        SharedPreferenceInfoUtil.addJustLoggedInToPref(getActivity(), false);
                        processResponse(response);
                    } catch (Exception e) {
                        e.printStackTrace();
                        noDataView();
                    }

                }

                @Override
                public void onError(Exception error) {
                    try {
                        showSearchView();
                        noDataView();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The null checks let this run even after reset has cleared the view fields.
     */
    private void showSearchView() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        if (searchView != null) {
            searchView.setVisibility(View.VISIBLE);
        }
    }

    private SearchDO getSearchDO() {
        SearchDO searchDO = new SearchDO();
        searchDO.setGetURL(UrlConstants.getAppliedHistoryUrl());
        return searchDO;
    }

    private void processResponse(SearchDO response) {
        // A reply with zero objects shows the message and writes nothing to the database.
        if (response.getObjects().size() != 0) {
            dataView();
            // Rows are saved before the adapter is set; insertOrReplace overwrites a row with the
            // same key instead of adding a second one.
            addDataToDB(response);
            setAdapter(response);
        } else {
            noDataView();
        }
    }

    private void dataView() {
        recyclerView.setVisibility(View.VISIBLE);
        noJobsPresent.setVisibility(View.GONE);
    }

    /**
     * Unlike showSearchView, this touches both views without null checks.
     */
    private void noDataView() {
        noJobsPresent.setText(R.string.applied_history_unavailable);
        noJobsPresent.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    private void addDataToDB(SearchDO response) {

        for (JobPayload jobPayload : response.getObjects()) {
            App.getDaoSession().getAppliedHistoryDao().insertOrReplace(ConversionUtil.convertJobPayloadToAppliedHistory(jobPayload));
        }
    }

    private void getDataFromDatabase() {

        try {
            List<AppliedHistory> appliedHistories = App.getDaoSession().getAppliedHistoryDao().loadAll();
            if (appliedHistories == null || appliedHistories.size() == 0) {
                noDataView();
                noJobsPresent.setText(getString(R.string.applied_history_unavailable));
                noJobsPresent.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                dataView();
                // Stored rows are converted back into a SearchDO, so one adapter type serves both
                // the database and server paths.
                SearchDO searchDO = ConversionUtil.convertAppliedHistoryToSearchDo(appliedHistories);
                setAdapter(searchDO);
            }
        } catch (Exception e) {
            e.printStackTrace();
            noDataView();
        }

    }

    private void setAdapter(SearchDO searchDO) {
        AppliedHistoryAdapter adapter = new AppliedHistoryAdapter(this, searchDO, getActivity(),false);
        // Fall back to the reference kept from onCreateView when the injected view has been reset.
        if(recyclerView != null){
            recyclerView.setAdapter(adapter);
        }else{
            tempRecyclerView.setAdapter(adapter);
        }

    }

    /**
     * Does nothing before onAttach or after onDetach, when mListener is null.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Fails for an activity without the interface; the exception is rethrown with a
            // message naming the activity.
            mListener = (OnFragmentInteractionListener) activity;
            mListener.setActionBar(false,null);
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that onButtonPressed becomes a no-op once the fragment is detached.
        mListener = null;
        frameAnimation = null;
    }

    @Override
    public void onJobItemClicked(String id, JobPayload jobPayload) {
        // Needs an attached host, since mListener is set only in onAttach.
        mListener.replaceWithJobDetailFragment(id, jobPayload, APPLIED_HISTORY_FRAGMENT);
    }

    @Override
    public void onBackStackChanged() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on each resume as well as in onCreateView.
        showActionBar();
    }


    /**
     * Callbacks the host activity must provide; onAttach enforces this by casting.
     */
    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);

        void replaceWithJobDetailFragment(String id, JobPayload jobPayload, String fragmentTag);

        void refreshStarredJobsFragment();

        void setActionBar(boolean b, String name);
    }

    /**
     * Re-runs getData, so after the first stored row it only refreshes from the database.
     */
    public void notifyAppliedHistoryFragment() {
            getData();
    }
}
