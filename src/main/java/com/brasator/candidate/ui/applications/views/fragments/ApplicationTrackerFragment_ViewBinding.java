/*
 * Binds the tracker fragment's view fields to views found by id under a given root view, and
 * clears those fields again on unbind. Construction must happen on the UI thread once the layout
 * exists, and each lookup throws if its id is missing or holds another view type, naming the field
 * in the message.
 */
package com.brasator.candidate.ui.applications.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class ApplicationTrackerFragment_ViewBinding implements Unbinder {
  private ApplicationTrackerFragment target;

  @UiThread
  public ApplicationTrackerFragment_ViewBinding(ApplicationTrackerFragment target, View source) {
    this.target = target;

    target.rlCallHR = Utils.findRequiredViewAsType(source, R.id.rl_call_hr, "field 'rlCallHR'", RelativeLayout.class);
    target.llCTA = Utils.findRequiredViewAsType(source, R.id.ll_cta, "field 'llCTA'", LinearLayout.class);
    target.rvTracker = Utils.findRequiredViewAsType(source, R.id.rv_tracker, "field 'rvTracker'", RecyclerView.class);
    // header is looked up as a plain View, so no type check is made for it, unlike the other four
    // fields.
    target.header = Utils.findRequiredView(source, R.id.header, "field 'header'");
    target.headerText = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'headerText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplicationTrackerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any second unbind call fail with the state exception
    // above instead of quietly clearing again.
    this.target = null;

    target.rlCallHR = null;
    target.llCTA = null;
    target.rvTracker = null;
    target.header = null;
    target.headerText = null;
  }
}
