/*
 * Binds the recording fragment's annotated view fields to views in an inflated layout, and clears
 * them again. inject looks up each required id through the finder, which fails if the id is
 * absent, then casts the view to the field's type. reset sets the same five fields to null so the
 * fragment no longer holds the torn-down views.
 */
package com.brasator.employee.aasaanjobsemployee.videoAssessment.views;

import android.view.View;

import butterknife.ButterKnife;

import com.brasator.employee.aasaanjobsemployee.R;

public class VARecordingFragment$$ViewInjector<T extends VARecordingFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.videoview, "field 'myCameraPreview'");
    target.myCameraPreview = finder.castView(view, R.id.videoview, "field 'myCameraPreview'");
    view = finder.findRequiredView(source, R.id.rec_timer, "field 'recordTimerLayout'");
    target.recordTimerLayout = finder.castView(view, R.id.rec_timer, "field 'recordTimerLayout'");
    view = finder.findRequiredView(source, R.id.rec_timer_tx, "field 'recordTimerTx'");
    target.recordTimerTx = finder.castView(view, R.id.rec_timer_tx, "field 'recordTimerTx'");
    view = finder.findRequiredView(source, R.id.core_rec_btn, "field 'mCoreRecBtn'");
    // mCoreRecBtn is declared as a plain View, so it is assigned without a cast.
    target.mCoreRecBtn = view;
    view = finder.findRequiredView(source, R.id.rec_button, "field 'mRecBtn'");
    target.mRecBtn = finder.castView(view, R.id.rec_button, "field 'mRecBtn'");
  }

  @Override public void reset(T target) {
    target.myCameraPreview = null;
    target.recordTimerLayout = null;
    target.recordTimerTx = null;
    target.mCoreRecBtn = null;
    target.mRecBtn = null;
  }
}
