package com.brasator.candidate.ui.authentication.views.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

/**
 * Binds the activity's toolbar.
 */
public class JobRoleActivity_ViewBinding implements Unbinder {
    private JobRoleActivity target;

    @UiThread
    public JobRoleActivity_ViewBinding(JobRoleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JobRoleActivity_ViewBinding(JobRoleActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JobRoleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
    }
}
