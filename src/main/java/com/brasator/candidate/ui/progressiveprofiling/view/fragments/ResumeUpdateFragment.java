/*
 * Lets a candidate view, pick, remove and submit a résumé file. It keeps two possible sources:
 * resumePath for a résumé already on the candidate record, and resumeObject for a file just chosen
 * on the device. onViewCreated injects dependencies, reads the candidate from the arguments,
 * restores saved strings, fills the résumé views through getResume and wires the buttons. Submit
 * runs the Saripaar validator: success hands username and resumeObject to the presenter, and the
 * contract callback bind refreshes the views and emits the updated candidate on resultSubject.
 */
package com.brasator.candidate.ui.progressiveprofiling.view.fragments;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.brasator.candidate.R;
import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.fragments.BaseFragment;
import com.brasator.candidate.data.FileUtil;
import com.brasator.candidate.data.network.FileObject;
import com.brasator.candidate.data.network.MimeTypeUtil;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.validators.validator.File;
import com.brasator.candidate.ui.authentication.validators.validator.FileSize;
import com.brasator.candidate.ui.progressiveprofiling.ProgressiveContract;
import com.brasator.candidate.ui.progressiveprofiling.di.DaggerResumeUpdateComponent;
import com.brasator.candidate.ui.progressiveprofiling.di.ResumeUpdateModule;
import com.brasator.candidate.ui.progressiveprofiling.presenter.ProgressiveResumeUpdatePresenter;
import com.brasator.candidate.ui.progressiveprofiling.view.NoPasteEditText;
import com.brasator.candidate.utils.ProgressiveUtil;
import com.brasator.candidate.utils.StringUtils;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.tbruyelle.rxpermissions.RxPermissions;

import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

import rx.Observable;

import timber.log.Timber;

/**
 * As the validation listener, it receives validator.validate() outcomes in onValidationSucceeded
 * or onValidationFailed.
 */
public class ResumeUpdateFragment extends BaseFragment implements ProgressiveContract.ResumeUpdateView, Validator.ValidationListener {

  /**
   * Longest file name shown unabridged. setResumePath cuts longer names to this many characters
   * plus an ellipsis.
   */
  public static final int MAX_CHARS = 21;
  /**
   * Bundle keys used by onSaveInstanceState and read back in onViewCreated.
   */
  public final static String RESUME_PATH = "resumePath";
  /**
   * Sent as the Page property of both permission-request analytics events.
   */
  public static final String PAGE_SOURCE = "Progressive Profiling Page 3";
  public final static String USERNAME = "userName";
  @BindView(R.id.tv_header)
  TextView tvHeader;
  /**
   * The rules apply in sequence 1 to 3 to this field's text. That text is the display name written
   * by setResumePath, which may be truncated and end in an ellipsis, not the full path.
   */
  @BindView(R.id.et_resume)
  @NotEmpty(sequence = 1, messageResId = R.string.field_required)
  @File(sequence = 2)
  @FileSize(sequence = 3)
  NoPasteEditText etResume;
  @BindView(R.id.til_resume)
  TextInputLayout tilResume;
  @BindView(R.id.iv_upload)
  ImageView ivUpload;
  @BindView(R.id.iv_view)
  ImageView ivView;
  @BindView(R.id.iv_delete)
  ImageView ivDelete;
  @BindView(R.id.tv_resume_title)
  TextView tvResumeTitle;
  @BindView(R.id.tv_resume_uploaded_date)
  TextView tvResumeUploadedDate;
  @BindView(R.id.tv_resume_alert)
  TextView tvResumeAlert;
  @Inject
  RxPermissions rxPermissions;
  @Inject
  Validator validator;
  @BindView(R.id.bt_submit)
  Button btSubmit;
    /**
     * Set from the "candidate" argument and replaced in bind. It stays null if the fragment has no
     * arguments.
     */
    public CandidateSourceDO candidateSourceDO;
  @Inject
  ProgressiveResumeUpdatePresenter presenter;
  /**
   * Locally chosen file, set by saveResume and cleared by deleteResume and by bind when the record
   * already holds a résumé.
   */
  public FileObject resumeObject;
  public boolean deleteResumeFlag = false;
  public String username = "";
  public String resumePath = "";
  /**
   * Emits every candidate passed to bind. As a PublishSubject it gives a subscriber only emissions
   * made after it subscribes.
   */
  public final PublishSubject<CandidateSourceDO> resultSubject = PublishSubject.create();
  /**
   * Set only when the picker reports mode 2. From then on, a failed validation is treated as
   * success.
   */
  private boolean resumeUploadedByMail = false;

