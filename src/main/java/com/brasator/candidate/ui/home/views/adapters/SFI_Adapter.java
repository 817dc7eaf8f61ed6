/*
 * Drives a RecyclerView of applications in the SFI stage: the base reactive adapter picks a
 * delegate per row by view type, and when a holder is created this class wires that holder's
 * buttons to click streams. Each click is turned into the ApplicationDO the holder currently shows
 * and pushed into one of eight PublishSubjects, which callers read through the matching getter
 * methods. The add, update and remove methods edit the shared items list in place and send the
 * matching RecyclerView change notification, so rows and data stay in step.
 */
package com.brasator.candidate.ui.home.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.adapters.recyclerview.AdapterDelegate;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveRecyclerAdapter;
import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.applications.views.adapters.SFI_AbsentWithSlotsDelegate;
import com.brasator.candidate.ui.applications.views.adapters.SFI_CancelWithSlotsDelegate;
import com.brasator.candidate.ui.applications.views.adapters.SFI_GoingDelegate;
import com.brasator.candidate.ui.applications.views.adapters.SFI_TodayTomorrowDelegate;
import com.brasator.candidate.ui.applications.views.adapters.SFI_UpcomingWithSlotsDelegate;
import com.brasator.candidate.ui.applications.views.adapters.SFI_UpcomingWithoutSlotsDelegate;
import com.brasator.candidate.ui.applications.views.adapters.TBSI_ShortListedForNextRoundWithSlotsDelegate;
import com.brasator.candidate.ui.applications.views.viewholders.BaseApplicationViewHolder;
import com.brasator.candidate.ui.applications.views.viewholders.BaseSFI_ViewHolder;
import com.brasator.candidate.ui.applications.views.viewholders.SFI_AbsentWithSlotsViewHolder;
import com.brasator.candidate.ui.applications.views.viewholders.SFI_CancelledWithSlotsViewHolder;
import com.brasator.candidate.ui.applications.views.viewholders.SFI_GoingViewHolder;
import com.brasator.candidate.ui.applications.views.viewholders.SFI_InterviewTimeOverViewHolder;
import com.brasator.candidate.ui.applications.views.viewholders.SFI_TodayTomorrowViewHolder;
import com.brasator.candidate.ui.applications.views.viewholders.SFI_UpcomingWithSlotsViewHolder;
import com.brasator.candidate.ui.applications.views.viewholders.SFI_UpcomingWithoutSlotsViewHolder;
import com.brasator.candidate.ui.home.models.ApplicationDO;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SFI_Adapter extends ReactiveRecyclerAdapter {
    /**
     * View-type ids passed to the delegates built in initAdapterDelegates, one per row kind.
     */
    public static final int SFI_UPCOMING_WITH_SLOTS = 1;
    public static final int SFI_UPCOMING_WITHOUT_SLOTS = 2;
    public static final int SFI_TODAY_TOMORROW = 3;
    public static final int SFI_GOING = 4;
    public static final int SFI_CANCEL_SLOTS = 5;
    public static final int SFI_ABSENT_SLOT = 6;
    public static final int TBSI_NEXT_ROUND_WITH_SLOTS = 7;
    public static final int INTERVIEW_PREP = 8;
    public static final int SINGLE_INTERVIEW_DATA = 1;
    public static final int VIEW_MORE = 9;

    /**
     * One stream per user action; a PublishSubject delivers only to observers subscribed at the
     * moment of the click, so a screen must subscribe through the getters before the clicks it
     * cares about happen.
     */
    public final PublishSubject<ApplicationDO> scheduleSubject = PublishSubject.create();
    public final PublishSubject<ApplicationDO> smsSubject = PublishSubject.create();
    public final PublishSubject<ApplicationDO> notGoingSubject = PublishSubject.create();
    public final PublishSubject<ApplicationDO> goingSubject = PublishSubject.create();
    public final PublishSubject<ApplicationDO> trackSubject = PublishSubject.create();
    public final PublishSubject<ApplicationDO> withDrawSubject = PublishSubject.create();
    public final PublishSubject<ApplicationDO> presentSubject = PublishSubject.create();
    public final PublishSubject<ApplicationDO> absentSubject = PublishSubject.create();

    public SFI_Adapter(Context context) {
        super(context);
    }

    /**
     * Each delegate is built with its view-type constant and the adapter's context; the base
     * adapter chooses among this list per item.
     */
    @Override
    protected List<AdapterDelegate> initAdapterDelegates() {
        List<AdapterDelegate> adapterDelegates = new ArrayList<>();
        adapterDelegates.add(new SFI_UpcomingWithSlotsDelegate(SFI_UPCOMING_WITH_SLOTS, context));
        adapterDelegates.add(new SFI_UpcomingWithoutSlotsDelegate(SFI_UPCOMING_WITHOUT_SLOTS, context));
        adapterDelegates.add(new SFI_TodayTomorrowDelegate(SFI_TODAY_TOMORROW, context));
        adapterDelegates.add(new SFI_GoingDelegate(SFI_GOING, context));
        adapterDelegates.add(new SFI_CancelWithSlotsDelegate(SFI_CANCEL_SLOTS, context));
        adapterDelegates.add(new SFI_AbsentWithSlotsDelegate(SFI_ABSENT_SLOT, context));
        adapterDelegates.add(new TBSI_ShortListedForNextRoundWithSlotsDelegate(TBSI_NEXT_ROUND_WITH_SLOTS, context));
        adapterDelegates.add(new ViewMoreDelegate(VIEW_MORE,context));
        return adapterDelegates;
    }

    /**
     * Click wiring happens here, once per created holder, rather than on every bind; the streams
     * read the holder's current data when clicked. Only holders that are both
     * BaseApplicationViewHolder and BaseSFI_ViewHolder are wired, which is what makes the cast in
     * handleTrack hold.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = super.onCreateViewHolder(parent, viewType);
        if (holder instanceof BaseApplicationViewHolder && holder instanceof BaseSFI_ViewHolder)
            handleSFI(parent, holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    /**
     * Every holder first gets the header tracking click; then the first instanceof branch that
     * matches decides which action buttons are wired, and a holder matching none gets only the
     * header click. Example: a SFI_TodayTomorrowViewHolder gets both going and not-going streams,
     * while a SFI_GoingViewHolder gets only not-going.
     */
    public void handleSFI(ViewGroup parent, RecyclerView.ViewHolder holder) {
        handleTrack(parent, holder);

        if (holder instanceof SFI_UpcomingWithSlotsViewHolder) {
            bindReschedule(parent, (SFI_UpcomingWithSlotsViewHolder) holder);
            bindSMSAddress(parent, (SFI_UpcomingWithSlotsViewHolder) holder);
        } else if (holder instanceof SFI_UpcomingWithoutSlotsViewHolder) {
            bindWithDraw(parent, (SFI_UpcomingWithoutSlotsViewHolder) holder);
            bindSMSAddress(parent, (SFI_UpcomingWithoutSlotsViewHolder) holder);
        } else if (holder instanceof SFI_TodayTomorrowViewHolder) {
            bindNotGoing(parent, (SFI_TodayTomorrowViewHolder) holder);
            bindGoing(parent, (SFI_TodayTomorrowViewHolder) holder);
        } else if (holder instanceof SFI_GoingViewHolder) {
            bindNotGoing(parent, (SFI_GoingViewHolder) holder);
        } else if (holder instanceof SFI_CancelledWithSlotsViewHolder) {
            bindReschedule(parent, (SFI_CancelledWithSlotsViewHolder) holder);
        } else if (holder instanceof SFI_AbsentWithSlotsViewHolder) {
            bindReschedule(parent, (SFI_AbsentWithSlotsViewHolder) holder);
        } else if (holder instanceof SFI_InterviewTimeOverViewHolder) {
            bindMarkAbsent(parent, (SFI_InterviewTimeOverViewHolder) holder);
            bindMarkPresent(parent, (SFI_InterviewTimeOverViewHolder) holder);
        }
    }

    /**
     * Header taps feed trackSubject. takeUntil on the parent's detach ends the subscription when
     * the RecyclerView leaves the window, so the listener does not outlive the list; the same
     * guard is on every button chain below.
     */
    public void handleTrack(ViewGroup parent, RecyclerView.ViewHolder holder) {
        RxView.clicks(((BaseApplicationViewHolder) holder).findView(R.id.ahv_header))
                .takeUntil(RxView.detaches(parent))
                .map(aVoid -> (BaseApplicationViewHolder) holder)
                .map(this::getApplicationFromHolder)
                .subscribe(trackSubject::onNext, Analytics::handleError);
    }

    /**
     * Every button chain has this shape: the click is replaced by the holder, then by the
     * ApplicationDO it shows at that moment, so a recycled holder reports its current row, not the
     * one it was created with. Errors go to Analytics.handleError, and under RxJava an error ends
     * that button's stream for this holder.
     */
    public void bindReschedule(ViewGroup parent, SFI_UpcomingWithSlotsViewHolder holder) {
        RxView.clicks(holder.findView(R.id.bt_reschedule))
                .takeUntil(RxView.detaches(parent))
                .map(aVoid -> holder)
                .map(this::getApplicationFromHolder)
                .subscribe(scheduleSubject::onNext, Analytics::handleError);
    }

    /**
     * SMS details on upcoming rows with slots; this shares smsSubject with the without-slots
     * overload, so subscribers cannot tell the two row kinds apart from the stream alone.
     */
    public void bindSMSAddress(ViewGroup parent, SFI_UpcomingWithSlotsViewHolder holder) {
        RxView.clicks(holder.findView(R.id.bt_sms_details))
                .takeUntil(RxView.detaches(parent))
                .map(aVoid -> holder)
                .map(this::getApplicationFromHolder)
                .subscribe(smsSubject::onNext, Analytics::handleError);
    }

    /**
     * Withdraw is wired only for upcoming rows without slots.
     */
    public void bindWithDraw(ViewGroup parent, SFI_UpcomingWithoutSlotsViewHolder holder) {
        RxView.clicks(holder.findView(R.id.bt_withdraw))
                .takeUntil(RxView.detaches(parent))
                .map(aVoid -> holder)
                .map(this::getApplicationFromHolder)
                .subscribe(withDrawSubject::onNext, Analytics::handleError);
    }

    public void bindSMSAddress(ViewGroup parent, SFI_UpcomingWithoutSlotsViewHolder holder) {
        RxView.clicks(holder.findView(R.id.bt_sms_details))
                .takeUntil(RxView.detaches(parent))
                .map(aVoid -> holder)
                .map(this::getApplicationFromHolder)
                .subscribe(smsSubject::onNext, Analytics::handleError);
    }

    /**
     * The going and not-going button ids come from a different R class than the other buttons'
     * ids; they must still resolve to views inside this holder's layout.
     */
    public void bindNotGoing(ViewGroup parent, SFI_TodayTomorrowViewHolder holder) {
        RxView.clicks(holder.findView(com.brasator.employee.aasaanjobsemployee.R.id.bt_not_going))
                .takeUntil(RxView.detaches(parent))
                .map(aVoid -> holder)
                .map(this::getApplicationFromHolder)
                .subscribe(notGoingSubject::onNext, Analytics::handleError);
    }

    public void bindGoing(ViewGroup parent, SFI_TodayTomorrowViewHolder holder) {
        RxView.clicks(holder.findView(com.brasator.employee.aasaanjobsemployee.R.id.bt_going))
                .takeUntil(RxView.detaches(parent))
                .map(aVoid -> holder)
                .map(this::getApplicationFromHolder)
                .subscribe(goingSubject::onNext, Analytics::handleError);
    }

    /**
     * Going rows reuse notGoingSubject, so one subscriber handles not-going from both
     * today/tomorrow rows and going rows.
     */
    public void bindNotGoing(ViewGroup parent, SFI_GoingViewHolder holder) {
        RxView.clicks(holder.findView(com.brasator.employee.aasaanjobsemployee.R.id.bt_not_going))
                .takeUntil(RxView.detaches(parent))
                .map(aVoid -> holder)
                .map(this::getApplicationFromHolder)
                .subscribe(notGoingSubject::onNext, Analytics::handleError);
    }

    /**
     * Cancelled and absent rows feed scheduleSubject just like upcoming rows with slots.
     */
    public void bindReschedule(ViewGroup parent, SFI_CancelledWithSlotsViewHolder holder) {
        RxView.clicks(holder.findView(R.id.bt_reschedule))
                .takeUntil(RxView.detaches(parent))
                .map(aVoid -> holder)
                .map(this::getApplicationFromHolder)
                .subscribe(scheduleSubject::onNext, Analytics::handleError);
    }

    public void bindReschedule(ViewGroup parent, SFI_AbsentWithSlotsViewHolder holder) {
        RxView.clicks(holder.findView(R.id.bt_reschedule))
                .takeUntil(RxView.detaches(parent))
                .map(aVoid -> holder)
                .map(this::getApplicationFromHolder)
                .subscribe(scheduleSubject::onNext, Analytics::handleError);
    }

    /**
     * Rows whose interview time is over offer absent and present buttons, each feeding its own
     * subject.
     */
    public void bindMarkAbsent(ViewGroup parent, SFI_InterviewTimeOverViewHolder holder) {
        RxView.clicks(holder.findView(R.id.bt_absent))
                .takeUntil(RxView.detaches(parent))
                .map(aVoid -> holder)
                .map(this::getApplicationFromHolder)
                .subscribe(absentSubject::onNext, Analytics::handleError);
    }

    public void bindMarkPresent(ViewGroup parent, SFI_InterviewTimeOverViewHolder holder) {
        RxView.clicks(holder.findView(R.id.bt_present))
                .takeUntil(RxView.detaches(parent))
                .map(aVoid -> holder)
                .map(this::getApplicationFromHolder)
                .subscribe(presentSubject::onNext, Analytics::handleError);
    }

    /**
     * Expects the holder's current data to be an ApplicationsData.ApplicationVO; any other type
     * throws ClassCastException inside the click chain, where it reaches Analytics.handleError.
     */
    private ApplicationDO getApplicationFromHolder(BaseApplicationViewHolder holder) {
        return ((ApplicationsData.ApplicationVO) holder.getCurrentData()).getApplicationDO();
    }

    /**
     * Each getter hands out its subject typed as Observable, so callers subscribe through this
     * type without being given onNext.
     */
    public Observable<ApplicationDO> getTrackObservable() {
        return trackSubject;
    }

    public Observable<ApplicationDO> getWithDrawObservable() {
        return withDrawSubject;
    }

    public Observable<ApplicationDO> getScheduleObservable() {
        return scheduleSubject;
    }

    public Observable<ApplicationDO> getSMSObservable() {
        return smsSubject;
    }

    public Observable<ApplicationDO> getNotGoingObservable() {
        return notGoingSubject;
    }

    public Observable<ApplicationDO> getGoingObservable() {
        return goingSubject;
    }

    public Observable<ApplicationDO> getMarkPresentObservable() {
        return presentSubject;
    }

    public Observable<ApplicationDO> getMarkAbsentObservable() {
        return absentSubject;
    }

    /**
     * New rows go to the top; notifyItemInserted(0) tells RecyclerView that only this position
     * changed, so the list must not be edited elsewhere without its own notification.
     */
    public void add(ApplicationsData data) {
        items.add(0, data);
        notifyItemInserted(0);
    }

    /**
     * Finds the first ApplicationVO whose source id equals data's and swaps data in at the same
     * index. data must be an ApplicationVO with a non-null source id, or the cast or equals call
     * throws. Example: items [A id 5, B id 7, view-more] updated with id 7 gives position 1, B is
     * replaced and notifyItemChanged(1) redraws it; an unknown id changes nothing.
     */
    public void update(ApplicationsData data) {
        int position = -1;
        String id = ((ApplicationsData.ApplicationVO) data).getApplicationDO().getSource().getId();
        for (Object item : items) {
            if (item instanceof ApplicationsData.ApplicationVO) {
                if (id.equals(((ApplicationsData.ApplicationVO) item).getApplicationDO().getSource().getId())) {
                    // indexOf searches again with equals and returns the index of the first equal
                    // element.
                    position = items.indexOf(item);
                    break;
                }
            }
        }
        if (position != -1) {
            items.remove(position);
            items.add(position, data);
            notifyItemChanged(position);
        }
    }


    /**
     * Same id lookup as update. After removing, if no ApplicationVO remains, the leftover rows
     * such as view-more are cleared too and the whole list is redrawn. Example: [A, view-more]
     * minus A leaves [view-more], which holds no application, so the list ends empty.
     */
    public void remove(ApplicationsData data) {
        int position = -1;
        String id = ((ApplicationsData.ApplicationVO) data).getApplicationDO().getSource().getId();
        for (Object item : items) {
            if (item instanceof ApplicationsData.ApplicationVO) {
                if (id.equals(((ApplicationsData.ApplicationVO) item).getApplicationDO().getSource().getId())) {
                    position = items.indexOf(item);
                    break;
                }
            }
        }
        if (position != -1) {
            items.remove(position);
            notifyItemRemoved(position);
            if(!isApplicationsPresent()){
                items.clear();
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Stops at the first ApplicationVO; other row types do not count, and an empty list gives
     * false.
     */
    public boolean isApplicationsPresent() {
        boolean isPresent = false;
        if (items.size() > 0) {
            for (Object item : items) {
                if (item instanceof ApplicationsData.ApplicationVO) {
                    isPresent = true;
                    break;
                }
            }
        }
        return isPresent;
    }

}
