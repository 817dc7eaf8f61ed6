/*
 * Drives the applications list. It registers the row delegates, lets the base adapter create each
 * view holder, and then wires that holder's buttons to one of seven PublishSubjects that callers
 * read through the getter methods. Each click maps to the application bound to the holder at the
 * moment of the click, so a recycled holder emits whatever row it currently shows. The shared
 * items list grows through append, which swaps out a LoaderDO row when a later page arrives.
 * removeLoader and updateApplication change it in place, and each change is followed by the
 * matching RecyclerView notification.
 */
package com.brasator.candidate.ui.applications.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.ViewGroup;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.adapters.recyclerview.AdapterDelegate;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveRecyclerAdapter;
import com.brasator.candidate.ui.applications.views.viewholders.ATJ_ViewHolder;
import com.brasator.candidate.ui.applications.views.viewholders.SEL_ViewHolder;
import com.brasator.candidate.ui.applications.views.viewholders.SFI_GoingViewHolder;
import com.brasator.candidate.ui.applications.views.viewholders.SFI_TodayTomorrowViewHolder;
import com.brasator.candidate.ui.applications.views.viewholders.TBSI_EmployerApprovedViewHolder;
import com.brasator.candidate.ui.applications.views.viewholders.TBSI_NoSlotsViewHolder;
import com.brasator.candidate.ui.authentication.models.LoaderDO;
import com.brasator.candidate.ui.home.models.ApplicationDO;
import com.brasator.candidate.ui.home.views.adapters.LoaderDelegate;
import com.brasator.candidate.ui.home.views.adapters.SFI_UpComingDelegate;
import com.brasator.candidate.ui.home.views.adapters.TBSI_Delegate;
import com.brasator.candidate.ui.home.views.viewholders.SFI_UpcomingViewHolder;
import com.brasator.candidate.ui.home.views.viewholders.TBSI_ViewHolder;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

public class ApplicationsAdapter extends ReactiveRecyclerAdapter {
    /**
     * View-type ids handed to the delegates in initAdapterDelegates. RecyclerView keeps recycled
     * holders in pools keyed by view type, so these values must stay distinct; otherwise holders
     * of different layouts would be mixed.
     */
    private static final int SEL = 0;
    private static final int DNJ = 1;
    private static final int ATJ = 2;
    private static final int RJ = 3;
    private static final int SFI_TODAY_TOMORROW = 4;
    private static final int SFI_GOING = 5;
    private static final int SFI_UPCOMING = 6;
    private static final int SFI_RESULTS_AWAITED = 7;
    private static final int SFI_ABSENT = 8;
    private static final int TBSI_EMPLOYER_APPROVED = 9;
    private static final int TBSI = 10;
    private static final int NI = 11;
    private static final int TBSI_NO_SLOTS = 12;
    private static final int J_C = 13;
    private static final int CAP = 14;
    private static final int APPLICATION_NOT_SHORTLISTED = 15;
    private static final int J = 16;
    private static final int LJ = 17;
    private static final int FALLBACK = 18;
    private static final int LOADER = 19;
    private static final int SFI_INTERVIEW_CANCELLED = 20;
    private static final int SFI_INTERVIEW_TIME_OVER = 21;
    private static final int SFI_MULTIPLE_ROUNDS_SLOTS = 22;
    private static final int SFI_MARK_ATTENDANCE = 23;

    /**
     * One click stream per action. Several row kinds feed the same subject: notJoining is fed by
     * SEL and ATJ rows, dismiss by three TBSI variants, fixInterview by two, and notGoing by three
     * SFI holders. The emitted ApplicationDO is all a subscriber receives. As PublishSubjects,
     * they deliver only the clicks that happen after a subscriber has attached.
     */
    private final PublishSubject<ApplicationDO> joiningSubject = PublishSubject.create();
    private final PublishSubject<ApplicationDO> notJoiningSubject = PublishSubject.create();
    private final PublishSubject<ApplicationDO> dismissSubject = PublishSubject.create();
    private final PublishSubject<ApplicationDO> fixInterviewSubject = PublishSubject.create();
    private final PublishSubject<ApplicationDO> notGoingSubject = PublishSubject.create();
    private final PublishSubject<ApplicationDO> smsDetailsSubject = PublishSubject.create();
    private final PublishSubject<ApplicationDO> goingSubject = PublishSubject.create();

    /**
     * The context is kept by the base adapter, and initAdapterDelegates passes it to every
     * delegate it builds.
     */
    public ApplicationsAdapter(Context context) {
        super(context);
    }

