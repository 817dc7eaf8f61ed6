/*
 * Runs the applications list: init wires a RecyclerView to an ApplicationRxAdapter, subscribes to
 * the adapter's event streams and re-publishes them through PublishSubject fields that other code
 * reads via the getters. Row clicks, track taps and schedule taps open another activity for a
 * result. On RESULT_OK the returned ApplicationSourceDO is converted to ApplicationsData, written
 * into the adapter and pushed on the update stream. The subjects are hot, so a subscriber sees
 * only the events emitted after it subscribes, and the context must be an Activity because every
 * start-for-result call casts it.
 */
package com.brasator.candidate.ui.applications.views.viewmodels;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.app.analytics.PropertyMap;
import com.brasator.candidate.base.views.helpers.RecyclerViewScrollManager;
import com.brasator.candidate.ui.applications.ApplicationConverter;
import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.applications.models.ShortApplication;
import com.brasator.candidate.ui.applications.views.activities.ApplicationTrackerActivity;
import com.brasator.candidate.ui.applications.views.activities.FixInterviewActivity;
import com.brasator.candidate.ui.applications.views.adapters.ApplicationRxAdapter;
import com.brasator.candidate.ui.home.models.ApplicationDO;
import com.brasator.candidate.ui.home.models.ApplicationSourceDO;
import com.brasator.candidate.ui.home.models.JobSourceDO;
import com.brasator.candidate.ui.jobs.views.activities.JobDetailsActivity;
import com.brasator.candidate.ui.profile.views.viewmodels.BaseViewModel;
import com.brasator.candidate.utils.AnalyticsUtil;
import com.hendraanggrian.rx.activity.RxActivity;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

import rx.Observable;
import rx.subjects.PublishSubject;

public class ApplicationsViewModel extends BaseViewModel<List<ApplicationsData>> {
    @BindView(R.id.rv_applications)
    RecyclerView rvInterviews;
    ApplicationRxAdapter adapter;
    private final PublishSubject<ApplicationDO> notInterestedObservable = PublishSubject.create();
    private final PublishSubject<ApplicationDO> tbsiObservable = PublishSubject.create();
    private final PublishSubject<ApplicationDO> smsDetailObservable = PublishSubject.create();
    private final PublishSubject<ApplicationDO> notGoingObservable = PublishSubject.create();
    private final PublishSubject<ApplicationDO> gfiObservable = PublishSubject.create();
    private final PublishSubject<ApplicationDO> atjObservable = PublishSubject.create();
    private final PublishSubject<ApplicationDO> dnatjObservable = PublishSubject.create();
    /**
     * Emits true each time the scroll listener reports that the end of the list was reached; it
     * carries no page number and is exposed through getNextPageObservable.
     */
    private final PublishSubject<Boolean> fetchNextSubject = PublishSubject.create();
    private final PublishSubject<ApplicationDO> markAbsentSubject = PublishSubject.create();
    private final PublishSubject<ApplicationDO> markPresentSubject = PublishSubject.create();
    private final PublishSubject<ApplicationsData> updateSubject = PublishSubject.create();

    public ApplicationsViewModel(@NonNull Context context, @NonNull View itemView) {
        super(context, itemView);
    }

