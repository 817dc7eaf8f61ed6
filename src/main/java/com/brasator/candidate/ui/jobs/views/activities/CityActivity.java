/*
 * Location search screen that hosts a CityFragment and republishes every change of its search
 * field through CityInteractor, so the fragment can subscribe to typed text. RxJava 2 view
 * bindings feed an RxJava 1 PublishSubject, bridging the two libraries. The fragment is created
 * from the launching intent's city array on a fresh start and looked up again after recreation,
 * and activity results are forwarded to it. All subscriptions made in onCreate share one
 * CompositeDisposable that is cleared in onDestroy.
 */
package com.brasator.candidate.ui.jobs.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.activities.BaseActivity;
import com.brasator.candidate.ui.jobs.views.fragments.CityFragment;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import rx.Observable;
import rx.subjects.PublishSubject;

public class CityActivity extends BaseActivity
    implements AppBarLayout.OnOffsetChangedListener, CityInteractor {

  private static final String CITIES = "cities";
  /**
   * Page name reported to Analytics when the screen loads.
   */
  private static final String SEARCH_LOCATION = "Search Location";
  @BindView(R.id.et_job_role) EditText etJobRole;
  @BindView(R.id.abl_keyword) AppBarLayout ablSearch;
  /**
   * A PublishSubject does not replay, so a subscriber only sees text typed after it subscribes.
   */
  private final PublishSubject<CharSequence> textChangeSubject = PublishSubject.create();
  /**
   * Collects every subscription made in onCreate so onDestroy can dispose them together.
   */
  private final CompositeDisposable compositeDisposable = new CompositeDisposable();
  /**
   * Total scroll range of the app bar, read lazily on the first offset computation and then
   * cached.
   */
  private int maxScrollSize;
  /**
   * True once the app bar has scrolled at least 90% of its range, false again below that mark.
   */
  private boolean isViewTranslated;
  /**
   * Kept so activity results can be handed to the fragment.
   */
  private CityFragment fragment;

  @Override
  protected int getLayoutRes() {
    return R.layout.activity_city;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The home (up) item behaves like a back press.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Posting defers registration to a later pass of the UI thread, after onCreate has returned.
    ablSearch.post(() -> {
      ablSearch.addOnOffsetChangedListener(this);
    });

    // Only a fresh start adds the fragment; after recreation the restored instance is looked up
    // instead, so it is not added a second time.
    if (savedInstanceState == null) {
      fragment = CityFragment.createInstance(getIntent().getStringArrayExtra(CityFragment.CITIES));
      navigator.addFragment(R.id.fragment_container, fragment);
    } else {
      fragment = navigator.getFragment(CityFragment.class);
    }

    // Every text change, including the initial value that RxTextView emits on subscribe, goes to
    // the subject unfiltered; errors go to Analytics.
    Disposable textChangeDisposable = RxTextView.textChanges(etJobRole)
        .subscribe(
            textChangeSubject::onNext, Analytics::handleError
        );

    compositeDisposable.add(textChangeDisposable);

    Disposable backClickDisposable = RxView.clicks(findView(R.id.bt_back))
        .subscribe(v -> onBackPressed(),
            Analytics::handleError);

    compositeDisposable.add(backClickDisposable);

    // Only focus gains pass the filter, and each one asks the window to keep the soft keyboard
    // visible.
    Disposable focusDisposable = RxView.focusChanges(etJobRole)
        .filter(hasFocus -> hasFocus)
        .subscribe(aBoolean -> {
          getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }, Analytics::handleError);

    compositeDisposable.add(focusDisposable);

    Analytics.pageLoad(SEARCH_LOCATION);
  }

  @Override
  protected void onDestroy() {
    // Disposing the subscriptions here stops the view bindings from holding the activity after it
    // is destroyed.
    compositeDisposable.clear();
    super.onDestroy();
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Every result goes straight to the hosted fragment.
    fragment.onActivityResult(requestCode, resultCode, data);
  }

  @Override public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

  }

  /**
   * Turns the app bar offset into a whole percentage of the cached scroll range and flips
   * isViewTranslated at the 90% mark. A range of 0 would make the division throw
   * ArithmeticException.
   */
  private void computeToolbar(AppBarLayout abl, int verticalOffset) {
    if (maxScrollSize == 0) {
      maxScrollSize = abl.getTotalScrollRange();
    }

    // Integer division truncates: an offset of -180 over a range of 200 gives 90 and sets the
    // flag, while -179 gives 89 and clears it.
    int percentageScrolled = (Math.abs(verticalOffset)) * 100 / maxScrollSize;

    if (percentageScrolled >= 90 && !isViewTranslated) {
      isViewTranslated = true;
    }

    if (percentageScrolled < 90 && isViewTranslated) {
      isViewTranslated = false;
    }
  }

  @Override
  public Observable<CharSequence> getTextChangeObservable() {
    // Callers subscribe to the subject itself and get only text entered after they subscribe.
    return textChangeSubject;
  }
}
