/*
 * Fills the close and upload fields that ResumeEditText marks with @BindDrawable, loading each
 * drawable through ContextCompat with a context. The View-taking constructor only supplies that
 * view's context. No references are kept, so unbind has nothing to release.
 */
package com.brasator.candidate.ui.authentication.views;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.Unbinder;

import com.brasator.candidate.R;

public class ResumeEditText_ViewBinding implements Unbinder {

    @UiThread
    public ResumeEditText_ViewBinding(ResumeEditText target) {
        this(target, target.getContext());
    }

    @Deprecated
    @UiThread
    public ResumeEditText_ViewBinding(ResumeEditText target, View source) {
        this(target, source.getContext());
    }

    @UiThread
    public ResumeEditText_ViewBinding(ResumeEditText target, Context context) {
        target.close = ContextCompat.getDrawable(context, R.drawable.ic_delete);
        target.upload = ContextCompat.getDrawable(context, R.drawable.ic_upload);
    }

    @Override
    @CallSuper
    public void unbind() {
    }
}
