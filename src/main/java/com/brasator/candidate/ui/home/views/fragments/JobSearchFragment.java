/*
 * Drives an Android job search screen: it chooses a starting search from the launching intent (a
 * recent search, a slot date, deep link extras) or else asks the presenter for initial-state data.
 * Rx click streams open keyword, city and filter pickers for a result; each result rebuilds the
 * shared query, filter and sorter fields and calls presenter.fetchJobs. The presenter answers
 * through the view callbacks (showLoading, appendJobs, showNoJobsView and so on), which tell the
 * view manager which view model to show. Injection must run before any handler is wired, because
 * every stream reads presenter or manager. Booking runs from a book click through
 * presenter.applyAndBook to proceedToBookInterview, which opens the interview screen and refreshes
 * that job in the list.
 */
package com.brasator.candidate.ui.home.views.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.brasator.candidate.R;
import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.models.BaseDO;
import com.brasator.candidate.base.views.fragments.BaseFragment;
import com.brasator.candidate.domain.Auth;
import com.brasator.candidate.domain.Pager;
import com.brasator.candidate.elasticfilter.newFilter.FilterUtil;
import com.brasator.candidate.ui.applications.ApplicationConverter;
import com.brasator.candidate.ui.applications.views.activities.FixInterviewActivity;
import com.brasator.candidate.ui.home.models.AggregationsDO;
import com.brasator.candidate.ui.home.models.ApplicationDO;
import com.brasator.candidate.ui.home.models.ApplicationSourceDO;
import com.brasator.candidate.ui.home.models.JobDO;
import com.brasator.candidate.ui.home.models.JobFilter;
import com.brasator.candidate.ui.home.models.JobInitData;
import com.brasator.candidate.ui.home.models.JobSearchData;
import com.brasator.candidate.ui.home.models.JobSearchHeaderDO;
import com.brasator.candidate.ui.home.models.JobSourceDO;
import com.brasator.candidate.ui.home.models.JobsList;
import com.brasator.candidate.ui.home.models.RecentSearchDO;
import com.brasator.candidate.ui.home.models.SlotDateDO;
import com.brasator.candidate.ui.home.presenters.JobSearchPresenter;
import com.brasator.candidate.ui.home.views.activities.FilterActivity;
import com.brasator.candidate.ui.jobs.di.components.DaggerJobSearchComponent;
import com.brasator.candidate.ui.jobs.di.modules.JobSearchModule;
import com.brasator.candidate.ui.jobs.models.FilterContainer;
import com.brasator.candidate.ui.jobs.presenters.JobSearchFilter;
import com.brasator.candidate.ui.jobs.presenters.JobSearchQuery;
import com.brasator.candidate.ui.jobs.presenters.JobSearchSorter;
import com.brasator.candidate.ui.jobs.views.CollapsingToolbarUtil;
import com.brasator.candidate.ui.jobs.views.activities.CityActivity;
import com.brasator.candidate.ui.jobs.views.activities.KeywordSearchActivity;
import com.brasator.candidate.ui.jobs.views.viewmodels.ErrorStateViewModel;
import com.brasator.candidate.ui.jobs.views.viewmodels.JobInitViewModel;
import com.brasator.candidate.ui.jobs.views.viewmodels.JobSearchViewManager;
import com.brasator.candidate.ui.jobs.views.viewmodels.JobSearchViewModel;
import com.brasator.candidate.ui.jobs.views.viewmodels.LoaderViewModel;
import com.brasator.candidate.ui.jobs.views.viewmodels.NoJobsViewModel;
import com.brasator.candidate.ui.jobs.views.widgets.FilterButton;
import com.brasator.candidate.ui.profile.views.viewmodels.ViewModel;
import com.brasator.candidate.utils.AnalyticsUtil;
import com.brasator.candidate.utils.DeviceUtils;
import com.brasator.candidate.utils.StringUtils;
import com.hendraanggrian.rx.activity.RxActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

import rx.Subscription;

import timber.log.Timber;

public class JobSearchFragment extends BaseFragment implements JobSearchView, AppBarLayout.OnOffsetChangedListener {

    /**
     * Log tag used by setKeywords when it returns without changes.
     */
    public static final String TAG = "JobSearchFragment";

    /**
     * Intent extra keys. LOCATION and LOCATION_KEY both hold "location", so they read the same
     * extra. KEYWORDS and CITIES are used both to send the current values to a picker and to read
     * its result.
     */
    public static final String KEYWORDS = "keywords";
    public static final String LOCATION = "location";
    public static final String SLOT_DATE = "slot_date";
    public static final String FILTER_PARAMS = "filterParams";
    public static final String CITIES = "cities";
    public static final String LOCATION_KEY = "location";
    public static final String KEYWORD_KEY = "keyword";
    public static final String SLOT_DATE_RANGE = "slot_date_range";

    /**
     * Runs fetches and pagination and keeps the next-page URL and aggregations that this fragment
     * reads back.
     */
    @Inject
    JobSearchPresenter presenter;

    /**
     * Switches which view model is visible (loader, error, init, job list, no jobs) and hands out
     * view model instances by class.
     */
    @Inject
    JobSearchViewManager manager;

    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;

    @BindViews({R.id.v_loading, R.id.v_error, R.id.v_job_search_init, R.id.v_data, R.id.v_no_jobs})
    List<View> views;

    @BindView(R.id.bt_filter)
    FilterButton filterButton;

    @BindView(R.id.abl_job_search)
    AppBarLayout ablJobSearch;

