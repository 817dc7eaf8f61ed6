/*
 * Shows education entries by routing each item to a degree, twelfth, tenth or below-tenth
 * delegate, with a FallBackDelegate set as well. onCreateViewHolder checks which holder type was
 * built and attaches click streams that emit an EditProfileState of type EDUCATION, carrying the
 * row's current entry, into editSubject. Callers read that subject through getEditObservable.
 * update keeps the shared items list in step with one changed entry and sends the matching
 * RecyclerView notice, and stream errors go to Analytics.handleError.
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
import com.brasator.candidate.ui.applications.views.adapters.FallBackDelegate;
import com.brasator.candidate.ui.authentication.models.EducationDO;
import com.brasator.candidate.ui.profile.views.EditProfileState;
import com.brasator.candidate.ui.profile.views.viewholders.DegreeViewHolder;
import com.brasator.candidate.ui.profile.views.viewholders.LessThanTenthViewHolder;
import com.brasator.candidate.ui.profile.views.viewholders.TenthViewHolder;
import com.brasator.candidate.ui.profile.views.viewholders.TwelfthViewHolder;
import com.brasator.candidate.ui.profile.views.widgets.ProfileTextView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class EducationAdapter extends ReactiveRecyclerAdapter {

    /**
     * View type ids handed to each delegate in initAdapterDelegates; APPLICATION goes to the
     * FallBackDelegate.
     */
    private static final int DEGREE = 0;
    private static final int TWELFTH = 1;
    private static final int TENTH = 2;
    private static final int LESS_THAN_TENTH = 3;
    private static final int APPLICATION = 5;

    /**
     * Shared by every row's click streams; as a PublishSubject it only reaches observers
     * subscribed at the time of the click.
     */
    private final PublishSubject<EditProfileState> editSubject = PublishSubject.create();

    public EducationAdapter(Context context) {
        super(context);
        // The fallback carries view type APPLICATION, apart from the four delegate ids 0 to 3.
        setFallBackDelegate(new FallBackDelegate(APPLICATION, this.context));
    }

    @Override
    protected List<AdapterDelegate> initAdapterDelegates() {
        List<AdapterDelegate> delegates = new ArrayList<>();
        delegates.add(new DegreeDelegate(DEGREE, context));
        delegates.add(new TwelfthDelegate(TWELFTH, context));
        delegates.add(new TenthDelegate(TENTH, context));
        delegates.add(new LessThanTenthDelegate(LESS_THAN_TENTH, context));
        return delegates;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
        // Only the four level-specific holders get click streams; any other holder is returned
        // with no streams attached.
        if (viewHolder instanceof DegreeViewHolder) {
            bindDegreeClick(parent, (DegreeViewHolder) viewHolder);
        } else if (viewHolder instanceof TwelfthViewHolder) {
            bindTwelfthClick(parent, (TwelfthViewHolder) viewHolder);
        } else if (viewHolder instanceof TenthViewHolder) {
            bindTenthViewHolder(parent, (TenthViewHolder) viewHolder);
        } else if (viewHolder instanceof LessThanTenthViewHolder) {
            bindLessThanTenthClick(parent, (LessThanTenthViewHolder) viewHolder);
        }
        return viewHolder;
    }

    /**
     * Degree rows emit an edit from the edit icon and from any of their text views while it shows
     * the ADD state. Each emission reads getCurrentData at click time, so a recycled holder
     * reports the entry it is bound to then, and takeUntil ends each stream when the parent
     * detaches.
     */
    private void bindDegreeClick(ViewGroup parent, DegreeViewHolder viewHolder) {
        RxView.clicks(viewHolder.findView(R.id.iv_edit))
                .takeUntil(RxView.detaches(parent))
                .map(aVoid -> {
                    EducationDO educationDO = viewHolder.getCurrentData();
                    return new EditProfileState<>(EditProfileState.EditType.EDUCATION, educationDO);
                })
                .subscribe(editSubject::onNext, Analytics::handleError);

        for (ProfileTextView profileTextView : viewHolder.textViews) {
            RxView.clicks(profileTextView)
                    .takeUntil(RxView.detaches(parent))
                    .filter(ignored -> profileTextView.state == ProfileTextView.State.ADD)
                    .map(ignored -> {
                        EducationDO educationDO = viewHolder.getCurrentData();
                        return new EditProfileState<>(EditProfileState.EditType.EDUCATION, educationDO);
                    })
                    .subscribe(editSubject::onNext, Analytics::handleError);
        }
    }

    /**
     * Same wiring as bindDegreeClick: the edit icon plus every text view while it is in the ADD
     * state.
     */
    private void bindTwelfthClick(ViewGroup parent, TwelfthViewHolder viewHolder) {
        RxView.clicks(viewHolder.findView(R.id.iv_edit))
                .takeUntil(RxView.detaches(parent))
                .map(aVoid -> {
                    EducationDO educationDO = viewHolder.getCurrentData();
                    return new EditProfileState<>(EditProfileState.EditType.EDUCATION, educationDO);
                })
                .subscribe(editSubject::onNext, Analytics::handleError);


        for (ProfileTextView profileTextView : viewHolder.textViews) {
            RxView.clicks(profileTextView)
                    .takeUntil(RxView.detaches(parent))
                    .filter(ignored -> profileTextView.state == ProfileTextView.State.ADD)
                    .map(ignored -> {
                        EducationDO educationDO = viewHolder.getCurrentData();
                        return new EditProfileState<>(EditProfileState.EditType.EDUCATION, educationDO);
                    })
                    .subscribe(editSubject::onNext, Analytics::handleError);
        }
    }

    /**
     * Tenth rows expose one ProfileTextView, not a list, so a single ADD-state stream is added
     * beside the edit icon.
     */
    private void bindTenthViewHolder(ViewGroup parent, TenthViewHolder viewHolder) {
        RxView.clicks(viewHolder.findView(R.id.iv_edit))
                .takeUntil(RxView.detaches(parent))
                .map(aVoid -> {
                    EducationDO educationDO = viewHolder.getCurrentData();
                    return new EditProfileState<>(EditProfileState.EditType.EDUCATION, educationDO);
                })
                .subscribe(editSubject::onNext, Analytics::handleError);

        ProfileTextView profileTextView = viewHolder.textView;
        RxView.clicks(profileTextView)
                .takeUntil(RxView.detaches(parent))
                .filter(ignored -> profileTextView.state == ProfileTextView.State.ADD)
                .map(ignored -> {
                    EducationDO educationDO = viewHolder.getCurrentData();
                    return new EditProfileState<>(EditProfileState.EditType.EDUCATION, educationDO);
                })
                .subscribe(editSubject::onNext, Analytics::handleError);
    }

    /**
     * Rows below tenth react only to the edit icon; no text-view streams are attached.
     */
    private void bindLessThanTenthClick(ViewGroup parent, LessThanTenthViewHolder viewHolder) {
        RxView.clicks(viewHolder.findView(R.id.iv_edit))
                .takeUntil(RxView.detaches(parent))
                .map(aVoid -> {
                    EducationDO educationDO = viewHolder.getCurrentData();
                    return new EditProfileState<>(EditProfileState.EditType.EDUCATION, educationDO);
                })
                .subscribe(editSubject::onNext, Analytics::handleError);
    }

    @Override
    public int getItemViewType(int position) {
        try {
            return super.getItemViewType(position);
        } catch (Exception e) {
            // Any exception from the base lookup resurfaces as an unchecked RuntimeException.
            throw new RuntimeException();
        }
    }

    public Observable<EditProfileState> getEditObservable() {
        return editSubject;
    }

    public void update(EducationDO educationDO) {
        // Looks for an entry equal to the given one; e.g. with items [A, B, C] and an edited B,
        // position becomes 1, and B is swapped in place with notifyItemChanged(1), or dropped with
        // notifyItemRemoved(1) if isNotDeleted is false.
        int position = -1;
        for (Object obj : items) {
            if (obj instanceof EducationDO) {
                EducationDO item = (EducationDO) obj;
                if (item.equals(educationDO)) {
                    // indexOf returns the first equal element, the same one this loop just
                    // matched.
                    position = items.indexOf(item);
                    break;
                }
            }
        }

        if (position != -1) {
            items.remove(position);
            if (educationDO.isNotDeleted()) {
                items.add(position, educationDO);
                notifyItemChanged(position);
            } else {
                notifyItemRemoved(position);
            }
        } else {
            // With no equal entry it is appended at the end, e.g. at index 3 for a three-item
            // list, and notified as an insert.
            position = items.size();
            items.add(educationDO);
            notifyItemInserted(position);
        }
    }
}
