/*
 * Hosts the details screen for one job, identified by a jobId extra or, when opened from a link,
 * by the second path segment of the intent data. onCreate builds the toolbar, reads the intent and
 * then attaches or reuses an EmployeeJobDetailsFragment. That fragment later supplies the star
 * state for the menu and handles audio cleanup on back. Fragment callbacks route the user to
 * login, slot booking or a share chooser. When the activity was opened from the schedule flow,
 * back navigation goes to MainActivity instead of the previous screen.
 */
package com.brasator.employee.aasaanjobsemployee.jobDetails;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.core.activities.AbstractActionBarActivity;
import com.brasator.employee.aasaanjobsemployee.drawer.MainActivity;
import com.brasator.employee.aasaanjobsemployee.newLoginPackage.AuthenticationActivity;
import com.brasator.employee.aasaanjobsemployee.scheduler.ScheduleActivity;
import com.brasator.employee.aasaanjobsemployee.searchResult.models.JobPayload;
import com.brasator.employee.aasaanjobsemployee.utils.CommonMethodSUtil;
import com.brasator.employee.aasaanjobsemployee.utils.ExceptionUtil;

import java.util.List;

public class JobDetailsActivity extends AbstractActionBarActivity implements JobDetailsFragment.OnFragmentInteractionListener,
        RefractoredJobDetailsFragment.OnFragmentInteractionListener, AbstractJobDetailsFragment.OnFragmentInteractionListener {

	/**
	 * Value of the redirectedFrom extra that hides the star menu item.
	 */
	private static final String APPLIED_HISTORY_FRAGMENT = "appliedHistoryFragment";
	private TextView mTitleTx;
	private Toolbar mToolbar;
	private String jobId;

	private EmployeeJobDetailsFragment jobDetailsFragment;
	private Animation slideLeftAnim;
	private JobPayload jobPayload;
	private String redirectedFrom;
	private boolean isRedirectedFromScheduleActivity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_job_details);
		setupActionBar();
		// The intent must be read before the fragment is attached, because the fragment receives
		// jobId and jobPayload at that point.
		setIntentValues();
		attachJobDetailsFragment();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Finishes when neither the extras nor the link yielded a job id.
		if(jobId == null)
			finish();
		// Checked on every resume, so the apply button layout follows the schedule flag of the
		// current intent.
		if(isRedirectedFromScheduleActivity()) {
			jobDetailsFragment.changeApplyButtonLayout();
		}
	}

	private boolean isRedirectedFromScheduleActivity() {
		// Reads getIntent each time, so it reflects an intent delivered through onNewIntent.
		return getIntent().getBooleanExtra("redirectedFromScheduledActivity", false);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replacing the stored intent lets later getIntent reads, such as the schedule flag, see
		// the new extras; jobId and jobPayload keep the values read in onCreate.
		setIntent(intent);
	}

	public void onBackPressed() {
		try{
			// Audio cleanup failures are only printed, so back navigation still happens.
			jobDetailsFragment.removeAudioInstances();
		} catch (Exception e){
			e.printStackTrace();
		}
		if(isRedirectedFromScheduleActivity()) {
			Intent intent = new Intent(this, MainActivity.class);
			// CLEAR_TOP closes the activities above an existing MainActivity, so leaving a
			// schedule-driven visit lands on the main screen.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
		} else {
		super.onBackPressed();
		// A normal back uses a slide-to-bottom exit animation.
		this.overridePendingTransition(R.anim.slide_from_top, R.anim.slide_to_bottom);
		}
	}

	private void setupActionBar() {
		mToolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
		setSupportActionBar(mToolbar);
		CommonMethodSUtil.changeStatusBarColor(this);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		// One animation instance is shared with the title, and setHeadTitle restarts it on every
		// title change.
		slideLeftAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up_animation);

		mTitleTx = (TextView) findViewById(R.id.job_details_title_tx);
		mTitleTx.setAnimation(slideLeftAnim);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}

	public void setHeadTitle(String title){
		mTitleTx.setText(title);
		mTitleTx.startAnimation(slideLeftAnim);
	}

	private void setIntentValues() {
		Intent intent = getIntent();

		jobId = intent.getStringExtra("jobId");
		redirectedFrom = intent.getStringExtra("redirectedFrom");

		/* Opened from a link: the job id is taken from the path */
		if(jobId == null) {
			Uri data = intent.getData();
			List<String> params = data.getPathSegments();
			// For a path such as /job/42/ the segments are [job, 42], so index 1 yields 42, the
			// same shape shareJob builds.
			jobId = params.get(1);
			for(String a : params) {
				Log.v("Job Details", "Val : "+ a);
			}
		}
		// getParcelableExtra gives null when the extra is absent, and that null is passed to the
		// fragment as is.
		jobPayload = (JobPayload) intent.getParcelableExtra("jobPayload");

	}

	private void attachJobDetailsFragment() {
		// After recreation the fragment manager has already restored the fragment into the
		// container, so it is reused and given the current id and payload instead of a second one
		// being added.
		if(getSupportFragmentManager().findFragmentById(R.id.job_details_container) instanceof EmployeeJobDetailsFragment) {
			jobDetailsFragment = (EmployeeJobDetailsFragment) getSupportFragmentManager()
					.findFragmentById(R.id.job_details_container);
			jobDetailsFragment.setJobId(jobId);
			jobDetailsFragment.setJobPayload(jobPayload);
			return;
		}
		jobDetailsFragment = new EmployeeJobDetailsFragment();
		jobDetailsFragment.setJobId(jobId);
		jobDetailsFragment.setJobPayload(jobPayload);


		getSupportFragmentManager().beginTransaction()
				.add(R.id.job_details_container, jobDetailsFragment).commit();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_job_details, menu);
		// Jobs opened from applied history hide the star; otherwise the icon shows whether the
		// fragment reports a stored entry, and a failure is only logged, leaving the inflated
		// icon.
		if(redirectedFrom != null && redirectedFrom.equals(APPLIED_HISTORY_FRAGMENT)) {
			menu.findItem(R.id.action_star).setVisible(false);
		} else {
			try{
				setStarMenuIcon(menu.findItem(R.id.action_star), jobDetailsFragment.entryExists());
			} catch (Exception e) {
				ExceptionUtil.logError(e);
			}
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean returnValue = true;
		// Handle item selection
		int id = item.getItemId();
		switch(id) {
			case android.R.id.home :
				onBackPressed();
			break;
			case R.id.action_star :
				// onStarClick returns the star state after the click, which picks the filled or
				// empty icon.
				setStarMenuIcon(item,jobDetailsFragment.onStarClick());
				break;
			default:
				// Items not handled here return the superclass result.
				returnValue = super.onOptionsItemSelected(item);
		}
		return returnValue;
	}

	private void setStarMenuIcon(MenuItem item, boolean truthValue) {
		if(truthValue) {
			item.setIcon(getResources().getDrawable(R.drawable.ic_action_star_filled));
		} else {
			item.setIcon(getResources().getDrawable(R.drawable.ic_action_star_empty));
		}
	}

	@Override
	public void onFragmentInteraction(Uri uri) {

	}

	@Override
	public void updateActionBar() {

	}

	@Override
	public void onJobApplyListener() {
		resumeMainActivityAndRedirectToLogin();
	}

	private void resumeMainActivityAndRedirectToLogin() {
		Intent intent = new Intent(this, AuthenticationActivity.class);
		intent.putExtra("redirectToLogin", true);
		// REORDER_TO_FRONT brings an existing AuthenticationActivity forward instead of stacking a
		// new one, carrying the redirectToLogin flag.
		intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		startActivity(intent);
	}

	@Override
	public void onJobDetailsFragmentDetached() {

	}

	@Override
	public void replaceWithJobDetailsFragment() {

	}

	@Override
	public void onCustomBackPressed(JobDetailsFragment jobDetailsFragmentInstance) {
		// The fragment instance is ignored, and the activity's own back handling runs, including
		// the schedule redirect and audio cleanup.
		this.onBackPressed();
	}

	@Override
	public void openLoginActivity() {
		resumeMainActivityAndRedirectToLogin();
	}

	@Override
	public void openSlotBookingActivity() {
		openScheduleActicity();
	}

	@Override
	public void shareJob(String id) {
		// The subject and text go through a chooser, so the user picks the sharing app.
		Intent i=new Intent(android.content.Intent.ACTION_SEND);
		i.setType("text/plain");
		i.putExtra(Intent.EXTRA_SUBJECT, "Job Posting");
		// The shared link uses the /job/<id>/ path that setIntentValues parses when no jobId extra
		// is present.
		i.putExtra(Intent.EXTRA_TEXT, "Hey there we have a job waiting for you. Click on the link to know " +
				"more\nhttp://www.jobboard.example/job/"+id+"/");
		startActivity(Intent.createChooser(i, "Share via"));
	}

	private void openScheduleActicity() {
		// Started without extras or flags, so the schedule screen opens on top of this one.
		Intent intent = new Intent(this, ScheduleActivity.class);
		startActivity(intent);
	}

	@Override
	public void onException(Exception requiredException) {

	}
}
