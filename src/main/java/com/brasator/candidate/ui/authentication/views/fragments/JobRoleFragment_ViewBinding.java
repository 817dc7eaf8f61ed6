/*
 * Binds the search box and the role list of a JobRoleFragment to views found by id under the given
 * root, and clears them again on unbind.
 */
package com.brasator.candidate.ui.authentication.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class JobRoleFragment_ViewBinding implements Unbinder {
  private JobRoleFragment target;

  @UiThread
  public JobRoleFragment_ViewBinding(JobRoleFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has the
    // wrong type.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvJobRole = Utils.findRequiredViewAsType(source, R.id.rv_job_role, "field 'rvJobRole'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobRoleFragment target = this.target;
    // target is cleared next, so a second unbind fails here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.rvJobRole = null;
  }
}
