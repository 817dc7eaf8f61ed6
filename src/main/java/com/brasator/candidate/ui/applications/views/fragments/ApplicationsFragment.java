/*
 * Shows the candidate's job applications in a swipe-refreshable list and turns taps on list
 * actions into presenter calls. On first sight it injects its presenter and view manager, wires
 * each action stream of the list view model to the presenter (some after a confirmation dialog),
 * reads an optional stage filter from the seed intent, and starts the first fetch. The presenter
 * then drives the screen back through the view methods: loading, error, empty and data states,
 * appended pages and single-item updates. Application changes also arrive from the RxBus event bus
 * between onCreate and onDestroy.
 */
package com.brasator.candidate.ui.applications.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import com.brasator.candidate.R;
import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.ui.applications.ApplicationConverter;
import com.brasator.candidate.ui.applications.di.DaggerJobApplicationComponent;
import com.brasator.candidate.ui.applications.di.JobApplicationModule;
import com.brasator.candidate.ui.applications.events.JobApplicationUpdated;
import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.applications.presenters.ApplicationsPresenter;
import com.brasator.candidate.ui.applications.views.activities.ApplicationsView;
import com.brasator.candidate.ui.applications.views.activities.FixInterviewActivity;
import com.brasator.candidate.ui.applications.views.viewmodels.ApplicationViewManager;
import com.brasator.candidate.ui.applications.views.viewmodels.ApplicationsViewModel;
import com.brasator.candidate.ui.applications.views.viewmodels.NoApplicationsViewModel;
import com.brasator.candidate.ui.dashboard.SightFragment;
import com.brasator.candidate.ui.home.models.ApplicationDO;
import com.brasator.candidate.ui.home.models.ApplicationSourceDO;
import com.brasator.candidate.ui.home.views.viewmodels.ErrorViewModel;
import com.brasator.candidate.ui.home.views.viewmodels.LoaderViewModel;
import com.brasator.candidate.ui.jobs.views.activities.JobSearchActivity;
import com.brasator.candidate.utils.StringUtils;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.Disposable;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.parceler.Parcels;

import rx.Observable;
import rx.subjects.PublishSubject;

public class ApplicationsFragment extends SightFragment implements ApplicationsView {


    @Inject
    ApplicationsPresenter presenter;

    @Inject
    ApplicationViewManager viewManager;

    SwipeRefreshLayout swipe;

    /**
     * Empty means fetch all applications; any other value is passed to the presenter as a stage
     * filter. initStageFilter overwrites it with the seed intent's "stage" extra, which Intent
     * returns as null when absent.
     */
    String stage = "";
    /**
     * Carries every application update, whether pushed by the presenter or by the list's own
     * update stream; outside code reads it through getUpdateObservable.
     */
    private final PublishSubject<ApplicationsData> updateSubject = PublishSubject.create();

    @Override
    protected void onViewCreatedFirstSight(View view) {
        super.onViewCreatedFirstSight(view);
        // Injection has to finish first, because initViewModels and fetchMyApplications both
        // dereference presenter and viewManager.
        DaggerJobApplicationComponent
                .builder()
                .applicationComponent(CandidateApp.component())
                .jobApplicationModule(new JobApplicationModule(this))
                .build()
                .inject(this);

        initViewModels();
        setUpPageRefresh();
        fetchMyApplications();
        Analytics.pageLoad("My Applications");
    }

    private void initViewModels() {
        viewManager.init();
        presenter.setEventPage("My Applications");
        // The stage is read here, inside initViewModels, so it is already set when
        // fetchMyApplications runs right after.
        initStageFilter();
        ApplicationsViewModel viewMode = viewManager.getViewMode(ApplicationsViewModel.class);
        viewMode.getAtjObservable().subscribe(presenter::agreeToJoin, this::handleException);

        // switchMap opens a reject dialog per tap; a newer tap replaces the earlier dialog's
        // observable, so only the latest dialog's result reaches disAgreeToJoin.
        viewMode.getDnatjObservable()
                .switchMap(ado ->
                        RejectDialogFragment.newInstance(ado)
                                .showIgnoringCancelEvents(getFragmentManager())
                )
                .subscribe(presenter::disAgreeToJoin, this::handleException);

        viewMode.getGfiObservable().subscribe(presenter::goingForInterview, this::handleException);

        viewMode.getNotGoingObservable()
                .switchMap(ado -> NotGoingDialogFragment.newInstance(ado)
                        .showIgnoringCancelEvents(getFragmentManager()))
                .subscribe(ado -> {
                    // A reschedule answer opens FixInterviewActivity with a short form of the
                    // application and the upper end of the current interview's duration formatted
                    // as year-month-day; any other answer is recorded by the presenter as not
                    // going.
                    if (ado.isReschedule()) {
                        DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                        Intent intent = new Intent(getActivity(), FixInterviewActivity.class);
                        intent.putExtra("applicationSource", Parcels.wrap(ApplicationConverter.getShortApplication(ado)));
                        intent.putExtra("interviewDate", df.format(ado.getSource().getInterview().getDuration().getUpper()));
                        startActivity(intent);
                    } else {
                        presenter.notGoingForInterview(ado);
                    }

                }, this::handleException);

        viewMode.getNotInterestedObservable()
                .switchMap(this::getNotInterestedDialog)
                .subscribe(presenter::notInterested, this::handleException);

        viewMode.getTbsiObservable().subscribe(presenter::moveToTBSI, this::handleException);
        viewMode.getSmsDetailObservable().subscribe(presenter::smsDetails, this::handleException);
        // The emitted value is ignored; every signal simply asks the presenter for the next page.
        viewMode.getNextPageObservable().subscribe(b -> presenter.nextPage(), this::handleException);
        // Updates raised inside the list are republished on updateSubject, so observers of
        // getUpdateObservable see them alongside presenter updates.
        viewMode.getUpdateObservable().subscribe(updateSubject::onNext, this::handleException);
        viewMode.getMarkAbsentObservable().subscribe(presenter::markAbsentForInterview, this::handleException);
        viewMode.getMarkPresentObservable().subscribe(presenter::markPresentForInterview, this::handleException);

    }

