/*
 * Activity that shows the refer-and-earn cards and reloads them when a contact is referred or the
 * contact sync page returns. onCreate injects dependencies, starts the ViewManager and subscribes
 * to the data delegate's sync stream. It then requests the cards from the presenter, registers on
 * RxBus and records a page load. The ReferAndEarnView callbacks switch the visible delegate among
 * loader, error and data views, or forward to the data delegate.
 */
package com.brasator.candidate.ui.referandearn.views.activities;

import android.os.Bundle;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.ViewManager;
import com.brasator.candidate.base.views.activities.ToolbarActivity;
import com.brasator.candidate.ui.contacts.activities.ContactsActivity;
import com.brasator.candidate.ui.referandearn.di.ReferAndEarnModule;
import com.brasator.candidate.ui.referandearn.events.ContactReferredEvent;
import com.brasator.candidate.ui.referandearn.models.ReferAndEarnData;
import com.brasator.candidate.ui.referandearn.presenters.ReferAndEarnPresenter;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.ErrorViewDelegate;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.LoaderViewDelegate;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.ReferAndEarnDataViewDelegate;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ReferAndEarnActivity extends ToolbarActivity implements ReferAndEarnView {

  @Inject
  ViewManager<ReferAndEarnData> viewManager;

  @Inject
  ReferAndEarnPresenter presenter;

  /**
   * Cached in bindActions and later used by onContactReferral; it is the same delegate that
   * getReferAndEarnViewDelegate looks up on each call.
   */
  private ReferAndEarnDataViewDelegate referAndEarnDataViewDelegate;
  /**
   * Page name passed to Analytics.pageLoad.
   */
  private static final String REFER_EARN = "Refer and Earn";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    getComponent().provideReferAndEarnComponent(
        new ReferAndEarnModule(this)).inject(this);

    viewManager.onCreate();
    bindActions();
    loadReferAndEarnCards();
    // Registration lasts until onDestroy unregisters, so ContactReferredEvent reaches
    // onContactReferral only between these two points.
    RxBus.get().register(this);
    Analytics.pageLoad(REFER_EARN);
  }

  private void bindActions() {
    referAndEarnDataViewDelegate = viewManager.getViewDelegate(ReferAndEarnDataViewDelegate.class);

    // Each sync emission opens the contact page. An error ends the subscription and goes to
    // handleException.
    referAndEarnDataViewDelegate.getSyncSubject()
        .subscribe(this::openContactSyncPage, this::handleException);
  }

  private void loadReferAndEarnCards() {
    presenter.fetchData();
  }


  @Override
  protected int getLayoutRes() {
    return R.layout.activity_refer_and_earn;
  }

  /**
   * Runs on each ContactReferredEvent posted on RxBus. Clearing first means the fresh load is not
   * shown after the old cards.
   */
  @Subscribe
  public void onContactReferral(ContactReferredEvent event) {
    // clear previous adapter
    referAndEarnDataViewDelegate.clear();

    // add fresh load from the service
    loadReferAndEarnCards();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    RxBus.get().unregister(this);
  }

  @Override
  public void showLoading() {
    viewManager.showExplicit(LoaderViewDelegate.class);
  }

  @Override
  public void hideLoading() {
    viewManager.hideSpecific(LoaderViewDelegate.class);
  }

  @Override
  public void showErrorView() {
    viewManager.showExplicit(ErrorViewDelegate.class);
  }

  @Override
  public void showDataView() {
    viewManager.showExplicit(ReferAndEarnDataViewDelegate.class);
  }

  @Override
  public void bind(ReferAndEarnData data) {
    getReferAndEarnViewDelegate().bind(data);
  }

  @Override
  public void removeLazyLoad() {
    getReferAndEarnViewDelegate().removeLazyLoad();
  }

  @Override
  public void showLazyLoad() {
  }

  public ReferAndEarnDataViewDelegate getReferAndEarnViewDelegate() {
    return viewManager.getViewDelegate(ReferAndEarnDataViewDelegate.class);
  }

  @Override
  public boolean isDataPresent() {
    ReferAndEarnDataViewDelegate delegate = getReferAndEarnViewDelegate();
    return delegate.isDataPresent();
  }

  /**
   * The Boolean from the sync stream is ignored. ContactsActivity is started for a result, and any
   * result, whatever its content, triggers a fresh fetch of the cards. Errors are sent to
   * Analytics.handleError.
   */
  private void openContactSyncPage(Boolean booleanBoolean) {
    Observable.just(intent(ContactsActivity.class))
        .compose(launchForResult())
        .subscribe(
            result -> {
              loadReferAndEarnCards();
            }, Analytics::handleError);
  }
}
