/*
 * Lists ExperienceDO items through a single ExperienceDelegate and turns taps on each row into
 * edit requests of type EXPERIENCE. onCreateViewHolder subscribes to the row's edit icon and its
 * profile text views, maps accepted clicks to an EditProfileState with the row's current entry,
 * and pushes it into editSubject, exposed by getEditObservable. Errors go to
 * Analytics.handleError. update applies one changed entry to the shared items list and sends the
 * matching notice.
 */
package com.brasator.candidate.ui.profile.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.adapters.recyclerview.AdapterDelegate;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveRecyclerAdapter;
import com.brasator.candidate.ui.authentication.models.ExperienceDO;
import com.brasator.candidate.ui.profile.views.EditProfileState;
import com.brasator.candidate.ui.profile.views.viewholders.ExperienceViewHolder;
import com.brasator.candidate.ui.profile.views.widgets.ProfileTextView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class ExperienceAdapter extends ReactiveRecyclerAdapter {

    private static final int EXPERIENCE = 1;
    /**
     * As a PublishSubject, it lets observers see only clicks made after they subscribe.
     */
    private final PublishSubject<EditProfileState> editSubject = PublishSubject.create();

    public ExperienceAdapter(Context context) {
        super(context);
    }

    @Override
    protected List<AdapterDelegate> initAdapterDelegates() {
        List<AdapterDelegate> delegates = new ArrayList<>();
        delegates.add(new ExperienceDelegate(EXPERIENCE, context));
        return delegates;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
        if (viewHolder instanceof ExperienceViewHolder) {
            ExperienceViewHolder viewViewHolder = (ExperienceViewHolder) viewHolder;
            // Reads the bound entry at click time, so recycled holders report their current item;
            // takeUntil ends the stream when the parent detaches.
            RxView.clicks(viewViewHolder.findView(R.id.iv_edit))
                    .takeUntil(RxView.detaches(parent))
                    .map(aVoid -> {
                        ExperienceDO experienceDO = viewViewHolder.getCurrentData();
                        return new EditProfileState<>(EditProfileState.EditType.EXPERIENCE, experienceDO);
                    })
                    .subscribe(editSubject::onNext, Analytics::handleError);

            for (ProfileTextView profileTextView : viewViewHolder.profileTextViews) {
                // Emits only while a text view is in the ADD state; these streams carry no
                // takeUntil, so the parent detaching does not end them.
                RxView.clicks(profileTextView)
                        .filter(o -> profileTextView.state == ProfileTextView.State.ADD)
                        .map(ignored -> {
                            ExperienceDO edo = viewViewHolder.getCurrentData();
                            return new EditProfileState<>(EditProfileState.EditType.EXPERIENCE, edo);
                        })
                        .subscribe(editSubject::onNext, Analytics::handleError);
            }
        }
        return viewHolder;
    }

    public Observable<EditProfileState> getEditObservable() {
        return editSubject;
    }

    public void update(ExperienceDO experienceDO) {
        int position = -1;
        for (Object obj : items) {
            if (obj instanceof ExperienceDO) {
                ExperienceDO item = (ExperienceDO) obj;
                if (item.equals(experienceDO)) {
                    position = items.indexOf(item);
                    break;
                }
            }
        }

        // When an equal entry is found, it is replaced in place with notifyItemChanged, or removed
        // with notifyItemRemoved when isNotDeleted is false; e.g. a live match at 0 gives
        // notifyItemChanged(0).
        if (position != -1) {
            items.remove(position);
            if (experienceDO.isNotDeleted()) {
                items.add(position, experienceDO);
                notifyItemChanged(position);
            } else {
                notifyItemRemoved(position);
            }
        } else {
            // With no equal entry it is appended, so a list of 2 gets it at index 2 via
            // notifyItemInserted(2).
            position = items.size();
            items.add(experienceDO);
            notifyItemInserted(position);
        }
    }
}
