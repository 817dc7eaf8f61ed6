/*
 * Hosts the resume upload screen. It adds a ResumeUploadFragment to the fragment container and
 * records a page-load event. It also switches the toolbar title to the change-resume text when the
 * fragment reports that the profile already has a resume. The subscription is kept in the
 * activity's disposables.
 */
package com.brasator.candidate.ui.resume;

import android.os.Bundle;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.activities.ToolbarActivity;

import io.reactivex.disposables.Disposable;

public class ResumeUploadActivity extends ToolbarActivity {
	private static final String UPLOAD_RESUME = "Resume Upload Page";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ResumeUploadFragment fragment = new ResumeUploadFragment();
		// The subscription is made before the fragment is added because a PublishSubject does not
		// replay values emitted before subscription.
		Disposable disposable = fragment.getResumeAvailableSubject()
				 .filter(aBoolean -> aBoolean)
				 .subscribe(this::changeTitle, Analytics::handleError);
		disposables.add(disposable);
		navigator.addFragment(R.id.fragment_container, fragment);
		Analytics.pageLoad(UPLOAD_RESUME);
	}

	public void changeTitle(Boolean available) {
		try {
			if (available) {
				setTitle(R.string.change_resume);
			}
		}
		catch (Exception e) {
			Analytics.handleError(e);
		}
	}

	@Override
	protected int getIcon() {
		return R.drawable.ic_cross_white;
	}

	@Override
	protected int getLayoutRes() {
		return R.layout.activity_resume_upload;
	}


}