    @BindView(R.id.job_role)
    TextView tvJobRole;

    @BindView(R.id.clear_job_role)
    View clearJobRole;

    @BindView(R.id.location)
    TextView etLocation;

    @BindView(R.id.add_change_location)
    TextView addChangeLocation;

    @BindView(R.id.search_icon)
    ImageView searchIcon;

    @BindView(R.id.rl_job_role)
    RelativeLayout jobRoleRL;

    @BindView(R.id.location_icon)
    ImageView ivLocation;

    @BindView(R.id.tv_result)
    TextView tvSearchResult;

    @Inject
    Auth auth;

    @BindView(R.id.bt_walk_in)
    TextView btWalkin;

    /**
     * Resolved in onAttach; the walk-in and fresher quick-filter buttons use white text when
     * selected and primary-colour text when not.
     */
    public int whiteColor;
    public int primaryColor;

    @BindView(R.id.bt_fresher)
    TextView btFresher;

    /**
     * Editable filter model that FilterActivity returns; getJobFilter creates it on first use.
     */
    public JobFilter jobFilter;
    /**
     * Filter that is sent with each fetch. Null means no filter, which is what clearFilters sets
     * after a keyword or location change.
     */
    public JobSearchFilter filter;
    /**
     * Current keywords and locations. It can be null until the first search, so several handlers
     * check it before reusing its other half.
     */
    public JobSearchQuery query;
    /**
     * Sort order sent with each fetch. It stays null until updateFilterStatus or
     * handleSlotDateFilter sets it.
     */
    public JobSearchSorter sorter;
    /**
     * When true, a filter result is shown from the job list carried back in the result intent
     * instead of being fetched again.
     */
    private boolean jobCachingActivated = false;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Setup waits until the view exists, because the handlers bind click streams to the bound
        // views.
        super.onViewCreated(view, savedInstanceState);
        doFragmentInitializations();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_job_search;
    }

    /**
     * The order matters: Dagger injection fills presenter, manager and auth, which every later
     * step uses. The intent branches are then checked in priority order: recent search, slot date,
     * deep link, and otherwise the init state.
     */
    private void doFragmentInitializations() {
        setHasOptionsMenu(true);
        DaggerJobSearchComponent.builder()
                .applicationComponent(CandidateApp.component())
                .jobSearchModule(new JobSearchModule(this))
                .build()
                .inject(this);
        initViewManager();
        initAppSearchBar();
        handleJobsRole();
        handleLocation();
        handleFilterClick();

        // With no activity or intent, no fetch starts and the views stay hidden by
        // manager.hideAll.
        if (getActivity() == null || getActivity().getIntent() == null) {
            return;
        }
        Intent intent = getActivity().getIntent();
        RecentSearchDO rsdo = Parcels.unwrap(getActivity().getIntent().getParcelableExtra("recentSearch"));
        String slotDate = intent.getStringExtra(SLOT_DATE);
        if (rsdo != null) {
            List<String> initialKeywords = rsdo.getKeywords();
            List<String> initialLocation = rsdo.getLocations();
            setKeywords(initialKeywords);
            setLocation(initialLocation);
            // The recent search's query is fetched with whatever filter and sorter are current. On
            // a fresh screen both are still null.
            query = JobSearchQuery.createJobSearchQuery(initialKeywords, initialLocation);
            presenter.fetchJobs(query, filter, sorter);
        } else if (StringUtils.notEmpty(slotDate)) {
            handleSlotDateFilter(intent);
        } else if (intent.getBooleanExtra("is_deep_link_flag", false)) {
            if (intent.getExtras() != null) {
                // setting initial data in case of deep link
                String keyword = intent.getStringExtra(KEYWORD_KEY);
                String location = intent.getStringExtra(LOCATION_KEY);
                // When either value is missing, the other is taken from the slug. For
                // "sales-jobs-in-pune", splitting on "-jobs" gives "sales" as item 0 and splitting
                // on "-in-" gives "pune" as item 1. Only the empty value is filled.
                if (StringUtils.isEmpty(keyword) || StringUtils.isEmpty(location)) {
                    String deeplinkSlug = intent.getStringExtra("slug");
                    if (StringUtils.notEmpty(deeplinkSlug)) {
                        if (deeplinkSlug.contains("-jobs") && StringUtils.isEmpty(keyword)) {
                            keyword = deeplinkSlug.split("-jobs")[0];
                        }
                        if (deeplinkSlug.contains("-in-") && StringUtils.isEmpty(location)) {
                            location = deeplinkSlug.split("-in-")[1];
                        }
                    }
                }
                // A null value becomes an empty list, so the query always gets lists here. Dashed
                // and "|"-joined values are split and spaced by getKeywords(String).
                List<String> keywords = getKeywords(keyword);
                List<String> locations = getKeywords(location);
                query = JobSearchQuery.createJobSearchQuery(keywords, locations);
                // Display text is cleaned separately from the query lists: keywords are joined
                // with ", " and the location is de-dashed and capitalised.
                tvJobRole.setText(cleanedKeywords(keywords));
                etLocation.setText(cleanedLocation(location));
                presenter.fetchJobs(query, filter, sorter);
            }
        } else {
            presenter.fetchInitStateData();
        }
    }

    /**
     * Subscribes to events from the two view models. Next-page requests go to the presenter. An
     * expand request opens the app bar with animation. A book click logs analytics and then passes
     * the job id to applyAndBook. A keyword picked in the init view sets the role text and fetches
     * while keeping any existing locations.
     */
    public void initViewManager() {
        manager.init();
        manager.hideAll();

        JobSearchViewModel viewModel = manager.getViewModel(JobSearchViewModel.class);
        Subscription nextPageSubscription = viewModel.getNextPageObservable()
                .subscribe(
                        ignore -> presenter.fetchNextPage(),
                        this::handleException
                );

        // Expands the app bar so the search fields come back into view.
        Subscription expansionSubscription = viewModel
                .expandObservable()
                .subscribe(
                        aBoolean -> ablJobSearch.setExpanded(true, true),
                        this::handleException
                );

        // sendBookEvent returns the same job, so the analytics call sits inside the chain before
        // the job is mapped to its id.
        Disposable bookSubscription = viewModel.bookObservable()
                .map(this::sendBookEvent)
                .map(BaseDO::getId)
                .subscribe(
                        jobId -> presenter.applyAndBook(jobId),
                        this::handleException);

        JobInitViewModel jobInitViewModel = manager.getViewModel(JobInitViewModel.class);
        // Null or empty keyword lists are dropped, so such a tap neither changes the text nor
        // starts a fetch.
        Subscription keywordUpdateSubscription = jobInitViewModel.getKeywordsObservable()
                .filter(keywords -> keywords != null && keywords.size() > 0)
                .doOnNext(this::setKeywords)
                .subscribe(
                        keywords -> {
                            if(query == null) {
                                query = JobSearchQuery.createJobSearchQuery(keywords, null);
                            } else {
                                query = JobSearchQuery.createJobSearchQuery(keywords, query.getLocations());
                            }
                            presenter.fetchJobs(query, filter, sorter);
                        }, this::handleException
                );

        // Rx2 Disposables and Rx1 Subscriptions are held in separate containers because they come
        // from the two RxJava versions.
        disposables.addAll(bookSubscription);
        subscriptions.addAll(nextPageSubscription);
        subscriptions.addAll(expansionSubscription);
        subscriptions.addAll(keywordUpdateSubscription);
    }

    /**
     * The app bar binding may be unset, so it falls back to findView, and it logs and stops if the
     * view is still absent.
     */
    public void initAppSearchBar() {
        if (ablJobSearch == null) {
            ablJobSearch = (AppBarLayout) findView(R.id.abl_job_search);
        }
        if (ablJobSearch == null) {
            Log.e("Job Search Page", "App bar not found... exiting");
            return;
        }
        // post defers the listener registration until the view's message queue runs, and the null
        // check is repeated inside the runnable.
        ablJobSearch.post(() -> {
            if (ablJobSearch == null) {
                Log.e("Job Search Page", "App bar is null after wait ... exiting");
                return;
            }
            if(ablJobSearch != null) {
                ablJobSearch.addOnOffsetChangedListener(this);
            }
        });
    }

    /**
     * Three tap targets on the role row are merged into one stream. Each tap logs a "Search
     * Keyword" event, sends the shown keywords to KeywordSearchActivity, and waits for its result.
     */
    public void handleJobsRole() {
        Disposable keywordSearch = Observable.merge(
                RxView.clicks(tvJobRole),
                RxView.clicks(jobRoleRL),
                RxView.clicks(searchIcon)
        )
                .map(
                  ignore   -> {
                      sendKeyword("Search Keyword");
                      String jobText = tvJobRole.getText().toString();
                      // An empty field must give an empty array, because "".split(",\\s*") would
                      // return [""] and send a single blank keyword.
                      String[] selected = StringUtils.notEmpty(jobText) ? jobText.split(",\\s*") : null;
                      selected = selected == null ? new String[0] : selected;
                      return selected;
                  }
                )
                .doOnNext(s -> Log.d("SearchView", "Send the keyword forward"))
                .switchMap(
                        keywords -> {
                            // switchMap drops any pending picker result when a new tap arrives, so
                            // only the latest launch's result is handled.
                            Intent intent = new Intent(getActivity(), KeywordSearchActivity.class);
                            if(getActivity() != null) {
                                intent.putExtra(KEYWORDS, keywords);
                                intent.putExtra(KeywordSearchActivity.LAUNCH_TYPE, KeywordSearchActivity.LaunchType.SEARCH);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                getActivity().overridePendingTransition(0, 0);
                            }
                            // RxActivity.startForResult wraps the activity result in an
                            // observable. Only RESULT_OK results pass, so a cancelled picker
                            // changes nothing.
                            return RxActivity.startForResult(getActivity(), intent);
                        }
                )
                .filter(
               activityResult -> activityResult.resultCode == Activity.RESULT_OK
                )
                .map(
                    activityResult ->
                            Arrays.asList(activityResult.data.getStringArrayExtra(KEYWORDS))
                )
                .doOnNext(this::setKeywords)
                .doOnNext(keywords -> {
                    // getLocations returns null when the location field is empty, so the cache may
                    // receive null locations.
                    List<String> locations = getLocations();
                    presenter.cacheKeywords(keywords, locations);
                }).doOnNext(keywords -> {
                    // Only the request filter is nulled. jobFilter and the filter button count
                    // keep their values, so the next fetch goes out without a filter.
                    clearFilters();
                }).subscribe(
                      keywords -> {
                          // Keeps the existing locations and replaces only the keywords, for
                          // example keywords ["Driver"] with locations ["Pune"].
                          if(query == null) {
                              query = JobSearchQuery.createJobSearchQuery(keywords, null);
                          } else {
                              query = JobSearchQuery.createJobSearchQuery(keywords, query.getLocations());
                          }
                          presenter.fetchJobs(query, filter, sorter);
                      }
                        ,this::handleException
                );
        disposables.add(keywordSearch);

        // The clear button emits an empty list. setKeywords then blanks the text and hides the
        // button, and the search runs again with the same locations. Unlike a picker result, this
        // path leaves the filter in place.
        Disposable clearSearch = RxView.clicks(clearJobRole)
                .map(ignore -> new ArrayList<String>())
                .doOnNext(this::setKeywords)
                .subscribe(
                        keywords -> {
                            if(query == null) {
                                query = JobSearchQuery.createJobSearchQuery(keywords, null);
                            } else {
                                query = JobSearchQuery.createJobSearchQuery(keywords, query.getLocations());
                            }
                            presenter.fetchJobs(query, filter, sorter);
                        },
                        this::handleException);
        disposables.add(clearSearch);
    }

    public void handleLocation() {
        // Mirrors the keyword flow for CityActivity: a tap logs "Search Location", sends the shown
        // cities, and on RESULT_OK sets the text, caches, clears the filter and fetches with the
        // current keywords.
        Disposable locationSearch = Observable.merge(
                RxView.clicks(etLocation),
                RxView.clicks(ivLocation),
                RxView.clicks(addChangeLocation)
        )
                .map(
                        ignore -> {
                            sendKeyword("Search Location");
                            String location = etLocation.getText().toString();
                            // Splits only on ", " exactly: "Pune, Mumbai" gives ["Pune",
                            // "Mumbai"]. An empty field gives an empty array, not [""].
                            String[] cities = StringUtils.notEmpty(location) ? location.split(", ") : null;
                            cities = cities == null ? new String[0] : cities;
                            return cities;
                        }
                ).switchMap(
                        cities -> {
                            Intent intent = new Intent(getActivity(), CityActivity.class);
                            intent.putExtra(CITIES, cities);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            getActivity().overridePendingTransition(0, 0);
                            return RxActivity.startForResult(getActivity(), intent);
                        }
                ).filter(
                activityResult -> activityResult.resultCode == Activity.RESULT_OK
        )
                .map(
                        activityResult ->
                                Arrays.asList(activityResult.data.getStringArrayExtra(CITIES))
                )
                .doOnNext(this::setLocation)
                .doOnNext(locations -> {
                    // getKeywords() returns null when the role field is empty, and that null is
                    // passed to cacheKeywords.
                    List<String> keywords = getKeywords();
                    presenter.cacheKeywords(keywords, locations);
                }).doOnNext(
                locations -> clearFilters()).subscribe(
                        locations -> {
                            // Keeps the current keywords and replaces only the locations.
                            if(query == null) {
                                query = JobSearchQuery.createJobSearchQuery(null, locations);
                            } else {
                                query = JobSearchQuery.createJobSearchQuery(query.getKeywords(), locations);
                            }
                            presenter.fetchJobs(query, filter, sorter);
                        }
                        ,this::handleException
                );
        disposables.add(locationSearch);
    }

    /**
     * A filter tap packs the current jobFilter, the presenter's aggregations and both search texts
     * into a FilterContainer. It opens FilterActivity with that container and applies the returned
     * filter on RESULT_OK.
     */
    public void handleFilterClick() {
        Disposable filter = RxView.clicks(filterButton)
                .map(
                        ignore -> {
                            AggregationsDO aggregations = presenter.getAggregations();
                            JobFilter jobFilter = getJobFilter();
                            return new FilterContainer(
                                    jobFilter,
                                    aggregations,
                                    tvJobRole.getText().toString(),
                                    etLocation.getText().toString()
                            );
                        }
                )
                .map(
                        container -> {
                            Intent intent = new Intent(getActivity(), FilterActivity.class);
                            // Parcels.wrap makes the container parcelable so it can travel as an
                            // intent extra.
                            intent.putExtra(FILTER_PARAMS, Parcels.wrap(container));
                            return intent;
                        }
                ).switchMap(
                        (Intent intent) -> {
                            return RxActivity.startForResult(getActivity(), intent);
                        }
                )
                .filter(
                        activityResult -> activityResult.resultCode == Activity.RESULT_OK
                )
                .map(
                        activityResult -> activityResult.data
                )
                .subscribe(
                        intent -> {
                            // The returned filter must be bound first, because updateFilterStatus
                            // reads jobFilter to rebuild the filter, sorter and quick buttons.
                            bindReturnedJobFilter(intent);
                            updateFilterStatus();
                            if(jobCachingActivated) {
                                // The cached path clears the list and switches to the job view
                                // before appending, so the header row from loadCachedJobs sets the
                                // result count.
                                List<JobSearchData> data = loadCachedJobs(intent);
                                clearData();
                                showJobsView();
                                appendJobs(data);
                            } else {
                                // this.filter names the field, because the local Disposable being
                                // declared in this method is also called filter.
                                presenter.fetchJobs(query, this.filter, sorter);
                            }
                        },
                        this::handleException
                );
        disposables.add(filter);
    }
    /** this function checks if jobs are passed
     * from the applied filter can be used instead of api call*/
    private List<JobSearchData> loadCachedJobs(Intent intent) {
        // Returns an empty list when caching is off, when there is no "jobList" extra, or when
        // that list is empty.
        List<JobSearchData> data = new ArrayList<>();
        if(!jobCachingActivated) {
            return data;
        }
        if (cachedJobsPresent(intent)) {
            JobsList jobList = Parcels.unwrap(intent.getParcelableExtra("jobList"));
            if (jobList.notEmpty()) {
                // The header goes first because appendJobs reads a leading JobSearchHeaderDO as
                // the result count and removes it.
                data.add(new JobSearchHeaderDO(jobList.getTotalCount()));
                data.addAll(jobList.getJobs());
                // Passes on the cached page's next URL so that scrolling continues paging after
                // it.
                presenter.setNextUrl(jobList.getNext());
            }
        }
        return data;
    }

    private boolean cachedJobsPresent(Intent intent) {
        return intent != null && intent.hasExtra("jobList");
    }

    /**
     * Reads the "filter" extra. If unwrapping throws or returns null, the previous jobFilter
     * stays, and the button then shows that filter's applied count.
     */
    private void bindReturnedJobFilter(Intent intent) {
        JobFilter filter = null;
        try {
            filter = Parcels.unwrap(intent.getParcelableExtra("filter"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        if(filter != null) {
            jobFilter = filter;
        }
        filterButton.postFilterValue(jobFilter.appliedCount());
    }

    /**
     * With an applied filter, it builds the request filter from jobFilter, syncs the two quick
     * buttons and takes the sorter from jobFilter. Otherwise it resets both buttons, sets sorter
     * 1, rebuilds the filter and resets the query to empty lists.
     */
    private void updateFilterStatus() {
        if(jobFilter.isApplied()) {
            this.filter = JobSearchFilter.createJobSearchFilter(jobFilter);
            // A null directWalkIn is treated as false, so the walk-in button is selected only for
            // an explicit true.
            Boolean b = this.filter.getJobFilter().directWalkIn;
            b = b == null ? false : b;
            btWalkin.setSelected(b);
            if(b) {
                btWalkin.setTextColor(whiteColor);
            } else {
                btWalkin.setTextColor(primaryColor);
            }

            Integer i = this.filter.getJobFilter().minExp;
            // The null check comes before unboxing. A minExp of null gives false, 0 gives true and
            // 2 gives false, so only exactly 0 selects the fresher button.
            boolean ib = i != null && i == 0;
            btFresher.setSelected(ib);
            if(ib) {
                btFresher.setTextColor(whiteColor);
            } else {
                btFresher.setTextColor(primaryColor);
            }
            sorter = new JobSearchSorter(jobFilter.getSorter());
            Timber.e("Filter has been applied!");
        } else {
            btFresher.setSelected(false);
            btFresher.setTextColor(primaryColor);
            btWalkin.setSelected(false);
            btWalkin.setTextColor(primaryColor);
            this.sorter = new JobSearchSorter(1);

            this.filter = JobSearchFilter.createJobSearchFilter(getJobFilter());
            List<String> keywords = new ArrayList<>();
            // One empty list is passed as both keywords and locations. The role and location text
            // views are not cleared here.
            query = JobSearchQuery.createJobSearchQuery(keywords, keywords);
            Timber.e("Filter has been reset!");
        }
    }

    /**
     * A null list returns without changes. A non-empty list is shown comma-joined with the clear
     * button visible, and an empty list blanks the text and hides the button.
     */
    public void setKeywords(List<String> keywords) {
        if(keywords == null) {
            Log.e(TAG, "Keywords are empty. Exiting now.");
            return;
        }
        try {
            // The view is looked up again on each call. A failed lookup is reported to Analytics
            // and the previous reference is kept.
            tvJobRole = (TextView) findView(R.id.job_role);
        } catch (Exception e) {
            Analytics.handleError(e);
        }

        if(tvJobRole == null) {
            Log.e(TAG, "Job Role View is null. Exiting now.");
            return;
        }

        if (keywords.size() > 0) {
            String keywordString = StringUtils.getCommaSeparatedStringFromList(keywords);
            try {
                tvJobRole.setText(keywordString);
                show(clearJobRole);
            } catch (Exception e) {
                Analytics.handleError(e);
            }
        } else {
            try {
                tvJobRole.setText("");
                hide(clearJobRole);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only a non-empty list has any effect, so an empty list leaves the old location text and
     * label in place.
     */
    public void setLocation(List<String> locations) {
        if (StringUtils.notEmpty(locations)) {
            String locationString = StringUtils.getCommaSeparatedStringFromList(locations);
            etLocation.setText(locationString);
            // Shows the "add location" label when the joined text is empty and "change" otherwise.
            if(StringUtils.isEmpty(locationString)) {
                addChangeLocation.setText(R.string.add_location);
            } else {
                addChangeLocation.setText(R.string.change);
            }
        }
    }

    /**
     * Applies a slot-date search. It writes the date and range into the shared jobFilter, rebuilds
     * the request filter and sorter from it, and fetches.
     */
    public void handleSlotDateFilter( Intent intent) {
        String slots_date = intent.getStringExtra(SLOT_DATE);
        // A missing range reads as -1.
        int slot_date_range = intent.getIntExtra(SLOT_DATE_RANGE, -1);
        JobFilter filter = getJobFilter();
        SlotDateDO slotDateDO = new SlotDateDO(slots_date, true);
        filter.setSlotDate(slotDateDO);

        String location = intent.getStringExtra(LOCATION);
        // Without a location extra the query is left as it was, which may be null. With one, the
        // query gets an empty keyword list, because getKeywords(null) is empty, and that location.
        if (StringUtils.notEmpty(location)) {
            etLocation.setText(location);
            query = JobSearchQuery.createJobSearchQuery(getKeywords(null), getKeywords(location));
        }
        // Any range of 0 or less becomes -1. For example, 3 stays 3, while 0 and a missing extra
        // both become -1.
        if(slot_date_range > 0) {
            filter.setSlotRange(slot_date_range);
        } else {
            filter.setSlotRange(-1);
        }
        this.filter = JobSearchFilter.createJobSearchFilter(filter);
        this.sorter = new JobSearchSorter(filter.getSorter());
        presenter.fetchJobs(query, this.filter, sorter);
    }

    /**
     * A null input gives an empty list. Several values are joined with "|"; each is kept, its dashes
     * turned into spaces.
     */
    public List<String> getKeywords(String keyword) {
        List<String> keywords = new ArrayList<>();
        if(keyword != null) {
            List<String> tempList;
            // A value with "|" is split on it, and any other value is kept whole.
            // "sales-executive|data-entry" gives ["sales executive", "data entry"], while an empty
            // string gives [""], because only null yields an empty list.
            if(keyword.contains("|")) {
                tempList = Arrays.asList(keyword.split("\\|"));
            } else {
                tempList = new ArrayList<>();
                tempList.add(keyword);
            }
            for(String kw: tempList) {
                keywords.add(kw.replace("-", " "));
            }
        }
        return keywords;
    }

    /**
     * Turns dashes into spaces and appends ", " after every item, including the last, then hands
     * the builder to FilterUtil.cleanComma for the returned text.
     */
    private String cleanedKeywords(List<String> keywords) {
        StringBuilder sb = new StringBuilder();
        if(StringUtils.notEmpty(keywords)) {
            Iterator<String> iterator = keywords.iterator();
            while (iterator.hasNext()) {
                sb.append(iterator.next().replace("-", " "));
                sb.append(", ");
            }
        }
        return FilterUtil.cleanComma(sb);
    }

    /**
     * An empty location gives "". Otherwise dashes become spaces before StringUtils.capitalize, so
     * "new-delhi" becomes "new delhi" before capitalising.
     */
    private String cleanedLocation(String location) {
        if(StringUtils.isEmpty(location)) {
            return "";
        }
        String cleanedLocation = location.contains("-") ?
                location.replace("-", " ") :
                location;

        return StringUtils.capitalize(cleanedLocation);
    }

    /**
     * Sends a "Keyword - Start" analytics event with the picker type and this page. It is called
     * at the start of each keyword or location tap.
     */
    public void sendKeyword(String type) {
        HashMap<String, Object> prop = new HashMap<>();
        prop.put("Type", type);
        prop.put("Page", "Job Search Page");
        Analytics.event("Keyword - Start", prop);
    }

    /**
     * Splits on a comma plus any whitespace. It returns null, not an empty list, when the field is
     * empty or unbound, and callers pass that null on.
     */
    public List<String> getLocations() {
        if (etLocation != null && StringUtils.notEmpty(etLocation.getText().toString())) {
            return Arrays.asList(etLocation.getText().toString().split(",\\s*"));
        } else {
            return null;
        }
    }

    /**
     * Drops only the request filter, so the next fetch goes without one until a filter or quick
     * button rebuilds it.
     */
    public void clearFilters() {
        filter = null;
    }

    /**
     * Returns null for an empty role field, and splits otherwise in the same way as getLocations.
     */
    public List<String> getKeywords() {
        if (StringUtils.notEmpty(tvJobRole.getText().toString())) {
            return Arrays.asList(tvJobRole.getText().toString().split(",\\s*"));
        } else {
            return null;
        }
    }

    /**
     * Creates the JobFilter on first use. The slot-date flow, the filter screen and the quick
     * buttons all start from this one instance.
     */
    JobFilter getJobFilter() {
        if(jobFilter == null) {
            jobFilter = new JobFilter();
        }
        return jobFilter;
    }

    /**
     * Public entry to set the keywords: it updates the text, builds the query with the current
     * locations, caches and fetches. A null array makes Arrays.asList throw, and that exception is
     * reported to Analytics.
     */
    public void setKeywords(String[] keywords) {
        try {
            List<String> kwList = Arrays.asList(keywords);
            setKeywords(kwList);
            List<String> locations = getLocations();
            query = JobSearchQuery.createJobSearchQuery(kwList, locations);
            presenter.cacheKeywords(kwList, locations);
            presenter.fetchJobs(query, filter, sorter);
        } catch (Exception e) {
            Analytics.handleError(e);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home item calls Pager.finish, and the item still goes to super.
        if (item.getItemId() == android.R.id.home) {
            Pager.finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * An empty array leaves the shown location unchanged, because setLocation(List) ignores it.
     * The query is still built with an empty location list and fetched.
     */
    public void setLocation(String[] locations) {
        List<String> locList;
        try {
            locList = Arrays.asList(locations);
            setLocation(locList);
            query = JobSearchQuery.createJobSearchQuery(getKeywords(), locList);
            presenter.fetchJobs(query, filter, sorter);
        } catch (Exception e) {
            Analytics.handleError(e);
        }
    }

    public void setSlotsDate(String slotsDate) {
        // Passes the date in a bare intent, so there is no location and the range reads as -1. The
        // existing query is kept.
        handleSlotDateFilter(new Intent().putExtra(SLOT_DATE, slotsDate));
    }

    /**
     * The button is toggled first and its new state is then read. Selecting it sets directWalkIn
     * to true, and deselecting sets it to null rather than false.
     */
    @OnClick(R.id.bt_walk_in)
    public void handleWalkInQuickFilter() {
        btWalkin.setSelected(!btWalkin.isSelected());
        // Builds a request filter from jobFilter when clearFilters or startup has left it null.
        if(filter == null) {
            filter = JobSearchFilter.createJobSearchFilter(getJobFilter());
        }

        if (btWalkin.isSelected()) {
            btWalkin.setTextColor(whiteColor);
            filter.getJobFilter().setDirectWalkIn(true);
        } else {
            btWalkin.setTextColor(primaryColor);
            filter.getJobFilter().setDirectWalkIn(null);
        }
        filterButton.postFilterValue(filter.getJobFilter().appliedCount());
        // The query is rebuilt from the shown texts only when one already exists. With no query,
        // the fetch goes out with null.
        if(query != null) {
            query = JobSearchQuery.createJobSearchQuery(generateJobRoleList(), generateLocationList());
        }
        presenter.fetchJobs(query, filter, sorter);
    }

    /**
     * Splits the role text on ", " exactly, so "Sales, Driver" gives ["Sales", "Driver"]. An empty
     * field gives an empty list, unlike getKeywords().
     */
    public List<String> generateJobRoleList() {
        String selected = tvJobRole.getText().toString();
        String[] selectedStr = StringUtils.notEmpty(selected) ? selected.split(", ") : null;

        return Arrays.asList(selectedStr == null ? new String[0] : selectedStr);
    }

    public List<String> generateLocationList() {
        String location = etLocation.getText().toString();
        String[] locationArray = StringUtils.notEmpty(location) ? location.split(", ") : null;
        return Arrays.asList(locationArray == null ? new String[0] : locationArray);
    }

    /**
     * The state is read before the toggle. A button that was unselected sets the experience range
     * to 0 to 0, and one that was selected sets both bounds to null.
     */
    @OnClick(R.id.bt_fresher)
    public void handleFresherFilter() {
        boolean isFresh = btFresher.isSelected();
        btFresher.setSelected(!isFresh);
        if(filter == null) {
            filter = JobSearchFilter.createJobSearchFilter(getJobFilter());
        }
        JobFilter jobFilter = this.filter.getJobFilter();
        if(!isFresh) {
            btFresher.setTextColor(whiteColor);
            jobFilter.setMinExp(0);
            jobFilter.setMaxExp(0);
        } else {
            btFresher.setTextColor(primaryColor);
            jobFilter.setMinExp(null);
            jobFilter.setMaxExp(null);
        }
        filterButton.postFilterValue(jobFilter.appliedCount());
        if(query != null) {
            query = JobSearchQuery.createJobSearchQuery(generateJobRoleList(), generateLocationList());
        }
        presenter.fetchJobs(query, filter, sorter);
    }

    /**
     * Adds the page and the "Schedule Interview" type to the job's analytics map, then returns the
     * same job so the book stream can go on to its id.
     */
    private JobDO sendBookEvent(JobDO jobDO) {
        HashMap values = AnalyticsUtil.jobMap(jobDO);
        values.put("Page", "Job Search Page");
        values.put("Type", "Schedule Interview");
        Analytics.event("Special Click", values);
        return jobDO;
    }

    @Override
    public void showLoading() {
        hideFilter();
        CollapsingToolbarUtil.setScrollFlags(collapsingToolbarLayout,
                AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        manager.showViewModel(LoaderViewModel.class);
    }

    @Override
    public void hideLoading() {
        manager.hideViewModel(LoaderViewModel.class);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        whiteColor = ContextCompat.getColor(context, R.color.white);
        primaryColor = ContextCompat.getColor(context, R.color.colorPrimary);
    }

    @Override
    public void onDestroy() {
        // Releases the Rx2 streams, which include every click handler and the book flow.
        disposables.clear();
        super.onDestroy();
    }

    public void hideFilter() {
        // Does nothing when the button is not bound, and any exception is reported to Analytics.
        try {
            if (filterButton != null) {
                filterButton.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Analytics.handleError(e);
        }
    }

    @Override
    public void showErrorView() {
        hideFilter();
        CollapsingToolbarUtil.setScrollFlags(collapsingToolbarLayout,
                AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        manager.showViewModel(ErrorStateViewModel.class);
    }

    @Override
    public void showJobsView() {
        showFilter();
        CollapsingToolbarUtil.setScrollFlags(
                collapsingToolbarLayout,
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL,
                AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP,
                AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        );
        manager.showViewModel(JobSearchViewModel.class);
    }

    @Override
    public void appendJobs(List<JobSearchData> jobSearchData) {
        if (StringUtils.isEmpty(jobSearchData)) return;

        if (jobSearchData.get(0) instanceof JobSearchHeaderDO) {
            JobSearchHeaderDO jobSearchHeaderDO = (JobSearchHeaderDO) jobSearchData.get(0);
            tvSearchResult.setText(getString(R.string.job_result, jobSearchHeaderDO.getHeader()));
            jobSearchData.remove(0);
        }
        JobSearchViewModel viewModel = manager.getViewModel(JobSearchViewModel.class);
        viewModel.bind(jobSearchData);
        viewModel.setNextUrl(presenter.getNextUrl());
    }


    @Override
    public void showInitStateData(List<JobInitData> jobInitData) {
        if(StringUtils.notEmpty(jobInitData)) {
            try {
                manager.getViewModel(JobInitViewModel.class).bind(jobInitData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            presenter.fetchJobs(query, filter, sorter);
        }
    }

    @Override
    public void showInitStateViewModel() {
        hideFilter();
        CollapsingToolbarUtil.setScrollFlags(
                collapsingToolbarLayout,
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL,
                AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP,
                AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        );
        manager.showViewModel(JobInitViewModel.class);
    }

    @Override
    public void showNoJobsView() {
        showFilter();
        tvSearchResult.setText("No results found");
        CollapsingToolbarUtil.setScrollFlags(collapsingToolbarLayout,
                AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        manager.showViewModel(NoJobsViewModel.class);
    }

    @Override
    public void removeFooter() {
        manager.getViewModel(JobSearchViewModel.class)
                .removeFooter();
    }

    @Override
    public boolean areJobsPresent() {
        ViewModel viewModel = manager.getCurrentVisibleViewModel();
        if (viewModel instanceof JobSearchViewModel) {
            return ((JobSearchViewModel) viewModel).isJobListingPresent();
        }
        return false;
    }

    @Override
    public void proceedToBookInterview(ApplicationDO bookedApplication) {
        updateInList(bookedApplication);
        ObservableTransformer<ApplicationDO, JobDO> transformer = fixTransformer();
        Disposable disposable = Observable.just(bookedApplication)
                .compose(transformer)
                .subscribe(
                        this::updateInList,
                        this::handleException
                );
        disposables.add(disposable);
    }

    /**
     * Does nothing when the application or its job is missing, and an update failure is logged
     * without being rethrown.
     */
    private void updateInList(ApplicationDO bookedApplication) {
        log("Got data: " + bookedApplication);
        if(bookedApplication != null && bookedApplication.getJob() != null) {
            log("Updating Job in list");
            try {
                updateInList(bookedApplication.getJob());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void clearData() {
        manager.getViewModel(JobSearchViewModel.class)
                .clearData();
    }

    /**
     * Chains the interview flow in order: it builds the FixInterviewActivity intent, launches it
     * through startRx, passes only results accepted by resultOK, and turns the result intent from
     * getResult into an updated job.
     */
    ObservableTransformer<ApplicationDO, JobDO> fixTransformer() {
        return applicationDOObservable -> applicationDOObservable
                .map(this::getFixInterviewEvent)
                .switchMap(this::startRx)
                .filter(this::resultOK)
                .map(this::getResult)
                .map(this::getUpdateJobData);
    }

    @NonNull
    private JobDO getUpdateJobData(Intent data) {
        JobDO jobDo = new JobDO();
        try {
            ApplicationSourceDO sourceDO = Parcels.unwrap(data.getParcelableExtra("applicationSource"));
            JobSourceDO job = sourceDO.getJob();
            job = removeWalkInTag(job);
            job.setApplied(true);
            jobDo.setSource(job);
            jobDo.setId(sourceDO.getId());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return jobDo;
    }

    @NonNull
    private Intent getFixInterviewEvent(ApplicationDO applicationDO) {
        Intent fixIntent = new Intent(getActivity(), FixInterviewActivity.class);
        fixIntent.putExtra(FixInterviewActivity.CLICK_SRC, "Job Search Page");
        try {
            Parcelable parcelable = Parcels.wrap(ApplicationConverter.getShortApplication(applicationDO));
            if (parcelable != null) {
                fixIntent.putExtra("applicationSource", parcelable);
            }
        } catch (Exception e) {
            handleException(e);
        }
        return fixIntent;
    }

    /**
     * Removes "walk_in" from the job's own tag list in place. Null jobs and empty tag lists are
     * returned untouched.
     */
    private JobSourceDO removeWalkInTag(JobSourceDO sourceDO) {
        if (sourceDO != null && StringUtils.notEmpty(sourceDO.getTags())) {
            sourceDO.getTags().remove("walk_in");
        }
        return sourceDO;
    }

    public void showFilter() {
        filterButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    }

    /**
     * Exceptions from the view model update go to handleException, so a missing entry does not
     * stop the booking stream.
     */
    private void updateInList(JobDO updatedJob) {
        try {
            manager.getViewModel(JobSearchViewModel.class).update(updatedJob);

        } catch (Exception e) {
            handleException(e);
        }
    }

    /**
     * Holds the app bar's total scroll range. The value 0 means it has not been read yet, so it is
     * read again on each call until it is non-zero.
     */
    public int maxScrollSize;
    /**
     * Records whether the role text is shifted, so each animation starts only once per crossing of
     * the threshold.
     */
    public boolean isViewTranslated;

    /**
     * Converts the offset into a collapse percentage. With a range of 200 and an offset of -180,
     * 180 * 100 / 200 = 90, so the role text slides 16dp right; an offset of -170 gives 85, which
     * slides it back.
     */
    public void computeToolbar(AppBarLayout appBarLayout, int verticalOffset) {
        if (maxScrollSize == 0)
            maxScrollSize = appBarLayout.getTotalScrollRange();
        // A range that is still 0 would divide by zero below, so the method returns early.
        if (maxScrollSize == 0) {
            return;
        }
        int percentage = (Math.abs(verticalOffset)) * 100
                / maxScrollSize;
        if (percentage >= 90 && !isViewTranslated) {
            isViewTranslated = true;
            ViewCompat.animate(tvJobRole)
                    .setDuration(100)
                    .translationX(DeviceUtils.convertDpToPixel(16, getActivity()));
        }
        if (percentage < 90 && isViewTranslated) {
            isViewTranslated = false;
            ViewCompat.animate(tvJobRole)
                    .setDuration(100)
                    .translationX(0);
        }
    }
}
