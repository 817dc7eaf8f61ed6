/*
 * Hosts the dashboard: a ViewPager of injected pages kept in step with a bottom navigation bar,
 * ordered Home, Search, Applications, More to match the index constants. onCreate injects
 * dependencies, builds the pager and wires the home and applications fragments' event streams, so
 * each fragment can update the other or switch tabs. The search tab shows the search page once a
 * job query has been made; otherwise it opens the keyword search screen for a result.
 * onActivityResult routes that result into the search fragment or the current fragment. A
 * language-changed broadcast restarts the activity, and tab clicks are logged as analytics events.
 */
package com.brasator.candidate.ui.dashboard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.activities.BaseActivity;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.applications.views.fragments.ApplicationsFragment;
import com.brasator.candidate.ui.authentication.views.PageContainer;
import com.brasator.candidate.ui.dashboard.di.modules.DashboardModule;
import com.brasator.candidate.ui.home.views.fragments.HomeFragment;
import com.brasator.candidate.ui.home.views.fragments.JobSearchFragment;
import com.brasator.candidate.ui.jobs.views.activities.KeywordSearchActivity;
import com.brasator.candidate.ui.matchingjobs.views.activities.MatchingJobsActivity;
import com.brasator.candidate.utils.StringUtils;

import io.branch.referral.Branch;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;

