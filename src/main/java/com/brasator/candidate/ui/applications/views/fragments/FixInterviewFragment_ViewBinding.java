/*
 * Connects a FixInterviewFragment's annotated fields to views in its inflated layout. The
 * constructor looks up each view by id in source, checks its type and assigns it to the matching
 * field, and resolves colorPrimary through ContextCompat. unbind later nulls the view fields and
 * drops the fragment reference, so the two calls pair one to one, and a second unbind throws
 * IllegalStateException.
 */
package com.brasator.candidate.ui.applications.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.employee.aasaanjobsemployee.R;

public class FixInterviewFragment_ViewBinding implements Unbinder {
  private FixInterviewFragment target;

  @UiThread
  public FixInterviewFragment_ViewBinding(FixInterviewFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
    // another type, so a layout lacking any of these ids cannot be bound.
    target.clParent = Utils.findRequiredViewAsType(source, R.id.parent_view, "field 'clParent'", CoordinatorLayout.class);
    target.fmLocation = Utils.findRequiredViewAsType(source, com.brasator.candidate.R.id.fm_location, "field 'fmLocation'", FrameLayout.class);
    target.tvJobtitle = Utils.findRequiredViewAsType(source, R.id.tv_job_title, "field 'tvJobtitle'", TextView.class);
    target.tvInterviewType = Utils.findRequiredViewAsType(source, com.brasator.candidate.R.id.tv_interview_type, "field 'tvInterviewType'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, com.brasator.candidate.R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.rgLocation = Utils.findRequiredViewAsType(source, com.brasator.candidate.R.id.rg_location, "field 'rgLocation'", RadioGroup.class);
    target.btSubmit = Utils.findRequiredViewAsType(source, com.brasator.candidate.R.id.bt_submit, "field 'btSubmit'", Button.class);
    target.llDirectSuccess = Utils.findRequiredViewAsType(source, com.brasator.candidate.R.id.ll_direct_success, "field 'llDirectSuccess'", LinearLayout.class);
    target.fmContainer = Utils.findRequiredViewAsType(source, com.brasator.candidate.R.id.fm_container, "field 'fmContainer'", FrameLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, com.brasator.candidate.R.id.loader, "field 'progressBar'", ProgressBar.class);
    // The colour is resolved once, at bind time, against the source view's context.
    target.colorPrimary = ContextCompat.getColor(source.getContext(), com.brasator.candidate.R.color.colorPrimary);
  }

  @Override
  @CallSuper
  public void unbind() {
    FixInterviewFragment target = this.target;
    // Clearing target before the fields are nulled makes the binding single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // colorPrimary is an int and keeps its value after unbind; only view references are released.
    target.clParent = null;
    target.fmLocation = null;
    target.tvJobtitle = null;
    target.tvInterviewType = null;
    target.tvCompany = null;
    target.rgLocation = null;
    target.btSubmit = null;
    target.llDirectSuccess = null;
    target.fmContainer = null;
    target.progressBar = null;
  }
}
