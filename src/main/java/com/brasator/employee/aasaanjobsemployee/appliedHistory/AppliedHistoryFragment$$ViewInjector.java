/*
 * Binds the five view fields of an AppliedHistoryFragment to views looked up by resource id in a
 * given source, and clears them again. inject fetches each id as a required view and casts it to
 * the field's declared type, so a layout that lacks any of the ids stops binding with an error
 * naming that field. reset sets the same five fields back to null.
 */
package com.brasator.employee.aasaanjobsemployee.appliedHistory;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brasator.employee.aasaanjobsemployee.R;

public class AppliedHistoryFragment$$ViewInjector<T extends AppliedHistoryFragment> implements ButterKnife.Injector<T> {
  /**
   * Each lookup-and-cast pair runs in declaration order, so fields bound before a failing id stay
   * set on the target.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.search_list_1, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.search_list_1, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.pink_icon, "field 'floatingActionButton'");
    target.floatingActionButton = finder.castView(view, R.id.pink_icon, "field 'floatingActionButton'");
    view = finder.findRequiredView(source, R.id.no_jobs_present, "field 'noJobsPresent'");
    target.noJobsPresent = finder.castView(view, R.id.no_jobs_present, "field 'noJobsPresent'");
    view = finder.findRequiredView(source, R.id.search_jobs_list, "field 'searchView'");
    target.searchView = finder.castView(view, R.id.search_jobs_list, "field 'searchView'");
    view = finder.findRequiredView(source, R.id.search_progress_bar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.search_progress_bar, "field 'progressBar'");
  }

  /**
   * After this call every bound field reads null until inject runs again.
   */
  @Override public void reset(T target) {
    target.recyclerView = null;
    target.floatingActionButton = null;
    target.noJobsPresent = null;
    target.searchView = null;
    target.progressBar = null;
  }
}
