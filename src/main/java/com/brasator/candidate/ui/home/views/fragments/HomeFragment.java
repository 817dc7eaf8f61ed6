/*
 * Home dashboard screen: turns the view model's user-action streams into presenter calls, dialogs
 * and new screens, and shows what the presenter sends back through the HomeView methods.
 * Injection, view model subscriptions, the first data fetch and refresh binding happen in
 * onViewCreatedFirstSight, so presenter and viewModel stay null until then and several methods
 * check for that. Five PublishSubjects re-emit events (application updates, application and
 * matching-jobs taps, search keywords, slot filters) for other code to observe. onDestroy
 * unregisters from RxBus and clears the disposables.
 */
package com.brasator.candidate.ui.home.views.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.brasator.candidate.R;
import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.app.analytics.PropertyMap;
import com.brasator.candidate.base.views.fragments.ReactiveDialog;
import com.brasator.candidate.ui.aasaanyoutube.view.activities.YoutubeActivity;
import com.brasator.candidate.ui.applications.ApplicationConverter;
import com.brasator.candidate.ui.applications.events.JobApplicationUpdated;
import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.applications.views.activities.CustomApplicationsActivity;
import com.brasator.candidate.ui.applications.views.activities.FixInterviewActivity;
import com.brasator.candidate.ui.applications.views.fragments.NI_DialogFragment;
import com.brasator.candidate.ui.applications.views.fragments.NotGoingDialogFragment;
import com.brasator.candidate.ui.authentication.models.CandidateDO;
import com.brasator.candidate.ui.dashboard.SightFragment;
import com.brasator.candidate.ui.home.di.components.DaggerHomeComponent;
import com.brasator.candidate.ui.home.di.modules.HomeModule;
import com.brasator.candidate.ui.home.models.ApplicationDO;
import com.brasator.candidate.ui.home.models.ApplicationSourceDO;
import com.brasator.candidate.ui.home.presenters.HomePresenter;
import com.brasator.candidate.ui.home.views.HomeData;
import com.brasator.candidate.ui.home.views.activities.HomeView;
import com.brasator.candidate.ui.home.views.viewmodels.HomeDataViewModel;
import com.brasator.candidate.ui.interviewprep.views.activities.InterviewPrepActivity;
import com.brasator.candidate.ui.jobs.views.activities.KeywordSearchActivity;
import com.brasator.candidate.ui.newAuth2.views.activities.AuthenticationActivity;
import com.brasator.candidate.utils.AnalyticsUtil;
import com.hendraanggrian.rx.activity.ActivityResult;
import com.hendraanggrian.rx.activity.RxActivity;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.Disposable;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.parceler.Parcels;

import rx.Observable;
import rx.subjects.PublishSubject;

public class HomeFragment extends SightFragment implements HomeView
{
    public static final String HOME_PAGE = "Dashboard Home Page";
    /**
     * Sent as the playlist id with every interview prep video intent.
     */
    public static final String INTERVIEW_PREP_PLAYLIST = "PLmwCCDGYHJJcdhG9PRSlJDt2YsR2gCPrw";

    @Inject
    HomePresenter presenter;

    @Inject
    HomeDataViewModel viewModel;

    /**
     * Fed both by the view model's update stream and by updateApplication, so observers see
     * updates from either source.
     */
    public final PublishSubject<ApplicationsData> updateSubject = PublishSubject.create();
    public final PublishSubject<Boolean> applicationSubject = PublishSubject.create();
    public final PublishSubject<Boolean> matchingJobsSubject = PublishSubject.create();
    public final PublishSubject<String[]> navigateSearchSubject = PublishSubject.create();
    public final PublishSubject<String> slotsFilterSubject = PublishSubject.create();

    @BindView(R.id.swipe_refresh_view)
    SwipeRefreshLayout refreshLayout;

    @Override
    protected int getLayoutResource()
    {
        return R.layout.fragment_home;
    }

