/*
 * Lists slot strings through a single delegate, with the newest first: add and addAll put items at
 * the front of the list. getClickedObservable hands out each tapped item as a String.
 */
package com.brasator.candidate.ui.home.views.adapters;

import android.content.Context;

import com.brasator.candidate.base.views.adapters.recyclerview.AdapterDelegate;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class NearbySlotAdapter extends ReactiveRecyclerAdapter {
    public static final int SLOTS = 1;


    public NearbySlotAdapter(Context context) {
        super(context);
    }

    @Override
    protected List<AdapterDelegate> initAdapterDelegates() {
        List<AdapterDelegate> adapterDelegatesList = new ArrayList<>();

        adapterDelegatesList.add(new NearbySlotDelegate(SLOTS, context));
        return adapterDelegatesList;
    }

    /**
     * The override only delegates to the base class and adds no behaviour.
     */
    @Override
    public Observable<Object> getViewClickedObservable() {
        return super.getViewClickedObservable();
    }

    /**
     * Prepends one slot and notifies a single insert at position 0.
     */
    public void add(String s) {
        items.add(0, s);
        notifyItemInserted(0);

    }

    /**
     * Inserts the whole list ahead of the existing items, keeping its order, then redraws
     * everything: [a, b] added to [c] gives [a, b, c].
     */
    public void addAll(List<String> result) {
        items.addAll(0,result);
        notifyDataSetChanged();

    }

    public Observable<String> getClickedObservable() {
        // The cast throws ClassCastException for any emitted value that is not a String.
        return super.getViewClickedObservable().map(o -> ((String) o));
    }
}
