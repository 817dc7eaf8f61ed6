/*
 * Lists DiplomaDO items through a single DiplomaDelegate and turns taps on each row into edit
 * requests. onCreateViewHolder subscribes to a row's edit icon and its text views. It maps each
 * accepted click to an EditProfileState carrying the row's current diploma and pushes it into
 * editSubject, which callers read through getEditObservable. update keeps the shared items list in
 * step with one edited, added or deleted diploma and sends the matching change notice.
 */
package com.brasator.candidate.ui.profile.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AdapterDelegate;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveRecyclerAdapter;
import com.brasator.candidate.ui.authentication.models.DiplomaDO;
import com.brasator.candidate.ui.profile.views.EditProfileState;
import com.brasator.candidate.ui.profile.views.viewholders.DiplomaViewHolder;
import com.brasator.candidate.ui.profile.views.widgets.ProfileTextView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class DiplomaAdapter extends ReactiveRecyclerAdapter {

    private static final int DIPLOMA = 1;
    /**
     * A PublishSubject only delivers to observers already subscribed, so clicks made before
     * getEditObservable is subscribed to are not replayed.
     */
    private final PublishSubject<EditProfileState> editSubject = PublishSubject.create();

    public DiplomaAdapter(Context context) {
        super(context);
    }

    @Override
    protected List<AdapterDelegate> initAdapterDelegates() {
        List<AdapterDelegate> delegates = new ArrayList<>();
        delegates.add(new DiplomaDelegate(DIPLOMA, context));
        return delegates;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
        if (viewHolder instanceof DiplomaViewHolder) {
            DiplomaViewHolder dviewViewHolder = (DiplomaViewHolder) viewHolder;
            // The diploma is read at click time, not when the holder is created, so a recycled
            // holder reports whatever item it is bound to then; takeUntil ends the stream once the
            // parent detaches from the window.
            RxView.clicks(dviewViewHolder.findView(R.id.iv_edit))
                    .takeUntil(RxView.detaches(parent))
                    .map(aVoid -> {
                        DiplomaDO diplomaDO = dviewViewHolder.getCurrentData();
                        return new EditProfileState<DiplomaDO>(EditProfileState.EditType.DIPLOMA, diplomaDO);
                    })
                    .subscribe(editSubject::onNext, Throwable::printStackTrace);

            // Text views fire an edit only while in the ADD state; taps in any other state are
            // filtered out.
            for (ProfileTextView profileTextView : dviewViewHolder.textViews) {
                RxView.clicks(profileTextView)
                        .takeUntil(RxView.detaches(parent))
                        .filter(o -> profileTextView.state == ProfileTextView.State.ADD)
                        .map(ignored -> {
                            DiplomaDO diplomaDO = dviewViewHolder.getCurrentData();
                            return new EditProfileState<>(EditProfileState.EditType.DIPLOMA, diplomaDO);
                        })
                        .subscribe(editSubject::onNext, Throwable::printStackTrace);
            }
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        try {
            return super.getItemViewType(position);
        } catch (Exception e) {
            // Any exception from the base lookup is rethrown as an unchecked RuntimeException.
            throw new RuntimeException();
        }
    }

    public Observable<EditProfileState> getEditObservable() {
        return editSubject;
    }

    public void update(DiplomaDO diplomaDO) {
        // Matches by equals, not identity, so an edited copy finds its row; e.g. a match at index
        // 2 is removed, then re-added at 2 with notifyItemChanged(2) if it is still not deleted,
        // or reported by notifyItemRemoved(2) otherwise.
        int position = -1;
        for (Object obj : items) {
            if (obj instanceof DiplomaDO) {
                DiplomaDO item = (DiplomaDO) obj;
                if (item.equals(diplomaDO)) {
                    position = items.indexOf(item);
                    break;
                }
            }
        }

        if (position != -1) {
            items.remove(position);
            if (diplomaDO.isNotDeleted()) {
                items.add(position, diplomaDO);
                notifyItemChanged(position);
            } else {
                notifyItemRemoved(position);
            }
        } else {
            // With no match the diploma is appended whatever isNotDeleted returns, so with 3 items
            // it lands at index 3.
            position = items.size();
            items.add(diplomaDO);
            notifyItemInserted(position);
        }
    }
}
