/*
 * Shows autocomplete suggestions for text typed in the host and returns one chosen entry. Each
 * text change from the injected FragmentInteractor goes to the presenter's fetchSuggestions and is
 * kept as prefilledText. The presenter answers through updateAdapter, which appends a leading row
 * echoing the typed text followed by the results. Tapping a row, or onEnterClicked for the first
 * row, hands that row's id and name to returnResult. Subclasses of this abstract class supply the
 * rest of the BaseFragment setup.
 */
package com.brasator.candidate.base.views.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.contracts.DynamicUniselectContract;
import com.brasator.candidate.base.models.AutocompleteDO;
import com.brasator.candidate.base.views.adapters.AutocompleteAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

public abstract class DynamicUniselectFragment extends BaseFragment
        implements DynamicUniselectContract.View {

    @BindView(R.id.rv_suggestions) RecyclerView rvSuggestion;
    @Inject FragmentInteractor fragmentInteractor;
    @Inject DynamicUniselectContract.UserAction presenter;
    private String prefilledText;
    private Subscription textChangeSubscription;

    @Override protected int getLayoutResource() {
        return R.layout.fragment_dynamic_uniselect;
    }

    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rvSuggestion.setLayoutManager(manager);
        AutocompleteAdapter adapter = new AutocompleteAdapter(getActivity());

        // The subscription is kept so onDestroyView can end it. The lambda looks up rvSuggestion's
        // adapter at emission time, and that adapter is attached a few lines below.
        textChangeSubscription = fragmentInteractor.getTextChangeObservable()
                .subscribe(charSequence -> {
                    presenter.fetchSuggestions(charSequence.toString());
                    prefilledText = charSequence.toString();
                    ((AutocompleteAdapter) rvSuggestion.getAdapter()).setTypedText(charSequence.toString());
                }, Analytics::handleError);

        rvSuggestion.setAdapter(adapter);
        // Each clicked row is cast to AutocompleteDO and its id and name are passed straight to
        // the host.
        adapter.getViewClickedObservable()
                .map(o -> (AutocompleteDO) o)
                .subscribe(
                autocompleteDO -> fragmentInteractor.returnResult(autocompleteDO.getId(), autocompleteDO.getName())
                ,
                Analytics::handleError);
    }

    @Override public void onDestroyView() {
        // The null check covers a view that never subscribed. Clearing the field keeps a later
        // onDestroyView from unsubscribing twice.
        if (textChangeSubscription != null) {
            textChangeSubscription.unsubscribe();
            textChangeSubscription = null;
        }
        super.onDestroyView();
    }

    /**
     * Appends a single row holding the current prefilledText with an empty id and highlights that
     * text in the adapter.
     */
    private void setPrefilledItem() {
        List<Object> objects = new ArrayList<>();
        objects.add(new AutocompleteDO("", prefilledText));
        ((AutocompleteAdapter) rvSuggestion.getAdapter()).append(objects);
        ((AutocompleteAdapter) rvSuggestion.getAdapter()).setTypedText(prefilledText);
    }

    @Override public void updateAdapter(List<AutocompleteDO> response) {
        List<Object> objects = new ArrayList<>();
        // Row 0 is the typed text with an empty id. For example, typing "and" with a response of
        // [X, Y] appends ["and", X, Y].
        objects.add(new AutocompleteDO("", prefilledText));
        objects.addAll(response);
        ((AutocompleteAdapter) rvSuggestion.getAdapter()).append(objects);
    }

    public void setPrefilledText(String prefilledText) {
        this.prefilledText = prefilledText;
    }

    public interface FragmentInteractor {
        Observable<CharSequence> getTextChangeObservable();

        void returnResult(String id, String value);

        void clearKeywordField();
    }

    /**
     * Returns the adapter's first item, which is the typed-text row once updateAdapter has run.
     * With an empty list, the IndexOutOfBoundsException is swallowed and nothing is returned.
     */
    public void onEnterClicked() {
        try {
            AutocompleteDO item =
                    (AutocompleteDO) ((AutocompleteAdapter) rvSuggestion.getAdapter()).items.get(0);
            fragmentInteractor.returnResult(item.getId(), item.getName());
        } catch (IndexOutOfBoundsException e) {
        }
    }
}
