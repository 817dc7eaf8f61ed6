/*
 * Lets a candidate supply a resume from device storage, a Drive app or email, and hands the choice
 * to the host activity as a result intent. After injection in onViewCreated, the view model's
 * candidate stream fills in the email. If the profile already has a resume, it shows the file name
 * as a link and emits true on resumeAvailableSubject. Device and Drive picks request storage
 * permission, launch a picker, continue only on an OK result and tag the intent with a mode.
 * saveFileFromContentResolver then validates the path and calls saveDataResult. Clicks and
 * submissions are logged as analytics events tagged with PAGE_SOURCE.
 */
package com.brasator.candidate.ui.resume;

import android.Manifest;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.data.network.convertors.FileUtils;
import com.brasator.candidate.ui.authentication.models.CandidateDO;
import com.brasator.candidate.ui.dashboard.SightFragment;
import com.brasator.candidate.ui.resume.di.DaggerResumeUploadComponent;
import com.brasator.candidate.utils.AnalyticsUtil;
import com.brasator.candidate.utils.ContentUriHelper;
import com.brasator.candidate.utils.IntentUtils;
import com.brasator.candidate.utils.LocalFileUtils;
import com.brasator.candidate.utils.ProgressiveUtil;
import com.brasator.candidate.utils.StringUtils;
import com.nbsp.materialfilepicker.MaterialFilePicker;
import com.tbruyelle.rxpermissions.RxPermissions;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;

import javax.inject.Inject;

import timber.log.Timber;

import static com.brasator.candidate.ui.resume.ResumeUploadConstants.RESUME_FILE_URI;
import static com.brasator.candidate.ui.resume.ResumeUploadConstants.RESUME_UPLOAD_BY_DEVICE;
import static com.brasator.candidate.ui.resume.ResumeUploadConstants.RESUME_UPLOAD_BY_DRIVE;
import static com.brasator.candidate.ui.resume.ResumeUploadConstants.RESUME_UPLOAD_BY_MAIL;
import static com.brasator.candidate.ui.resume.ResumeUploadConstants.RESUME_UPLOAD_MODE;

public class ResumeUploadFragment extends SightFragment {
	public static final String TAG = "ResumeUploadFragment";

	@Inject
	ResumeUploadViewModel viewModel;

	@BindView(R.id.tv_resume_upload_email)
	public TextView tvUserEmail;

	@BindView(com.brasator.employee.aasaanjobsemployee.R.id.tv_warning_info)
	public TextView tvWarningText;

	@BindDrawable(R.drawable.ic_cloud_data)
	Drawable resumeDownloadIcon;

	String candidateEmail = "";
	boolean emailAvailable ;
	private boolean resumeAvailable;
	/**
	 * "NA" is held until bindCandidate sets the full name; launchMailClientApp leaves the subject
	 * name blank while this placeholder remains.
	 */
	String candidateName = "NA";

	/**
	 * Authority passed to FileProvider.getUriForFile when local paths are turned into content URIs
	 * for viewer apps.
	 */
	public static final String AUTHORITAH = "com.brasator.candidate.data.CandidateFileProvider";
	/**
	 * Path picked during this session; downloadResume uses it only when remoteResumeFilePath is
	 * empty.
	 */
	String localResumeFilePath;

	/**
	 * Resume location from the profile, or the path of a newly picked absolute URI; shown as the
	 * link text and preferred by downloadResume.
	 */
	String remoteResumeFilePath;

	/**
	 * Emits true only when a loaded profile has a resume; as a PublishSubject it delivers only to
	 * subscribers present at that moment.
	 */
	private final PublishSubject<Boolean> resumeAvailableSubject
			= PublishSubject.create();

	public static final String FILE_PATH = "result_file_path";
	private static final String PAGE_SOURCE = "Resume Upload Page";

	RxPermissions rxPermissions;

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// viewModel is null until this injection runs, so the candidate subscription must come
		// after it.
		DaggerResumeUploadComponent.builder()
				.applicationComponent(CandidateApp.component())
				.build()
				.inject(this);

		// Cached so that every permission request reuses one RxPermissions bound to the host
		// activity.
		rxPermissions = permissions();

		disposables.add(viewModel.getCandidateDO().subscribe(this::bindCandidate, Analytics::handleError));

