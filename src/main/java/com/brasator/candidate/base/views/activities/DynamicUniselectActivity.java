/*
 * Base screen for picking one value from a list while the user types a search term; a subclass
 * supplies the fragment and the hint resource. Text typed into etSearch is debounced, stripped of
 * empty values and pushed through textChangeSubject, which the fragment reads via
 * getTextChangeObservable. The fragment calls back returnResult to finish with an id and value, or
 * clearKeywordField to empty the search box. A "prefilledString" extra seeds both the fragment and
 * the field.
 */
package com.brasator.candidate.base.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.fragments.DynamicUniselectFragment;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.subjects.PublishSubject;

public abstract class DynamicUniselectActivity extends BaseActivity implements DynamicUniselectFragment.FragmentInteractor, AppBarLayout.OnOffsetChangedListener {
    /**
     * Carries the RxJava 2 text stream from RxTextView into the RxJava 1 Observable that the
     * fragment interface expects; as a PublishSubject it gives each subscriber only terms emitted
     * after it subscribed.
     */
    private final PublishSubject<CharSequence> textChangeSubject = PublishSubject.create();
    private boolean isViewTranslated;
    private int maxScrollSize;

    /**
     * Never assigned in this class, so it must already be set when onCreate reaches
     * navigator.addFragment.
     */
    public DynamicUniselectFragment fragment;

    @BindView(R.id.et_search)
    protected EditText etSearch;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.abl_search)
    AppBarLayout ablSearch;

    /**
     * Tapping the toolbar re-expands a collapsed app bar with animation, so the search field shows
     * again.
     */
    @OnClick(R.id.toolbar)
    public void onToolbarClick() {
        ablSearch.setExpanded(true, true);
    }


    /**
     * Home/up acts like the back key; super still runs and its return value is passed on.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // May be null when the launcher passed no extra; it goes to the fragment and the field as
        // is.
        String prefilledString = getIntent().getStringExtra("prefilledString");

        navigator.addFragment(R.id.fragment_container, fragment);
        fragment.setPrefilledText(prefilledString);
        etSearch.setHint(getHint());
        // Debounce waits for 100 ms without typing and emits on a background scheduler, hence the
        // switch back to the main thread; e.g. typing "dev" quickly yields one "dev". Empty text
        // is filtered out, so clearing the field never reaches subscribers.
        RxTextView.textChanges(etSearch)
                .debounce(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(cs -> cs.length() > 0)
                .subscribe(textChangeSubject::onNext, Analytics::handleError);

        // Set after the subscription above, so a prefilled term also flows through the debounced
        // stream; the cursor then moves to its end.
        etSearch.setText(prefilledString);
        etSearch.setSelection(etSearch.getText().length());
        initToolbar();

        // Enter key confirms the current input; only Enter key events are consumed
        etSearch.setOnKeyListener((v, keyCode, event) -> {
            // Matching ACTION_DOWN makes onEnterClicked fire once per press, even though the up
            // event is consumed too.
            if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                fragment.onEnterClicked();
            }
            return keyCode == KeyEvent.KEYCODE_ENTER;
        });
    }

    /**
     * Uses the back icon as up indicator and hides the title so the search field takes its place.
     */
    private void initToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }


    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    }

    /**
     * Caches the total scroll range on first use and turns the offset into a collapse percentage,
     * e.g. offset -45 on a 150 px range gives 30.
     */
    private void computeToolbar(AppBarLayout appBarLayout, int verticalOffset) {
        if (maxScrollSize == 0) {
            maxScrollSize = appBarLayout.getTotalScrollRange();
        }

        int percentage = (Math.abs(verticalOffset)) * 100 / maxScrollSize;
    }

    @Override
    public void returnResult(String id, String value) {
        // Reuses the launching intent, so its extras such as prefilledString travel back with id
        // and value.
        Intent intent = getIntent();
        intent.putExtra("id", id);
        intent.putExtra("value", value);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void clearKeywordField() {
        // The empty text is dropped by the filter set up in onCreate, so no term is emitted; focus
        // then moves to the toolbar.
        etSearch.setText("");
        toolbar.requestFocus();
    }

    @Override
    public Observable<CharSequence> getTextChangeObservable() {
        return textChangeSubject;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activty_dynamic_uniselect;
    }


    /**
     * Returns a string resource id that onCreate applies as the search field hint.
     */
    protected abstract int getHint();
}
