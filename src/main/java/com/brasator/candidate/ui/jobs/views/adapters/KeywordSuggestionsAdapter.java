/*
 * Shows KeywordSearchDO suggestions through one SuggestionDelegate and reports through
 * getNotifyObservable when the list becomes empty after a removal. append swaps in a whole new
 * list, while remove deletes one suggestion and animates just that row.
 */
package com.brasator.candidate.ui.jobs.views.adapters;

import android.content.Context;

import com.brasator.candidate.base.views.adapters.recyclerview.AdapterDelegate;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

public class KeywordSuggestionsAdapter extends ReactiveRecyclerAdapter {

    private static final int SUGGESTION = 2;

    /**
     * Emits true whenever remove ends with no items, including calls made on an already empty
     * list; as a PublishSubject it reaches only the subscribers present at that moment.
     */
    private final PublishSubject<Boolean> notifySubject = PublishSubject.create();

    public KeywordSuggestionsAdapter(Context context) {
        super(context);
    }

    @Override
    protected List<AdapterDelegate> initAdapterDelegates() {
        final List<AdapterDelegate> delegates = new ArrayList<>();

        delegates.add(new SuggestionDelegate(SUGGESTION, context));

        return delegates;
    }

    @Override
    public void append(List<Object> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void remove(Object obj) {
        if (items.size() > 0) {
            int idx = items.indexOf(obj);
            if (idx != -1) {
                items.remove(idx);
                notifyItemRemoved(idx);
            }
        }

        // Tell observers once the last suggestion is gone
        if (items.size() == 0) {
            notifySubject.onNext(true);
        }
    }

    public Observable<Boolean> getNotifyObservable() {
        return notifySubject;
    }
}
