/*
 * Binds the five view fields of a RecommendedJobsFragment to views from its inflated layout, and
 * clears them again on reset. inject looks up each view by resource ID and casts it to the type of
 * its field.
 */
package com.brasator.employee.aasaanjobsemployee.searchResult;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brasator.employee.aasaanjobsemployee.R;

public class RecommendedJobsFragment$$ViewInjector<T extends RecommendedJobsFragment> implements ButterKnife.Injector<T> {
  /**
   * Each lookup is required, so a layout missing any of these IDs fails here, and the quoted field
   * name appears in that error.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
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
   * Sets every bound field back to null, so any later use of these views needs a new inject call.
   */
  @Override public void reset(T target) {
    target.recyclerView = null;
    target.floatingActionButton = null;
    target.noJobsPresent = null;
    target.searchView = null;
    target.progressBar = null;
  }
}