  public static ResumeUpdateFragment newInstance(Bundle bundle) {
    ResumeUpdateFragment fragment = new ResumeUpdateFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Injection happens here, before setUpClickEvents reads validator and rxPermissions in its
    // click handlers.
    DaggerResumeUpdateComponent.builder()
        .applicationComponent(CandidateApp.component())
        .resumeUpdateModule(new ResumeUpdateModule(this))
        .build()
        .inject(this);

        Bundle incomingBundle = getArguments();
        //get Candidate Source DO
        if (incomingBundle != null) {
            candidateSourceDO = Parcels.unwrap(incomingBundle.getParcelable("candidate"));

            // If the unwrapped candidate or its user is null, the exception is reported to
            // analytics and username stays empty.
            try {
                username = candidateSourceDO.getUser().getMobile();
            } catch (Exception e) {
                Analytics.handleError(e);
            }
        }

    // Saved values only fill fields still empty. A username from the arguments wins over the saved
    // one. resumePath is still empty at this point on a new instance, so a saved path is always
    // used.
    if (savedInstanceState != null) {
      if (StringUtils.isEmpty(username) && savedInstanceState.containsKey(USERNAME))
        username = savedInstanceState.getString(USERNAME);
      if (StringUtils.isEmpty(resumePath) && savedInstanceState.containsKey(RESUME_PATH))
        resumePath = savedInstanceState.getString(RESUME_PATH);

    }
    // getResume, and with it the header and date views, runs only when no path was restored.
    if (StringUtils.isEmpty(resumePath)) resumePath = getResume(candidateSourceDO);
    setUpClickEvents();
  }

