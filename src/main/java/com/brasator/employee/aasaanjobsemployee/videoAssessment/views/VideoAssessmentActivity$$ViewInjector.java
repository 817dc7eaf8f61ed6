/*
 * Binds the activity's toolbar and its title and subtitle text views into the activity's fields,
 * and clears them again on reset. inject looks up each view by id as a required view and casts it
 * to the field's type. The quoted string names the field for the finder.
 */
package com.brasator.employee.aasaanjobsemployee.videoAssessment.views;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brasator.employee.aasaanjobsemployee.R;

public class VideoAssessmentActivity$$ViewInjector<T extends VideoAssessmentActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_actionbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar_actionbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.va_title_tx, "field 'mTitleTx'");
    target.mTitleTx = finder.castView(view, R.id.va_title_tx, "field 'mTitleTx'");
    view = finder.findRequiredView(source, R.id.va_sub_title_tx, "field 'mSubTitleTx'");
    target.mSubTitleTx = finder.castView(view, R.id.va_sub_title_tx, "field 'mSubTitleTx'");
  }

  /**
   * Nulls all three bound fields, so the target stops holding references to the views.
   */
  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mTitleTx = null;
    target.mSubTitleTx = null;
  }
}
