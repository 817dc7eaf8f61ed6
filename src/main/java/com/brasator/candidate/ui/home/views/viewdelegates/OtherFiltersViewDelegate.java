/*
 * Drives a filter section of two fixed checkbox options, built from string resources and shown in
 * a RecyclerView. bind marks the options whose ids are in the given list, attaches the adapter,
 * and hooks up the adapter's click stream and the header's clear stream. Every click and every
 * clear pushes the full list of selected ids, or an empty list, through one subject. The selection
 * loop and the adapter work on the same option objects, both obtained from getFilterOptions.
 */
package com.brasator.candidate.ui.home.views.viewdelegates;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.models.MultiSelectVO;
import com.brasator.candidate.base.views.adapters.CheckboxAdapter;
import com.brasator.candidate.base.views.widgets.NonScrollableLinearLayout;
import com.brasator.candidate.ui.home.views.widgets.FilterHeaderView;
import com.brasator.candidate.ui.profile.views.viewmodels.BaseViewModel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import rx.Subscription;

import java.util.ArrayList;
import java.util.List;

public class OtherFiltersViewDelegate extends BaseViewModel<List<String>> {
    /**
     * Emits the selected option ids after each click, and an empty list on clear; as a
     * PublishSubject it replays nothing to late subscribers.
     */
    private final PublishSubject<List<String>> otherFilterObservable = PublishSubject.create();

    @BindView(R.id.rv_other_filters)
    RecyclerView rvOtherFilterFilter;

    @BindView(R.id.fh_other_filters)
    FilterHeaderView fhOthers;

    private List<Object> objects = new ArrayList<>();

    public CheckboxAdapter checkboxAdapter;

    private Subscription clickSubscription;

    private Disposable clearDisposable;

    public OtherFiltersViewDelegate(@NonNull Context context, @NonNull View view){
        super(context, view);
    }

    public Observable<List<String>> getOtherFilterObservable() {
        return otherFilterObservable;
    }

    @Override
    public void bind(List<String> data) {
        super.bind(data);

        addCheckedTextBoxes(data);
        if (clearDisposable != null) {
            clearDisposable.dispose();
        }
        clearDisposable = fhOthers.getClearObservable().subscribe(ignore -> clear(), Throwable::printStackTrace);
    }

    @Override
    public void clear() {
        // If clearing the adapter fails, the error is reported, but the empty list is still
        // emitted, so listeners see the filter as cleared.
        try {
            getAdapter().clearSelected();
        } catch (Exception e) {
            Analytics.handleError(e);
        }

        otherFilterObservable.onNext(new ArrayList<>());
    }

    private void addCheckedTextBoxes(List<String> data) {
        // Options are only ever switched on here: an id absent from data leaves an already
        // selected option as it is, and null data selects nothing new. The raw double cast is
        // needed because the options are held as a List of Object.
        if (data != null) {
            for (MultiSelectVO multiSelectVO : (List<MultiSelectVO>) (List) getFilterOptions()) {
                if (data.contains(multiSelectVO.getId()))
                    multiSelectVO.setSelected(true);
            }
        }

        NonScrollableLinearLayout layoutManager = new NonScrollableLinearLayout(context);
        rvOtherFilterFilter.setLayoutManager(layoutManager);
        checkboxAdapter = getAdapter();
        rvOtherFilterFilter.setAdapter(checkboxAdapter);
        checkboxAdapter.notifyDataSetChanged();

        // Each click flips one option and then emits the ids of the whole current selection, not
        // just the clicked one. Each bind call replaces the earlier subscription here and on the
        // clear stream.
        if (clickSubscription != null) {
            clickSubscription.unsubscribe();
        }
        clickSubscription = checkboxAdapter.getViewClickedObservable().subscribe(obj -> {
            MultiSelectVO multiSelectVO = (MultiSelectVO) obj;
            multiSelectVO.setSelected(!multiSelectVO.isSelected());
            getAdapter().notifyDataSetChanged();

            List<MultiSelectVO> selectedObjects = getAdapter().getSelectedObjects(multiSelectVO);
            List<String> selectedIds = new ArrayList<>();

            for (MultiSelectVO selectedObject : selectedObjects) {
                selectedIds.add(selectedObject.getId());
            }

            otherFilterObservable.onNext(selectedIds);
        }, Analytics::handleError);
    }

    /**
     * Returns the cached adapter, else the one already attached to the RecyclerView, else a new
     * one over the shared options list; a failed cast is only printed and falls through to
     * creating a new adapter.
     */
    public CheckboxAdapter getAdapter() {
        if (checkboxAdapter == null) {
            try {
                checkboxAdapter = (CheckboxAdapter) rvOtherFilterFilter.getAdapter();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (checkboxAdapter == null) {
            checkboxAdapter = new CheckboxAdapter(context,getFilterOptions());
        }

        return checkboxAdapter;
    }

    @NonNull
    private List<Object> getFilterOptions() {
        // Built lazily on first call and rebuilt only when the list is null or empty, so later
        // calls return the same option objects that the adapter and the selection loop change.
        if (objects == null || objects.isEmpty()) {
            objects = new ArrayList<>();
            String trusted = context.getString(R.string.trusted_jobs);
            objects.add(new MultiSelectVO("trusted",trusted));
            String nonConsultancy = context.getString(R.string.non_consultancy_jobs);
            objects.add(new MultiSelectVO("non_hr_jobs",nonConsultancy));
        }

        return objects;
    }
}