    @Override
    public void onViewCreated(View viewRoot, Bundle savedInstanceState)
    {
        super.onViewCreated(viewRoot, savedInstanceState);
        // Runs on every onViewCreated, unlike the setup in onViewCreatedFirstSight.
        bindToolbar();
        bindRxBus();
    }


    public void bindToolbar()
    {
        Toolbar toolbar = (Toolbar) findView(R.id.collapsing_toolbar);
        toolbar.setTitle(R.string.home);

        try
        {
            AppCompatActivity activity;
            // A host activity that is not an AppCompatActivity fails the cast; the exception is
            // reported rather than thrown, and the toolbar keeps its title but is not set as the
            // action bar.
            if ((activity = (AppCompatActivity) getActivity()) != null)
                activity.setSupportActionBar(toolbar);
        }
        catch (Exception e)
        {
            Analytics.handleError(e);
        }
    }

    private void bindRxBus()
    {
        try
        {
            // Registration lets RxBus deliver JobApplicationUpdated events to
            // updateFixInterviewApplication until releaseRxBus runs in onDestroy.
            RxBus.get().register(this);
        }
        catch (Exception e)
        {
            Analytics.handleError(e);
        }
    }

    @Override
    protected void onViewCreatedFirstSight(View viewRoot)
    {
        super.onViewCreatedFirstSight(viewRoot);
        // Injection must come first: initViewModels and the presenter calls below dereference the
        // injected presenter and viewModel.
        DaggerHomeComponent.builder().homeModule(new HomeModule(this))
                .applicationComponent(CandidateApp.component())
                .build().inject(this);
        initViewModels();
        // The event page is set before the fetch starts.
        presenter.setEventPage("Homepage");
        presenter.fetchHomeScreenData();
        setUpSearchClicks();

        bindRefresh();
    }

