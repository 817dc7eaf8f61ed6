/*
 * Adapter for keyword chips plus rows handled by ViewMoreChipsDelegate, with two delegates that
 * split rows by item type. addChip and removeChip edit the inherited items list and report the
 * single changed position. Taps on a chip's delete button are pushed through one shared subject
 * that callers read via getDeleteObservable.
 */
package com.brasator.candidate.base.views.adapters.recyclerview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.adapters.ViewMoreChipsDelegate;
import com.brasator.candidate.base.views.chips.model.Chip;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

public class KeywordChipsAdapter extends ReactiveRecyclerAdapter {

    private static final int KEYWORD = 1;

    private static final int VIEW_ALL = 2;

    /**
     * Hot subject shared by every chip row; subscribers only receive deletes that happen after
     * they subscribe.
     */
    private final PublishSubject<Object> deleteSubject = PublishSubject.create();

    public KeywordChipsAdapter(Context context) {
        super(context);
    }

    @Override
    protected List<AdapterDelegate> initAdapterDelegates() {
        List<AdapterDelegate> delegates = new ArrayList<>();
        delegates.add(new KeywordChipsDelegate(KEYWORD, context));
        delegates.add(new ViewMoreChipsDelegate(VIEW_ALL, context));
        return delegates;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = super.onCreateViewHolder(parent, viewType);
        if (holder instanceof KeywordChipsViewHolder) {
            final KeywordChipsViewHolder kcvh = (KeywordChipsViewHolder) holder;
            // The subscription ends when the parent RecyclerView detaches from the window.
            // getCurrentData is called on each click rather than once at creation.
            RxView.clicks(kcvh.findView(R.id.delete_button))
                    .takeUntil(RxView.detaches(parent))
                    .map(data -> kcvh.getCurrentData())
                    .subscribe(deleteSubject::onNext, Analytics::handleError);

        }
        return holder;
    }

    public void addChip(Chip chip) {
        // Appending at index size keeps the notification in step: with 3 items, the chip lands at
        // index 3 and position 3 is reported.
        int position = items.size();
        items.add(chip);
        notifyItemInserted(position);
    }

    /**
     * Matches by label equality, not identity, and removes only the first match. An unknown label
     * changes nothing, and a null label throws.
     */
    public void removeChip(Chip chip) {
        Iterator itr = items.iterator();
        int position = -1;
        while (itr.hasNext()) {
            Object obj = itr.next();
            if (obj instanceof Chip
                    && ((Chip) obj).getLabel().equals(chip.getLabel())) {
                position = items.indexOf(obj);
                break;
            }
        }
        if (position != -1) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Returns a new list with only the Chip items, dropping other row types; it is empty when
     * there are none.
     */
    public List<Chip> getChips() {
        List<Chip> chips = new ArrayList<>();
        if (items.size() > 0) {
            for (Object obj : items) {
                if (obj instanceof Chip) {
                    chips.add((Chip) obj);
                }
            }
        }
        return chips;
    }

    public Observable<Object> getDeleteObservable() {
        return deleteSubject;
    }


}
