/*
 * Hosts JobRoleFragment under a toolbar with an up button and returns the chosen functional area
 * to the caller. The fragment is added only when there is no saved state, because after a restore
 * it comes back on its own. returnResult puts the entity's id and name into the launching intent
 * under JOB_ROLE_ID and JOB_ROLE, sets RESULT_OK and finishes.
 */
package com.brasator.candidate.ui.authentication.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.activities.BaseActivity;
import com.brasator.candidate.data.database.models.FunctionalAreaEntity;
import com.brasator.candidate.ui.authentication.views.fragments.JobRoleFragment;
import com.brasator.candidate.ui.authentication.views.fragments.JobRoleFragmentInteractor;

public class JobRoleActivity extends BaseActivity implements JobRoleFragmentInteractor {

    public static final String JOB_ROLE = "jobRole";
    public static final String JOB_ROLE_ID = "jobRoleId";
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_job_role;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up is treated as Back, so the activity closes without setting a result.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Adding the fragment again after a restore would stack a second copy over the restored
        // one.
        if (savedInstanceState == null) {
            navigator.addFragment(R.id.fragment_container, new JobRoleFragment());
        }
    }

    @Override
    public void returnResult(FunctionalAreaEntity entity) {
        // Reuses the launching intent, so its original extras go back to the caller along with the
        // new ones.
        Intent returnIntent = getIntent();
        returnIntent.putExtra(JOB_ROLE_ID, entity.getId());
        returnIntent.putExtra(JOB_ROLE, entity.getName());
        setResult(RESULT_OK, returnIntent);
        finish();
    }
}
