/*
 * Binds the uploading fragment's status views and its return button from an inflated layout, and
 * wires the button to backToMain. Each id is required, so a missing view fails at inject. The
 * click goes through ButterKnife's debouncing listener, which drops repeat clicks that arrive
 * before the first one has been handled. reset nulls the four fields.
 */
package com.brasator.employee.aasaanjobsemployee.videoAssessment.views;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brasator.employee.aasaanjobsemployee.R;

public class VAUploadingFragment$$ViewInjector<T extends VAUploadingFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.return_to_main_btn, "field 'returnToMain' and method 'backToMain'");
    target.returnToMain = finder.castView(view, R.id.return_to_main_btn, "field 'returnToMain'");
    // target is final so that the anonymous listener can call backToMain on the fragment.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.backToMain();
        }
      });
    view = finder.findRequiredView(source, R.id.uploading_status, "field 'mUploadStatusTx'");
    target.mUploadStatusTx = finder.castView(view, R.id.uploading_status, "field 'mUploadStatusTx'");
    view = finder.findRequiredView(source, R.id.uploading_status_icon, "field 'mUploadStatusIcon'");
    target.mUploadStatusIcon = finder.castView(view, R.id.uploading_status_icon, "field 'mUploadStatusIcon'");
    view = finder.findRequiredView(source, R.id.upload_progress, "field 'mUploadProgressBar'");
    target.mUploadProgressBar = finder.castView(view, R.id.upload_progress, "field 'mUploadProgressBar'");
  }

  @Override public void reset(T target) {
    target.returnToMain = null;
    target.mUploadStatusTx = null;
    target.mUploadStatusIcon = null;
    target.mUploadProgressBar = null;
  }
}
