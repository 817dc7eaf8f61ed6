/*
 * Hosts ApplyFilterFragment under an action-bar toolbar and returns the fragment's filter Intent
 * to its caller as the activity result. onCreate binds the toolbar, sets it up and then attaches
 * the fragment. The fragment reaches back through setSendingIntent, which finishes the activity.
 * Leaving by back or the up arrow finishes without setting a result here.
 */
package com.brasator.employee.aasaanjobsemployee.filter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.core.activities.AbstractActionBarActivity;

public class FilterActivity extends AbstractActionBarActivity implements ApplyFilterFragment.OnFragmentInteractionListener{

    @InjectView(R.id.toolbar_actionbar)
    Toolbar mToolbar;

    private ApplyFilterFragment applyFilter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        ButterKnife.inject(this);
        setupCustomActionbar();
        attachFragment();
    }

    /**
     * Adds a new ApplyFilterFragment into the container unless one was restored there.
     */
    private void attachFragment() {
        // After recreation the fragment manager restores the earlier fragment into the container,
        // so adding another would stack a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.filter_fragment_container) instanceof ApplyFilterFragment) {
            applyFilter = (ApplyFilterFragment) getSupportFragmentManager().findFragmentById(R.id.filter_fragment_container);
            return;
        }
        applyFilter = new ApplyFilterFragment();
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.filter_fragment_container, applyFilter)
                .commit();
    }

    /**
     * Method to setup CustomActionBar
     */
    private void setupCustomActionbar() {
        setSupportActionBar(mToolbar);
        setTitle("Apply Filters");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow is treated as back, so it gets the same slide-out animation.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onException(Exception e) {

    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after the finish that super.onBackPressed triggers, so the slide animation
        // replaces the default exit.
        overridePendingTransition(R.anim.slide_from_top, R.anim.slide_to_bottom);
    }

    @Override
    public void setSendingIntent(Intent sendingIntent) {
        // The result must be set before finish so the caller receives it.
        // overridePendingTransition comes right after finish, which Android requires for it to
        // apply.
        setResult(RESULT_OK, sendingIntent);
        finish();
        overridePendingTransition(R.anim.slide_from_top, R.anim.slide_to_bottom);
    }
}
