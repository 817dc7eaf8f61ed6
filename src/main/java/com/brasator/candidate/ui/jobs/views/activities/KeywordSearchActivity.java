/*
 * Keyword picker screen that hosts a KeywordSearchFragment seeded with the launching intent's
 * keyword array. Typed text reaches the fragment through the KeywordFragmentInteractor subject
 * after a 100 ms debounce, with empty text dropped. Pressing search asks the fragment to turn the
 * text into keywords, returns them under the same KEYWORDS key with RESULT_OK, and finishes. All
 * subscriptions share one CompositeDisposable that is cleared in onDestroy.
 */
package com.brasator.candidate.ui.jobs.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.activities.BaseActivity;
import com.brasator.candidate.ui.jobs.views.fragments.KeywordSearchFragment;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.subjects.PublishSubject;

public class KeywordSearchActivity extends BaseActivity
    implements AppBarLayout.OnOffsetChangedListener, KeywordFragmentInteractor {

  public static final String LAUNCH_TYPE = "LAUNCH TYPE";
  /**
   * The same extra key carries the incoming keywords and the returned result.
   */
  public static final String KEYWORDS = "keywords";

  private static final String SEARCH_KEYWORD = "Search Keyword";
  @BindView(R.id.et_job_role) EditText etJobRole;
  private final PublishSubject<CharSequence> textChangeSubject = PublishSubject.create();
  private final CompositeDisposable compositeDisposable = new CompositeDisposable();
  private int maxScrollSize;
  private boolean isViewTranslated;

  /**
   * Relies on the fragment having been added in onCreate; the result reuses the launching intent,
   * so its other extras travel back with it.
   */
  @OnClick(R.id.bt_search)
  public void onSearchClick() {
    KeywordSearchFragment fragment =
        navigator.getFragment(KeywordSearchFragment.class);
    String text = etJobRole.getText().toString();
    // Which keywords come back for the typed text is decided by the fragment's getKeywords.
    List<String> keywords = fragment.getKeywords(text);
    Intent intent = getIntent();
    // The array is sized to the list, so toArray fills it in place instead of allocating another.
    intent.putExtra(KEYWORDS, keywords.toArray(new String[keywords.size()]));
    setResult(RESULT_OK, intent);
    finish();
  }

  @Override
  protected int getLayoutRes() {
    return R.layout.activity_keyword_search;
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

    // Only a fresh start creates the fragment from the intent's keywords; after recreation the
    // restored fragment stays.
    if (savedInstanceState == null) {
      String[] stringArray = getIntent().getStringArrayExtra(KEYWORDS);
      KeywordSearchFragment fragment =
          KeywordSearchFragment.createInstance(stringArray);
      navigator.addFragment(R.id.fragment_container, fragment);
    }

    bindActions();
    Analytics.pageLoad(SEARCH_KEYWORD);
  }

  private void bindActions() {
    // Debounce emits only once 100 ms pass without a change, e.g. typing "java" quickly yields one
    // "java". It runs on a background scheduler, so observeOn returns to the main thread, and the
    // filter then drops empty text.
    Disposable textChangeDisposable = RxTextView.textChanges(etJobRole)
        .debounce(100, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .filter(charSequence -> charSequence.length() > 0)
        .subscribe(
            textChangeSubject::onNext, Analytics::handleError
        );

    compositeDisposable.add(textChangeDisposable);

    Disposable backClickDisposable = RxView.clicks(findView(R.id.bt_back))
        .subscribe(v -> onBackPressed(),
            Analytics::handleError);

    compositeDisposable.add(backClickDisposable);

    // Each time the field gains focus, the window is asked to keep the soft keyboard visible.
    Disposable focusDisposable = RxView.focusChanges(etJobRole)
        .filter(hasFocus -> hasFocus)
        .subscribe(aBoolean -> {
          getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }, Analytics::handleError);

    compositeDisposable.add(focusDisposable);
  }

  @Override
  protected void onDestroy() {
    // Disposing here stops the view bindings from holding the activity after it is destroyed.
    compositeDisposable.clear();
    super.onDestroy();
  }

  @Override public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

  }

  /**
   * Caches the total scroll range on first use, then expresses the offset as a whole percentage of
   * it, e.g. -50 over 200 gives 25. A range of 0 throws ArithmeticException.
   */
  private void computeToolbar(AppBarLayout abl, int verticalOffset) {
    if (maxScrollSize == 0) {
      maxScrollSize = abl.getTotalScrollRange();
    }

    int percentageScrolled = (Math.abs(verticalOffset)) * 100 / maxScrollSize;
  }

  @Override
  public Observable<CharSequence> getTextChangeObservable() {
    return textChangeSubject;
  }

  /**
   * The resulting empty-text event is dropped by the filter in bindActions, so subscribers never
   * see the cleared value.
   */
  @Override public void clearKeywordField() {
    etJobRole.setText("");
  }

  /**
   * Interface fields are implicitly public static final, so these are plain int constants, 1 and
   * 2.
   */
  public interface LaunchType {
    int HOME = 1;
    int SEARCH = 2;
  }
}
