/*
 * Job search entry screen, reachable through app and web deep link patterns whose paths carry
 * slug, keyword and location placeholders. It adds a JobSearchFragment on a fresh start and
 * reports a page load to Analytics on every creation.
 */
package com.brasator.candidate.ui.jobs.views.activities;

import android.os.Bundle;
import android.view.MenuItem;

import com.brasator.candidate.R;
import com.brasator.candidate.app.AppDeepLink;
import com.brasator.candidate.app.WebDeepLink;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.activities.BaseActivity;
import com.brasator.candidate.ui.home.views.fragments.JobSearchFragment;

/**
 * In the app list every pattern appears both with and without a trailing slash, so both forms of a
 * URL match; the web list covers fewer of these pairs.
 */
@AppDeepLink({"s/{slug}", "s/{slug}/", "s/jobs", "s/jobs/", "s/jobs-in-{location}", "s/jobs-in-{location}/", "s/{keyword}-jobs", "s/{keyword}-jobs/", "s/{keyword}-jobs-in-{location}",
    "s/{keyword}-jobs-in-{location}/"})
@WebDeepLink({"", "s/{slug}/", "s/jobs/", "s/jobs-in-{location}", "s/jobs-in-{location}/", "s/{keyword}-jobs", "s/{keyword}-jobs/", "s/{keyword}-jobs-in-{location}",
    "s/{keyword}-jobs-in-{location}/"})
public class JobSearchActivity extends BaseActivity {

  private static final String SEARCH_PAGE = "Search Page";
  @Override
  protected int getLayoutRes() {
    return R.layout.activity_job_search;
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    // Up navigation finishes the screen directly rather than going through onBackPressed.
    if (item.getItemId() == android.R.id.home) {
      finish();
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Only a fresh start adds the fragment; after recreation the restored fragment is reused
    // rather than added twice.
    if (savedInstanceState == null) {
      navigator.addFragment(R.id.fragment_container, new JobSearchFragment());
    }
    Analytics.pageLoad(SEARCH_PAGE);
  }
}
