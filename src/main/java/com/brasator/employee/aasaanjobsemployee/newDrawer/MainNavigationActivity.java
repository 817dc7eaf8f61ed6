/*
 * Hosts the drawer navigation screen. It binds its views, sets the toolbar as the action bar,
 * wires a drawer toggle and shows a SearchJobsFragment in the main container. The checked menu
 * item id is kept in navItemId; it defaults to the find-job item and is restored from the saved
 * bundle. Selecting a drawer item closes the drawer and schedules the fragment swap on a Handler
 * after a short delay; pausing cancels that pending swap and resuming posts it again.
 */
package com.brasator.employee.aasaanjobsemployee.newDrawer;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.core.activities.AbstractActionBarActivity;
import com.brasator.employee.aasaanjobsemployee.newLoginPackage.AuthenticationActivity;
import com.brasator.employee.aasaanjobsemployee.searchResult.models.JobPayload;
import com.brasator.employee.aasaanjobsemployee.utils.SharedPreferenceInfoUtil;

import java.util.List;

import searchJobs.SearchJobsFragment;

public class MainNavigationActivity extends AbstractActionBarActivity
        implements NavigationView.OnNavigationItemSelectedListener, SearchJobsFragment.OnFragmentInteractionListener {

    private static final String NAV_ITEM_ID = "navItemId";
    /**
     * Delay between closing the drawer and replacing the fragment. The same delay is used when
     * onResume posts a pending swap again.
     */
    private static final long DRAWER_CLOSE_DELAY_MS = 250;
    @InjectView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @InjectView(R.id.navigation_view)
    NavigationView navigationView;
    @InjectView(R.id.main_navigation_toolbar)
    Toolbar toolbar;
    @InjectViews({R.id.tab_bar, R.id.sign_up, R.id.login, R.id.chat_with_us})
    List<LinearLayout> linearLayoutList;
    private final Handler drawerActionHandler = new Handler();
    private int navItemId;
    private ActionBarDrawerToggle drawerToggle;
    /**
     * Navigation waiting on drawerActionHandler. It is non-null only from an item selection until
     * its Runnable runs.
     */
    private Runnable pendingNavigation;

    @OnClick(R.id.sign_up)
    public void onSignUpClick() {
        Intent intent = new Intent(this, AuthenticationActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_navigation);
        // Must follow setContentView, because injection looks up views in the inflated layout.
        ButterKnife.inject(this);
        if (savedInstanceState == null) {
            navItemId = R.id.find_job_menu;
        } else {
            navItemId = savedInstanceState.getInt(NAV_ITEM_ID);
        }
        // setUpNavigationMenu runs first because it installs the toolbar as the support action
        // bar, which handleAppCompatToolbar then shows or hides.
        setUpNavigationMenu();
        handleAppCompatToolbar();

    }

    private void handleAppCompatToolbar() {
        if (SharedPreferenceInfoUtil.isLoggedIn(this)) {
            getSupportActionBar().show();
        } else   {
            toolbar.setVisibility(View.VISIBLE);
            getSupportActionBar().hide();
        }
    }

    private void setUpNavigationMenu() {
        setSupportActionBar(toolbar);
        navigationView.setNavigationItemSelectedListener(this);
        // navItemId must be an item in the drawer menu; otherwise findItem returns null and
        // setChecked throws.
        navigationView.getMenu().findItem(navItemId).setChecked(true);
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout,
                toolbar, R.string.open, R.string.close);
        drawerLayout.setDrawerListener(drawerToggle);
        // syncState makes the toggle icon match the drawer's current open or closed state.
        drawerToggle.syncState();
        // Each call replaces the container's fragment with a new SearchJobsFragment, whatever item
        // id is passed.
        navigate(navItemId);
    }

    private void navigate(int mNavItemId) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.main_navogation_container, new SearchJobsFragment())
                .commit();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main_navigation, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only an item with id R.id.home goes to the drawer toggle; every other item goes to the
        // superclass.
        return item.getItemId() == R.id.home ? drawerToggle.onOptionsItemSelected(item)
                : super.onOptionsItemSelected(item);
    }

    @Override
    public void onException(Exception e) {

    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer and leaves the activity only when the drawer is already
        // closed.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only the posted callback is removed. pendingNavigation keeps its Runnable, so onResume
        // can post it again with the full delay.
        if (pendingNavigation != null) {
            drawerActionHandler.removeCallbacks(pendingNavigation);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (pendingNavigation != null) {
            drawerActionHandler.postDelayed(pendingNavigation, DRAWER_CLOSE_DELAY_MS);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate, so the same menu item is checked after the activity is recreated.
        outState.putInt(NAV_ITEM_ID, navItemId);
    }

    @Override
    public boolean onNavigationItemSelected(final MenuItem menuItem) {
        menuItem.setChecked(true);
        navItemId = menuItem.getItemId();
        drawerLayout.closeDrawer(GravityCompat.START);
        // Cancels a swap from an earlier selection that is still waiting, so rapid taps produce
        // one fragment replacement, for the last item tapped.
        if (pendingNavigation != null) {
            drawerActionHandler.removeCallbacks(pendingNavigation);
        }
        pendingNavigation = new Runnable() {
            @Override
            public void run() {
                // Cleared before navigating, so onPause and onResume stop rescheduling a swap that
                // has already run.
                pendingNavigation = null;
                navigate(menuItem.getItemId());
            }
        };
        drawerActionHandler.postDelayed(pendingNavigation, DRAWER_CLOSE_DELAY_MS);
        return true;
    }

    @Override
    public void onFragmentInteraction(Uri uri) {
        QueryParser.parse(uri);
    }

    @Override
    public void hideActionBar() {
        // Index 0 of linearLayoutList is tab_bar, so this hides that bar, not the support action
        // bar.
        linearLayoutList.get(0).setVisibility(View.GONE);
    }

    @Override
    public void showActionBar() {
        linearLayoutList.get(0).setVisibility(View.VISIBLE);
    }

    @Override
    public void setCurrentVisibleScreenInMainActivity(int currentVisibleScreen) {

    }

    @Override
    public void replaceWithJobDetailFragment(String id, JobPayload jobPayload, String searchFragment) {

    }

    @Override
    public void openFilterFragment(Intent searchIntent) {

    }

    @Override
    public void handleBackButtonOnNetworkCall(boolean b) {

    }
}
