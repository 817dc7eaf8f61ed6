/*
 * Binds ResumeUploadFragment's views. The constructor finds the email and warning TextViews in the
 * given view, failing if either is missing or of another type, and loads the download icon from
 * that view's context. unbind clears both view fields and the target. A second unbind throws
 * IllegalStateException.
 */
package com.brasator.candidate.ui.resume;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class ResumeUploadFragment_ViewBinding implements Unbinder {
  private ResumeUploadFragment target;

  @UiThread
  public ResumeUploadFragment_ViewBinding(ResumeUploadFragment target, View source) {
    this.target = target;

    target.tvUserEmail = Utils.findRequiredViewAsType(source, R.id.tv_resume_upload_email, "field 'tvUserEmail'", TextView.class);
    target.tvWarningText = Utils.findRequiredViewAsType(source, com.brasator.employee.aasaanjobsemployee.R.id.tv_warning_info, "field 'tvWarningText'", TextView.class);
    Context context = source.getContext();
    target.resumeDownloadIcon = ContextCompat.getDrawable(context, R.drawable.ic_cloud_data);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResumeUploadFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes any later unbind call fail.
    this.target = null;

    target.tvUserEmail = null;
    target.tvWarningText = null;
  }
}
