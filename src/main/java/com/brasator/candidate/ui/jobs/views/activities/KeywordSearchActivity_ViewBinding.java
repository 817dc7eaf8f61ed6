/*
 * Connects a KeywordSearchActivity to its views. The constructor finds the job-role EditText and
 * the search button, and sends button clicks to onSearchClick through a debouncing listener.
 * unbind undoes this and can run only once.
 */
package com.brasator.candidate.ui.jobs.views.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class KeywordSearchActivity_ViewBinding implements Unbinder {
  private KeywordSearchActivity target;

  private View btSearch;

  @UiThread
  public KeywordSearchActivity_ViewBinding(KeywordSearchActivity target) {
    // With no root view given, views are looked up under the window's decor view, so the
    // activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeywordSearchActivity_ViewBinding(final KeywordSearchActivity target, View source) {
    this.target = target;

    View view;
    target.etJobRole = Utils.findRequiredViewAsType(source, R.id.et_job_role, "field 'etJobRole'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_search, "method 'onSearchClick'");
    btSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSearchClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KeywordSearchActivity target = this.target;
    // The first unbind sets target to null, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etJobRole = null;

    // The anonymous listener holds the final target, so removing it drops that reference.
    btSearch.setOnClickListener(null);
    btSearch = null;
  }
}