		bindClickAction(R.id.rl_upload_from_device, this::uploadFromDevice);
		bindClickAction(R.id.bt_upload_from_drive, this::uploadFromDrive);
		bindClickAction(R.id.bt_upload_from_gmail, this::uploadFromGmail);
		bindClickAction(R.id.bt_skip, this::skip);

		Analytics.pageLoad(PAGE_SOURCE);
	}

	/**
	 * Lazily creates RxPermissions from the host activity; returns null if the fragment is
	 * detached and no instance exists yet.
	 */
	private RxPermissions permissions() {
		if (rxPermissions != null) {
			return rxPermissions;
		}
		if (getActivity() != null) {
			rxPermissions = new RxPermissions(getActivity());
		}
		return rxPermissions;
	}

	/**
	 * Marks the result cancelled before finishing, so the caller receives no file path.
	 */
	private void skip(Object o) {
		setResultCancelled();
		tryFinish();
	}

	private void uploadFromDevice(Object o) {
		click("Upload from Device");
		// Tags the result with the device mode so saveFileFromContentResolver can report it.
		Disposable disposable = getReadPermission()
				.map(isStorageGranted -> FileUtils.createGetContentIntent())
				.compose(launchForResultOk())
				.map(intent -> intent.putExtra(RESUME_UPLOAD_MODE, RESUME_UPLOAD_BY_DEVICE))
				.subscribe(this::saveFileFromContentResolver, Analytics::handleError);
		disposables.add(disposable);
	}

	/**
	 * A LinkedHashMap keeps Type ahead of Page in the event's property order.
	 */
	private void click(String source) {
		HashMap<String, Object> map = new LinkedHashMap<>();
		map.put("Type", source);
		map.put("Page", PAGE_SOURCE);
		Analytics.event("Clicks", map);
	}

	/**
	 * Requests read and write storage together, logs each emission, then maps it through
	 * handlePermissionResult; the interop call bridges the RxJava 1 stream into an RxJava 2
	 * Observable.
	 */
	@NonNull
	public Observable<Boolean> getReadPermission() {
		return RxJavaInterop.toV2Observable(permissions()
				.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
				.doOnNext(b -> sendRequest(b, "Read Storage"))
				.map(this::handlePermissionResult));
	}

	void sendRequest(Boolean status, String type) {
		HashMap<String, Object> map = new HashMap<>();
		map.put("Type", type);
		map.put("Page", PAGE_SOURCE);
		map.put("Status", status);
		Analytics.event("Request Permission", map);
	}

	private void uploadFromDrive(Object o) {
		click("Upload from Drive");

		// Wraps the Drive app intent in a chooser, then follows the same OK-result path and mode
		// tagging as the device upload.
		Disposable disposable = getReadPermission()
				.map(isReadStorageGranted -> IntentUtils.getDriveAppIntent(activity))
				.map(intent -> Intent.createChooser(intent, "Choose File to Upload..."))
				.compose(launchForResultOk())
				.map(intent -> intent.putExtra(RESUME_UPLOAD_MODE, RESUME_UPLOAD_BY_DRIVE))
				.subscribe(this::saveFileFromContentResolver, Analytics::handleError);
		disposables.add(disposable);
	}

	private void saveFileFromContentResolver(Intent intent) {
		Uri uri = intent.getData();
		// Resolves the content URI to a filesystem path; the validity check and the error text
		// both work from this path.
		String filePath = ContentUriHelper.getPath(activity, uri);

		if (LocalFileUtils.resumeIsValid(filePath)) {

			localResumeFilePath = filePath;
			// Only an absolute URI marks the resume as available and turns the warning line into a
			// view link; a valid path is saved as the result either way.
			if (uri != null && uri.isAbsolute()) {
				remoteResumeFilePath = filePath;
				resumeAvailable = true;
				setResumeAvailableView();
			}
			// -1 when no mode extra is present. getModeLabel turns it into
			// "NA".
			int mode = intent.getIntExtra(RESUME_UPLOAD_MODE, -1);
			saveDataResult(localResumeFilePath, mode);
		}
		else {
			showAppropriateErrorMessage(LocalFileUtils.getErrorMessage(filePath));
		}
	}

	/**
	 * Turns the warning line into a blue link that shows the file name and a download icon, and
	 * opens downloadResume on click; does nothing while resumeAvailable is false.
	 */
	private void setResumeAvailableView() {
		if (resumeAvailable) {
			show(tvWarningText);
			String text = ProgressiveUtil.getFileNameFromPath(remoteResumeFilePath);
			tvWarningText.setText(text);
			int color = getColorFromId(R.color.blue_123);
			tvWarningText.setTextColor(color);
			tvWarningText.setCompoundDrawablesWithIntrinsicBounds(null, null, resumeDownloadIcon, null);
			bindClickAction(tvWarningText, this::downloadResume);
		}
	}

	/**
	 * Null becomes "" before anything else runs. Example: mail mode with "" skips the file-name
	 * display and the success message, but still logs Resume Submit and sets an OK result whose
	 * path extra is empty.
	 */
	@NonNull
	private Intent saveDataResult(String filePath, int mode) {
		filePath = filePath == null ? "" : filePath;
		if (filePath.contains("/")) {
			String fileName = ProgressiveUtil.getFileNameFromPath(filePath);
			tvWarningText.setText(fileName);
			Timber.e(String.format("Selected File is at : %s", filePath));
		}

		if (StringUtils.notEmpty(filePath) && mode != RESUME_UPLOAD_BY_MAIL) {
			showError(R.string.resume_upload_success_message);
		}
		final Intent result = new Intent();
		result.putExtra(RESUME_FILE_URI, filePath);
		result.putExtra(RESUME_UPLOAD_MODE, mode);
		resumeSubmit(filePath, mode);
		IntentUtils.logIntentExtras(result);
		setResultOk(result);
		return result;
	}

	/**
	 * Reuses the link TextView in red and drops its icon, so the error replaces any file name
	 * shown there.
	 */
	private void showAppropriateErrorMessage(String message) {
		tvWarningText.setText(message);

		int redColor = getColorFromId(R.color.redDark);
		tvWarningText.setTextColor(redColor);
		tvWarningText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

		show(tvWarningText);
	}

	private void resumeSubmit(String file_path, int mode) {
		HashMap<String, Object> map = new LinkedHashMap<>();
		// Empty paths are reported as "NA", so the event never has a blank File URL.
		String fileUrl = StringUtils.isEmpty(file_path) ? "NA" : file_path;
		map.put("Type", getModeLabel(mode));
		map.put("File URL", fileUrl);
		map.put("Page", PAGE_SOURCE);
		Analytics.event("Resume Submit", map);
	}

	/**
	 * Any code other than the three mode constants, including -1, yields "NA".
	 */
	public String getModeLabel(int mode) {
		String type = "NA";
		switch (mode) {
			case RESUME_UPLOAD_BY_DEVICE:
				type = "Upload from Device";
				break;
			case RESUME_UPLOAD_BY_DRIVE:
				type = "Upload from Drive";
				break;
			case RESUME_UPLOAD_BY_MAIL:
				type = "Upload from GMail";
				break;
		}
		return type;
	}

	private void uploadFromGmail(Object o) {
		click("Upload from Gmail");
		// Routing through a single-item Observable means an exception thrown inside
		// launchMailClientApp reaches Analytics.handleError instead of the click handler.
		Disposable disposable = Observable.just(true)
				.subscribe(this::launchMailClientApp, Analytics::handleError);
		disposables.add(disposable);
	}

	private void launchMailClientApp(Object o) {
		// Builds an email intent with the candidate's name in the subject and formatted upload
		// instructions as the text.
		Uri uri = Uri.parse("mailto:resume@uploads.example");

		String name = candidateName.equals("NA") ? "" : candidateName;
		String subject = "Resume - " + name;

		String body = "Please attach your resume and send via registered email ID: " + (candidateEmail == null ? "" : candidateEmail)
				+ "\n\n1. Supported file formats: .pdf, .doc or .docx"
				+ "\n2. File size should not exceed 5MB";

		// The styled builder, with the email shown in bold, goes into all three text extras below.
		SpannableStringBuilder content = getEmailContent(candidateEmail);

		Intent intent = IntentUtils.getEmailAppIntent(activity, uri);
		intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"resume@uploads.example"});
		intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		intent.putExtra(Intent.EXTRA_TEXT, content);
		intent.putExtra(Intent.EXTRA_PROCESS_TEXT, content);
		intent.putExtra(Intent.EXTRA_HTML_TEXT, content);
		try {
			// A missing mail app or another launch failure is logged rather than crashing the
			// screen.
			startActivity(intent);
		}
		catch (Exception e) {
			Analytics.handleError(e);
		}
		// Runs even after a failed launch, so the activity still gets an OK result in mail mode
		// with an empty path.
		saveDataResult("", RESUME_UPLOAD_BY_MAIL);
	}


	/**
	 * Bolds the instruction sentence and the email but leaves the two rule lines plain;
	 * SPAN_EXCLUSIVE_EXCLUSIVE stops later appends from inheriting the bold.
	 */
	public SpannableStringBuilder getEmailContent(String candidateEmail) {
		StyleSpan b = new StyleSpan(Typeface.BOLD);

		SpannableStringBuilder content = new SpannableStringBuilder();

		content.append("Please attach your resume and send via registered email ID:", b, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		content.append(" ");
		content.append(candidateEmail, b, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		content.append("\n\n1. Supported file formats: .pdf, .doc or .docx");
		content.append("\n2. File size should not exceed 5MB");
		return content;
	}

	/**
	 * The email and verification flag come from preferences; the profile supplies only the resume
	 * state, the resume location and the full name.
	 */
	private void bindCandidate(CandidateDO cdo) {
		candidateEmail = pref("candidateEmail");
		emailAvailable = prefBool("emailVerified");
		resumeAvailable = isCandidateResumeAvailable(cdo);
		candidateName = AnalyticsUtil.getFullName(cdo);

		if (StringUtils.isEmpty(candidateEmail)) {
			hide(tvUserEmail);
		}
		else {
			show(tvUserEmail);
			tvUserEmail.setText(candidateEmail);
		}

		if (resumeAvailable) {
			remoteResumeFilePath = cdo.getSource().getResume();
			setResumeAvailableView();
			resumeAvailableSubject.onNext(true);
		}
	}

	/**
	 * Tries the remote path first, then the local one, and falls back to a bare GET_CONTENT
	 * chooser; the read grant lets the chosen viewer open FileProvider URIs.
	 */
	private void downloadResume(Object o) {
		if (resumeAvailable) {
			Intent intent;
			if (StringUtils.notEmpty(remoteResumeFilePath)) {
				intent = getUriViewIntent(remoteResumeFilePath);
			}
			else if (StringUtils.notEmpty(localResumeFilePath)) {
				intent = getUriViewIntent(localResumeFilePath);
			}
			else {
				intent = new Intent(Intent.ACTION_GET_CONTENT);
			}

			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			startActivity(Intent.createChooser(intent, "View Resume using"));
		}
	}

	/**
	 * Returns an ACTION_VIEW intent without data when no URI can be built from the path.
	 */
	@NonNull
	private static Intent getUriViewIntent(String filePath) {
		Uri uri = getUriFromPath(filePath);
		if (uri == null) {
			return new Intent(Intent.ACTION_VIEW);
		}
		return new Intent(Intent.ACTION_VIEW, uri);
	}

	/**
	 * Paths beginning with / or file: go through FileProvider under AUTHORITAH; anything else,
	 * such as a web URL from the profile, is parsed as it stands.
	 */
	@Nullable
	private static Uri getUriFromPath(String filePath) {
		Uri uri = null;
		if (filePath == null) {
			return null;
		}

		if (filePath.startsWith("/") || filePath.startsWith("file:")) {
			uri = FileProvider.getUriForFile(CandidateApp.component().getApplicationContext(), AUTHORITAH, new File(filePath));
		}
		else {
			try {
				uri = Uri.parse(filePath);
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}
		return uri;
	}

	/**
	 * Exposed as an Observable so that callers can subscribe but cannot emit.
	 */
	public Observable<Boolean> getResumeAvailableSubject() {
		return resumeAvailableSubject;
	}

	/**
	 * The picker starts at /storage/ and lists only files that match the allowed file-type
	 * pattern.
	 */
	@Override
	@NonNull
	public Intent getFilePickerIntent() {
		return new MaterialFilePicker().withSupportFragment(this)
				.withPath("/storage/")
				.withTitle("Choose your destiny")
				.withCloseMenu(true)
				.withFilter(FileUtils.ALLOWED_FILE_TYPES_PATTERN)
				.getIntent();
	}

	@Override
	protected int getLayoutResource() {
		return R.layout.fragment_resume_upload;
	}
}
