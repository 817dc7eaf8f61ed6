/*
 * Base activity that installs the bound toolbar as the action bar right after creation, with up
 * navigation acting as back. Subclasses can override getIcon to change the up indicator, and
 * setUpToolbar is protected and can be overridden as well.
 */
package com.brasator.candidate.base.views.activities;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;

import com.brasator.candidate.R;

public abstract class ToolbarActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    protected Toolbar toolbar;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home/up behaves like the back key; super still runs and its result is returned.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpToolbar();
    }

    protected void setUpToolbar() {
        // Failures are printed and setup continues, so the screen still opens without a working
        // toolbar.
        try {
            setSupportActionBar(toolbar);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ActionBar actionBar = getSupportActionBar();
        // When there is no action bar, the up button is simply not configured.
        if (actionBar != null) {
            try {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setHomeAsUpIndicator(getIcon());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Defaults to the back arrow; override to use another drawable.
     */
    protected int getIcon() {
        return R.drawable.ic_back;
    }
}
