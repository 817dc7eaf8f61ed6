/*
 * Binds VAPreparationFragment's views from a root view. It looks up the question list and the
 * submit button by id, stores them in the fragment's fields, and routes debounced submit clicks to
 * onSubmitClicked. reset clears both fields so the fragment stops holding the views.
 */
package com.brasator.employee.aasaanjobsemployee.videoAssessment.views;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brasator.employee.aasaanjobsemployee.R;

public class VAPreparationFragment$$ViewInjector<T extends com.brasator.employee.aasaanjobsemployee.videoAssessment.views.VAPreparationFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.playList, "field 'questionList'");
    target.questionList = finder.castView(view, R.id.playList, "field 'questionList'");
    view = finder.findRequiredView(source, R.id.submit_button, "field 'mSubmitBtn' and method 'onSubmitClicked'");
    target.mSubmitBtn = finder.castView(view, R.id.submit_button, "field 'mSubmitBtn'");
    // Repeat taps that arrive before the debounce resets are ignored, so a quick double tap calls
    // onSubmitClicked only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onSubmitClicked();
        }
      });
  }

  @Override public void reset(T target) {
    target.questionList = null;
    target.mSubmitBtn = null;
  }
}