public class DashboardActivity extends BaseActivity implements
        BottomNavigationView.OnNavigationItemSelectedListener,
        BottomNavigationView.OnNavigationItemReselectedListener {
    private static final String MATCHING_JOBS = "matching-jobs";
    private static final String PROFILE = "profile";
    /**
     * Page indexes into pages and the pager; getTabId maps each one to its bottom navigation item.
     */
    public static final int HOME = 0;
    public static final int SEARCH = 1;
    public static final int APPLICATIONS = 2;
    public static final int MORE = 3;
    /**
     * Request code for the keyword search screen launched from the search tab.
     */
    private static final int HOME_REQUEST = 1;
    private BroadcastReceiver languageChangedReceiver;
    @Inject
    public SharedPrefService sharedPrefService;

    @BindView(R.id.vp_dashboard)
    ViewPager vpDashboard;

    @BindView(R.id.bottom_navigation)
    BottomNavigationView bottomNavigation;

    @Inject
    List<PageContainer> pages;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_dashboard;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run first, because pages and sharedPrefService are used right below.
        getComponent().provideDashboardComponent(new DashboardModule(this)).inject(this);
        DashboardAdapter dashboardAdapter = new DashboardAdapter(getSupportFragmentManager(), pages);
        // Keeps every page around the current one alive, so switching tabs does not destroy and
        // recreate their fragments' views.
        vpDashboard.setOffscreenPageLimit(pages.size());
        vpDashboard.setAdapter(dashboardAdapter);

        bottomNavigation.setOnNavigationItemSelectedListener(this);
        bottomNavigation.setOnNavigationItemReselectedListener(this);

        // These casts require the injected list to hold these fragment types at these indexes; any
        // other order throws ClassCastException here.
        final HomeFragment homeFragment = (HomeFragment) pages.get(HOME).getFragment();
        final ApplicationsFragment applicationsFragment = (ApplicationsFragment) pages.get(APPLICATIONS).getFragment();
        final JobSearchFragment jobSearchFragment = (JobSearchFragment) pages.get(SEARCH).getFragment();

        // Home updates are forwarded to Applications, and further down Applications updates go to
        // Home; stream errors are sent to analytics instead of crashing.
        homeFragment.getUpdateObservable().subscribe(applicationsFragment::update, Analytics::handleError);
        // setCurrentItem only moves the pager, so the matching navigation item is checked by hand
        // to keep the bar in step.
        homeFragment.getApplicationObservable().subscribe(item -> {
            vpDashboard.setCurrentItem(APPLICATIONS);
            bottomNavigation.getMenu().findItem(R.id.bottom_tab_applications).setChecked(true);
        }, Analytics::handleError);
        homeFragment.getNavigateSearchSubject()
                .subscribe(keywords -> {
                    // The query is marked as made before the search page opens, so switchTabs
                    // shows the page instead of launching keyword search.
                    jobQueried = true;
                    jobSearchFragment.setKeywords(keywords);
                    openPage(SEARCH);
                }, Analytics::handleError);

        homeFragment.getMatchingJobsObservable().subscribe(item -> {
            startActivity(new Intent(this, MatchingJobsActivity.class));
        }, Analytics::handleError);

        homeFragment.getSlotsFilterSubject()
                .subscribe(slot -> {
                    jobQueried = true;
                    // Selecting the item goes through the navigation listener, and because
                    // jobQueried is set, that path shows the Search page.
                    bottomNavigation.setSelectedItemId(R.id.bottom_tab_search);
                    System.err.println("Selected slot: " + slot);
                    jobSearchFragment.setSlotsDate(slot);

                }, Analytics::handleError);
        applicationsFragment.getUpdateObservable().subscribe(homeFragment::update, Analytics::handleError);

        languageChangedReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                restartActivity();
            }
        };
        // Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
        // this activity.
        IntentFilter filter = new IntentFilter("Language.changed");
        DashboardActivity.this.registerReceiver(languageChangedReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check and the clearing stop a second unregister; any failure is reported to
        // analytics instead of being thrown.
        if (languageChangedReceiver != null) {
            try {
                unregisterReceiver(languageChangedReceiver);
                languageChangedReceiver = null;
            } catch (Exception e) {
                Analytics.handleError(e);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Keyword search results (HOME_REQUEST) go to the search page according to the extra they
        // carry: keywords, cities, or filter/application source. Other request codes that carry an
        // application source go to Home or Applications, whichever is showing.
        if (resultCode == RESULT_OK) {
            if (requestCode == HOME_REQUEST) {
                final JobSearchFragment jobSearchFragment = (JobSearchFragment) pages.get(SEARCH).getFragment();
                String resultKeywords[] = null;
                if (data.hasExtra(KeywordSearchActivity.KEYWORDS)) {
                    // Only a keywords result sets jobQueried; a cities or filter result moves to
                    // Search without setting it.
                    jobQueried = true;
                    vpDashboard.setCurrentItem(SEARCH);
                    resultKeywords = data.getStringArrayExtra(KeywordSearchActivity.KEYWORDS);
                    jobSearchFragment.setKeywords(resultKeywords);
                    jobSearchFragment.onActivityResult(requestCode, resultCode, data);
                } else if (data.hasExtra("cities")) {
                    vpDashboard.setCurrentItem(SEARCH);
                    resultKeywords = data.getStringArrayExtra("cities");
                    jobSearchFragment.setLocation(resultKeywords);
                    jobSearchFragment.onActivityResult(requestCode, resultCode, data);
                } else if (data.hasExtra("filter") || data.hasExtra("applicationSource")) {
                    vpDashboard.setCurrentItem(SEARCH);
                    jobSearchFragment.onActivityResult(requestCode, resultCode, data);
                }
            } else {
                if (data.hasExtra("applicationSource")) {
                    // Only the Home and Applications pages receive this result; on any other page
                    // it is dropped.
                    int currentPage = vpDashboard.getCurrentItem();
                    if (currentPage == HOME) {
                        vpDashboard.setCurrentItem(HOME);
                        final HomeFragment homeFragment = (HomeFragment) pages.get(HOME).getFragment();
                        homeFragment.onActivityResult(requestCode, resultCode, data);
                        vpDashboard.setCurrentItem(HOME);
                    } else if (currentPage == APPLICATIONS) {
                        final ApplicationsFragment applicationsFragment = (ApplicationsFragment) pages.get(APPLICATIONS).getFragment();
                        applicationsFragment.onActivityResult(requestCode, resultCode, data);
                        vpDashboard.setCurrentItem(APPLICATIONS);
                    }
                }

            }
        }
        // The base call runs for every result, including canceled ones.
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void openPage(int pageNo) {
        // Indexes outside 0 to 3 are ignored. Example: openPage(SEARCH) selects the search item,
        // which then runs through the selection listener and switchTabs.
        if (pageNo >= HOME && pageNo < 4) {
            int selectedTabId = getTabId(pageNo);
            bottomNavigation.setSelectedItemId(selectedTabId);
        }
    }

    /**
     * Finishes and relaunches with the original intent, so the dashboard is rebuilt from scratch.
     */
    private void restartActivity() {
        Intent intent = getIntent();
        this.finish();
        startActivity(intent);
    }

    /**
     * Reads the tab from the last path segment of a VIEW intent's data or,
     * for Branch deep links, from the "tab" referring param.
     *
     * @return the tab as string
     */
    private String getTab() {
        Intent intent = this.getIntent();

        String data = null;
        String action = intent.getAction();
        data = intent.getDataString();
        // Example: "a/b/profile/" loses its trailing slash, then keeps only the text after the
        // last slash, giving "profile".
        if (Intent.ACTION_VIEW.equals(action) && data != null) {
            try {
                if (data.endsWith("/"))
                    data = data.substring(0, data.length() - 1);

                data = data.substring(data.lastIndexOf("/") + 1);
                data = data.replaceAll("/", "");

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            data = null;
        }

        // A Branch auto deep link overrides the value taken from the intent; if the params lack
        // "tab", getString throws and the intent-derived value is kept.
        if (Branch.isAutoDeepLinkLaunch(this)) {
            try {
                data = Branch.getInstance().getLatestReferringParams().getString("tab");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return data;
    }


    void sendNotificationClick(String url) {
        // An empty URL is logged as "NA", and so is a missing candidate ID.
        url = StringUtils.isEmpty(url) ? "NA" : url;
        String candidateId = sharedPrefService.retrieveValue("candidateId", "NA");

        HashMap<String, Object> data = new HashMap<>();
        data.put("Candidate ID", candidateId);
        data.put("Notification Name", url);
        Analytics.event("Click Push Notification", data);
    }

    private void startKeywordSearch() {
        Intent keywordIntent = new Intent(
                DashboardActivity.this,
                KeywordSearchActivity.class
        );
        keywordIntent.putExtra(KeywordSearchActivity.LAUNCH_TYPE, KeywordSearchActivity.LaunchType.HOME);
        startActivityForResult(keywordIntent, HOME_REQUEST);
    }

    @Override
    public void onBackPressed() {
        // Going back clears jobQueried, so the next Search tap reopens keyword search.
        jobQueried = false;
        int currentTabIndex = vpDashboard.getCurrentItem();
        // Back steps from Search or Applications to Home and from More to Applications, and it
        // leaves the activity only from Home.
        if (currentTabIndex == HOME) {
            super.onBackPressed();
        } else if (currentTabIndex == SEARCH
                || currentTabIndex == APPLICATIONS) {
            openPage(HOME);
        } else if (currentTabIndex == MORE) {
            openPage(APPLICATIONS);
        }
    }

    /**
     * Set once the user has searched; switchTabs reads it to decide whether Search shows the page
     * or opens keyword search.
     */
    private boolean jobQueried = false;

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Returning true lets the navigation view mark the tapped item as selected.
        switchTabs(item, true);
        return true;
    }

    void sendClick(String type) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("Type", type);
        data.put("Page", "Navbar");
        Analytics.event("Clicks", data);
    }

    @Override
    public void onNavigationItemReselected(@NonNull MenuItem item) {
        // Reselecting a tab repeats its switch without logging a click.
        switchTabs(item, false);
    }


    /**
     * Pages switch without animation. Example: tapping Search before any query starts
     * KeywordSearchActivity for a result instead of showing the page.
     */
    public void switchTabs(@NonNull MenuItem item, boolean track) {
        switch (item.getItemId()) {
            case R.id.bottom_tab_home:
                vpDashboard.setCurrentItem(HOME, false);
                if (track) {
                    sendClick("Home");
                }
                break;
            case R.id.bottom_tab_applications:
                vpDashboard.setCurrentItem(APPLICATIONS, false);
                if (track) {
                    sendClick("My Applications");
                }
                break;
            case R.id.bottom_tab_search:
                if (jobQueried) {
                    vpDashboard.setCurrentItem(SEARCH, false);
                } else {
                    startKeywordSearch();
                }
                if (track) {
                    sendClick("Search");
                }
                break;
            case R.id.bottom_tab_more:
                vpDashboard.setCurrentItem(MORE, false);
                if (track) {
                    sendClick("More");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Any unknown index falls back to the home item.
     */
    private int getTabId(int index) {
        int tabId = R.id.bottom_tab_home;
        switch (index) {
            case HOME:
                tabId = R.id.bottom_tab_home;
                break;
            case SEARCH:
                tabId = R.id.bottom_tab_search;
                break;
            case APPLICATIONS:
                tabId = R.id.bottom_tab_applications;
                break;
            case MORE:
                tabId = R.id.bottom_tab_more;
                break;
        }
        return tabId;
    }
}
