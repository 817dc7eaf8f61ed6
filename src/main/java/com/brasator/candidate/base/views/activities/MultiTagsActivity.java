/*
 * Screen for picking several keywords: a MultiTagsFragment shows the KeywordDO list from the
 * "multiTagsValues" extra, with entries from "multiTagsKeywords" preselected. Typed text in
 * etJobRole goes unchanged through textChangeSubject to readers of getTextChangeObservable. As the
 * app bar collapses, onOffsetChanged drives computeToolbar, which shrinks and shifts the input
 * field past a 90% threshold. A tap on bt_submit reads the fragment's selection at that moment and
 * returns it under "multiTagsKeywords", the same key used for preselection.
 */
package com.brasator.candidate.base.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TextInputLayout;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.models.KeywordDO;
import com.brasator.candidate.base.views.fragments.MultiTagsFragment;
import com.brasator.candidate.utils.DeviceUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import org.parceler.Parcels;

public class MultiTagsActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener, KeywordFragmentInteractor {
    /**
     * RxJava 2 subject; subscribers only get changes emitted after they subscribe.
     */
    private final PublishSubject<CharSequence> textChangeSubject = PublishSubject.create();
    /**
     * Records whether the shrunk state is applied, so each threshold crossing animates only once.
     */
    private boolean isViewTranslated;
    /**
     * Total scroll range, read on the first offset callback and then kept.
     */
    private int maxScrollSize;

    @BindView(R.id.til_keyword)
    TextInputLayout textInputLayout;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.et_job_role)
    EditText etJobRole;

    @BindView(R.id.abl_keyword)
    AppBarLayout ablSearch;

    @BindView(R.id.bt_submit)
    Button btSubmit;

    @OnClick(R.id.toolbar)
    public void onToolbarClick() {
        // Re-expands the app bar with animation when the toolbar is tapped.
        ablSearch.setExpanded(true, true);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        computeToolbar(appBarLayout, verticalOffset);
    }


    // Shrinks and shifts the input field once the app bar is at least 90% collapsed
    private void computeToolbar(AppBarLayout appBarLayout, int verticalOffset) {
        if (maxScrollSize == 0) {
            maxScrollSize = appBarLayout.getTotalScrollRange();
        }

        // Example: with a 200 px range, offset -180 gives 90, so the field animates to 0.9 scale
        // and 12 dp right; scrolling back to -170 (85) restores it. Without the flag, every pixel
        // of scrolling past the threshold would restart the animation.
        int percentage = (Math.abs(verticalOffset)) * 100 / maxScrollSize;
        if (percentage >= 90 && !isViewTranslated) {
            isViewTranslated = true;
            ViewCompat.animate(textInputLayout)
                    .setDuration(100)
                    .scaleX(0.9f).scaleY(0.9f)
                    .translationX(DeviceUtils.convertDpToPixel(12, this));
        }

        if (percentage < 90 && isViewTranslated) {
            isViewTranslated = false;
            ViewCompat.animate(textInputLayout)
                    .setDuration(100)
                    .scaleX(1f).scaleY(1f)
                    .translationX(0);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home/up, shown as a close icon, behaves like back; super still runs and its result is
        // returned.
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

        // Configures the action bar before the rest of setup.
        initToolbar();
        List<KeywordDO> multiSelectVOs = getMultiSelectVOs();
        MultiTagsFragment multiTagsFragment = new MultiTagsFragment();
        multiTagsFragment.setValues(multiSelectVOs);
        // Same key that returnResult writes, so feeding a previous result back in preselects it.
        List<String> preselectedValues = Parcels.unwrap(getIntent().getParcelableExtra("multiTagsKeywords"));
        multiTagsFragment.setPreselectedValues(preselectedValues);
        String multiTagsHint = getIntent().getStringExtra("multiTagsHint");
        // A missing extra gives a null hint, leaving the field without one.
        etJobRole.setHint(multiTagsHint);
        try {
            // Adding the offset listener is deferred to the app bar's message queue; failures are
            // printed, not thrown.
            ablSearch.post(()-> {
                try {
                    ablSearch.addOnOffsetChangedListener(MultiTagsActivity.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        navigator.addFragment(R.id.fragment_container, multiTagsFragment);
        // Text changes are forwarded without debounce or filtering; errors go to Analytics.
        RxTextView.textChanges(etJobRole).subscribe(textChangeSubject::onNext, Analytics::handleError);
        // Each submit tap reads the fragment's current selection and finishes with it through
        // returnResult.
        RxView.clicks(btSubmit).map(o -> multiTagsFragment.getSelectedItems()).subscribe((this::returnResult), Analytics::handleError);
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public Observable<CharSequence> getTextChangeObservable() {
        return textChangeSubject;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_multi_tags;
    }


    private List<KeywordDO> getMultiSelectVOs() {
        // Unwraps the "multiTagsValues" extra into the list the fragment displays.
        return Parcels.unwrap(getIntent().getParcelableExtra("multiTagsValues"));
    }

    private void returnResult(List<KeywordDO> selectedItems) {
        // Adds the wrapped selection to the launching intent, which still carries the input
        // extras, then finishes with RESULT_OK; if any step throws, the error is reported and the
        // screen stays open.
        try {
            Intent i = this.getIntent();
            i.putExtra("multiTagsKeywords", Parcels.wrap(selectedItems));
            setResult(RESULT_OK, i);
            finish();
        } catch (Exception e) {
            Analytics.handleError(e);
        }
    }
}