    /**
     * Builds the delegate list, pairing each delegate with its view-type constant and the shared
     * context. SFI_UpComingDelegate, TBSI_Delegate and LoaderDelegate come from the home package
     * and are reused here next to this package's delegates.
     */
    @Override
    protected List<AdapterDelegate> initAdapterDelegates() {
        final List<AdapterDelegate> delegates = new ArrayList<>();
        delegates.add(new SEL_Delegate(SEL, context));
        delegates.add(new DNJ_Delegate(DNJ, context));
        delegates.add(new ATJ_Delegate(ATJ, context));
        delegates.add(new RJ_Delegate(RJ, context));
        delegates.add(new SFI_UpComingDelegate(SFI_UPCOMING, context));
        delegates.add(new SFI_TodayTomorrowDelegate(SFI_TODAY_TOMORROW, context));
        delegates.add(new SFI_GoingDelegate(SFI_GOING, context));
        delegates.add(new SFI_InterviewCancelledDelegate(SFI_INTERVIEW_CANCELLED, context));
        delegates.add(new SFI_InterviewTimeOverDelegate(SFI_INTERVIEW_TIME_OVER, context));
        delegates.add(new SFI_MarkAttendanceDelegate(SFI_MARK_ATTENDANCE, context));
        delegates.add(new SFI_AbsentDelegate(SFI_ABSENT, context));
        delegates.add(new SFI_ResultsAwaitedDelegate(SFI_RESULTS_AWAITED, context));
        delegates.add(new SFI_MultipleRoundsUpcomingDelegate(SFI_MULTIPLE_ROUNDS_SLOTS, context));
        delegates.add(new TBSI_EmployerApprovedDelegate(TBSI_EMPLOYER_APPROVED, context));
        delegates.add(new TBSI_Delegate(TBSI, context));
        delegates.add(new NI_Delegate(NI, context));
        delegates.add(new TBSI_NoSlotsDelegate(TBSI_NO_SLOTS, context));
        delegates.add(new JobClosedDelegate(J_C, context));
        delegates.add(new CAP_Delegate(CAP, context));
        delegates.add(new ApplicationNotShortListedDelegate(APPLICATION_NOT_SHORTLISTED, context));
        delegates.add(new J_Delegate(J, context));
        delegates.add(new LJ_Delegate(LJ, context));
        delegates.add(new LoaderDelegate(LOADER, context));
        return delegates;
    }

    /**
     * Lets the base class inflate the holder, then attaches click streams according to the
     * holder's type. The wiring happens here, once per created holder, and not at bind time, so
     * rebinding a recycled holder never adds a second subscription to the same button.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final RecyclerView.ViewHolder vh = super.onCreateViewHolder(parent, viewType);
        // SEL rows carry both a decline button and an accept-offer button, so they feed two
        // subjects.
        if (vh instanceof SEL_ViewHolder) {
            bindNotJoiningClick(parent, (SEL_ViewHolder) vh);
            bindJoiningClick(parent, (SEL_ViewHolder) vh);
        } else if (vh instanceof ATJ_ViewHolder) {
            bindNotJoiningClick(parent, (ATJ_ViewHolder) vh);
        } else if (vh instanceof TBSI_ViewHolder) {
            bindDismissClick(parent, (TBSI_ViewHolder) vh);
            bindFixInterviewClick(parent, (TBSI_ViewHolder) vh);
        } else if (vh instanceof TBSI_EmployerApprovedViewHolder) {
            bindDismissClick(parent, (TBSI_EmployerApprovedViewHolder) vh);
            bindFixInterviewClick(parent, (TBSI_EmployerApprovedViewHolder) vh);
        } else if (vh instanceof TBSI_NoSlotsViewHolder) {
            bindDismissClick(parent, (TBSI_NoSlotsViewHolder) vh);
        } else if (vh instanceof SFI_UpcomingViewHolder) {
            bindNotGoingClick(parent, (SFI_UpcomingViewHolder) vh);
            bindSMSDetailsClick(parent, (SFI_UpcomingViewHolder) vh);
        } else if (vh instanceof SFI_GoingViewHolder) {
            bindNotGoingClick(parent, (SFI_GoingViewHolder) vh);
        } else if (vh instanceof SFI_TodayTomorrowViewHolder) {
            bindNotGoingClick(parent, (SFI_TodayTomorrowViewHolder) vh);
            bindGoingClick(parent, (SFI_TodayTomorrowViewHolder) vh);
        }
        return vh;
    }

    /**
     * Decline on SEL rows. The map runs on every click, so it reads whichever application the
     * holder is bound to at that moment, not the one bound when the subscription was made.
     */
    private void bindNotJoiningClick(ViewGroup parent, SEL_ViewHolder vh) {
        RxView.clicks(vh.findView(R.id.bt_decline))
                // Unsubscribe from emitting value if the parent view detaches
                .takeUntil(RxView.detaches(parent))
                .map(o -> vh.getAppData())
                .subscribe(notJoiningSubject::onNext, Analytics::handleError);
    }

