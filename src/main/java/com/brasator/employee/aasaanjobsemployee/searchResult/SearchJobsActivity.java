/*
 * Shows job search results in a SearchFragment built from the "searchJobsURL" intent extra. The
 * fragment is replaced into the container on create and again on each new intent. The fragment
 * calls back to change the action bar title or to open JobDetailsActivity with the chosen job.
 * onResume resets the title and closes the activity when no URL came with the intent. The
 * toolbar's home arrow goes through onBackPressed, so both paths restore the default title.
 */
package com.brasator.employee.aasaanjobsemployee.searchResult;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.core.activities.AbstractActionBarActivity;
import com.brasator.employee.aasaanjobsemployee.filter.FilterFragment;
import com.brasator.employee.aasaanjobsemployee.jobDetails.JobDetailsActivity;
import com.brasator.employee.aasaanjobsemployee.searchResult.models.JobPayload;
import com.brasator.employee.aasaanjobsemployee.utils.ExceptionUtil;

public class SearchJobsActivity extends AbstractActionBarActivity implements SearchFragment.OnFragmentInteractionListener, FilterFragment.OnFragmentInteractionListener {


    private Toolbar mToolbar;

    private String url;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_jobs);
        customActionBar();
        // Read before the fragment is attached because the fragment is built from it; a missing
        // extra leaves url null, and onResume then finishes the activity.
        url = getIntent().getStringExtra("searchJobsURL");
        attachSearchJobsFragment();
    }

    public void customActionBar() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onBackPressed() {
        // Restores the default title before the normal back handling, undoing any title a fragment
        // set through updateActionBar.
        getSupportActionBar().setTitle(getString(R.string.search_jobs_title_1));
        super.onBackPressed();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            url = intent.getStringExtra("searchJobsURL");
        } catch (Exception e) {
            ExceptionUtil.showException(this, e);
        }
        // Stored so that later getIntent calls, such as the redirect check, read the newest intent
        // rather than the one that first created the activity.
        setIntent(intent);
        attachSearchJobsFragment();
    }

    private void attachSearchJobsFragment() {

        // replace swaps out any earlier search fragment rather than stacking a second one; the "1"
        // is passed to newInstance unchanged.
        getSupportFragmentManager().beginTransaction().replace(R.id.search_jobs_container, SearchFragment.newInstance(url, "1")).commit();


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating any items, so the options menu is enabled but empty.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        if (item.getItemId() == android.R.id.home) {
            // The up arrow is routed through onBackPressed so it also resets the title.
            onBackPressed();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    private void checkForRedirections() {
        Intent intent = getIntent();
        String redirectTo = intent.getStringExtra("redirectTo");
        if (redirectTo != null) {
            // The extra is removed before acting on it, so the same intent triggers the redirect
            // only once; values other than "jobDetailsActivity" are ignored.
            intent.removeExtra("redirectTo");
            switch (redirectTo) {
                case "jobDetailsActivity":
                    resumeActivity(JobDetailsActivity.class);
                    break;

                default:
                    break;

            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getSupportActionBar().setTitle(getString(R.string.search_jobs_title_1));
        // By this point onCreate or onNewIntent has set url, so a null url here means the activity
        // was opened without a search URL.
        if (!isRedirectedFromJobList()) {
            finish();
        }
    }

    private boolean isRedirectedFromJobList() {
        // True whenever the extra was present, even if it is an empty string.
        return url != null ? true : false;
    }

    @Override
    public void onDetachedJobDetailFragment() {
    }

    @Override
    public void setActionBar(boolean profileView, String ti) {

    }

    @Override
    public void updateActionBar(String title) {
        getSupportActionBar().setTitle(title);
    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    @Override
    public void replaceWithJobDetailFragment(String id, JobPayload jobPayload, String redirectedFrom) {


        Intent intent = new Intent(SearchJobsActivity.this, JobDetailsActivity.class);
        intent.putExtra("jobId", id);
        // The payload travels as an intent extra next to its id, so JobDetailsActivity can show
        // the job without looking it up again.
        intent.putExtra("jobPayload", jobPayload);
        startActivity(intent);


    }

    @Override
    public void onException(Exception exception) {

    }
}