    @NonNull
    private Observable<ApplicationDO> getNotInterestedDialog(ApplicationDO ado) {
        return NI_DialogFragment.newInstance(ado).showIgnoringCancelEvents(getFragmentManager());
    }

    private void setUpPageRefresh() {
        // swipe must be set here before the presenter can call showErrorView, showDataView or
        // showNoDataView, each of which dereferences it.
        swipe = (SwipeRefreshLayout) findView(R.id.swipe_refresh_view);
        swipe.setOnRefreshListener(
                () -> {
                    // The pull spinner is stopped at once; the list is then cleared and the same
                    // stage-filtered fetch is repeated.
                    swipe.setRefreshing(false);
                    clearData();
                    fetchMyApplications();
                }
        );
    }

    private void fetchMyApplications() {
        if (StringUtils.isEmpty(stage)) {
            presenter.fetchApplications();
        } else {
            presenter.fetchApplications(stage);
        }
    }

    /**
     * Any exception while reading the seed intent is reported to Analytics and leaves stage empty,
     * which gives the unfiltered fetch.
     */
    private void initStageFilter() {
        try {
            Intent intent = setSeedIntent();
            stage = intent.getStringExtra("stage");
        } catch (Exception e) {
            Analytics.handleError(e);
            stage = "";
        }
    }

    /**
     * Failures are printed and swallowed so that a refresh still goes on to refetch even if
     * clearing the list throws.
     */
    private void clearData() {
        try {
            if (viewManager != null) {
                viewManager.getViewMode(ApplicationsViewModel.class).clear();
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_application;
    }

    /**
     * Publishes the data on updateSubject first, then applies it to the list view model through
     * update, which swallows its own failures.
     */
    @Override
    public void updateApplication(ApplicationsData data) {

        updateSubject.onNext(data);
        update(data);

    }
    public void update(ApplicationsData data){
        try {
            if (viewManager != null) {
                viewManager.getViewMode(ApplicationsViewModel.class).updateApplication(data);
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public void showMessage(int messageId) {
        Toast.makeText(getActivity(), messageId, Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.tv_no_applications)
    public void startApplying() {
        startActivity(new Intent(getActivity(), JobSearchActivity.class));
    }

    @Override
    public boolean isDataPresent() {
        return viewManager.getViewMode(ApplicationsViewModel.class).isDataPresent();
    }

    @Override
    public void removeLoaderFromList() {
        viewManager.getViewMode(ApplicationsViewModel.class).removeLoaderFromList();
    }

    /**
     * Stops the pull spinner, switches to the error view and makes its icon retry the same
     * stage-filtered fetch on each tap.
     */
    @Override
    public void showErrorView() {
        swipe.setRefreshing(false);
        viewManager.showViewModel(ErrorViewModel.class);
        try {
            Disposable disposable = RxView.clicks(findView(R.id.iv_error))
                    .subscribe(o -> fetchMyApplications(), this::handleException);
            // The click subscription is added to the inherited disposables collection rather than
            // left untracked.
            disposables.add(disposable);
        } catch (Exception e) {
            handleException(e);
        }

    }

    @Override
    public void showDataView() {
        swipe.setRefreshing(false);
        viewManager.showViewModel(ApplicationsViewModel.class);
    }

    /**
     * Binds a further page of results to the list view model; the presenter calls this for each
     * page it loads.
     */
    @Override
    public void append(List<ApplicationsData> list) {
        viewManager.getViewMode(ApplicationsViewModel.class).bind(list);

    }

    @Override
    public void showNoDataView() {
        swipe.setRefreshing(false);
        viewManager.showViewModel(NoApplicationsViewModel.class);
    }

    /**
     * RxBus delivers JobApplicationUpdated events here while the fragment is registered; the
     * application is converted to list data and handed to the list view model, with failures
     * printed and ignored.
     */
    @Subscribe
    public void applicationUpdated(JobApplicationUpdated updated) {
        try {
            viewManager.getViewMode(ApplicationsViewModel.class).updateApplication(
                    ApplicationConverter.convert(updated.getApplicationDO())
            );
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public void showLoading() {
        viewManager.showViewModel(LoaderViewModel.class);

    }

    @Override
    public void hideLoading() {
        viewManager.hideViewModel(LoaderViewModel.class);

    }

    /**
     * Forwards results to the view manager so its view models can react; failures are printed
     * rather than crashing the fragment.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            viewManager.onActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Required by the view contract but does nothing on this screen.
     */
    @Override
    public void login() {

    }

    /**
     * Registering here and unregistering in onDestroy bound the window in which applicationUpdated
     * receives bus events; the two calls must stay paired or the bus keeps a reference to a
     * destroyed fragment.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RxBus.get().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    /**
     * updateSubject is a PublishSubject, so a subscriber receives only updates sent after it
     * subscribes.
     */
    public Observable<ApplicationsData> getUpdateObservable() {
        return updateSubject;
    }


    /**
     * Required by the view contract but does nothing on this screen.
     */
    @Override
    public void showMarkedAbsentForInterview()
    {
    }
}