    /**
     * Accepting the offer on SEL rows emits the bound application on joiningSubject.
     */
    private void bindJoiningClick(ViewGroup parent, SEL_ViewHolder vh) {
        RxView.clicks(vh.findView(R.id.bt_accept_offer))
                // Unsubscribe from emitting value if the parent view detaches
                .takeUntil(RxView.detaches(parent))
                .map(o -> vh.getAppData())
                .subscribe(joiningSubject::onNext, Analytics::handleError);
    }

    /**
     * The bt_not_joining button on ATJ rows feeds the same notJoiningSubject as the decline
     * button of SEL rows, so subscribers get both on one stream.
     */
    private void bindNotJoiningClick(ViewGroup parent, ATJ_ViewHolder vh) {
        RxView.clicks(vh.findView(R.id.bt_not_joining))
                // Unsubscribe from emitting value if the parent view detaches
                .takeUntil(RxView.detaches(parent))
                .map(o -> vh.getAppData())
                .subscribe(notJoiningSubject::onNext, Analytics::handleError);
    }

    /**
     * TBSI holders expose their buttons as fields, so no findView lookup is needed. The value
     * comes from getCurrentData, not getAppData as on SEL rows.
     */
    private void bindDismissClick(ViewGroup parent, TBSI_ViewHolder vh) {
        RxView.clicks(vh.btDismiss)
                // Unsubscribe from emitting value if the parent view detaches
                .takeUntil(RxView.detaches(parent))
                .map(o -> vh.getCurrentData())
                .subscribe(dismissSubject::onNext, Analytics::handleError);
    }

    private void bindFixInterviewClick(ViewGroup parent, TBSI_ViewHolder vh) {
        RxView.clicks(vh.btFixInterview)
                // Unsubscribe from emitting value if the parent view detaches
                .takeUntil(RxView.detaches(parent))
                .map(o -> vh.getCurrentData())
                .subscribe(fixInterviewSubject::onNext, Analytics::handleError);
    }

    /**
     * Feeds the same dismiss stream as plain TBSI rows, but the button is looked up by id in the
     * employer-approved row layout.
     */
    private void bindDismissClick(ViewGroup parent, TBSI_EmployerApprovedViewHolder vh) {
        RxView.clicks(vh.findView(R.id.bt_dismiss))
                .takeUntil(RxView.detaches(parent))
                .map(o -> vh.getCurrentData())
                .subscribe(dismissSubject::onNext, Analytics::handleError);
    }

    /**
     * Joins fixInterviewSubject with the plain TBSI binding, so subscribers handle both row kinds
     * the same way.
     */
    private void bindFixInterviewClick(ViewGroup parent, TBSI_EmployerApprovedViewHolder vh) {
        RxView.clicks(vh.findView(R.id.bt_fix_interview))
                .takeUntil(RxView.detaches(parent))
                .map(o -> vh.getCurrentData())
                .subscribe(fixInterviewSubject::onNext, Analytics::handleError);
    }


    /**
     * Here getCurrentData returns a wrapper; getApplicationDO unwraps it so the emitted value
     * matches the ApplicationDO type of dismissSubject.
     */
    private void bindDismissClick(ViewGroup parent, TBSI_NoSlotsViewHolder vh) {
        RxView.clicks(vh.findView(R.id.bt_dismiss))
                .takeUntil(RxView.detaches(parent))
                .map(o -> vh.getCurrentData().getApplicationDO())
                .subscribe(dismissSubject::onNext, Analytics::handleError);
    }

    /**
     * Not-going on upcoming rows. The button id is read from a different generated R class than
     * the file's own R import, as in the other going and not-going bindings below.
     */
    private void bindNotGoingClick(ViewGroup parent, SFI_UpcomingViewHolder vh) {
        RxView.clicks(vh.findView(com.brasator.employee.aasaanjobsemployee.R.id.bt_not_going))
                // Unsubscribe from emitting value if the parent view detaches
                .takeUntil(RxView.detaches(parent))
                .map(o -> vh.getCurrentData())
                .subscribe(notGoingSubject::onNext, Analytics::handleError);
    }

    /**
     * SMS-details clicks emit the upcoming row's current application, for the subscriber to act
     * on.
     */
    private void bindSMSDetailsClick(ViewGroup parent, SFI_UpcomingViewHolder vh) {
        RxView.clicks(vh.findView(R.id.bt_sms_details))
                // Unsubscribe from emitting value if the parent view detaches
                .takeUntil(RxView.detaches(parent))
                .map(o -> vh.getCurrentData())
                .subscribe(smsDetailsSubject::onNext, Analytics::handleError);
    }


