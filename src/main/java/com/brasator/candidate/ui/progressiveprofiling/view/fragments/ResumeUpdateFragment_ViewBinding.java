/*
 * Binds the fragment's layout views to its fields and forwards every text change in the resume
 * field to onResumeChanged. The constructor looks up each view by id and casts it to the field's
 * type. unbind reverses this: it clears the fields and detaches the text watcher. Both run on the
 * UI thread, and a second unbind throws.
 */
package com.brasator.candidate.ui.progressiveprofiling.view.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.progressiveprofiling.view.NoPasteEditText;

public class ResumeUpdateFragment_ViewBinding implements Unbinder {
  private ResumeUpdateFragment target;

  /**
   * The resume view and its watcher are kept so that unbind removes the same listener from the
   * same view it was added to.
   */
  private View view7f0a0141;

  private TextWatcher view7f0a0141TextWatcher;

  @UiThread
  public ResumeUpdateFragment_ViewBinding(final ResumeUpdateFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup is for a required view, so a missing id or a view of the wrong type fails
    // binding with a message naming the field.
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
    target.tvResumeTitle = Utils.findRequiredViewAsType(source, R.id.tv_resume_title, "field 'tvResumeTitle'", TextView.class);
    target.tvResumeUploadedDate = Utils.findRequiredViewAsType(source, R.id.tv_resume_uploaded_date, "field 'tvResumeUploadedDate'", TextView.class);
    target.tvResumeAlert = Utils.findRequiredViewAsType(source, R.id.tv_resume_alert, "field 'tvResumeAlert'", TextView.class);
    target.tilResume = Utils.findRequiredViewAsType(source, R.id.til_resume, "field 'tilResume'", TextInputLayout.class);
    // Looked up once as a plain View so that one reference serves both the cast field and the text
    // listener.
    view = Utils.findRequiredView(source, R.id.et_resume, "field 'etResume' and method 'onResumeChanged'");
    target.etResume = Utils.castView(view, R.id.et_resume, "field 'etResume'", NoPasteEditText.class);
    view7f0a0141 = view;
    // Only onTextChanged forwards the event, so onResumeChanged runs on each edit, including
    // programmatic setText calls on the field.
    view7f0a0141TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onResumeChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a0141TextWatcher);
    target.ivUpload = Utils.findRequiredViewAsType(source, R.id.iv_upload, "field 'ivUpload'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.ivView = Utils.findRequiredViewAsType(source, R.id.iv_view, "field 'ivView'", ImageView.class);
    target.btSubmit = Utils.findRequiredViewAsType(source, R.id.bt_submit, "field 'btSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResumeUpdateFragment target = this.target;
    // A second unbind, or an unbind after clearing, fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so later unbind calls hit the check above.
    this.target = null;

    target.tvHeader = null;
    target.tvResumeTitle = null;
    target.tvResumeUploadedDate = null;
    target.tvResumeAlert = null;
    target.tilResume = null;
    target.etResume = null;
    target.ivUpload = null;
    target.ivDelete = null;
    target.ivView = null;
    target.btSubmit = null;

    ((TextView) view7f0a0141).removeTextChangedListener(view7f0a0141TextWatcher);
    // Dropping the watcher and view references keeps the binding from holding onto the layout
    // after unbind.
    view7f0a0141TextWatcher = null;
    view7f0a0141 = null;
  }
}
