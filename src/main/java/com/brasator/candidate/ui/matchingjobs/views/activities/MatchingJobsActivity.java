/*
 * Hosts the matching-jobs screen for either deep-link path. It adds the jobs fragment to its
 * container once and logs a page load each time it is created.
 */
package com.brasator.candidate.ui.matchingjobs.views.activities;

import android.os.Bundle;

import com.brasator.candidate.R;
import com.brasator.candidate.app.AppDeepLink;
import com.brasator.candidate.app.WebDeepLink;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.activities.ToolbarActivity;
import com.brasator.candidate.ui.matchingjobs.views.fragments.MatchingJobsFragment;

@AppDeepLink({"candidate-zone/profile/", "candidate-zone/matching-jobs/"})
@WebDeepLink({"candidate-zone/profile/", "candidate-zone/matching-jobs/"})
public class MatchingJobsActivity extends ToolbarActivity {

    private static final String MATCHING_JOBS = "Matching Jobs";

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_matching_jobs;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Skipped after recreation because the framework restores the existing fragment, and
        // adding it again would stack a duplicate in the container.
        if (savedInstanceState == null) {
            navigator.addFragment(R.id.fragment_container, new MatchingJobsFragment());
        }

        Analytics.pageLoad(MATCHING_JOBS);
    }
}