    @Override
    @SuppressLint("CheckResult")
    public void init() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rvInterviews.setHasFixedSize(true);
        rvInterviews.setLayoutManager(layoutManager);
        rvInterviews.addOnScrollListener(new RecyclerViewScrollManager() {
            @Override
            public void endOfList() {
                fetchNextSubject.onNext(true);
            }
        });
        // Taken from getAdapter, so rows appended through bind before init stay in the same
        // adapter that is attached at the end of init.
        adapter = getAdapter();
        final ApplicationsViewModel model = this;
        // Row-click path: keeps only ApplicationVO items, logs the click, and opens
        // JobDetailsActivity with the job id, the parcel-wrapped job, the application id and a
        // click-source label. switchMap stops waiting on an earlier launch once a newer click
        // starts, so only the latest launch can update a row.
        adapter.getReactiveViewClickObservable()
                .filter((data)->data instanceof ApplicationsData.ApplicationVO)
                .map((data) -> ((ApplicationsData.ApplicationVO) data).getApplicationDO())
                .map((ado) -> model.sendApplicationClick(ado))
                .map((ado) -> {
                    Intent intent = new Intent(context, JobDetailsActivity.class);
                    JobSourceDO job = ado.getSource().getJob();
                    intent.putExtra("jobId", job.getId());
                    intent.setExtrasClassLoader(JobSourceDO.class.getClassLoader());
                    intent.putExtra("jobSource", Parcels.wrap(job));
                    intent.putExtra("applicationId", ado.getSource().getId());
                    intent.putExtra("clickSource", "My Applications");
                    return intent;
                })
                .switchMap((intent) -> RxActivity.startForResult((Activity) context, intent))
                .filter((result) -> result.resultCode == Activity.RESULT_OK)
                .map((result) -> {
                    // A RESULT_OK intent is expected to carry an applicationSource extra; a fresh
                    // ApplicationDO is built around it because ApplicationConverter.convert is
                    // called with an ApplicationDO, not the source alone.
                    ApplicationSourceDO asdo = Parcels.unwrap(result.data.getParcelableExtra("applicationSource"));
                    ApplicationDO ado = new ApplicationDO();
                    ado.setSource(asdo);
                    return ApplicationConverter.convert(ado);
                })
                .subscribe((data) -> {
                    adapter.updateApplication(data);
                    updateSubject.onNext(data);
                }, Analytics::handleError);

        // Track path: opens ApplicationTrackerActivity with the parcel-wrapped application source
        // and a source label; the result, whatever its code, is only printed to standard error and
        // never changes the list.
        adapter.getTrackObservable()
                .map((ado) -> {
                    Intent intent = new Intent(context, ApplicationTrackerActivity.class);
                    intent.putExtra("applicationSource", Parcels.wrap(ado.getSource()));
                    intent.putExtra("Source", "Applications Page : Track CTA");
                    return intent;
                }).switchMap((intent) -> RxActivity.startForResult((Activity) context, intent))
                .subscribe(System.err::println, Analytics::handleError);

        // Each adapter action stream is relayed into its own subject, so outside code can
        // subscribe through this class without reaching the adapter; an error goes to
        // Analytics.handleError and ends that relay.
        adapter.getSMSObservable().subscribe(smsDetailObservable::onNext, Analytics::handleError);
        adapter.getNotGoingObservable().subscribe(notGoingObservable::onNext, Analytics::handleError);
        adapter.getGoingObservable().subscribe(gfiObservable::onNext, Analytics::handleError);
        adapter.getAcceptOfferObservable().subscribe(atjObservable::onNext, Analytics::handleError);
        adapter.getDeclineObservable().subscribe(dnatjObservable::onNext, Analytics::handleError);
        // Declining an offer and not joining both feed dnatjObservable, so its subscribers cannot
        // tell the two apart from the stream alone.
        adapter.getNotJoiningObservable().subscribe(dnatjObservable::onNext, Analytics::handleError);
        adapter.getTbsiObservable().subscribe(tbsiObservable::onNext, Analytics::handleError);
        adapter.getAbsentObservable().subscribe(markAbsentSubject::onNext, Analytics::handleError);
        adapter.getPresentObservable().subscribe(markPresentSubject::onNext, Analytics::handleError);

