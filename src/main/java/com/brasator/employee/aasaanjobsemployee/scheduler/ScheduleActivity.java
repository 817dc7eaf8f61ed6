/*
 * Hosts the scheduling flow in a single SchedulerMainFragment placed in the container view, and
 * acts as the listener for the centers, date and main fragments. Center taps and fetched center
 * data are passed straight to that main fragment. When a slot is booked, it checks shared
 * preferences for a pending job application and either brings JobDetailsActivity forward or simply
 * finishes. Several callbacks are left empty.
 */
package com.brasator.employee.aasaanjobsemployee.scheduler;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.Menu;
import android.view.MenuItem;

import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.core.activities.AbstractActionBarActivity;
import com.brasator.employee.aasaanjobsemployee.core.exceptions.NoPendingJobApplicationException;
import com.brasator.employee.aasaanjobsemployee.drawer.MainActivity;
import com.brasator.employee.aasaanjobsemployee.jobDetails.JobDetailsActivity;
import com.brasator.employee.aasaanjobsemployee.scheduler.models.CenterPayload;
import com.brasator.employee.aasaanjobsemployee.utils.SharedPreferenceInfoUtil;

public class ScheduleActivity extends AbstractActionBarActivity implements SchedulerMainFragment.OnFragmentInteractionListener, CentersFragment.OnFragmentInteractionListener, ScheduleDateFragment.OnFragmentInteractionListener {
    private FragmentManager fm;
    private SchedulerMainFragment schedulerMainFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule);
        attachScheduleFragment();

    }


    private void attachScheduleFragment() {
            fm = getSupportFragmentManager();
            // After recreation the fragment manager restores the fragment under this tag, so
            // reusing it avoids stacking a second one in the container. schedulerMainFragment is
            // set on both paths, which the forwarding callbacks below depend on.
            schedulerMainFragment = (SchedulerMainFragment) fm.findFragmentByTag("schedulerMainFragment");
            if (schedulerMainFragment != null) {
                return;
            }
            schedulerMainFragment = SchedulerMainFragment.newInstance("", "");
            fm.beginTransaction()
                    .add(R.id.container, schedulerMainFragment, "schedulerMainFragment")
                    .commit();
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_schedule, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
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
    public void onCentersClickListener(CenterPayload data) {
        schedulerMainFragment.onCentersClickListener(data);
    }

    @Override
    public void onCentersDataFetched(CenterPayload data) {
        schedulerMainFragment.onCentersDataFetched(data);
    }

    @Override
    public void updateActionBar() {
    }

    @Override
    public void onBackPressed() {
        int i=0;
        int count=fm.getBackStackEntryCount();
        for(i=0; i< count; i++){
            fm.getBackStackEntryAt(i).getName();
        }
        super.onBackPressed();
    }

    @Override
    public void onSlotBookedListener() {
        if(isPendingJobApplication()){
            resumeJobDetailsActivity();
        } else{
            finish();
        }

    }

    private boolean isPendingJobApplication() {
        try {
            // Presence is detected through the exception: the id itself is discarded, and
            // NoPendingJobApplicationException means there is none.
            SharedPreferenceInfoUtil.getPendingJobAppliedId(this);
            return true;
        } catch(NoPendingJobApplicationException e){
            return false;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent returning the newest intent when the activity receives a new one instead
        // of being recreated.
        ScheduleActivity.this.setIntent(intent);
    }

    private void resumeJobDetailsActivity() {
        Intent intent = new Intent(this,JobDetailsActivity.class);
        // REORDER_TO_FRONT brings an existing JobDetailsActivity in the task to the front instead
        // of stacking a new one, and the extra is set to true for it to read.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("redirectedFromScheduledActivity", true);
        startActivity(intent);
        // Finishing removes the scheduler from the back stack, so pressing back does not return to
        // it.
        finish();
    }

    private void resumeMainActivity() {
        // Works like resumeJobDetailsActivity but targets MainActivity and sets the
        // "checkForAppliedJobs" extra.
        Intent intent = new Intent(this,MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("checkForAppliedJobs",true);
        startActivity(intent);
        finish();
    }


}