    private void bindRefresh()
    {
        // refreshLayout comes from view binding and is checked for null before a listener is
        // attached.
        if (refreshLayout != null)
            refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    private void onRefresh()
    {
        // A pull-to-refresh before injection has finished does nothing.
        if (presenter == null || viewModel == null)
            return;

        clearData();

        // The spinner is stopped at once instead of waiting for the fetch; removeLoader and
        // completedFetch call turnOffRefreshing again later.
        refreshLayout.setRefreshing(false);

        presenter.fetchHomeScreenData();
    }

    /**
     * Exceptions from viewModel.clear are printed and swallowed, so a failed clear still lets the
     * refetch go ahead.
     */
    private void clearData()
    {
        try
        {
            viewModel.clear();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @SuppressLint("CheckResult")
    public void initViewModels()
    {
        viewModel.init();

        disposables.add(viewModel.getGoingObservable().subscribe(presenter::goingForInterview,
                Analytics::handleError));

        /*
         * Case Not Going:
         * 1. Mark Not Interested
         * 2. Mark Reschedule
         */

        subscriptions.add(viewModel.getNotGoingObservable().switchMap(ado ->
                NotGoingDialogFragment.newInstance(ado).showIgnoringCancelEvents(getFragmentManager())).subscribe(ado ->
        {
            // Each not-going tap opens the dialog through switchMap, so a newer tap drops the
            // result of a dialog still open; the returned application then chooses between
            // reschedule and a plain not-going call.
            if (ado.isReschedule())
            {
                DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                Intent intent = intent(FixInterviewActivity.class);
                intent.putExtra("applicationSource", Parcels.wrap(ApplicationConverter.getShortApplication(ado)));
                // The interview duration's upper bound is formatted as a four-digit year,
                // two-digit month and two-digit day joined by hyphens, using the device's default
                // locale.
                intent.putExtra("interviewDate", sdf.format(ado.getSource().getInterview().getDuration().getUpper()));
                startActivity(intent);
            }
            else
            {
                presenter.notGoingForInterview(ado);
            }
        }, Analytics::handleError));

        Disposable disposable = viewModel.getSmsObservable().subscribe(presenter::smsDetails, Analytics::handleError);

        disposables.add(disposable);

        // Each withdraw tap opens the not-interested dialog, and only the application the dialog
        // emits reaches presenter.notInterested; switchMap drops the result of an earlier dialog
        // when a new tap comes.
        viewModel.getWithdrawObservable().switchMap(this::notInterestedFlow)
                .subscribe(presenter::notInterested, Analytics::handleError);
        // The emitted value is ignored and true is always forwarded; the matching-jobs stream
        // below works the same way.
        disposables.add(viewModel.getApplicationObservable()
                .subscribe(b -> applicationSubject.onNext(true), Analytics::handleError));
        disposables.add(viewModel.getUpdateObservable().subscribe(updateSubject::onNext, Analytics::handleError));
        disposables.add(viewModel.getMatchingJobsObservable()
                .subscribe(b -> matchingJobsSubject.onNext(true), Analytics::handleError));
        // The emitted Boolean is not used; every emission opens the shortlisted applications
        // screen.
        disposables.add(viewModel.getEsObservable()
                .subscribe(b -> launchShortlistedApplications(b), Analytics::handleError));
        disposables.add(viewModel.getInterviewPrepVideoObservable()
                .subscribe(ipdo ->
                        {
                            sendClick("Interview Prep Series Video");
                            Intent intent = new Intent(getActivity(), InterviewPrepActivity.class);
                            // The fixed playlist id and the tapped video's id together choose what
                            // InterviewPrepActivity plays.
                            intent.putExtra(InterviewPrepActivity.PLAYLIST_ID, INTERVIEW_PREP_PLAYLIST);
                            intent.putExtra(InterviewPrepActivity.VIDEO_ID, ipdo.getId());
                            startActivity(intent);
                        }
                        , Analytics::handleError
                ));
        disposables.add(viewModel.getViewMoreObservable()
                .subscribe(
                        o ->
                        {
                            sendClick("Interview Prep Series View All");
                            startActivity(new Intent(getActivity(), YoutubeActivity.class));
                        }
                        , Analytics::handleError
                ));
        disposables.add(viewModel.getSlotsFilterSubject()
                .subscribe(slotsFilterSubject::onNext, Analytics::handleError));

        disposables.add(viewModel.getMarkPresentObservable().subscribe(presenter::markPresentForInterview, Analytics::handleError));

        disposables.add(viewModel.getMarkAbsentObservable().subscribe(presenter::markAbsentForInterview, Analytics::handleError));

        // Errors from the accept and not-interested streams go to handleException instead of
        // Analytics.handleError.
        viewModel.getAcceptSubject().subscribe(presenter::acceptShortlisting, this::handleException);
        viewModel.getNotInterestedSubject()
                .subscribe(this::handleShortlistRejection, this::handleException);
    }

    /**
     * Logs a "Clicks" event with this page's name and the given type.
     */
    protected void sendClick(String type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Page", HOME_PAGE);
        map.put("Type", type);
        Analytics.event("Clicks", map);
    }

    private void setUpSearchClicks() {
        View view = findView(R.id.search);
        if (getActivity() != null && view != null) {
            // Opens search with launch type HOME. Only RESULT_OK results are forwarded, and a new
            // click drops any result still awaited from the previous one. The keywords sent on are
            // never null and may be empty.
            Disposable disposable = RxView.clicks(view)
                    .map(o -> (new Intent(getActivity(), KeywordSearchActivity.class)))
                    .map(intent -> intent.putExtra(KeywordSearchActivity.LAUNCH_TYPE, KeywordSearchActivity.LaunchType.HOME))
                    .switchMap(intent -> RxActivity.startForResult(getActivity(), intent))
                    .filter(r -> r.resultCode == Activity.RESULT_OK)
                    .map(this::getKeywordsFromResult)
                    .subscribe(navigateSearchSubject::onNext, Analytics::handleError);

            disposables.add(disposable);

        }
    }

    /**
     * Logs a "Special Click" event built from the application's job properties, then adds the
     * type, this page and a Status of "S".
     */
    private void specialClick(String type, ApplicationDO ado)
    {
        PropertyMap<String, Object> map = AnalyticsUtil.applicationJobMap(ado);
        map.put("Type", type);
        map.put("Page", HOME_PAGE);
        map.put("Status", "S");
        Analytics.event("Special Click", map);
    }

    /**
     * Each call opens a new not-interested dialog for the application and returns its result
     * stream.
     */
    public Observable<ApplicationDO> notInterestedFlow(ApplicationDO ado)
    {
        return NI_DialogFragment.newInstance(ado).showIgnoringCancelEvents(getFragmentManager());
    }

    /**
     * The "stage" extra of "ES" tells the applications screen which stage to list; the Boolean is
     * not used.
     */
    private void launchShortlistedApplications(Boolean b)
    {
        Intent intent = new Intent(getActivity(), CustomApplicationsActivity.class);
        intent.putExtra("stage", "ES");
        startActivity(intent);
    }

    /**
     * Only a confirming result from the reject dialog passes the filter, and it is then replaced
     * by the captured application, so cancelling or declining marks nothing.
     */
    private void handleShortlistRejection(ApplicationDO ado)
    {
        new Reject_ES_Dialog().show(getFragmentManager())
                .filter(ReactiveDialog.Result::getValue)
                .map(r -> ado)
                .subscribe(this::markESNotInterested, Analytics::handleError);
    }

    /**
     * The presenter records the rejection and the application is removed from the view model by id
     * at once, without waiting for a reply.
     */
    private void markESNotInterested(ApplicationDO ado)
    {
        showError("Marked as not interested");
        presenter.notInterested(ado);
        viewModel.removeESApplication(ado.id);
    }

    /**
     * Events are delivered while the fragment is registered; an event that arrives before
     * injection is dropped by the null check.
     */
    @Subscribe
    public void updateFixInterviewApplication(JobApplicationUpdated event)
    {
        if (viewModel != null)
        {
            viewModel.updateFixInterviewApplication(event.getApplicationDO());
        }
    }

    @OnClick(R.id.home_subscribe)
    void subscribe()
    {
        // The YouTube app is tried first by package name; if it is not installed, the
        // ActivityNotFoundException falls back to any app that can view the URI.
        Uri uri = Uri.parse(getString(R.string.brasator_youtube_channel));
        Intent intent;
        try
        {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setPackage("com.google.android.youtube");
            intent.setData(uri);
            startActivity(intent);
        }
        catch (ActivityNotFoundException ex)
        {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(uri);
            startActivity(intent);
        }

        // The click is logged whichever of the two paths opened the channel.
        sendClick("Interview Preparation Subscribe");
    }

    @Override
    public void bindData(List<HomeData> homeData)
    {
        // The loader is removed, and refreshing stopped, before the new data is bound.
        removeLoader();
        viewModel.bind(homeData);
    }

    @Override
    public void removeLoader()
    {
        viewModel.removeLoader();
        turnOffRefreshing();
    }

    public void turnOffRefreshing()
    {
        try
        {
            if (refreshLayout != null)
                refreshLayout.setRefreshing(false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void completedFetch()
    {
        // The page load is reported with the widgets the view model has shown, then the refresh
        // spinner is turned off.
        Analytics.pageLoad(HOME_PAGE, viewModel.getWidgetShown());
        turnOffRefreshing();
    }

    @Override
    public void successfullyAccepted(ApplicationsData.ApplicationVO vo)
    {
        // The accepted item leaves the shortlist in both branches; only an ES_WithSlotsVO whose
        // application and source are present goes on to booking.
        boolean isESWithSlots = vo instanceof ApplicationsData.ES_WithSlotsVO;
        ApplicationDO ado = vo.getApplicationDO();
        viewModel.removeESApplication(vo.getId());
        if (isESWithSlots && ado != null && ado.getSource() != null)
        {
            showError(R.string.please_book_interview);

            // A single emission launches FixInterviewActivity for the application; only an OK
            // result passes, and its value is printed to standard error.
            Disposable disposable = io.reactivex.Observable.just(ado.getSource())
                    .map(asdo ->
                    {
                        Intent intent = intent(FixInterviewActivity.class);
                        intent.putExtra("applicationSource", Parcels.wrap(ApplicationConverter.getShortApplication(ado)));
                        return intent;
                    })
                    .switchMap(this::startRx)
                    .filter(r -> resultOK(r))
                    .map(this::getResult)
                    .subscribe(System.err::println, Analytics::handleError);

            disposables.add(disposable);
        }
        else
        {
            // Any other accepted item only gets a confirmation snackbar.
            snackBar(R.string.es_accepted_successfully);
        }
    }


    @Override
    public void bindProfileData(CandidateDO cdo)
    {
        if (viewModel != null)
            viewModel.bindProfileData(cdo);
    }

    @Override
    public void updateApplication(ApplicationsData data)
    {
        // Observers of updateSubject are notified before the view model applies the update.
        updateSubject.onNext(data);
        update(data);
    }

    public void update(ApplicationsData data)
    {
        viewModel.updateApplication(data);
    }

    @Override
    public void showMarkedAbsentForInterview()
    {
    }

    @Override
    public void login()
    {
        // The fragment's host is finished after starting authentication.
        startActivity(new Intent(getActivity(), AuthenticationActivity.class));
        tryFinish();
    }

    @Override
    public void showMessage(int id)
    {
        // Nothing is shown when the fragment is detached from its activity.
        if (getActivity() != null)
            showSnackBar(getActivity().getWindow().getDecorView(), getString(id));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // The result is passed on to the view model; any exception it throws is reported, not
        // rethrown.
        super.onActivityResult(requestCode, resultCode, data);
        try
        {
            viewModel.onActivityResult(requestCode, resultCode, data);
        }
        catch (Exception e)
        {
            Analytics.handleError(e);
        }
    }

    @Override
    public void onDestroy()
    {
        // A failure in either step is reported, and viewModel.clearSubscription and
        // super.onDestroy still run.
        try
        {
            releaseRxBus();
            disposables.clear();
        }
        catch (Exception e)
        {
            Analytics.handleError(e);
        }

        if (viewModel != null)
            viewModel.clearSubscription();
        super.onDestroy();
    }

    private void releaseRxBus()
    {
        try
        {
            RxBus.get().unregister(this);
        }
        catch (Exception e)
        {
            Analytics.handleError(e);
        }
    }

    /**
     * Gives an empty array instead of null for a missing result, missing data or a missing
     * KEYWORDS extra.
     */
    private String[] getKeywordsFromResult(ActivityResult result) {
        return result != null &&
                result.data != null &&
                result.data.getStringArrayExtra(KeywordSearchActivity.KEYWORDS) != null ?
                result.data.getStringArrayExtra(KeywordSearchActivity.KEYWORDS) : new String[0];
    }

    /**
     * The subjects are returned typed as Observable, so callers of these three getters can only
     * listen.
     */
    public Observable<ApplicationsData> getUpdateObservable()
    {
        return updateSubject;
    }

    public Observable<Boolean> getApplicationObservable()
    {
        return applicationSubject;
    }

    public Observable<Boolean> getMatchingJobsObservable()
    {
        return matchingJobsSubject;
    }

    /**
     * This getter and the next return the subject itself, so callers can emit into it as well as
     * observe it.
     */
    public PublishSubject<String[]> getNavigateSearchSubject() {
        return navigateSearchSubject;
    }

    public PublishSubject<String> getSlotsFilterSubject() {
        return slotsFilterSubject;
    }
}
