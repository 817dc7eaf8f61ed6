/*
 * Activity that shows a paged list of referred candidates through a ViewManager that switches
 * among loader, error and data delegates. onCreate injects dependencies, starts the ViewManager,
 * links the data delegate's next-page stream to the presenter and requests the first page. The
 * other methods are ReferredCandidateView callbacks that forward to the ViewManager or to the
 * candidate delegate.
 */
package com.brasator.candidate.ui.referandearn.views.activities;

import android.os.Bundle;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.ViewManager;
import com.brasator.candidate.base.views.activities.ToolbarActivity;
import com.brasator.candidate.ui.referandearn.di.ReferredCandidateModule;
import com.brasator.candidate.ui.referandearn.models.ReferAndEarnData;
import com.brasator.candidate.ui.referandearn.presenters.ReferredCandidatePresenter;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.ErrorViewDelegate;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.LoaderViewDelegate;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.ReferredCandidateViewDelegate;

import java.util.List;

import javax.inject.Inject;

public class ReferredCandidateActivity extends ToolbarActivity implements ReferredCandidateView {

  @Inject
  ViewManager<List<ReferAndEarnData>> viewManager;

  @Inject
  ReferredCandidatePresenter presenter;

  @Override
  public void showLoading() {
    viewManager.showExplicit(LoaderViewDelegate.class);
  }

  @Override
  public void hideLoading() {
    viewManager.hideSpecific(LoaderViewDelegate.class);
  }

  @Override
  protected int getLayoutRes() {
    return R.layout.acticity_referred_candidates;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must run before viewManager or presenter is used, since both stay null until injected.
    getComponent().provideReferredCandidateComponent(
        new ReferredCandidateModule(this)).inject(this);

    viewManager.onCreate();

    ReferredCandidateViewDelegate viewDelegate = viewManager
        .getViewDelegate(ReferredCandidateViewDelegate.class);

    // Each emission asks the presenter for the next page. An error ends the subscription and goes
    // to Analytics.handleError rather than to the activity's handleException.
    viewDelegate.getNextPageObservable()
        .subscribe(aBoolean -> {
          presenter.fetchNext();
        }, Analytics::handleError);

    presenter.fetchReferredCandidates();
  }

  /**
   * Delegate lookups go through viewManager on each call, so these methods rely on onCreate having
   * run.
   */
  @Override
  public boolean isDataPresent() {
    ReferredCandidateViewDelegate delegate = viewManager
        .getViewDelegate(ReferredCandidateViewDelegate.class);
    return delegate.isDataPresent();
  }

  @Override
  public void removeLoader() {
    ReferredCandidateViewDelegate delegate = viewManager
        .getViewDelegate(ReferredCandidateViewDelegate.class);
    delegate.removeLoader();
  }

  @Override
  public void showErrorView() {
    viewManager.showExplicit(ErrorViewDelegate.class);
  }

  @Override
  public void showDataView() {
    viewManager.showExplicit(ReferredCandidateViewDelegate.class);
  }

  /**
   * Passes the whole list to the delegate; how it combines with earlier pages is up to the
   * delegate.
   */
  @Override
  public void bind(List<ReferAndEarnData> candidates) {
    viewManager.getViewDelegate(ReferredCandidateViewDelegate.class).bind(candidates);
  }
}
