/*
 * Hosts one pager fragment and passes screen-level events to it. onCreate sets the layout, injects
 * the toolbar, wires the skip label inside it, picks the fragment from the intent's viewPagerType
 * extra and adds it to its container. These steps run in that order because each one uses the
 * result of the step before. The fragment field is shared by the skip click, back press and
 * activity results, and all three are forwarded to it. Pages call back through the listener
 * methods to retitle the bar, show or hide the skip label, or open the main screen and finish this
 * one.
 */
package com.brasator.employee.aasaanjobsemployee.newLoginPackage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.base.view.activity.BaseActivity;
import com.brasator.employee.aasaanjobsemployee.drawer.MainActivity;

public class AuthenticationViewPagerActivity extends BaseActivity implements AbstractAuthenticationViewPagerFragment.FragmentInteractionListener {
    @InjectView(R.id.main_navigation_toolbar)
    Toolbar toolbar;
    private AbstractAuthenticationViewPagerFragment fragment;
    private TextView tvSkip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication_view_pager);
        ButterKnife.inject(this);
        setCustomActionBar();
        retrieveIntentValue();
        attachViewPagerFragment();
    }

    private void setCustomActionBar() {
        setSupportActionBar(toolbar);

        // The skip label is part of the toolbar layout, so it is found through the toolbar rather
        // than through the content view.
        tvSkip = (TextView) toolbar.findViewById(R.id.toolbar_skip);
        tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Skip asks the current pager fragment to upload its data; any exception is
                    // printed instead of crashing the click.
                    fragment.uploadData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void retrieveIntentValue() {
        Intent getIntent = getIntent();
        String viewPagerType = getIntent.getStringExtra("viewPagerType");
        String socialType = getIntent.getStringExtra("socialType");
        instantiateViewPagerFragment(viewPagerType, socialType);
    }

    private void instantiateViewPagerFragment(String viewPagerType, String socialType) {
        try {
            // Only an exact match with the organic registration type string selects the organic
            // pager; any other non-null value selects the social pager.
            if (viewPagerType.equals(getString(R.string.organic_reg_type))) {
                fragment = new OrganicViewPagerFragment();
            } else {
                fragment = new SocialViewPagerFragment();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void attachViewPagerFragment() {
        try {
            getFragmentUtil().addFragment(R.id.view_pager_container, fragment);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_authentication_view_pager, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setTag(String tag) {
        String name = this.getClass().getName();
    }

    @Override
    public void proceedToMainActivity() {
        Intent jobsActivityIntent = getIntentForActivity(MainActivity.class);
        getNavigationHandler().navigate(jobsActivityIntent);
        // Finishing removes this screen from the back stack, so pressing back on the main screen
        // does not return here.
        finish();
    }

    @Override
    public void setActionBarTitle(String title) {
        setTitle(title);
    }

    @Override
    public void showSkipIcon() {
        tvSkip.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSkipIcon() {
        tvSkip.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // When a fragment exists, back is handed to it entirely; the activity handles back itself
        // only when no fragment was created.
        if (fragment != null) {
            fragment.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
