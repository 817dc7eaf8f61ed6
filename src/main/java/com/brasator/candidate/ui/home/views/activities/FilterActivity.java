/*
 * Hosts the job filter screen. onCreate reads a FilterContainer from the launching intent's
 * "filterParams" extra. It passes the aggregations, filter, keywords and locations to a new
 * FilterFragment and shows that fragment in the layout's container. It then sets up the toolbar
 * and logs the page view. The toolbar's close icon acts as back, and the reset menu item clears
 * the fragment's filters.
 */
package com.brasator.candidate.ui.home.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.activities.BaseActivity;
import com.brasator.candidate.ui.home.models.AggregationsDO;
import com.brasator.candidate.ui.home.models.JobFilter;
import com.brasator.candidate.ui.home.views.fragment.FilterFragment;
import com.brasator.candidate.ui.jobs.models.FilterContainer;

import org.parceler.Parcels;

public class FilterActivity extends BaseActivity {

    /**
     * Page name sent to Analytics.pageLoad. It is separate from Constants.FILTER, which holds a
     * different string.
     */
    public static final String FILTER = "Search Filter";
    /**
     * Set in onCreate and kept here so that resetFilters can reach the same fragment that is on
     * screen.
     */
    public FilterFragment fragment;
    /**
     * Filled by FilterActivity_ViewBinding. initToolbar needs this field to be bound already.
     */
    @BindView(R.id.tb_filter)
    Toolbar toolbar;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_filter;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.filter_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Neither case returns early, so the method always returns whatever the superclass
        // returns, even for handled items.
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                break;

            case R.id.action_reset:
                resetFilters();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // Launchers must put a Parceler-wrapped FilterContainer under "filterParams". Its fields
        // are read below without a null check.
        FilterContainer filterContainer = Parcels.unwrap(intent.getParcelableExtra("filterParams"));
        AggregationsDO data = filterContainer.aggregationsDO;
        JobFilter filter = filterContainer.filter;
        String keywords = filterContainer.keywords;
        String location = filterContainer.locations;

        // The fragment receives all four values before it is shown, so it has them before it is
        // attached.
        fragment = new FilterFragment();
        fragment.setData(data);
        fragment.setFilter(filter);
        fragment.setKeyword(keywords);
        fragment.setLocation(location);
        navigator.showFragment(R.id.fragment_container, fragment);

        initToolbar();
        Analytics.pageLoad(FilterActivity.FILTER);
    }

    public void initToolbar() {
        setSupportActionBar(toolbar);
        // These calls depend on setSupportActionBar having run first, because that installs the
        // bound toolbar as the action bar.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.filter_title);
    }

    /**
     * Clears the fragment's filters first, then shows the notice through the inherited showError.
     */
    public void resetFilters() {
        fragment.resetFilters();
        showError("Resetting all filters...");
    }
}
