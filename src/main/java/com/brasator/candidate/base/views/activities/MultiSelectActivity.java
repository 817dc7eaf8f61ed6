/*
 * Screen for choosing several entries from a list passed in as the "multiSelectVOs" extra and
 * shown by a MultiselectFragment under a collapsible search bar. Other extras set the item limit,
 * whether the search row shows, the title, the hint and whether the keyboard starts hidden. Text
 * typed into etJobRole is relayed unchanged through textChangeSubject to readers of
 * getTextChangeObservable. Pressing bt_search reads the fragment's selection and returns it as
 * wrapped objects and as an id list.
 */
package com.brasator.candidate.base.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.models.MultiSelectVO;
import com.brasator.candidate.base.views.fragments.MultiselectFragment;
import com.brasator.candidate.ui.profile.views.activites.MultiSelectInteractor;
import com.jakewharton.rxbinding2.widget.RxTextView;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

import rx.Observable;
import rx.subjects.PublishSubject;

public class MultiSelectActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener, MultiSelectInteractor {
    /**
     * Key of a string array extra read in onCreate.
     */
    private static final String CITIES = "cities";
    /**
     * RxJava 1 subject fed from the RxJava 2 text stream; subscribers receive only changes made
     * after they subscribe.
     */
    private final PublishSubject<CharSequence> textChangeSubject = PublishSubject.create();
    private boolean isViewTranslated;
    private int maxScrollSize;
    /**
     * From the "searchable" extra, true when absent; chooses between search field and title and
     * makes onOffsetChanged hide the search row when false.
     */
    private boolean searchable;
    private String title;
    /**
     * Overwritten in onCreate by the "searchHint" extra when that extra is given.
     */
    private String searchHint = "Search";

    @BindView(R.id.ll_search)
    LinearLayout llSearch;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.et_job_role)
    EditText etJobRole;

    @BindView(R.id.abl_keyword)
    AppBarLayout ablSearch;

    @BindView(R.id.v_empty_view)
    View emptyView;

    @BindView(R.id.bt_search)
    Button btSearch;


    @OnClick(R.id.bt_search)
    public void onSearchClick() {
        // Looked up by class, relying on the fragment that onCreate added.
        MultiselectFragment multiselectFragment = navigator.findFragmentByClass(MultiselectFragment.class);
        ArrayList<MultiSelectVO> selectedCities = multiselectFragment.getSelectedCities();
        Intent i = this.getIntent();
        // The selection goes back twice: whole VOs under "multiSelectedVOs" and their ids under
        // "multiSelectedIds", e.g. two items with ids "3" and "7" give ["3", "7"]. The launching
        // intent is reused, so its input extras return as well.
        i.putExtra("multiSelectedVOs", Parcels.wrap(selectedCities));
        ArrayList<String> results = new ArrayList<>();
        for (MultiSelectVO vo : selectedCities) {
            results.add(vo.getId());
        }
        i.putStringArrayListExtra("multiSelectedIds", results);
        setResult(RESULT_OK, i);
        finish();
    }

    @OnClick(R.id.toolbar)
    public void onToolbarClick() {
        // Re-expands the app bar with animation when the toolbar is tapped.
        ablSearch.setExpanded(true, true);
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

        ArrayList<String> prefilledData = getIntent().getStringArrayListExtra("multiSelectedIds");
        ArrayList<String> multiSelectIds = getIntent().getStringArrayListExtra("multiSelectIds");
        ArrayList<String> valueStrings = getIntent().getStringArrayListExtra("values");
        // -1 when no limit is passed; handed to the fragment unchanged.
        int maxItems = getIntent().getIntExtra("maxItems", -1);
        List<MultiSelectVO> multiSelectVOs = Parcels.unwrap(getIntent().getParcelableExtra("multiSelectVOs"));
        searchable = getIntent().getBooleanExtra("searchable", true);
        boolean keyboardHide = getIntent().getBooleanExtra("keyboardHide", false);

        // Moves focus off the text field onto the search row, then closes the keyboard.
        if (keyboardHide){
            llSearch.requestFocus();
            llSearch.requestFocusFromTouch();
            closeKeyboard();
        }

        title = getIntent().getStringExtra("title");
        String hintExtra = getIntent().getStringExtra("searchHint");
        if (hintExtra != null) {
            searchHint = hintExtra;
        }

        // Runs after title and searchHint are resolved, since it applies both.
        initToolbar();
        // Registering the offset listener is posted to the app bar's message queue, so it happens
        // after this onCreate returns; any failure goes to Analytics instead of crashing.
        ablSearch.post(() -> {
            try {
                ablSearch.addOnOffsetChangedListener(this);
            } catch (Exception e) {
                Analytics.handleError(e);
            }
        });

        String[] strings = getIntent().getStringArrayExtra(CITIES);
        MultiselectFragment multiselectFragment = new MultiselectFragment();
        // Data and limit are set before the fragment is added.
        multiselectFragment.setData(multiSelectVOs);
        multiselectFragment.setMaxValues(maxItems);
        navigator.addFragment(R.id.fragment_container, multiselectFragment);
        // Every change, empty text included, is forwarded without debounce; stream errors are only
        // printed.
        RxTextView.textChanges(etJobRole).subscribe(textChangeSubject::onNext, Throwable::printStackTrace);
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
        // Searchable screens hide the title to make room for the search field; others show the
        // "title" extra.
        if (searchable) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        } else {
            getSupportActionBar().setTitle(title);
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        etJobRole.setHint(searchHint);
    }


    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Runs on each offset change; for non-searchable screens it keeps the search row and empty
        // view gone.
        if (!searchable) {
            llSearch.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Caches the scroll range once and turns the offset into a collapse percentage, e.g. offset
     * -60 on a 200 px range gives 30.
     */
    private void computeToolbar(AppBarLayout appBarLayout, int verticalOffset) {
        if (maxScrollSize == 0) {
            maxScrollSize = appBarLayout.getTotalScrollRange();
        }

        int percentage = (Math.abs(verticalOffset)) * 100 / maxScrollSize;
    }

    @Override
    public Observable<CharSequence> getTextChangeObservable() {
        return textChangeSubject;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_multi_select;
    }

}
