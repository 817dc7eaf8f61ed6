/*
 * Lets the user build a set of keyword chips from typed text, autocomplete rows, recent searches
 * and related suggestions. Text changes from the injected interactor switch to the autocomplete
 * list and ask the presenter for suggestions, and the presenter answers through the KeywordView
 * callbacks that append to the adapters. Picking a row adds a chip and asks for related searches,
 * which fill the suggestions panel. Keywords passed to createInstance become the first chips.
 * getKeywords reads the final set back out. Injection in onCreate must happen before
 * onViewCreated, which uses the presenter and interactor.
 */
package com.brasator.candidate.ui.jobs.views.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.chips.model.Chip;
import com.brasator.candidate.base.views.chips.util.ViewUtil;
import com.brasator.candidate.base.views.chips.views.ScrollViewMaxHeight;
import com.brasator.candidate.base.views.fragments.BaseFragment;
import com.brasator.candidate.ui.home.models.HeaderDO;
import com.brasator.candidate.ui.home.models.RecentSearchDO;
import com.brasator.candidate.ui.home.presenters.KeywordPresenter;
import com.brasator.candidate.ui.home.views.adapters.KeywordAdapter;
import com.brasator.candidate.ui.jobs.di.components.DaggerKeywordComponent;
import com.brasator.candidate.ui.jobs.di.modules.KeywordModule;
import com.brasator.candidate.ui.jobs.models.KeywordSearchDO;
import com.brasator.candidate.ui.jobs.views.activities.KeywordFragmentInteractor;
import com.brasator.candidate.ui.jobs.views.activities.KeywordView;
import com.brasator.candidate.ui.jobs.views.adapters.KeywordChipsAdapter;
import com.brasator.candidate.ui.jobs.views.adapters.KeywordSuggestionsAdapter;
import com.brasator.candidate.utils.StringUtils;
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class KeywordSearchFragment extends BaseFragment implements KeywordView {
    /**
     * Bundle key that createInstance writes and onCreate reads, so both must use this constant.
     */
    private static final String KEYWORDS = "keywords";
    @BindView(R.id.rv_chips)
    RecyclerView rvChips;
    @BindView(R.id.rv_suggestions)
    RecyclerView rvSuggestions;
    @BindView(R.id.rv_keywords)
    RecyclerView rvKeywords;
    /**
     * Related-search panel; it and rvKeywords are switched so that only one is visible at a time.
     */
    @BindView(R.id.rv_related_search)
    View suggestions;

    @BindView(R.id.rc_chips)
    ScrollViewMaxHeight container;

    /**
     * Cached adapters; the getters below prefer whichever adapter is already attached to its
     * RecyclerView and fall back to these fields.
     */
    public KeywordAdapter keywordAdapter;
    public KeywordChipsAdapter chipsAdapter;

    /**
     * Null when the fragment has no arguments or no array was stored; used only to seed the first
     * chips.
     */
    private String[] keywords;

    @Inject
    KeywordPresenter presenter;

    @Inject
    KeywordFragmentInteractor interactor;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_keyword_search;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, keywords stays null and initChipsAdapter adds no initial chips.
        if (getArguments() != null) {
            keywords = getArguments().getStringArray(KEYWORDS);
        }
        // The module receives this fragment, and the presenter and interactor fields are filled
        // here; both are first used in onViewCreated.
        DaggerKeywordComponent.builder()
                .applicationComponent(CandidateApp.component())
                .keywordModule(new KeywordModule(this))
                .build().inject(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Limits the chip container's height to 128 dp, converted to pixels through ViewUtil.
        container.setMaxHeight(ViewUtil.dpToPx(128));
        initKeywordsAdapter();
        initChipsAdapter();
        initRelatedSearchAdapter();
        // Runs after the adapters are attached, because the results arrive through
        // appendRecentSearches, which appends to the keyword adapter.
        presenter.fetchRecentSearches();
    }

    private void initKeywordsAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        keywordAdapter = getKeywordAdapter();
        // KeywordSearchDO and HeaderDO rows each add one chip, clear the list and the input field,
        // close the keyboard and fetch related searches for that label. RecentSearchDO rows add
        // one chip per keyword without fetching related searches. Rows of any other type are
        // ignored.
        keywordAdapter.getViewClickedObservable().subscribe(o -> {
            if (o instanceof KeywordSearchDO) {
                KeywordSearchDO keywordSearchDO = (KeywordSearchDO) o;
                // The empty second argument marks a user-picked chip; chips seeded from the
                // arguments pass "keyword" instead.
                Chip chip = new Chip(keywordSearchDO.getName(), "");
                getChipsAdapter().addChip(chip);
                keywordAdapter.clear();
                interactor.clearKeywordField();
                closeKeyboard();
                presenter.fetRelatedSearches(keywordSearchDO.getName());
            } else if (o instanceof HeaderDO) {
                HeaderDO headerDO = (HeaderDO) o;
                Chip chip = new Chip(headerDO.getHeader(), "");
                getChipsAdapter().addChip(chip);
                keywordAdapter.clear();
                interactor.clearKeywordField();
                closeKeyboard();
                presenter.fetRelatedSearches(headerDO.getHeader());

            } else if (o instanceof RecentSearchDO) {
                RecentSearchDO recentSearchDO = (RecentSearchDO) o;
                List<String> keywords = recentSearchDO.getKeywords();
                // An empty keyword list returns without adding any chips.
                if (StringUtils.isEmpty(keywords)) {
                    return;
                }
                List<Object> chips = new ArrayList<>();
                for (String str : keywords) {
                    chips.add(new Chip(str, ""));
                }
                getChipsAdapter().addAll(chips);
            }

        }, Analytics::handleError);

        // A second route for recent searches, with the same chip building as the click branch but
        // without clearing the list or the input field.
        keywordAdapter.getRecentSearchObservable().subscribe(recentSearchDO -> {
            List<Object> chips = new ArrayList<>();
            List<String> keywords = recentSearchDO.getKeywords();
            if (StringUtils.isEmpty(keywords)) {
                return;
            }
            for (String str : keywords) {
                chips.add(new Chip(str, ""));
            }
            getChipsAdapter().addAll(chips);
        }, Analytics::handleError);
        rvKeywords.setLayoutManager(layoutManager);
        rvKeywords.setAdapter(keywordAdapter);

        // On each text change the autocomplete list is shown, its header is set to the typed text
        // and suggestions are requested; the results return through appendAutoCompletes.
        interactor.getTextChangeObservable().subscribe(charSequence -> {
            showAutocompleteView();
            keywordAdapter.updateHeader(charSequence);
            presenter.fetchSuggestions(charSequence);
        }, Analytics::handleError);
    }

    private void initChipsAdapter() {
        ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(getActivity())
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .build();

        rvChips.setLayoutManager(chipsLayoutManager);
        rvChips.setNestedScrollingEnabled(false);
        chipsAdapter = getChipsAdapter();
        // Tapping a chip removes it. Errors here go to handleException, not to Analytics.
        chipsAdapter.getViewClickedChip().subscribe(chip -> chipsAdapter.removeChip(chip), this::handleException);
        rvChips.setAdapter(chipsAdapter);

        // Only non-empty entries become chips; for example {"java", "", "android"} yields two
        // chips tagged "keyword".
        if (StringUtils.notEmpty(keywords)) {
            List<Object> chips = new ArrayList<>();
            for (String keyword : keywords) {
                if (StringUtils.notEmpty(keyword)) {
                    chips.add(new Chip(keyword, "keyword"));
                }
            }
            chipsAdapter.append(chips);
        }
    }

    private void initRelatedSearchAdapter() {
        // This adapter is not stored in a field; appendSuggestions reaches it by casting
        // rvSuggestions.getAdapter().
        KeywordSuggestionsAdapter adapter = new KeywordSuggestionsAdapter(getActivity());
        ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(getActivity())
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .build();
        rvSuggestions.setLayoutManager(chipsLayoutManager);
        rvSuggestions.setAdapter(adapter);
        adapter.getViewClickedObservable().subscribe(o -> {
            if (o instanceof KeywordSearchDO) {
                KeywordSearchDO keywordSearchDO = (KeywordSearchDO) o;
                Chip chip = new Chip(keywordSearchDO.getName(), "");
                // The chosen suggestion leaves the panel, so that row cannot add the same chip a
                // second time.
                adapter.remove(o);
                getChipsAdapter().addChip(chip);
            }
        }, Analytics::handleError);

        // Any notify event switches the view back to the autocomplete list.
        adapter.getNotifyObservable().subscribe(b -> {
            showAutocompleteView();
        }, Analytics::handleError);
    }

    @NonNull
    private KeywordAdapter getKeywordAdapter() {
        // Uses the adapter attached to rvKeywords, then the cached field, and creates a new
        // adapter only when both are missing, so repeated calls return one instance.
        if (rvKeywords != null && rvKeywords.getAdapter() != null) {
            keywordAdapter = (KeywordAdapter) rvKeywords.getAdapter();
        }
        if (keywordAdapter == null) {
            keywordAdapter = new KeywordAdapter(getActivity());
        }
        return keywordAdapter;
    }

    @NonNull
    public KeywordChipsAdapter getChipsAdapter() {
        // Uses an instanceof check, so an attached adapter of another type leaves the cached field
        // in use.
        if (rvChips != null && rvChips.getAdapter() instanceof KeywordChipsAdapter) {
            chipsAdapter = (KeywordChipsAdapter) rvChips.getAdapter();
        }
        if (chipsAdapter == null) {
            chipsAdapter = new KeywordChipsAdapter(getActivity());
        }
        return chipsAdapter;
    }

    @Override
    public void appendAutoCompletes(List<KeywordSearchDO> keywordSearchDOS) {
        // Copied into a List<Object> because the adapter's append takes generic rows.
        List<Object> objects = new ArrayList<>(keywordSearchDOS);
        getKeywordAdapter().append(objects);
    }

    @Override
    public void showAutocompleteView() {
        suggestions.setVisibility(View.GONE);
        rvKeywords.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRelateSuggestionsView() {
        rvKeywords.setVisibility(View.GONE);
        suggestions.setVisibility(View.VISIBLE);
    }

    @Override
    public void appendSuggestions(List<KeywordSearchDO> keywordSearchDOS) {
        // Expects the KeywordSuggestionsAdapter that initRelatedSearchAdapter attached to
        // rvSuggestions.
        List<Object> objects = new ArrayList<>(keywordSearchDOS);
        ((KeywordSuggestionsAdapter) rvSuggestions.getAdapter()).append(objects);
    }

    @Override
    public void appendRecentSearches(List<Object> keywordSearchDOS) {
        getKeywordAdapter().append(keywordSearchDOS);
    }

    /**
     * Returns the given keyword (if not empty) followed by the chip labels, skipping
     * labels equal to the keyword ignoring case.
     */
    public List<String> getKeywords(final String keyword) {
        List<String> data = new ArrayList<>();
        boolean notEmpty = StringUtils.notEmpty(keyword);
        if (notEmpty) {
            data.add(keyword);
        }
        List<Chip> chips = getChipsAdapter().getChips();
        // With no chips, the result is just the keyword, or an empty list when the keyword is
        // empty.
        if (chips == null || chips.size() <= 0) {
            return data;
        }
        // Example: with keyword "Java" and chips ["java", "Kotlin"], the result is ["Java",
        // "Kotlin"]; with an empty keyword it is ["java", "Kotlin"]. Duplicates among the chips
        // themselves are kept.
        for (Chip chip : chips) {
            String label = chip.getLabel();
            if (notEmpty) {
                if (!keyword.equalsIgnoreCase(label)) {
                    data.add(label);
                }
            } else {
                data.add(label);
            }
        }
        return data;
    }

    /**
     * Stores the array as given, including null, which onCreate then reads back as null keywords.
     */
    public static KeywordSearchFragment createInstance(String[] keywords) {

        KeywordSearchFragment fragment = new KeywordSearchFragment();
        Bundle arguments = new Bundle();
        arguments.putStringArray(KEYWORDS, keywords);
        fragment.setArguments(arguments);
        return fragment;
    }
}
