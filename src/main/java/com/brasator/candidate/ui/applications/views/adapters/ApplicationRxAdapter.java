/*
 * Feeds a RecyclerView of job applications through one adapter delegate per row status, and turns
 * the buttons on each row into streams of the clicked ApplicationDO. initAdapterDelegates pairs
 * each registered view-type constant with a delegate. onCreateViewHolder then checks the created
 * holder's class and, through the handle and bind helpers, subscribes to its button clicks. Each
 * click pushes the row's current ApplicationDO into one of twelve PublishSubjects, which callers
 * read through the getter methods. The inherited items list is also edited here: append adds a
 * page and drops any loader row, removeLoader takes the loader out, and updateApplication swaps
 * one row in place by source id.
 */
package com.brasator.candidate.ui.applications.views.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.ViewGroup;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.adapters.recyclerview.AdapterDelegate;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveRecyclerAdapter;
import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.applications.views.viewholders.ATJ_ViewHolder;
import com.brasator.candidate.ui.applications.views.viewholders.BaseApplicationViewHolder;
import com.brasator.candidate.ui.applications.views.viewholders.BaseSFI_ViewHolder;
import com.brasator.candidate.ui.applications.views.viewholders.BaseTBSI_ViewHolder;
import com.brasator.candidate.ui.applications.views.viewholders.BaseTBSI_WithSlotsViewHolder;
import com.brasator.candidate.ui.applications.views.viewholders.ES_WithSlotsViewHolder;
import com.brasator.candidate.ui.applications.views.viewholders.ES_WithoutSlotsViewHolder;
import com.brasator.candidate.ui.applications.views.viewholders.SEL_ViewHolder;
import com.brasator.candidate.ui.applications.views.viewholders.SFI_AbsentWithSlotsViewHolder;
import com.brasator.candidate.ui.applications.views.viewholders.SFI_CancelledWithSlotsViewHolder;
import com.brasator.candidate.ui.applications.views.viewholders.SFI_GoingViewHolder;
import com.brasator.candidate.ui.applications.views.viewholders.SFI_MarkAttendanceViewHolder;
import com.brasator.candidate.ui.applications.views.viewholders.SFI_TodayTomorrowViewHolder;
import com.brasator.candidate.ui.applications.views.viewholders.SFI_UpcomingWithSlotsViewHolder;
import com.brasator.candidate.ui.applications.views.viewholders.SFI_UpcomingWithoutSlotsViewHolder;
import com.brasator.candidate.ui.authentication.models.LoaderDO;
import com.brasator.candidate.ui.home.models.ApplicationDO;
import com.brasator.candidate.ui.home.views.adapters.LoaderDelegate;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class ApplicationRxAdapter extends ReactiveRecyclerAdapter {

    /**
     * View-type key given to CAP_Delegate in initAdapterDelegates; the int constants of this class
     * hold distinct values from 1 to 33.
     */
    private static final int CAP = 1;

    /**
     * One hot stream per row action. Each emits the ApplicationDO of the row whose button was
     * clicked, and only to observers subscribed at that moment, because a PublishSubject keeps no
     * past values.
     */
    private final PublishSubject<ApplicationDO> trackSubject = PublishSubject.create();
    /**
     * An RxJava 1 subject, unlike most of its neighbours, so getWithDrawObservable returns an
     * rx.Observable. It is fed by the withdraw buttons and also by the dismiss buttons of both ES
     * row types.
     */
    private final rx.subjects.PublishSubject<ApplicationDO> withDrawSubject = rx.subjects.PublishSubject.create();
    /**
     * Fed by both the fix-interview buttons and the reschedule buttons, so one subscriber receives
     * every scheduling click.
     */
    private final PublishSubject<ApplicationDO> scheduleSubject = PublishSubject.create();
    /**
     * Fed by the SMS details button of the upcoming-with-slots, upcoming-without-slots and going
     * SFI holders.
     */
    private final PublishSubject<ApplicationDO> smsSubject = PublishSubject.create();
    /**
     * RxJava 1 subject, exposed as rx.Observable; fed by the not-going button of both the
     * today/tomorrow and going SFI rows.
     */
    private final rx.subjects.PublishSubject<ApplicationDO> notGoingSubject = rx.subjects.PublishSubject.create();
    private final PublishSubject<ApplicationDO> goingSubject = PublishSubject.create();
    private final PublishSubject<ApplicationDO> acceptOfferSubject = PublishSubject.create();
    /**
     * RxJava 1 subject as well, returned as rx.Observable by getDeclineObservable.
     */
    private final rx.subjects.PublishSubject<ApplicationDO> declineSubject = rx.subjects.PublishSubject.create();
    private final PublishSubject<ApplicationDO> notJoiningSubject = PublishSubject.create();
    /**
     * Fed only by the apply button of ES_WithoutSlotsViewHolder rows.
     */
    private final PublishSubject<ApplicationDO> tbsiSubject = PublishSubject.create();
    private final PublishSubject<ApplicationDO> absentSubject = PublishSubject.create();
    private final PublishSubject<ApplicationDO> presentSubject = PublishSubject.create();


    private static final int TBSI_EMPLOYER_SLOTS = 2;
    private static final int TBSI_EMPLOYER_NO_SLOTS = 3;
    private static final int TBSI_SLOTS = 4;
    private static final int TBSI_NO_SLOTS = 5;
    private static final int RJ = 6;

    //SFI
    private static final int SFI_UPCOMING_WITH_SLOTS = 7;
    private static final int SFI_UPCOMING_WITHOUT_SLOTS = 8;
    private static final int SFI_TODAY_TOMORROW = 9;
    private static final int SFI_GOING = 10;
    private static final int SFI_CANCEL_SLOTS = 11;
    private static final int SFI_CANCEL_NO_SLOTS = 12;
    private static final int SFI_INTERVIEW_TIME_OVER = 13;
    private static final int SFI_ABSENT_SLOT = 14;
    private static final int SFI_ABSENT_NO_SLOTS = 15;
    private static final int SFI_INTERVIEW_DONE = 16;
    private static final int SFI_MARK_ATTENDANCE = 17;

    private static final int SEL = 18;
    private static final int ATJ = 19;
    private static final int DNATJ = 20;
    private static final int J = 21;
    private static final int DNJ = 22;
    private static final int LJ = 23;
    private static final int NI= 24;

    private static final int ES_WITH_SLOTS = 25;
    private static final int ES_WITHOUT_SLOTS = 26;

    private static final int LOADER = 27;

    private static final int TBSI_NEXT_ROUND_SLOTS = 28;
    private static final int TBSI_NEXT_ROUND_NO_SLOTS = 29;

    private static final int JOB_CLOSED = 30;
    private static final int APPLICATION_FILTER = 31;
    private static final int Q = 32;
    private static final int FALLBACK = 33;

    @Override
    protected List<AdapterDelegate> initAdapterDelegates() {
        List<AdapterDelegate> delegates = new ArrayList<>();

        delegates.add(new CAP_Delegate(CAP, context));
        delegates.add(new Q_Delegate(Q, context));
        delegates.add(new TBSI_EmployerApprovedWithSlotsDelegate(TBSI_EMPLOYER_SLOTS, context));
        delegates.add(new TBSI_ClientApprovalNoSlotsDelegate(TBSI_EMPLOYER_NO_SLOTS, context));
        delegates.add(new TBSI_SlotsDelegate(TBSI_SLOTS, context));
        delegates.add(new TBSI_NoSlotsDelegate(TBSI_NO_SLOTS, context));
        delegates.add(new RJ_Delegate(RJ, context));
        delegates.add(new SFI_UpcomingWithSlotsDelegate(SFI_UPCOMING_WITH_SLOTS, context));
        delegates.add(new SFI_UpcomingWithoutSlotsDelegate(SFI_UPCOMING_WITHOUT_SLOTS, context));
        delegates.add(new SFI_TodayTomorrowDelegate(SFI_TODAY_TOMORROW, context));
        delegates.add(new SFI_GoingDelegate(SFI_GOING, context));
        delegates.add(new SFI_CancelWithSlotsDelegate(SFI_CANCEL_SLOTS, context));
        delegates.add(new SFI_CancelNoSlotsDelegate(SFI_CANCEL_NO_SLOTS, context));
        delegates.add(new SFI_InterviewTimeOverDelegate(SFI_INTERVIEW_TIME_OVER, context));
        delegates.add(new SFI_AbsentWithSlotsDelegate(SFI_ABSENT_SLOT, context));
        delegates.add(new SFI_AbsentWithoutSlotsDelegate(SFI_ABSENT_NO_SLOTS, context));
        delegates.add(new SFI_InterviewDoneDelegate(SFI_INTERVIEW_DONE, context));
        delegates.add(new SFI_MarkAttendanceDelegate(SFI_MARK_ATTENDANCE, context));
        delegates.add(new TBSI_ShortListedForNextRoundWithSlotsDelegate(TBSI_NEXT_ROUND_SLOTS, context));
        delegates.add(new TBSI_ShortlistedForNextRoundWithoutSlotsDelegate(TBSI_NEXT_ROUND_NO_SLOTS, context));
        delegates.add(new SEL_Delegate(SEL, context));
        delegates.add(new ATJ_Delegate(ATJ, context));
        delegates.add(new DNATJ_Delegate(DNATJ, context));
        delegates.add(new J_Delegate(J, context));
        delegates.add(new DNJ_Delegate(DNJ, context));
        delegates.add(new LJ_Delegate(LJ, context));
        delegates.add(new NI_Delegate(NI,context));
        delegates.add(new ES_WithSlotsDelegate(ES_WITH_SLOTS, context));
        delegates.add(new ES_WithoutSlotsDelegate(ES_WITHOUT_SLOTS, context));
        delegates.add(new JobClosedDelegate(JOB_CLOSED, context));
        delegates.add(new ApplicationFilterDelegate(APPLICATION_FILTER, context));


        delegates.add(new LoaderDelegate(LOADER, context));
        return delegates;
    }

    public ApplicationRxAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The base adapter creates the holder through the delegates. The checks below are separate
        // ifs, not else-ifs, so a holder that matches several classes gets every matching set of
        // bindings. For example, an SFI holder that is also a BaseApplicationViewHolder gets the
        // header click as well as its status buttons.
        RecyclerView.ViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);

        // Bindings are made once per created holder, not on each bind. The row data is read only
        // at click time, so a recycled holder still reports the row it currently shows.
        if (viewHolder instanceof BaseApplicationViewHolder) {
            handleTrack(parent, viewHolder);
        }

        if (viewHolder instanceof BaseTBSI_ViewHolder) {
            handleTBSI(parent, viewHolder);
        }
        if (viewHolder instanceof BaseSFI_ViewHolder) {
            handleSFI(parent, viewHolder);
        }

        if (viewHolder instanceof SEL_ViewHolder) {
            handleSEL(parent, viewHolder);
        }
        if (viewHolder instanceof ATJ_ViewHolder) {
            handleATJ(parent, viewHolder);
        }

        return viewHolder;
    }

    private void handleTrack(@NonNull ViewGroup parent, RecyclerView.ViewHolder viewHolder) {
        BaseApplicationViewHolder vh = (BaseApplicationViewHolder) viewHolder;
        // Header clicks feed trackSubject. takeUntil ends the stream when the parent RecyclerView
        // detaches from its window, so the subscription ends without a Disposable being kept.
        Observable<Object> observable = RxView.clicks(vh.findView(R.id.ahv_header)).takeUntil(RxView.detaches(parent));
        // map reads the holder's current data on each click instead of capturing it now, because
        // the holder is not bound yet and is rebound as it is recycled. An exception thrown there,
        // such as a ClassCastException from getApplicationFromHolder, goes to
        // Analytics::handleError and ends this button's stream for this holder.
        observable.map(view -> getApplicationFromHolder(vh))
                .subscribe(trackSubject::onNext, Analytics::handleError);
    }

    private void handleTBSI(@NonNull ViewGroup parent, RecyclerView.ViewHolder viewHolder) {
        // Only the first matching branch runs, so a BaseTBSI_WithSlotsViewHolder never reaches the
        // ES branches. The ES branches run only for holders that also passed the
        // BaseTBSI_ViewHolder check in onCreateViewHolder. TBSI holders of any other class get no
        // button bindings here.
        if (viewHolder instanceof BaseTBSI_WithSlotsViewHolder) {
            BaseTBSI_WithSlotsViewHolder vh = (BaseTBSI_WithSlotsViewHolder) viewHolder;
            bindFixInterview(parent, vh);
            bindWithDraw(parent, vh);

        } else if(viewHolder instanceof ES_WithSlotsViewHolder) {
            ES_WithSlotsViewHolder vh1 = (ES_WithSlotsViewHolder) viewHolder;
            bindDismiss(parent, vh1);
            bindFixInterview(parent, vh1);
        }else if (viewHolder instanceof ES_WithoutSlotsViewHolder) {
            ES_WithoutSlotsViewHolder vh = (ES_WithoutSlotsViewHolder) viewHolder;
            bindDismiss(parent, vh);
            bindApply(parent, vh);
        }
    }
    private void handleSFI(@NonNull ViewGroup parent, RecyclerView.ViewHolder viewHolder) {
        // Each SFI holder class gets its own set of buttons, and only the first matching branch
        // runs. SFI holders of any class not listed here keep only the header track click.
        if (viewHolder instanceof SFI_UpcomingWithSlotsViewHolder) {
            SFI_UpcomingWithSlotsViewHolder vh = (SFI_UpcomingWithSlotsViewHolder) viewHolder;
            bindReschedule(parent, vh);
            bindSMSAddress(parent, vh);
        } else if (viewHolder instanceof SFI_UpcomingWithoutSlotsViewHolder) {
            SFI_UpcomingWithoutSlotsViewHolder vh = (SFI_UpcomingWithoutSlotsViewHolder) viewHolder;
            bindWithDraw(parent, vh);
            bindSMSAddress(parent, vh);
        } else if (viewHolder instanceof SFI_TodayTomorrowViewHolder) {
            SFI_TodayTomorrowViewHolder vh = (SFI_TodayTomorrowViewHolder) viewHolder;
            bindNotGoing(parent, vh);
            bindGoing(parent, vh);
        } else if (viewHolder instanceof SFI_GoingViewHolder) {
            SFI_GoingViewHolder vh = (SFI_GoingViewHolder) viewHolder;
            bindNotGoing(parent, vh);
            bindSMSAddress(parent, vh);
        } else if (viewHolder instanceof SFI_CancelledWithSlotsViewHolder) {
            SFI_CancelledWithSlotsViewHolder vh = (SFI_CancelledWithSlotsViewHolder) viewHolder;
            bindReschedule(parent, vh);
        } else if (viewHolder instanceof SFI_AbsentWithSlotsViewHolder) {
            SFI_AbsentWithSlotsViewHolder vh = (SFI_AbsentWithSlotsViewHolder) viewHolder;
            bindReschedule(parent, vh);
        } else if (viewHolder instanceof SFI_MarkAttendanceViewHolder) {
            SFI_MarkAttendanceViewHolder vh = (SFI_MarkAttendanceViewHolder) viewHolder;
            bindAbsent(parent, vh);
            bindPresent(parent, vh);
        }
    }

    private void handleSEL(@NonNull ViewGroup parent, RecyclerView.ViewHolder viewHolder) {
        // Reached only for SEL_ViewHolder, so this cast always succeeds. Decline feeds the RxJava
        // 1 declineSubject, and accept feeds the RxJava 2 acceptOfferSubject.
        SEL_ViewHolder vh = (SEL_ViewHolder) viewHolder;
        bindDecline(parent, vh);
        bindAcceptOffer(parent, vh);
    }
    private void handleATJ(@NonNull ViewGroup parent, RecyclerView.ViewHolder viewHolder){
        ATJ_ViewHolder vh = (ATJ_ViewHolder) viewHolder;
        // The not-joining button feeds notJoiningSubject; this is the only binding for ATJ rows
        // besides the header.
        Observable<Object> observable = RxView.clicks(vh.findView(R.id.bt_not_joining)).takeUntil(RxView.detaches(parent));
        observable.map(view -> getApplicationFromHolder(vh))
                .subscribe(notJoiningSubject::onNext, Analytics::handleError);
    }

    private ApplicationDO getApplicationFromHolder(BaseApplicationViewHolder viewHolder) {
        // Assumes the holder is bound to an ApplicationsData.ApplicationVO. Any other current data
        // makes this cast throw inside the click stream's map, which sends the error to
        // Analytics::handleError and ends that stream.
        return ((ApplicationsData.ApplicationVO) viewHolder.getCurrentData()).getApplicationDO();
    }

    /**
     * Both fix-interview overloads and all three reschedule overloads emit into scheduleSubject.
     */
    private void bindFixInterview(@NonNull ViewGroup parent, BaseTBSI_WithSlotsViewHolder vh) {
        Observable<Object> fixInterview = RxView.clicks(vh.findView(R.id.bt_fix_interview)).takeUntil(RxView.detaches(parent));
        fixInterview.map(view -> getApplicationFromHolder(vh))
                .subscribe(scheduleSubject::onNext, Analytics::handleError);
    }

    /**
     * There is one overload per holder class. Each looks up its button by id on that holder and
     * follows the same click, takeUntil, map and subscribe pattern as handleTrack.
     */
    private void bindWithDraw(@NonNull ViewGroup parent, BaseTBSI_WithSlotsViewHolder vh) {
        Observable<Object> observable = RxView.clicks(vh.findView(R.id.bt_withdraw)).takeUntil(RxView.detaches(parent));
        observable.map(view -> getApplicationFromHolder(vh))
                .subscribe(withDrawSubject::onNext, Analytics::handleError);
    }

    /**
     * Dismiss shares withDrawSubject with the withdraw buttons, so subscribers cannot tell the two
     * actions apart by stream.
     */
    private void bindDismiss(@NonNull ViewGroup parent, ES_WithSlotsViewHolder vh) {
        Observable<Object> observable = RxView.clicks(vh.findView(R.id.bt_dismiss)).takeUntil(RxView.detaches(parent));
        observable.map(view -> getApplicationFromHolder(vh))
                .subscribe(withDrawSubject::onNext, Analytics::handleError);
    }

    private void bindFixInterview(@NonNull ViewGroup parent, ES_WithSlotsViewHolder vh) {
        Observable<Object> fixInterview = RxView.clicks(vh.findView(R.id.bt_fix_interview)).takeUntil(RxView.detaches(parent));
        fixInterview.map(view -> getApplicationFromHolder(vh))
                .subscribe(scheduleSubject::onNext, Analytics::handleError);
    }
    private void bindDismiss(@NonNull ViewGroup parent, ES_WithoutSlotsViewHolder vh) {
        Observable<Object> observable = RxView.clicks(vh.findView(R.id.bt_dismiss)).takeUntil(RxView.detaches(parent));
        observable.map(view -> getApplicationFromHolder(vh))
                .subscribe(withDrawSubject::onNext, Analytics::handleError);
    }

    private void bindApply(@NonNull ViewGroup parent, ES_WithoutSlotsViewHolder vh) {
        Observable<Object> observable = RxView.clicks(vh.findView(com.brasator.employee.aasaanjobsemployee.R.id.bt_apply)).takeUntil(RxView.detaches(parent));
        observable.map(view -> getApplicationFromHolder(vh))
                .subscribe(tbsiSubject::onNext, Analytics::handleError);
    }

    private void bindReschedule(@NonNull ViewGroup parent, SFI_UpcomingWithSlotsViewHolder vh) {
        Observable<Object> observable = RxView.clicks(vh.findView(R.id.bt_reschedule)).takeUntil(RxView.detaches(parent));
        observable.map(view -> getApplicationFromHolder(vh))
                .subscribe(scheduleSubject::onNext, Analytics::handleError);
    }

    private void bindSMSAddress(@NonNull ViewGroup parent, SFI_UpcomingWithSlotsViewHolder vh) {
        Observable<Object> observable = RxView.clicks(vh.findView(R.id.bt_sms_details)).takeUntil(RxView.detaches(parent));
        observable.map(view -> getApplicationFromHolder(vh))
                .subscribe(smsSubject::onNext, Analytics::handleError);
    }

    private void bindWithDraw(@NonNull ViewGroup parent, SFI_UpcomingWithoutSlotsViewHolder vh) {
        Observable<Object> observable = RxView.clicks(vh.findView(R.id.bt_withdraw)).takeUntil(RxView.detaches(parent));
        observable.map(view -> getApplicationFromHolder(vh))
                .subscribe(withDrawSubject::onNext, Analytics::handleError);
    }

    private void bindSMSAddress(@NonNull ViewGroup parent, SFI_UpcomingWithoutSlotsViewHolder vh) {
        Observable<Object> observable = RxView.clicks(vh.findView(R.id.bt_sms_details)).takeUntil(RxView.detaches(parent));
        observable.map(view -> getApplicationFromHolder(vh))
                .subscribe(smsSubject::onNext, Analytics::handleError);
    }

    /**
     * The not-going click goes to the RxJava 1 notGoingSubject, while the going click in bindGoing
     * goes to the RxJava 2 goingSubject.
     */
    private void bindNotGoing(@NonNull ViewGroup parent, SFI_TodayTomorrowViewHolder vh) {
        Observable<Object> observable = RxView.clicks(vh.findView(com.brasator.employee.aasaanjobsemployee.R.id.bt_not_going)).takeUntil(RxView.detaches(parent));
        observable.map(view -> getApplicationFromHolder(vh))
                .subscribe(notGoingSubject::onNext, Analytics::handleError);
    }

    private void bindGoing(@NonNull ViewGroup parent, SFI_TodayTomorrowViewHolder vh) {
        Observable<Object> observable = RxView.clicks(vh.findView(com.brasator.employee.aasaanjobsemployee.R.id.bt_going)).takeUntil(RxView.detaches(parent));
        observable.map(view -> getApplicationFromHolder(vh))
                .subscribe(goingSubject::onNext, Analytics::handleError);
    }

    private void bindNotGoing(@NonNull ViewGroup parent, SFI_GoingViewHolder vh) {
        Observable<Object> observable = RxView.clicks(vh.findView(com.brasator.employee.aasaanjobsemployee.R.id.bt_not_going)).takeUntil(RxView.detaches(parent));
        observable.map(view -> getApplicationFromHolder(vh))
                .subscribe(notGoingSubject::onNext, Analytics::handleError);
    }

    private void bindSMSAddress(@NonNull ViewGroup parent, SFI_GoingViewHolder vh) {
        Observable<Object> observable = RxView.clicks(vh.findView(R.id.bt_sms_details)).takeUntil(RxView.detaches(parent));
        observable.map(view -> getApplicationFromHolder(vh))
                .subscribe(smsSubject::onNext, Analytics::handleError);
    }

    private void bindReschedule(@NonNull ViewGroup parent, SFI_CancelledWithSlotsViewHolder vh) {
        Observable<Object> observable = RxView.clicks(vh.findView(R.id.bt_reschedule)).takeUntil(RxView.detaches(parent));

        observable.map(view -> getApplicationFromHolder(vh))
                .subscribe(scheduleSubject::onNext, Analytics::handleError);
    }

    private void bindReschedule(@NonNull ViewGroup parent, SFI_AbsentWithSlotsViewHolder vh) {
        Observable<Object> observable = RxView.clicks(vh.findView(R.id.bt_reschedule)).takeUntil(RxView.detaches(parent));
        observable.map(view -> getApplicationFromHolder(vh))
                .subscribe(scheduleSubject::onNext, Analytics::handleError);
    }

    /**
     * CheckResult is suppressed because the Disposable returned by subscribe is dropped; the
     * takeUntil on parent detaches is what ends the subscription.
     */
    @SuppressLint("CheckResult")
    private void bindAbsent(@NonNull ViewGroup parent, SFI_MarkAttendanceViewHolder vh) {
        Observable<Object> observable = RxView.clicks(vh.findView(R.id.bt_absent)).takeUntil(RxView.detaches(parent));
        observable.map(view -> getApplicationFromHolder(vh))
                .subscribe(absentSubject::onNext, Analytics::handleError);
    }

    @SuppressLint("CheckResult")
    private void bindPresent(@NonNull ViewGroup parent, SFI_MarkAttendanceViewHolder vh) {
        Observable<Object> observable = RxView.clicks(vh.findView(R.id.bt_present)).takeUntil(RxView.detaches(parent));
        observable.map(view -> getApplicationFromHolder(vh))
                .subscribe(presentSubject::onNext, Analytics::handleError);
    }

    private void bindDecline(@NonNull ViewGroup parent, SEL_ViewHolder vh) {
        Observable<Object> observable = RxView.clicks(vh.findView(R.id.bt_decline)).takeUntil(RxView.detaches(parent));
        observable.map(view -> getApplicationFromHolder(vh))
                .subscribe(declineSubject::onNext, Analytics::handleError);
    }

    private void bindAcceptOffer(@NonNull ViewGroup parent, SEL_ViewHolder vh) {
        Observable<Object> observable = RxView.clicks(vh.findView(R.id.bt_accept_offer)).takeUntil(RxView.detaches(parent));
        observable.map(view -> getApplicationFromHolder(vh))
                .subscribe(acceptOfferSubject::onNext, Analytics::handleError);
    }

    @Override
    public int getItemViewType(int position) {
        // Any exception from the base lookup is printed, and then an IllegalArgumentException with
        // no message and no cause is thrown instead. This method never returns a fallback view
        // type.
        try {
            return super.getItemViewType(position);
        } catch (Exception e){
            e.printStackTrace();
        }
       throw new IllegalArgumentException();
    }

    @Override
    public void append(List<Object> items) {
        // First page into an empty list: the items are added and the whole list is refreshed, with
        // no loader check.
        if(this.items.size() == 0){
            this.items.addAll(items);
            notifyDataSetChanged();
        }else{

            // For later pages, a loader row already in the list is taken out first so that the new
            // items land at the true end.
            if(loaderPresent()){
                removeLoader();
            }
            // Example: items [A, B, Loader] plus page [C, D]. removeLoader notifies a removal at
            // 2, then startPosition is 2 and itemCount is 2. The list becomes [A, B, C, D] and the
            // range (2, 2) is reported as inserted. A LoaderDO inside the new page itself is kept.
            int startPosition = this.items.size();
            int itemCount = items.size();
            this.items.addAll(items);
            notifyItemRangeInserted(startPosition,itemCount);
        }

    }

    private boolean loaderPresent(){
        // Linear scan for any LoaderDO; the size check only short-cuts the empty list.
        if(this.items.size() == 0) return false;
        for(Object item : this.items){
            if(item instanceof LoaderDO) return true;
        }
        return false;
    }

    public void removeLoader(){
        // Removes only the first LoaderDO found, located through indexOf, which matches by equals.
        // If there is none, it logs an error and leaves the list and the adapter unchanged.
        int loaderIndex = -1;
        for(Object item : this.items){
            if(item instanceof LoaderDO){
                loaderIndex = this.items.indexOf(item);
                break;
            }
        }
        if(loaderIndex == -1) {
            Log.e("Appl rxAdapter" , "Loader is missing!");
            return;
        }
        this.items.remove(loaderIndex);
        // Reporting the single removal keeps RecyclerView positions in step with items before
        // append computes its insert range from the shrunken size.
        notifyItemRemoved(loaderIndex);

    }
    /**
     * The getters hand out the subjects themselves, typed as observables; a subscriber sees only
     * the clicks made after it subscribes.
     */
    public Observable<ApplicationDO> getTrackObservable() {
        return trackSubject;
    }

    public rx.Observable<ApplicationDO> getWithDrawObservable() {
        return withDrawSubject;
    }

    public Observable<ApplicationDO> getScheduleObservable() {
        return scheduleSubject;
    }

    public Observable<ApplicationDO> getSMSObservable() {
        return smsSubject;
    }

    public rx.Observable<ApplicationDO> getNotGoingObservable() {
        return notGoingSubject;
    }

    public Observable<ApplicationDO> getGoingObservable() {
        return goingSubject;
    }

    public Observable<ApplicationDO> getAcceptOfferObservable() {
        return acceptOfferSubject;
    }

    public rx.Observable<ApplicationDO> getDeclineObservable() {
        return declineSubject;
    }

    public Observable<ApplicationDO> getNotJoiningObservable() {
        return notJoiningSubject;
    }

    public Observable<ApplicationDO> getTbsiObservable() {
        return tbsiSubject;
    }

    public Observable<ApplicationDO> getAbsentObservable() {
        return absentSubject;
    }

    public Observable<ApplicationDO> getPresentObservable() {
        return presentSubject;
    }


    /**
     * Replaces the row whose ApplicationDO source id equals that of the given item, keeping its
     * position. Input that is not an ApplicationVO is ignored, as is an id with no match, and only
     * the first match is replaced.
     */
    public void updateApplication(ApplicationsData availableJob) {
        if(!(availableJob instanceof ApplicationsData.ApplicationVO)){
            return;
        }
        ApplicationsData.ApplicationVO applicationVO = (ApplicationsData.ApplicationVO) availableJob;
        String sourceId = applicationVO.getApplicationDO().getSource().getId();

        // Example: items [Loader, VO with source x, VO with source y] and an update for source y.
        // The loop skips the loader, does not match x, finds index 2, swaps in the new object and
        // calls notifyItemChanged(2).
        int itemIndex = -1;
        for(Object item : this.items){
            if(!(item instanceof ApplicationsData.ApplicationVO)){
                continue;
            }
            ApplicationsData.ApplicationVO application = (ApplicationsData.ApplicationVO) item;
            if(application.getApplicationDO().getSource().getId().equals(sourceId)){
                itemIndex = this.items.indexOf(application);
                break;
            }
        }
        if(itemIndex != -1){
            // Removing and then adding at the same index keeps the list size and every other row's
            // position unchanged, so a single change notification is enough.
            this.items.remove(itemIndex);
            this.items.add(itemIndex,availableJob);
            notifyItemChanged(itemIndex);
        }
    }
}