    /**
     * Going rows also feed notGoingSubject, so not-going clicks from upcoming, going and
     * today/tomorrow rows arrive on one stream.
     */
    private void bindNotGoingClick(ViewGroup parent, SFI_GoingViewHolder vh) {
        RxView.clicks(vh.findView(com.brasator.employee.aasaanjobsemployee.R.id.bt_not_going))
                // Unsubscribe from emitting value if the parent view detaches
                .takeUntil(RxView.detaches(parent))
                .map(o -> vh.getAppData())
                .subscribe(notGoingSubject::onNext, Analytics::handleError);
    }

    private void bindNotGoingClick(ViewGroup parent, SFI_TodayTomorrowViewHolder vh) {
        RxView.clicks(vh.findView(com.brasator.employee.aasaanjobsemployee.R.id.bt_not_going))
                // Unsubscribe from emitting value if the parent view detaches
                .takeUntil(RxView.detaches(parent))
                .map(o -> vh.getAppData())
                .subscribe(notGoingSubject::onNext, Analytics::handleError);
    }

    /**
     * Only today/tomorrow rows wire a going button, so goingSubject carries clicks from this
     * binding alone.
     */
    private void bindGoingClick(ViewGroup parent, SFI_TodayTomorrowViewHolder vh) {
        RxView.clicks(vh.findView(com.brasator.employee.aasaanjobsemployee.R.id.bt_going))
                // Unsubscribe from emitting value if the parent view detaches
                .takeUntil(RxView.detaches(parent))
                .map(o -> vh.getAppData())
                .subscribe(goingSubject::onNext, Analytics::handleError);
    }

    /**
     * Adds a page of rows. On an empty list there are no positions to animate, so a full refresh
     * is used. Otherwise any loader row is dropped first, and the new rows are reported as one
     * inserted range.
     */
    @Override
    public void append(List<Object> newItems) {
        if (items.size() == 0) {
            items.addAll(newItems);
            notifyDataSetChanged();
        } else {

            // The loader has to go before previousDataSize is read. With items [a, b, loader] and
            // two new rows, removal leaves size 2, so the insert is reported at positions 2 and 3,
            // which is exactly where addAll places them. Reading the size first would report 3 and
            // 4.
            if (loaderPresent()) removeLoader();

            int previousDataSize = items.size();
            int newDataSize = newItems.size();
            items.addAll(newItems);
            notifyItemRangeInserted(previousDataSize, newDataSize);
        }
    }

    /**
     * Linear scan that returns true at the first LoaderDO and false for an empty list or one
     * without a loader.
     */
    private boolean loaderPresent() {
        if (items.size() == 0) return false;

        for (Object item : items) {
            if (item instanceof LoaderDO)
                return true;
        }
        return false;
    }

    /**
     * Removes the first LoaderDO found and notifies its position. When no loader is present it
     * only logs an error and leaves the list and the display unchanged.
     */
    public void removeLoader() {

        int loaderIndex = -1;
        for (Object item : items) {
            if (item instanceof LoaderDO) {
                loaderIndex = items.indexOf(item);
                break;
            }
        }

        if (loaderIndex == -1) {
            Log.e("Appl Adapter", "Loader is missing!");
            return;
        }

        // loaderIndex is an int, so this calls the remove(int) overload and removes by position,
        // not by object equality.
        items.remove(loaderIndex);
        notifyItemRemoved(loaderIndex);

    }

    /**
     * Each getter returns its subject typed as Observable, so callers get the subscribing side.
     * Because the subjects publish, a caller must subscribe before the clicks it wants to see.
     */
    public Observable<ApplicationDO> getJoiningObservable() {
        return joiningSubject;
    }

    public Observable<ApplicationDO> getNotJoiningObservable() {
        return notJoiningSubject;
    }

    public Observable<ApplicationDO> getDismissObservable() {
        return dismissSubject;
    }

    public Observable<ApplicationDO> getFixInterviewObservable() {
        return fixInterviewSubject;
    }

    /**
     * Not-going clicks from upcoming, going and today/tomorrow rows, merged on one subject.
     */
    public Observable<ApplicationDO> getNoGoingObservable() {
        return notGoingSubject;
    }

    public Observable<ApplicationDO> getSmsDetailsObservable() {
        return this.smsDetailsSubject;
    }

    public Observable<ApplicationDO> getGoingObservable() {
        return this.goingSubject;
    }

    /**
     * Finds the first ApplicationDO in the list that equals the given one, copies only its source
     * onto that existing object, and redraws its row. All other fields of newApplicationDO are
     * ignored, and nothing changes if no equal item exists. The list keeps the old instance, so
     * the redrawn row reads the updated source from it.
     */
    public void updateApplication(ApplicationDO newApplicationDO) {
        for (Object item : items) {
            if (!(item instanceof ApplicationDO)) continue;

            ApplicationDO appl = (ApplicationDO) item;
            if (appl.equals(newApplicationDO)) {
                appl.setSource(newApplicationDO.getSource());
                notifyItemChanged(items.indexOf(appl));
                break;
            }
        }
    }
}