  @Override
  protected int getLayoutResource() {
    return R.layout.fragment_resume_update;
  }


  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    // Empty strings are not saved, so on restore the empty checks in onViewCreated fall back to
    // the candidate data.
    if (StringUtils.notEmpty(username)) outState.putString(USERNAME, username);
    if (StringUtils.notEmpty(resumePath)) outState.putString(RESUME_PATH, resumePath);
  }

  /**
   * Returns "" for a null candidate or one without a résumé, leaving the views untouched.
   * Otherwise it switches the header and title texts, shows the upload date and alert, and writes
   * the display name before returning the stored path.
   */
  public String getResume(CandidateSourceDO csdo) {

    if (csdo == null) return "";

    String lastUpdate;
    String resumePath = "";

    if (StringUtils.notEmpty(csdo.getResume())) {
      lastUpdate = ProgressiveUtil.getLastUploadedDate(csdo);
      resumePath = csdo.getResume();
      tvHeader.setText(R.string.resume_exist_header);
      tvResumeTitle.setText(R.string.resume_exist_title);
      ResumeUpdateFragment.this.show(tvResumeUploadedDate);
      tvResumeUploadedDate.setText(lastUpdate);
      ResumeUpdateFragment.this.show(tvResumeAlert);
      setResumePath(resumePath);
    }
    return resumePath;
  }

  /**
   * Icon state depends only on resumePath here, so it must be set before this runs.
   */
  public void setUpClickEvents() {

    if (StringUtils.notEmpty(resumePath)) {
      onResumeAvailable();
    }
    else {
      onResumeRemoved();
    }

    bindClickAction(ivUpload, this::selectResume);
    bindClickAction(ivDelete, this::deleteResume);
    bindClickAction(ivView, this::viewResume);
    // Submission only triggers validation; the network call happens in onValidationSucceeded.
    bindClickAction(btSubmit, (v) -> validator.validate());
  }

  /**
   * Example: "candidate_resume_final_version.pdf" has 34 characters, so it shows as
   * "candidate_resume_fina...". A name of exactly 21 characters is shown whole.
   */
  public void setResumePath(String resumePath) {
    String filename = ProgressiveUtil.getFileNameFromPath(resumePath);
    String displayName;
    if (filename.length() > MAX_CHARS)
      displayName = filename.substring(0, MAX_CHARS) + "...";
    else
      displayName = filename;
    etResume.setText(displayName);
  }

  private void onResumeAvailable() {
    hide(ivUpload);
    show(ivDelete);
    show(ivView);
  }

  public void onResumeRemoved() {
    show(ivUpload);
    hide(ivDelete);
    hide(ivView);
  }

  /**
   * Any edit to the résumé field, including the clear in deleteResume, removes the error shown on
   * tilResume.
   */
  @SuppressWarnings("unused")
  @OnTextChanged(R.id.et_resume)
  public void onResumeChanged() {
    hideError(tilResume);
  }

  /**
   * One permission request feeds two branches. publish().autoConnect(2) waits until both subscribe
   * below, so the dialog and analytics event happen once. Denials are turned into false by
   * handlePermissionResult and filtered out, so neither branch runs.
   */
  public void viewResume(Object view) {

    Observable<Boolean> result = rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .doOnNext(b -> {
                HashMap<String, Object> map = new HashMap<>();
                map.put("Type", "Read / Write Storage");
                map.put("Page", PAGE_SOURCE);
                map.put("Status", b);
                Analytics.event("Request Permission", map);
            })
            .map(this::handlePermissionResult)
            .filter(b -> b)
            .publish()
            .autoConnect(2);

    // The remote branch runs when there is a stored path and no local file; the presenter handles
    // fetching it.
    result.map(b -> resumePath)
            .filter(this::isRemoteFile)
            .subscribe(presenter::viewResume, Analytics::handleError);

    // The local branch opens the chosen file directly through displayResume.
    result.map(b -> resumeObject)
            .filter(this::isLocalFile)
            .map(FileObject::getFile)
            .subscribe(this::displayResume, Analytics::handleError);
  }

  /**
   * True only with a chosen file and an empty stored path. If both are set, this check and
   * isRemoteFile are both false and viewing does nothing.
   */
  public Boolean isLocalFile(FileObject o) {
    return o != null && StringUtils.isEmpty(resumePath);
  }

  public Boolean isRemoteFile(String path) {
    return StringUtils.notEmpty(path) && resumeObject == null;
  }

  /**
   * Clears both sources and the displayed name, then restores the upload icon.
   */
  public void deleteResume(Object view) {
    resumePath = "";
    resumeObject = null;

    Editable e = etResume.getText();

    if (e != null) {
      e.clear();
    }

    deleteResumeFlag = true;
    onResumeRemoved();
  }

  /**
   * Unlike viewResume, a denied permission skips handlePermissionResult, so no storage message is
   * shown; the stream simply stops.
   */
  public void selectResume(Object view) {
    sendResumeUploadClickEvent();
    rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .doOnNext(b -> {
              HashMap<String, Object> map = new HashMap<>();
              map.put("Type", "Read Storage");
              map.put("Page", PAGE_SOURCE);
              map.put("Status", b);

              Analytics.event("Request Permission", map);
            })
            .filter(b -> b)
            .subscribe(b -> openFileSelector(this::saveResume), this::handleException);
  }

  public void sendResumeUploadClickEvent() {
      HashMap<String,Object> properties = new HashMap<>();
      properties.put("Type", "Upload Resume");
      properties.put("Page", "My Profile");
      Analytics.event("Clicks",properties);
  }



  /**
   * The local resumePath shadows the field, so choosing a file leaves the field's stored path as
   * it was while setting resumeObject.
   */
  public void saveResume(Intent data) {
    String resumePath = data.getStringExtra("resume_file_uri");

    if (StringUtils.notEmpty(resumePath)) {
        resumeObject = FileUtil.getFileObject(resumePath);
        onResumeAvailable();
        setResumePath(resumePath);
    }
    else {
      onResumeRemoved();
        // -1 means the extra was missing and shows a generic error. Any mode other than 2 or -1
        // only resets the icons.
        int resumeUploadMode = data.getIntExtra("resume_upload_mode", -1);
        // mode 2: the resume was sent by e-mail instead of being picked
        if (resumeUploadMode == 2) {
            resumeUploadedByMail = true;
            showError(R.string.resume_mailed_text);
        }
        else if (resumeUploadMode == -1)
            showErrorSWR();
    }
  }

  /**
   * A null file shows a generic error. Otherwise the file is exposed through the FileProvider
   * authority from resources, with a read grant so the chosen viewer app can open the content URI.
   */
  @Override public void displayResume(java.io.File file) {

    if (file == null) {
      showErrorSWR();
      return;
    }

    Timber.e("FILE PATH :::: " + file.getAbsolutePath());
    Timber.e("FILE SIZE :::: " + file.length());
    String authority = getResources().getString(R.string.file_provider_authority);
    Uri uri = FileProvider.getUriForFile(activity, authority, file);
    String mimeType = MimeTypeUtil.getMimeType(activity, file);

    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setDataAndType(uri, mimeType)
        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    Intent chooser = Intent.createChooser(intent, "View Resume using");
    startActivity(chooser);
  }

  /**
   * Shows success, recomputes resumePath through getResume, which also updates the header and date
   * views, and drops the local file once the record carries a résumé. It then emits the candidate
   * to subscribers.
   */
  @Override public void bind(@NonNull CandidateSourceDO csdo) {
      candidateSourceDO = csdo;
    showError("Successfully updated!");
    resumePath = getResume(csdo);
    if (StringUtils.notEmpty(resumePath)) resumeObject = null;
      resultSubject.onNext(csdo);
  }

  /**
   * Returning false makes the filter in viewResume drop the event after showing the storage-access
   * message.
   */
  @Override public Boolean handlePermissionResult(Boolean result) {
    if (super.handlePermissionResult(result)) return true;
    showError(R.string.request_storage_access);
    return false;
  }

    public PublishSubject<CandidateSourceDO> getResultSubject() {
        return resultSubject;
    }

    /**
     * resumeObject may be null here, for instance after a mailed résumé or when only a stored path
     * exists.
     */
    @Override
    public void onValidationSucceeded() {
        presenter.editCandidateResume(username, resumeObject);
    }

    /**
     * A mailed résumé bypasses the rules and submits anyway. Otherwise each error goes to
     * tilResume, the only error stub, showing the first failed rule's message and focusing the
     * field. With only etResume annotated here, there is at most one error.
     */
    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        if (resumeUploadedByMail)
            onValidationSucceeded();
        else {
            TextInputLayout[] errorStubs = {tilResume};
            FragmentActivity context = getActivity();

            for (ValidationError error : errors) {
                View view = error.getView();
                TextInputLayout tilError = errorStubs[0];
                tilError.setErrorEnabled(true);
                String errorMessage = error.getFailedRules().get(0).getMessage(context);
                tilError.setError(errorMessage);
                view.requestFocus();
            }
        }
    }
}
