/*
 * Recycler adapter that shows skill suggestions through a single delegate and reports through an
 * observable when the list has been emptied. append replaces the whole list, and remove takes rows
 * out one at a time, pushing true to subscribers once nothing is left.
 */
package com.brasator.candidate.ui.profile.views.adapters;

import android.content.Context;

import com.brasator.candidate.base.views.adapters.recyclerview.AdapterDelegate;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

public class SkillSuggestionAdapter extends ReactiveRecyclerAdapter {
    /**
     * View type id for the only registered delegate, SkillSuggestionDelegate.
     */
    private static final int SUGGESTION = 2;
    /**
     * A PublishSubject delivers only to observers subscribed at the moment of onNext, so a late
     * subscriber misses earlier empty signals.
     */
    private final PublishSubject<Boolean> notifySubject = PublishSubject.create();

    public SkillSuggestionAdapter(Context context) {
        super(context);
    }

    @Override
    protected List<AdapterDelegate> initAdapterDelegates() {
        List<AdapterDelegate> adapterDelegateList = new ArrayList<>();
        adapterDelegateList.add(new SkillSuggestionDelegate(SUGGESTION, context));
        return adapterDelegateList;
    }

    /**
     * Replaces rather than extends, despite the name: calling it with [a, b] and then [c] leaves
     * only [c].
     */
    @Override
    public void append(List<Object> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }


    /**
     * indexOf matches with equals and finds the first match, so only one of several equal items is
     * removed per call. An item not in a non-empty list returns before any signal is sent.
     */
    public void remove(Object item) {
        if (items.size() > 0) {
            int position = items.indexOf(item);
            if (position < 0) return;
            items.remove(position);
            notifyItemRemoved(position);
        }
        // Also fires when remove is called on a list that was already empty, because the first
        // block is skipped and control reaches this check.
        if (items.size() == 0) {
            notifySubject.onNext(true);
        }
    }

    public Observable<Boolean> getNotifyObservable() {
        return notifySubject;
    }
}