        // Schedule path: turns the application into a ShortApplication for FixInterviewActivity
        // and, on RESULT_OK, rebuilds ApplicationsData from the returned applicationSource the
        // same way the row-click path does.
        adapter.getScheduleObservable()
                .map((ado) -> {
                    ShortApplication shortApplication = ApplicationConverter.getShortApplication(ado);
                    Intent intent = new Intent(context, FixInterviewActivity.class);
                    intent.putExtra("applicationSource", Parcels.wrap(shortApplication));
                    intent.putExtra(FixInterviewActivity.CLICK_SRC, "My Applications");
                    return intent;
                }).switchMap((intent) -> RxActivity.startForResult((Activity) context, intent))
                .filter((result) -> result.resultCode == Activity.RESULT_OK)
                .map((result) -> {
                    ApplicationSourceDO asdo = Parcels.unwrap(result.data.getParcelableExtra("applicationSource"));
                    ApplicationDO ado = new ApplicationDO();
                    ado.setSource(asdo);
                    return ApplicationConverter.convert(ado);
                }).subscribe((data) -> {
                    updateSubject.onNext(data);
                    adapter.updateApplication(data);
                }, Analytics::handleError);
        // Attached only after all subscriptions exist, so no rendered row can fire an event before
        // its stream has a subscriber.
        rvInterviews.setAdapter(adapter);
    }

    /**
     * Logs a Special Click analytics event built from the application; a failure while logging is
     * reported and swallowed so the click still navigates. Returns the same ApplicationDO so it
     * can sit inside a map step.
     */
    private ApplicationDO sendApplicationClick(ApplicationDO ado) {
        try {
            PropertyMap<String, Object> map = AnalyticsUtil.applicationJobMap(ado);
            map.set("Page", "Applications Page").set("Type", "Application View");
            Analytics.event("Special Click", map);
        } catch (Exception e) {
            Analytics.handleError(e);
        }
        Analytics.updateIfUserInterestedInLogisticsJob(ado);
        return ado;
    }

    @NonNull
    public ApplicationRxAdapter getAdapter() {
        // Lookup order is the cached field, then the adapter already set on the RecyclerView (cast
        // to ApplicationRxAdapter), then a new adapter; the result is cached, so later calls
        // return the same instance.
        if (adapter == null && rvInterviews != null && rvInterviews.getAdapter() != null) {
            adapter = (ApplicationRxAdapter) rvInterviews.getAdapter();
        }
        if (adapter == null) adapter = new ApplicationRxAdapter(context);
        return adapter;
    }

    @Override
    public void bind(List<ApplicationsData> data) {
        // Copies the items into a List<Object> for the adapter's append; nothing here removes
        // earlier rows, only clear does.
        List<Object> newList = new ArrayList<>(data);
        getAdapter().append(newList);
    }

    @Override
    public void clear() {
        getAdapter().clear();
    }

    public void updateApplication(ApplicationsData data) {
        getAdapter().updateApplication(data);
    }

    public void removeLoaderFromList() {
        getAdapter().removeLoader();
    }

    public boolean isDataPresent() {
        // Counts child views currently laid out in the RecyclerView, not adapter items, so it is
        // false before the first layout pass even after bind.
        return rvInterviews.getChildCount() > 0;
    }

    public Observable<ApplicationDO> getTbsiObservable() {
        return tbsiObservable;
    }

    public Observable<ApplicationDO> getNotInterestedObservable() {
        // Unlike the other getters, this returns the adapter's withdraw stream directly instead of
        // a relay subject, so it is tied to whatever adapter getAdapter returns at call time.
        return getAdapter().getWithDrawObservable();
    }

    public Observable<ApplicationDO> getSmsDetailObservable() {
        return smsDetailObservable;
    }

    public Observable<ApplicationDO> getNotGoingObservable() {
        return notGoingObservable;
    }

    public Observable<ApplicationDO> getGfiObservable() {
        return gfiObservable;
    }

    public Observable<ApplicationDO> getAtjObservable() {
        return atjObservable;
    }

    public Observable<ApplicationDO> getDnatjObservable() {
        return dnatjObservable;
    }

    public Observable<Boolean> getNextPageObservable() {
        return fetchNextSubject;
    }

    public Observable<ApplicationsData> getUpdateObservable() {
        return updateSubject;
    }

    public Observable<ApplicationDO> getMarkAbsentObservable() {
        return markAbsentSubject;
    }

    public Observable<ApplicationDO> getMarkPresentObservable() {
        return markPresentSubject;
    }
}
