/*
 * Shows an application's tracker screen inside a close-style toolbar. onCreate reads the
 * application source from the intent, falls back to a placeholder when it or its job is missing,
 * wraps it in an ApplicationDO and hosts an ApplicationTrackerFragment built from it. It also
 * sends a "Special Click" analytics event and a page-load event, and passes a "GOING" action flag
 * through to the fragment's arguments when the intent asks for it.
 */
package com.brasator.candidate.ui.applications.views.activities;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.activities.BaseActivity;
import com.brasator.candidate.ui.applications.views.fragments.ApplicationTrackerFragment;
import com.brasator.candidate.ui.home.models.ApplicationDO;
import com.brasator.candidate.ui.home.models.ApplicationSourceDO;
import com.brasator.candidate.ui.home.models.JobSourceDO;
import com.brasator.candidate.utils.AnalyticsUtil;
import com.brasator.candidate.utils.StringUtils;

import java.util.HashMap;

import org.parceler.Parcels;

public class ApplicationTrackerActivity extends BaseActivity {

    @BindView(R.id.tb_tracker)
    Toolbar toolbar;
    public static final String DO_ACTION = "DO_ACTION";
    public static final String PAGE_SOURCE = "Application Tracker";

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_application_tracker;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home (up) button acts as back; the item is still passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ApplicationSourceDO applicationSourceDO = getApplicationSourceDO();
        // A missing source or a source without a job is swapped for the placeholder, so the code
        // below can call getJob-dependent logic and getApplicationTracker without a null source.
        if (applicationSourceDO == null || applicationSourceDO.getJob()== null) {
            applicationSourceDO = getDummyApplicationSourceDO();
        }
        ApplicationDO applicationDO = new ApplicationDO();
        applicationDO.setSource(applicationSourceDO);
        // Analytics are sent from the source before the id is copied, so the event sees the same
        // (possibly placeholder) source the fragment gets.
        sendSpecial(applicationSourceDO);
        applicationDO.setId(applicationSourceDO.getId());

        ApplicationTrackerFragment fragment = ApplicationTrackerFragment.newInstance(applicationSourceDO.getApplicationTracker(),
                applicationDO);

        navigator.showFragment(R.id.fragment_container, fragment);
        initToolbar();
        // The action flag is written into the fragment's argument bundle after the fragment has
        // been handed to the navigator, so the fragment only sees it if it reads its arguments
        // later than this point.
        if (isGoingAction()) {
            if (fragment.getArguments() == null) {
                fragment.setArguments(new Bundle());
            }
            if (fragment.getArguments() != null) {
                fragment.getArguments().putString(DO_ACTION, "GOING");
            }
        }
        Analytics.pageLoad(PAGE_SOURCE);
    }

    private ApplicationSourceDO getApplicationSourceDO() {
        return Parcels.unwrap(getIntent().getParcelableExtra("applicationSource"));
    }
    /**
     * Placeholder source: no id or tracker data, only a job marked as requiring client approval.
     */
    private ApplicationSourceDO getDummyApplicationSourceDO(){
        ApplicationSourceDO applicationSourceDO = new ApplicationSourceDO();
        JobSourceDO jobSourceDO = new JobSourceDO();
        jobSourceDO.setClientApprovalRequired(true);
        applicationSourceDO.setJob(jobSourceDO);
        return applicationSourceDO;
    }

    /**
     * Builds the job map from the source and tags it with the calling page ("NA" when the "Source"
     * extra is missing or empty) and this screen's name.
     */
    private void sendSpecial(ApplicationSourceDO applicationSourceDO) {
        String source = null;
        try {
            source = getIntent().getStringExtra("Source");
        } catch (Exception e) {
            e.printStackTrace();
        }
        HashMap map = AnalyticsUtil.applicationJobMap(applicationSourceDO);
        map.put("Page", StringUtils.isEmpty(source) ? "NA" : source);
        map.put("Type", PAGE_SOURCE);
        Analytics.event("Special Click", map);
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * True only when the DO_ACTION extra is present, non-empty and equals "GOING" ignoring case,
     * e.g. "going" matches but "GO" does not.
     */
    private boolean isGoingAction() {
        return getIntent() != null && getIntent().hasExtra(DO_ACTION) &&
                StringUtils.notEmpty(getIntent().getStringExtra(DO_ACTION)) &&
                getIntent().getStringExtra(DO_ACTION).equalsIgnoreCase("GOING");
    }
}
