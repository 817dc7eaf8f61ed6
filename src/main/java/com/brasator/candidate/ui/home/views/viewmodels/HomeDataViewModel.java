/*
 * Drives the home dashboard: it fills each widget's RecyclerView from a list of HomeData and turns
 * taps into navigation, analytics and events for the host. bind inspects the list's element types
 * to pick one widget, and each adapter is built lazily by its getter, which also wires that
 * adapter's click streams. Taps that open job details or the tracker are started for a result
 * through RxActivity; a returned application is converted and moved between the SFI, TBSI and
 * shortlisted adapters. Actions the host must carry out (withdraw, going, SMS, view all, slot
 * filter) are pushed into subjects it reads through the public getters. RxJava 2 subscriptions go
 * into disposables and RxJava 1 ones into subscriptionBucket, and clearSubscription releases both.
 */
package com.brasator.candidate.ui.home.views.viewmodels;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.constraint.Group;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;

import com.brasator.candidate.R;
import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.app.analytics.GA_Util;
import com.brasator.candidate.app.analytics.PropertyMap;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveRecyclerAdapter;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.applications.ApplicationConverter;
import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.applications.views.activities.ApplicationTrackerActivity;
import com.brasator.candidate.ui.applications.views.activities.FixInterviewActivity;
import com.brasator.candidate.ui.authentication.models.CandidateDO;
import com.brasator.candidate.ui.home.models.ApplicationDO;
import com.brasator.candidate.ui.home.models.ApplicationSourceDO;
import com.brasator.candidate.ui.home.models.HomeRecentSearchesDO;
import com.brasator.candidate.ui.home.models.HomeViewMoreDO;
import com.brasator.candidate.ui.home.models.JobDO;
import com.brasator.candidate.ui.home.models.JobSourceDO;
import com.brasator.candidate.ui.home.models.MatchingJobDO;
import com.brasator.candidate.ui.home.models.MatchingJobListDO;
import com.brasator.candidate.ui.home.models.RecentSearchDO;
import com.brasator.candidate.ui.home.models.ViewMoreDO;
import com.brasator.candidate.ui.home.views.HomeData;
import com.brasator.candidate.ui.home.views.InterviewSlotsNearby;
import com.brasator.candidate.ui.home.views.adapters.HomeMatchingJobsAdapter;
import com.brasator.candidate.ui.home.views.adapters.HomeRecentSearchAdapter;
import com.brasator.candidate.ui.home.views.adapters.HomeYoutubeAdapter;
import com.brasator.candidate.ui.referandearn.views.adapters.JobForReferralAdapter;
import com.brasator.candidate.ui.home.views.adapters.NearbySlotAdapter;
import com.brasator.candidate.ui.home.views.adapters.SFI_Adapter;
import com.brasator.candidate.ui.home.views.adapters.ShortlistedApplicationsAdapter;
import com.brasator.candidate.ui.home.views.adapters.TBSI_Adapter;
import com.brasator.candidate.ui.interviewprep.model.InterviewPrepDO;
import com.brasator.candidate.ui.jobs.views.activities.JobDetailsActivity;
import com.brasator.candidate.ui.jobs.views.activities.JobSearchActivity;
import com.brasator.candidate.ui.language.view.LanguageActivity;
import com.brasator.candidate.ui.newAuth2.views.activities.VerifyEmailActivity;
import com.brasator.candidate.ui.newAuth2.views.activities.VerifyMobileActivity;
import com.brasator.candidate.ui.profile.views.viewmodels.BaseViewModel;
import com.brasator.candidate.ui.referandearn.models.ReferredJobDO;
import com.brasator.candidate.ui.referandearn.models.ReferredJobListDO;
import com.brasator.candidate.utils.AnalyticsUtil;
import com.brasator.candidate.utils.DateUtil;
import com.brasator.candidate.utils.DateUtils;
import com.brasator.candidate.utils.StringUtils;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.hendraanggrian.rx.activity.ActivityResult;
import com.hendraanggrian.rx.activity.RxActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.parceler.Parcels;

import rx.Subscription;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public class HomeDataViewModel extends BaseViewModel<List<HomeData>> {

    public static final int RECENT_SEARCH_WIDGET = 3;
    /**
     * Index into recyclerViews: 4 is rv_interview_prep, the list the YouTube adapter is attached
     * to.
     */
    public static final int YOUTUBE_WIDGET = 4;
    /**
     * adapterType values; updateApplication uses them to pick the adapter that receives an updated
     * application.
     */
    private static final int TYPE_SFI = 0;
    private static final int TYPE_TBSI = 1;
    /**
     * Stored as the slot_date_range extra when the nearby-interviews banner is tapped; a single
     * slot tap stores -1 instead.
     */
    private static final int DEFAULT_SLOT_RANGE = 14;
    /**
     * The order of these ids fixes the indices used by RECENT_SEARCH_WIDGET and YOUTUBE_WIDGET;
     * reordering them moves those widgets to other lists.
     */
    @BindViews({R.id.rv_sfi, R.id.rv_tbsi, R.id.rv_matching_jobs, R.id.rv_recent_searches, R.id.rv_interview_prep, R.id.rv_slots,
            R.id.rv_jobs_for_referral})
    List<RecyclerView> recyclerViews;
    @BindViews({R.id.cv_recent_searches, R.id.cv_matching_jobs})
    List<View> cardViews;

    @BindView(R.id.gr_verify_email) Group grVerifyEmail;
    @BindView(R.id.gr_verify_mobile) Group grVerifyMobile;
    @BindView(R.id.gr_create_pass) Group grCreatePass;
    @BindView(R.id.gr_lang_change) Group grLangChange;
    @BindView(R.id.tv_verify_email) TextView tvVerifyEmail;
    @BindView(R.id.tv_verify_mobile) TextView tvVerifyMobile;
    @BindView(R.id.bt_verify) Button btVerify;
    @BindView(R.id.bt_verify_mobile) Button btMobileVerify;
    @BindView(R.id.bt_change_lang) TextView btChangeLang;
    @BindView(R.id.iv_cross) ImageButton btCross;

    @BindView(R.id.progress) ProgressBar progressBar;
    /**
     * Adapters are null until their getter first runs; each configure method assigns its field, so
     * later getter calls reuse the same instance and the same click wiring.
     */
    SFI_Adapter sfi_adapter;
    TBSI_Adapter tbsi_adapter;
    HomeMatchingJobsAdapter matching_jobs_adapter;
    HomeRecentSearchAdapter recent_search_adapter;
    HomeYoutubeAdapter youtube_adapter;
    JobForReferralAdapter referral_adapter;
    NearbySlotAdapter nearby_adapter;
    /**
     * withDrawSubject and notGoingSubject are RxJava 1 subjects, exposed as rx.Observable; the
     * other subjects are RxJava 2 and exposed as io.reactivex Observables.
     */
    private final PublishSubject<ApplicationDO> withDrawSubject = PublishSubject.create();
    private final io.reactivex.subjects.PublishSubject<ApplicationDO> goingSubject = io.reactivex.subjects.PublishSubject.create();
    private final PublishSubject<ApplicationDO> notGoingSubject = PublishSubject.create();
    private final io.reactivex.subjects.PublishSubject<ApplicationDO> smsSubject = io.reactivex.subjects.PublishSubject.create();
    private final io.reactivex.subjects.PublishSubject<Boolean> applicationSubject = io.reactivex.subjects.PublishSubject.create();
    private final io.reactivex.subjects.PublishSubject<Boolean> matchingJobsSubject = io.reactivex.subjects.PublishSubject.create();
    private final io.reactivex.subjects.PublishSubject<ApplicationsData> updateSubject = io.reactivex.subjects.PublishSubject.create();
    private final io.reactivex.subjects.PublishSubject<InterviewPrepDO> interviewPrepSubject = io.reactivex.subjects.PublishSubject.create();
    private final io.reactivex.subjects.PublishSubject<Object> viewMoreSubject = io.reactivex.subjects.PublishSubject.create();
    private final io.reactivex.subjects.PublishSubject<String[]> navigateSearchSubject = io.reactivex.subjects.PublishSubject.create();
    private final io.reactivex.subjects.PublishSubject<String> slotsFilterSubject = io.reactivex.subjects.PublishSubject.create();
    private final io.reactivex.subjects.PublishSubject<ApplicationDO> markPresentSubject = io.reactivex.subjects.PublishSubject.create();
    private final io.reactivex.subjects.PublishSubject<ApplicationDO> markAbsentSubject = io.reactivex.subjects.PublishSubject.create();
    /**
     * -1 until a withdraw click or the not-going wiring sets TYPE_SFI or TYPE_TBSI; while it is
     * -1, updateApplication changes nothing.
     */
    private int adapterType = -1;
    /**
     * Set by bindNearbyWidget and reported by getWidgetShown.
     */
    private boolean widgetShown = false;
    private final io.reactivex.subjects.PublishSubject<Boolean> esSubject = io.reactivex.subjects.PublishSubject.create();
    private ShortlistedApplicationsAdapter esAdapter;
    /**
     * Holds the verification and language flags read in init and bindProfileData; getLocation
     * reads the place name from the app component's own SharedPrefService instead.
     */
    private final SharedPrefService prefService;


    public HomeDataViewModel(@NonNull Context context, @NonNull View view, SharedPrefService pref) {
        super(context, view);
        this.prefService = pref;
    }

    /**
     * Everything here runs once per view model: sections start hidden and appear only when bind
     * receives data for them. The adapter getters run last so each RecyclerView already has its
     * adapter and click streams before data arrives.
     */
    @Override
    public void init() {
        for (View view : cardViews) view.setVisibility(View.GONE);
        hide(R.id.rv_jobs_for_referral);
        hide(R.id.ll_interviews_near_you);
        hide(R.id.ll_shortlisted_applications);
        hide(R.id.cv_matching_jobs);
        bindVerifyEmail();
        bindCreatePassword();
        bindVerifyMobile();
        bindChangeLanguageClick();
        bindInterviewPrepClick();

        sfi_adapter = getSFI_adapter();
        tbsi_adapter = getTbsi_adapter();
        matching_jobs_adapter = getMatchingJobsAdapter();
        recent_search_adapter = getRecentSearchAdapter();
        youtube_adapter = getYoutubeAdapter();
        referral_adapter = getReferralJobsAdapter();
        nearby_adapter = getNearbySlotAdapter();
        esAdapter = getEsAdapter();
    }

    /**
     * Only the first matching branch runs. The SFI and TBSI tests need every element to qualify;
     * the other tests look only at the first element. A list holding only ViewMoreDO passes both
     * isSFI and isTBSI and goes to SFI because that test comes first. A list matching no test is
     * dropped without a log.
     */
    @Override
    public void bind(List<HomeData> data) {
        if (StringUtils.notEmpty(data)) {
            if (isSFI(data)) {
                bindSFI(data);
            } else if (isTBSI(data)) {
                bindTBSI(data);
            } else if (isMatchingJobs(data)) {
                bindMatchingJobs(data);
            } else if (isRecentSearches(data)) {
                bindRecentSearch((HomeRecentSearchesDO) data.get(0));
            } else if (isInterviewPrep(data)) {
                bindInterviewPrep(data);
            } else if (isNearbyWidget(data)) {
                bindNearbyWidget(data);
            } else if (isReferralJobsData(data)) {
                bindReferralWidget((ReferredJobListDO) data.get(0));
            } else if (isShortlistedData(data)) {
                bindShortlistedData(data);
            }
        } else {
            Timber.e("API returned empty list");
        }
    }

    /**
     * Each getter builds its adapter if it does not exist yet, so clearing can also create and
     * wire an adapter that was never used.
     */
    @Override
    public void clear() {
        Log.e("HDVM", "Clearing all widgets on home page...");
        getSFI_adapter().clear();
        getTbsi_adapter().clear();
        getMatchingJobsAdapter().clear();
        getRecentSearchAdapter().clear();
        getYoutubeAdapter().clear();
        getReferralJobsAdapter().clear();
        getNearbySlotAdapter().clear();
        getEsAdapter().clear();
    }

    /**
     * language_change defaults to true, so the first call shows the prompt and stores false; every
     * later call, including after a restart, hides it. The cross button hides the group only for
     * the current view.
     */
    private void bindChangeLanguageClick() {
        if (prefService.retrieveValue("language_change", true)) {
            prefService.storeValue("language_change", false);
            grLangChange.setVisibility(View.VISIBLE);
        } else {
            grLangChange.setVisibility(View.GONE);
        }
        btChangeLang.setOnClickListener(view -> {
            sendClick("Change Language");
            Intent intent = new Intent(context, LanguageActivity.class);
            context.startActivity(intent);
        });

        btCross.setOnClickListener(view -> grLangChange.setVisibility(View.GONE));
    }

    /**
     * Every tap on the more-videos button is forwarded to viewMoreSubject; the host decides what
     * it opens.
     */
    private void bindInterviewPrepClick() {
        Disposable disposable = RxView.clicks(findView(R.id.bt_more_videos)).subscribe(viewMoreSubject::onNext, Analytics::handleError);
        disposables.add(disposable);
    }

    /**
     * Builds the SFI list with a vertical LinearLayoutManager and attaches all ten of its click
     * streams; getSFI_adapter calls this only while sfi_adapter is null.
     */
    private SFI_Adapter configSFIAdapter() {
        sfi_adapter = new SFI_Adapter(context);
        RecyclerView recyclerView = findView(R.id.rv_sfi);
        initAdapter(recyclerView, sfi_adapter);

        handleSFIClick(sfi_adapter);
        handleViewAllClick(sfi_adapter);
        handleTrackClick(sfi_adapter);
        handleWithDrawClick(sfi_adapter);
        handleFixInterviewClick(sfi_adapter);
        handleSMSClick(sfi_adapter);
        handleNotGoingClick(sfi_adapter);
        handleGoingClick(sfi_adapter);
        handleMarkPresentClick(sfi_adapter);
        handleMarkAbsentClick(sfi_adapter);
        return sfi_adapter;
    }


    /**
     * Like configSFIAdapter but with the five click streams the TBSI adapter exposes.
     */
    private TBSI_Adapter configureTBSIAdapter() {
        tbsi_adapter = new TBSI_Adapter(context);
        RecyclerView recyclerView = findView(R.id.rv_tbsi);
        initAdapter(recyclerView, tbsi_adapter);
        handleTBSIClick(tbsi_adapter);
        handleWithDrawClick(tbsi_adapter);
        handleFixInterviewClick(tbsi_adapter);
        handleTrackClick(tbsi_adapter);
        handleViewAllClick(tbsi_adapter);
        return tbsi_adapter;
    }

    @NonNull
    private HomeMatchingJobsAdapter configureMatchingJobsAdapter() {

        // A horizontal list, unlike the vertical SFI and TBSI lists set up by initAdapter.
        matching_jobs_adapter = new HomeMatchingJobsAdapter(context);

        RecyclerView recyclerView = findView(R.id.rv_matching_jobs);

        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        recyclerView.setAdapter(matching_jobs_adapter);

        // Tap flow: a MatchingJobDO opens job details for a result, with recommendation and click
        // analytics sent before launch. switchMap drops the wait for an earlier result when a new
        // job is tapped. On RESULT_OK the returned applicationSource becomes an application, the
        // job is removed from this list by id, and the application is added to SFI or TBSI; if it
        // fits neither, it is dropped.
        Disposable disposable = matching_jobs_adapter.getReactiveViewClickObservable()
                .filter(object -> object instanceof MatchingJobDO)
                .map(object -> {
                    MatchingJobDO mjdo = (MatchingJobDO) object;
                    JobSourceDO source = mjdo.getSource();
                    String id = source.getId();
                    Intent intent = new Intent(context, JobDetailsActivity.class);
                    intent.putExtra("clickSource", "Homepage");
                    intent.putExtra("jobId", id);
                    intent.setExtrasClassLoader(JobSourceDO.class.getClassLoader());
                    intent.putExtra("jobSource", Parcels.wrap(source));
                    // getScore gives -1 when the job has no total score, so the event always
                    // carries a number.
                    double score = getScore(mjdo);
                    sendRecommendationViewEvent(matching_jobs_adapter.getPositionFor(mjdo), score, mjdo.getId());
                    sendJobClickEvent("Job View", "Dashboard Home Page - Matching Jobs Widget", mjdo);
                    return intent;
                }).switchMap(intent -> RxActivity.startForResult((Activity) context, intent))
                .filter(result -> result.resultCode == Activity.RESULT_OK)
                .map((result -> {
                    ApplicationSourceDO asdo = Parcels.unwrap(result.data.getParcelableExtra("applicationSource"));
                    ApplicationDO ado = new ApplicationDO();
                    ado.setSource(asdo);
                    return ApplicationConverter.convert(ado);
                })).doOnNext(data -> {
                    // The cast assumes ApplicationConverter returned an ApplicationVO; any other
                    // type fails here and reaches Analytics.handleError, which ends this
                    // subscription.
                    String id = ((ApplicationsData.ApplicationVO) data).getApplicationDO().getSource().getJob().getId();
                    matching_jobs_adapter.removeJob(id);
                }).subscribe(data -> {
                    if (this.isSFI(data)) {
                        getSFI_adapter().add(data);
                    } else if (this.isTBSI(data)) {
                        getTbsi_adapter().add(data);
                    }
                }, Analytics::handleError);

        // When the adapter signals it was emptied, the whole matching-jobs card is passed to hide.
        Disposable clearDisposable = matching_jobs_adapter.getClearObservable().subscribe(s -> this.hide(R.id.cv_matching_jobs), Analytics::handleError);

        // The view-all button and a HomeViewMoreDO item in the list both emit true on
        // matchingJobsSubject, so the host handles them the same way.
        findView(R.id.bt_view_all).setOnClickListener(v -> matchingJobsSubject.onNext(true));

        // getViewClickedObservable is an RxJava 1 stream, so its Subscription goes into
        // subscriptionBucket, not disposables.
        Subscription subscription = matching_jobs_adapter.getViewClickedObservable()
                .filter(object -> (object instanceof HomeViewMoreDO))
                .map(object -> true)
                .subscribe(matchingJobsSubject::onNext, Analytics::handleError);

        subscriptionBucket.add(subscription);
        disposables.addAll(disposable, clearDisposable);


        return matching_jobs_adapter;
    }

    /**
     * Sends one Special Click event built from the job's analytics map plus Type and Page, then
     * the GA job-card click by functional area, then the logistics-interest update.
     */
    private void sendJobClickEvent(String type, String page, JobDO jdo) {
        PropertyMap<String, Object> map = AnalyticsUtil.jobMap(jdo);
        map.set("Type", type);
        map.set("Page", page);
        Analytics.event("Special Click", map);
        GA_Util.INSTANCE.jobCardClick(AnalyticsUtil.getFunctionalAreaName(jdo));
        Analytics.updateIfUserInterestedInLogisticsJob(jdo);
    }

    /**
     * Flexbox rows that wrap and start from the left, so recent-search chips flow onto as many
     * lines as needed. The list is found by index 3 in recyclerViews rather than by id.
     */
    private HomeRecentSearchAdapter configureRecentSearchAdapter() {
        recent_search_adapter = new HomeRecentSearchAdapter(context);

        RecyclerView recyclerView = recyclerViews.get(HomeDataViewModel.RECENT_SEARCH_WIDGET);
        FlexboxLayoutManager manager = new FlexboxLayoutManager(context);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        recyclerView.setLayoutManager(manager);

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        recyclerView.setAdapter(recent_search_adapter);

        // A tapped recent search opens the job search screen with that search parceled; the
        // activity result is only printed.
        Disposable disposable = recent_search_adapter.getReactiveViewClickObservable()
                .filter(object -> object instanceof RecentSearchDO)
                .map(object -> {
                    RecentSearchDO rsdo = (RecentSearchDO) object;
                    Intent intent = new Intent(context, JobSearchActivity.class);
                    intent.putExtra("recentSearch", Parcels.wrap(rsdo));
                    return intent;
                }).switchMap(intent -> RxActivity.startForResult((Activity) context, intent))
                .subscribe(System.err::println, Analytics::handleError);

        disposables.add(disposable);

        return recent_search_adapter;
    }

    /**
     * Only the adapter and fixed-size flag are set; the layout manager comes from whatever the
     * interview-prep list already has.
     */
    private HomeYoutubeAdapter configureHomeYoutubeAdapter() {
        youtube_adapter = new HomeYoutubeAdapter(context);

        RecyclerView recyclerView = recyclerViews.get(HomeDataViewModel.YOUTUBE_WIDGET);
        recyclerView.setAdapter(youtube_adapter);
        recyclerView.setHasFixedSize(false);
        handleInterviewPrepClick(youtube_adapter);
        return youtube_adapter;
    }

    /**
     * Same lazy pattern as the other getters: a null field means the referral list has not been
     * configured yet.
     */
    @NonNull
    private JobForReferralAdapter getReferralJobsAdapter() {
        if (referral_adapter != null) return referral_adapter;
        return configureJobsForReferralAdapter();
    }

    private JobForReferralAdapter configureJobsForReferralAdapter() {
        referral_adapter = new JobForReferralAdapter(context);

        RecyclerView recyclerView = findView(R.id.rv_jobs_for_referral);
        initAdapter(recyclerView, referral_adapter);
        // A tapped job opens its details in refer mode. The activity result is only printed.
        Disposable disposable = referral_adapter.getReactiveViewClickObservable()
                .filter(object -> object instanceof ReferredJobDO)
                .map(object -> {
                    ReferredJobDO rjdo = (ReferredJobDO) object;
                    Intent intent = new Intent(context, JobDetailsActivity.class);
                    // campaignId carries the referral's own id while jobId carries its job's id;
                    // is_refer_mode marks the details screen as opened for referring.
                    intent.putExtra("jobId", rjdo.getJob().getId());
                    intent.putExtra("campaignId", rjdo.getId());
                    intent.putExtra("clickSource", "Homepage");
                    intent.putExtra("is_refer_mode", true);
                    return intent;
                }).switchMap(intent -> RxActivity.startForResult((Activity) context, intent))
                .subscribe(System.err::println, Analytics::handleError);

        disposables.add(disposable);

        return referral_adapter;
    }

    @NonNull
    private NearbySlotAdapter getNearbySlotAdapter() {
        if (nearby_adapter != null) return nearby_adapter;
        return configureNearbySlotAdapter();
    }

    /**
     * Both streams here emit a slot_date string on slotsFilterSubject. The banner emits the
     * current date with range DEFAULT_SLOT_RANGE; a slot tap emits that slot's date with range -1.
     * The range and location extras stay only on the activity's intent, not on the subject.
     */
    private NearbySlotAdapter configureNearbySlotAdapter() {
        nearby_adapter = new NearbySlotAdapter(context);

        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);

        RecyclerView recyclerView = findView(R.id.rv_slots);
        recyclerView.setLayoutManager(manager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        recyclerView.setAdapter(nearby_adapter);

        // Kept in a local so the method references below bind to this view model.
        HomeDataViewModel model = this;

        // RxView.clicks is RxJava 2, so it goes into disposables; the adapter's
        // getClickedObservable below is RxJava 1 and goes into subscriptionBucket.
        disposables.add(RxView.clicks(findView(R.id.rl_widget_banner))
                .map(aVoid -> DEFAULT_SLOT_RANGE)
                .map(model::getIntentForSlotRange)
                .map(intent -> intent.getStringExtra("slot_date"))
                .subscribe(slotsFilterSubject::onNext, Analytics::handleError));

        subscriptionBucket.add(nearby_adapter
                .getClickedObservable()
                .map(model::getIntentForSlot)
                .map(intent -> intent.getStringExtra("slot_date"))
                .subscribe(slotsFilterSubject::onNext, Analytics::handleError));

        return nearby_adapter;
    }

    /**
     * Shared vertical setup for the SFI, TBSI and referral lists; nested scrolling is off so these
     * lists scroll with the page.
     */
    private void initAdapter(RecyclerView view, ReactiveRecyclerAdapter adapter) {
        view.setLayoutManager(new LinearLayoutManager(context));
        view.setNestedScrollingEnabled(false);
        view.setHasFixedSize(false);
        view.setAdapter(adapter);
    }

    /**
     * A tap sends analytics, then opens job details through jobDetailsPageTransformer. On
     * RESULT_OK the converted application goes to updateSubject first, then replaces the old item
     * if it is still an SFI type or is removed. Unlike the TBSI handler, nothing is added to
     * another widget.
     */
    private void handleSFIClick(SFI_Adapter adapter) {

        Disposable disposable = adapter.getReactiveViewClickObservable()
                .doOnNext(data -> sendSpecialClick("SFI Application View", data))
                .compose(jobDetailsPageTransformer())
                .subscribe(data -> {
                    updateSubject.onNext(data);
                    if (this.isSFI(data)) {
                        adapter.update(data);
                    } else {
                        adapter.remove(data);
                    }
                }, Analytics::handleError);

        disposables.add(disposable);
    }

    /**
     * A ViewMoreDO row in the SFI list asks the host to open the applications screen by emitting
     * true.
     */
    private void handleViewAllClick(SFI_Adapter adapter) {

        Subscription subscription = adapter.getViewClickedObservable()
                .filter(object -> (object instanceof ViewMoreDO))
                .subscribe(o -> applicationSubject.onNext(true), Analytics::handleError);

        subscriptionBucket.add(subscription);
    }

    /**
     * Opens the application tracker for the tapped application; the activity result is only
     * printed.
     */
    private void handleTrackClick(SFI_Adapter adapter) {
        Disposable disposable = adapter.getTrackObservable()
                .compose(trackerPageConverter())
                .subscribe(System.err::println, Analytics::handleError);

        disposables.add(disposable);
    }

    /**
     * adapterType is set before the emission so that, when the host later calls updateApplication,
     * the result goes back to the SFI adapter.
     */
    private void handleWithDrawClick(SFI_Adapter adapter) {
        Disposable disposable = adapter.getWithDrawObservable().subscribe(ado -> {
            adapterType = TYPE_SFI;
            withDrawSubject.onNext(ado);
        }, Analytics::handleError);
        disposables.add(disposable);
    }

    /**
     * The interview-fixing screen is started with startActivity, not for a result, so this flow
     * does not update the list by itself; updateFixInterviewApplication is the entry point for
     * that.
     */
    private void handleFixInterviewClick(SFI_Adapter adapter) {

        disposables.add(adapter.getScheduleObservable()
                .compose(fixInterviewPageConverter())
                .subscribe(context::startActivity, Analytics::handleError));
    }

    private void handleSMSClick(SFI_Adapter adapter) {
        disposables.add(adapter.getSMSObservable().subscribe(smsSubject::onNext, Analytics::handleError));
    }

    /**
     * adapterType is set once here, while the handler is being wired, not on each not-going click.
     */
    private void handleNotGoingClick(SFI_Adapter adapter) {
        adapterType = TYPE_SFI;
        disposables.add(adapter.getNotGoingObservable().subscribe(notGoingSubject::onNext, Analytics::handleError));
    }

    private void handleGoingClick(SFI_Adapter adapter) {
        disposables.add(adapter.getGoingObservable().subscribe(goingSubject::onNext, Analytics::handleError));
    }

    private void handleMarkPresentClick(SFI_Adapter adapter) {
        disposables.add(adapter.getMarkPresentObservable().subscribe(markPresentSubject::onNext, Analytics::handleError));
    }


    private void handleMarkAbsentClick(SFI_Adapter adapter) {
        disposables.add(adapter.getMarkAbsentObservable().subscribe(markAbsentSubject::onNext, Analytics::handleError));
    }

    /**
     * Like handleSFIClick, but an application that is no longer a TBSI type is removed and, if it
     * is now an SFI type, added to the SFI list. For example a TBSI_SlotsVO returned as
     * SFI_GoingVO moves from TBSI to SFI. The work is done in map and the value is only printed.
     */
    private void handleTBSIClick(TBSI_Adapter adapter) {
        Disposable disposable = adapter.getReactiveViewClickObservable()
                .doOnNext(data -> sendSpecialClick("TBSI Application View", data))
                .compose(this.jobDetailsPageTransformer())
                .map((data) -> {
                    updateSubject.onNext(data);
                    if (this.isTBSI(data)) {
                        adapter.update(data);
                    } else {
                        adapter.remove(data);
                    }
                    if (this.isSFI(data)) {
                        getSFI_adapter().add(data);
                    }

                    return data;
                }).subscribe(System.err::println, Analytics::handleError);

        disposables.add(disposable);
    }

    /**
     * The map marks TYPE_TBSI before the withdraw event reaches the host, so updateApplication
     * later targets the TBSI adapter.
     */
    private void handleWithDrawClick(TBSI_Adapter adapter) {
        disposables.add(adapter.getWithDrawObservable()
                .map(ado -> {
                    adapterType = TYPE_TBSI;
                    return ado;
                })
                .subscribe(withDrawSubject::onNext, Analytics::handleError));
    }

    private void handleFixInterviewClick(TBSI_Adapter adapter) {
        disposables.add(adapter.getFixInterviewObservable()
                .compose(fixInterviewPageConverter())
                .subscribe(context::startActivity, Analytics::handleError));
    }

    private void handleTrackClick(TBSI_Adapter adapter) {
        disposables.add(adapter.getTrackObservable()
                .compose(trackerPageConverter())
                .subscribe(System.err::println, Analytics::handleError));
    }

    /**
     * Same view-all rule as the SFI list: a ViewMoreDO row emits true on applicationSubject.
     */
    private void handleViewAllClick(TBSI_Adapter adapter) {
        Subscription subscription = adapter.getViewClickedObservable()
                .filter(object -> (object instanceof ViewMoreDO))
                .map(o -> true)
                .subscribe(applicationSubject::onNext, Analytics::handleError);

        subscriptionBucket.add(subscription);
    }

    @NonNull
    public HomeMatchingJobsAdapter getMatchingJobsAdapter() {
        if (matching_jobs_adapter != null) return matching_jobs_adapter;

        return configureMatchingJobsAdapter();
    }

    /**
     * Walks the score chain and returns -1 if any link is null. A job whose score description has
     * a total of 0.82 gives 0.82; one with no description gives -1.
     */
    private double getScore(MatchingJobDO mjdo) {
        if (mjdo != null && mjdo.getScoreDO() != null && mjdo.getScoreDO().getScoreDescriptionDO() != null
                && mjdo.getScoreDO().getScoreDescriptionDO().getTotalScore() != null) {
            return mjdo.getScoreDO().getScoreDescriptionDO().getTotalScore();
        }

        return -1;
    }

    /**
     * Any exception, for example from the candidate id lookup, is reported through
     * Analytics.handleError and the event is not sent. The candidate id is sent under both
     * Stakeholder Id and Candidate ID.
     */
    private void sendRecommendationViewEvent(int position, double score, String jobId) {
        HashMap name = new HashMap();

        try {
            String candidateId = CandidateApp.component().auth().getCandidateId();
            name.put("Job ID", jobId);
            name.put("Recommendation Type", "Matching Jobs for Candidates");
            name.put("Action Type", "Job Title Click");
            name.put("Platform", "Candidate App");
            name.put("Stakeholder Type", "Candidate");
            name.put("Stakeholder Id", candidateId);
            name.put("Candidate ID", candidateId);
            name.put("Position", position);
            name.put("Recommendation Score", score);
            name.put("Timestamp", DateUtil.getCurrentTime(DateUtil.FORMAT_DATE_TIME));
            System.err.println("HashMap contents : \n" + name);
            Analytics.event("Recommendation View", name);
        } catch (Exception e) {
            Analytics.handleError(e);
        }
    }

    @NonNull
    public HomeRecentSearchAdapter getRecentSearchAdapter() {
        if (recent_search_adapter != null) return recent_search_adapter;

        return configureRecentSearchAdapter();
    }

    @NonNull
    public HomeYoutubeAdapter getYoutubeAdapter() {
        if (youtube_adapter != null) return youtube_adapter;

        return configureHomeYoutubeAdapter();
    }

    /**
     * Video taps are forwarded as InterviewPrepDO on interviewPrepSubject; more-videos taps go to
     * viewMoreSubject.
     */
    private void handleInterviewPrepClick(HomeYoutubeAdapter adapter) {

        disposables.add(adapter.getInterviewPrepSubject().subscribe(interviewPrepSubject::onNext, Analytics::handleError));
        disposables.add(RxView.clicks(findView(R.id.bt_more_videos)).subscribe(viewMoreSubject::onNext, Analytics::handleError));
    }

    /**
     * Builds a tracker intent from the application's source, tagged as coming from the
     * applications widget, and starts it for a result. switchMap drops the wait on an earlier
     * launch if another track tap arrives.
     */
    private ObservableTransformer<? super ApplicationDO, ActivityResult> trackerPageConverter() {
        return data -> data
                .map(ado -> {
                    Intent intent = new Intent(context, ApplicationTrackerActivity.class);
                    intent.putExtra("applicationSource", Parcels.wrap(ado.getSource()));
                    intent.putExtra("Source", "Home Page : Applications Widget");
                    return intent;
                }).switchMap(intent -> RxActivity.startForResult((Activity) context, intent));
    }

    /**
     * Reduces the application with getShortApplication before parceling it, and tags the click
     * source for the interview-fixing screen.
     */
    private ObservableTransformer<ApplicationDO, Intent> fixInterviewPageConverter() {
        return data -> data
                .map(ApplicationConverter::getShortApplication)
                .map(application -> {
                    Intent intent = new Intent(context, FixInterviewActivity.class);
                    intent.putExtra("applicationSource", Parcels.wrap(application));
                    intent.putExtra(FixInterviewActivity.CLICK_SRC, "Homepage");
                    return intent;
                });
    }

    /**
     * True only if every element is an SFI type or ViewMoreDO; an empty list would also give true,
     * but bind only calls this for non-empty lists.
     */
    private boolean isSFI(List<HomeData> data) {
        for (HomeData d : data)
            if (!isSFI(d)) return false;

        return true;
    }

    /**
     * The items are appended, so repeated binds grow the list unless clear runs first.
     */
    private void bindSFI(List<HomeData> data) {

        ArrayList items = new ArrayList<>(data);
        getSFI_adapter().append(items);
    }

    private boolean isTBSI(List<HomeData> data) {
        for (HomeData d : data)
            if (!isTBSI(d)) return false;

        return true;
    }

    private void bindTBSI(List<HomeData> data) {
        ArrayList items = new ArrayList<>(data);
        getTbsi_adapter().append(items);
    }

    /**
     * Only the first element is checked; the actual jobs are the objects inside that
     * MatchingJobListDO.
     */
    private boolean isMatchingJobs(List<HomeData> data) {
        return data.get(0) instanceof MatchingJobListDO;
    }

    /**
     * The card is shown only when the job list is non-empty, otherwise it is passed to hide.
     */
    public void bindMatchingJobs(List<HomeData> data) {

        MatchingJobListDO mjldo = (MatchingJobListDO) data.get(0);
        ArrayList items = new ArrayList(mjldo.getObjects());

        if (StringUtils.notEmpty(items)) {
            show(R.id.cv_matching_jobs);
            getMatchingJobsAdapter().append(items);
        } else {
            hide(R.id.cv_matching_jobs);
        }
    }

    private boolean isRecentSearches(List<HomeData> data) {
        return data.get(0) instanceof HomeRecentSearchesDO;
    }

    /**
     * The card is hidden first and shown again only when the searches list is non-empty, so an
     * empty result leaves it hidden.
     */
    private void bindRecentSearch(HomeRecentSearchesDO data) {

        final CardView cardView = findView(R.id.cv_recent_searches);
        hide(cardView);

        if (StringUtils.notEmpty(data.getRecentSearchDOs())) {
            show(cardView);
            ArrayList recentSearches = new ArrayList(data.getRecentSearchDOs());
            getRecentSearchAdapter().append(recentSearches);
        }
    }

    private boolean isInterviewPrep(List<HomeData> data) {
        return data.get(0) instanceof InterviewPrepDO;
    }

    /**
     * The whole list, not just the first video, is appended to the YouTube adapter.
     */
    @SuppressLint("SetTextI18n")
    private void bindInterviewPrep(List<HomeData> data) {
        show(R.id.cl_interview_prep);
        InterviewPrepDO interviewPrep = (InterviewPrepDO) data.get(0);
        ArrayList items = new ArrayList(data);
        getYoutubeAdapter().append(items);
    }

    /**
     * Also true for an empty list; bindNearbyWidget then hides the section.
     */
    private boolean isNearbyWidget(List<HomeData> data) {
        return StringUtils.isEmpty(data) || data.get(0) instanceof InterviewSlotsNearby;
    }

    /**
     * The section is shown only when the first element is InterviewSlotsNearby with at least one
     * date. With total 5 the title is the number, a space and the walk-in text; with total 0 or
     * less it is the text alone. The dates are added to the slot adapter.
     */
    @SuppressLint("DefaultLocale")
    private void bindNearbyWidget(List<HomeData> data) {

        if (this.slotsNearbyDataAvailable(data)) {
            widgetShown = true;
            HomeData homeData = data.get(0);

            if (homeData instanceof InterviewSlotsNearby) {
                show(R.id.ll_interviews_near_you);
                InterviewSlotsNearby dataDO = (InterviewSlotsNearby) homeData;
                List<String> strings = dataDO.getDates();
                TextView tvTotal = findView(R.id.tv_walkin_total);
                String totalTextPrefix = getString(R.string.walkin_near_you);
                int total = dataDO.getTotal();
                String widgetTitle = total > 0 ? String.format("%d %s", total, totalTextPrefix) : totalTextPrefix;
                tvTotal.setText(widgetTitle);
                getNearbySlotAdapter().addAll(strings);
            }
        } else {
            widgetShown = false;
            hide(R.id.ll_interviews_near_you);
        }
    }

    private boolean isReferralJobsData(List<HomeData> data) {
        return data.get(0) instanceof ReferredJobListDO;
    }

    /**
     * Same hide-then-show pattern as recent searches, applied to the referral RecyclerView itself
     * rather than a card.
     */
    private void bindReferralWidget(ReferredJobListDO data) {
        RecyclerView recyclerView = findView(R.id.rv_jobs_for_referral);
        hide(recyclerView);

        if (StringUtils.notEmpty(data.getObjects())) {
            show(recyclerView);
            ArrayList recentSearches = new ArrayList(data.getObjects());
            getReferralJobsAdapter().append(recentSearches);
        }
    }

    /**
     * Only the first element must be an ES_VO; the whole list is then appended to the shortlisted
     * adapter.
     */
    private boolean isShortlistedData(List<HomeData> data) {
        return data.get(0) instanceof ApplicationsData.ES_VO;
    }

    private void bindShortlistedData(List<HomeData> data) {
        show(R.id.ll_shortlisted_applications);
        ArrayList items = new ArrayList(data);
        getEsAdapter().append(items);
    }

    private boolean isVideoSeries(HomeData data) {
        return data instanceof InterviewPrepDO;
    }

    /**
     * Requires a non-empty list whose first element is InterviewSlotsNearby with a non-empty dates
     * list.
     */
    private boolean slotsNearbyDataAvailable(List<HomeData> data) {
        return StringUtils.notEmpty(data) && data.get(0) instanceof InterviewSlotsNearby &&
                StringUtils.notEmpty(((InterviewSlotsNearby) data.get(0)).getDates());
    }

    /**
     * When data is not an ApplicationVO or its chain has a null, the error is reported and the
     * intent goes out without jobSource or jobId. job then stays null and is still passed to the
     * logistics-interest update; clickSource is always set.
     */
    @NonNull
    private Intent createJobPageIntent(Object data) {

        Intent intent = new Intent(context, JobDetailsActivity.class);
        JobSourceDO job = null;
        try {
            String jobId;
            job = ((ApplicationsData.ApplicationVO) data).getApplicationDO().getSource().getJob();
            jobId = job.getId();
            intent.putExtra("jobSource", Parcels.wrap(job));
            intent.putExtra("jobId", jobId);
        } catch (Exception e) {
            Analytics.handleError(e);
        }
        Analytics.updateIfUserInterestedInLogisticsJob(job);
        intent.putExtra("clickSource", "Homepage");
        return intent;
    }

    /**
     * Re-reads the verification flags from preferences; the passed candidate is only logged.
     */
    public void bindProfileData(CandidateDO cdo) {
        Log.e("HDVM", cdo.toString());
        bindVerifyEmail();
        bindCreatePassword();
        bindVerifyMobile();
    }

    /**
     * The text is set every time, but the group is visible only when email is unverified and an
     * unverified address is stored. The click listener is attached only in the visible case.
     */
    private void bindVerifyEmail() {

        boolean verified = prefService.retrieveValue("emailVerified", false);
        String unverifiedEmail = prefService.retrieveValue("unverifiedEmail", "");
        String format = String.format(getString(R.string.verify_email_application), unverifiedEmail);
        tvVerifyEmail.setText(format);

        if (!verified && StringUtils.notEmpty(unverifiedEmail)) {
            grVerifyEmail.setVisibility(View.VISIBLE);
            btVerify.setOnClickListener(view -> launch(VerifyEmailActivity.class));
        } else {
            grVerifyEmail.setVisibility(View.GONE);
        }
    }

    private void bindCreatePassword() {
    }

    /**
     * Same rule as bindVerifyEmail, using the mobile flags and VerifyMobileActivity.
     */
    private void bindVerifyMobile() {
        boolean verified = prefService.retrieveValue("mobileVerified", false);
        String unverifiedMobile = prefService.retrieveValue("unverifiedMobile", "");
        String format = String.format(getString(R.string.verify_movile_application), unverifiedMobile);
        tvVerifyMobile.setText(format);

        if (!verified && StringUtils.notEmpty(unverifiedMobile)) {
            grVerifyMobile.setVisibility(View.VISIBLE);
            btMobileVerify.setOnClickListener(view -> launch(VerifyMobileActivity.class));
        } else {
            grVerifyMobile.setVisibility(View.GONE);
        }
    }

    /**
     * Writes the extras onto the host activity's own launch intent, not a new one, so later reads
     * of that intent see these values. The range -1 marks a single date.
     */
    private Intent getIntentForSlot(String slotDate) {
        sendClick("Calendar - Date");
        Intent data = ((Activity) context).getIntent();
        data.putExtra("slot_date", slotDate);
        data.putExtra("location", getLocation());
        data.putExtra("slot_date_range", -1);
        return data;
    }

    /**
     * An empty type becomes NA, and data that is not an ApplicationVO is reported with an empty
     * map tagged NA instead of job details.
     */
    private void sendSpecialClick(String type, Object data) {

        if (StringUtils.isEmpty(type)) {
            type = "NA";
        }

        HashMap map;

        if (data instanceof ApplicationsData.ApplicationVO) {
            map = AnalyticsUtil.applicationJobMap((ApplicationsData.ApplicationVO) data);
        } else {
            map = AnalyticsUtil.emptyApplicationJobMap("NA");
        }

        map.put("Type", type);
        map.put("Page", "Dashboard Home Page");

        Analytics.event("Special Click", map);
    }

    /**
     * Sends a plain Clicks event with only Type and Page; an empty type is sent as NA.
     */
    protected void sendClick(String type) {

        if (StringUtils.isEmpty(type)) {
            type = "NA";
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("Type", type);
        map.put("Page", "Dashboard Home Page");
        Analytics.event("Clicks", map);
    }

    /**
     * Returns an empty string when no place name is stored.
     */
    private String getLocation() {
        SharedPrefService sharedPrefService = CandidateApp.component().getSharedPrefService();
        return sharedPrefService.retrieveValue("candidatePlaceName", "");
    }

    /**
     * Also writes onto the activity's launch intent: location, today's date as yyyy-MM-dd and the
     * given range, for example 14 from the banner.
     */
    private Intent getIntentForSlotRange(int range) {
        sendClick("Calendar - All");
        Intent data = ((Activity) (context)).getIntent();
        data.putExtra("location", getLocation());
        data.putExtra("slot_date", DateUtils.getCurrDate("yyyy-MM-dd"));
        data.putExtra("slot_date_range", range);
        return data;
    }

    /**
     * Returns an empty array when the result, its data or the keywords extra is null, so callers
     * never get null.
     */
    private String[] getKeywordsFromResult(ActivityResult result) {
        if (result != null && result.data != null &&
                result.data.getStringArrayExtra("keywords") != null) {
            return result.data.getStringArrayExtra("keywords");
        }
        return new String[]{};
    }

    /**
     * An SFI_VO is sent on updateSubject before the adapter changes; it replaces the old item if
     * still an SFI type, otherwise it is removed. A TBSI_VO is moved from the TBSI list into the
     * SFI list, then emitted.
     */
    public void updateFixInterviewApplication(ApplicationDO applicationDO) {
        ApplicationsData data = ApplicationConverter.convert(applicationDO);
        if (data instanceof ApplicationsData.SFI_VO) {
            updateSubject.onNext(data);
            if (this.isSFI(data)) {
                getSFI_adapter().update(data);
            } else {
                getSFI_adapter().remove(data);
            }
        } else if (data instanceof ApplicationsData.TBSI_VO) {
            getTbsi_adapter().remove(data);
            getSFI_adapter().add(data);
            updateSubject.onNext(data);
        }
    }

    /**
     * The SFI widget also takes TBSI_ShortlistedForNextRoundWithSlotsVO, and ViewMoreDO counts
     * here as in isTBSI, so a view-more row can sit in either list.
     */
    private boolean isSFI(HomeData data) {
        return data instanceof ApplicationsData.SFI_UpcomingWithSlotsVO ||
                data instanceof ApplicationsData.SFI_UpcomingWithoutSlotsVO ||
                data instanceof ApplicationsData.SFI_TodayTomorrowVO ||
                data instanceof ApplicationsData.SFI_GoingVO ||
                data instanceof ApplicationsData.SFI_CancelledWithSlotsVO ||
                data instanceof ApplicationsData.SFI_AbsentWithSlotsVO ||
                data instanceof ApplicationsData.TBSI_ShortlistedForNextRoundWithSlotsVO ||
                data instanceof ViewMoreDO;
    }

    @NonNull
    private SFI_Adapter getSFI_adapter() {
        if (sfi_adapter != null) return sfi_adapter;

        return configSFIAdapter();
    }

    /**
     * ES_WithSlotsVO also counts as a TBSI type, so such applications are shown in the TBSI list.
     */
    private boolean isTBSI(HomeData data) {
        return data instanceof ApplicationsData.TBSI_ClientApprovalSlotsVO ||
                data instanceof ApplicationsData.TBSI_SlotsVO ||
                data instanceof ApplicationsData.ES_WithSlotsVO ||
                data instanceof ViewMoreDO;
    }

    @NonNull
    private TBSI_Adapter getTbsi_adapter() {
        if (tbsi_adapter != null) return tbsi_adapter;
        return configureTBSIAdapter();
    }

    /**
     * The public getters hand out the subjects themselves, so the host subscribes directly to what
     * the click handlers emit.
     */
    public Observable<ApplicationDO> getGoingObservable() {
        return goingSubject;
    }

    public rx.Observable<ApplicationDO> getNotGoingObservable() {
        return notGoingSubject;
    }

    public rx.Observable<ApplicationDO> getWithdrawObservable() {
        return withDrawSubject;
    }

    public Observable<ApplicationDO> getSmsObservable() {
        return smsSubject;
    }

    public Observable<Boolean> getApplicationObservable() {
        return applicationSubject;
    }

    public Observable<Boolean> getMatchingJobsObservable() {
        return matchingJobsSubject;
    }

    public Observable<Boolean> getEsObservable() {
        return esSubject;
    }

    public Observable<ApplicationsData> getUpdateObservable() {
        return updateSubject;
    }

    public Observable<InterviewPrepDO> getInterviewPrepVideoObservable() {
        return interviewPrepSubject;
    }

    public Observable<Object> getViewMoreObservable() {
        return viewMoreSubject;
    }

    public io.reactivex.subjects.PublishSubject<String[]> getNavigateSearchSubject() {
        return navigateSearchSubject;
    }

    public io.reactivex.subjects.PublishSubject<String> getSlotsFilterSubject() {
        return slotsFilterSubject;
    }


    public Observable<ApplicationDO> getMarkPresentObservable() {
        return markPresentSubject;
    }

    public Observable<ApplicationDO> getMarkAbsentObservable() {
        return markAbsentSubject;
    }

    /**
     * Relies on adapterType from the latest withdraw click or the not-going wiring. With
     * TYPE_TBSI, a result that is still a TBSI type replaces its item, otherwise it is removed.
     * With -1 the call does nothing.
     */
    public void updateApplication(ApplicationsData data) {

        switch (adapterType) {
            case TYPE_SFI:
                sfi_adapter = getSFI_adapter();
                if (isSFI(data)) sfi_adapter.update(data);
                else {
                    sfi_adapter.remove(data);
                }
                break;
            case TYPE_TBSI:
                tbsi_adapter = this.getTbsi_adapter();
                if (isTBSI(data)) tbsi_adapter.update(data);
                else tbsi_adapter.remove(data);
                break;
            default:
                break;

        }
    }

    /**
     * A failure while hiding the progress bar is only reported, so callers are not interrupted.
     */
    public void removeLoader() {
        try {
            progressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            Analytics.handleError(e);
        }
    }

    /**
     * Returns the nearby-interviews widget name when the last nearby bind showed it, otherwise NA.
     */
    public String getWidgetShown() {
        return widgetShown ? "Interviews Near You" : "NA";
    }

    /**
     * Each container is cleared in its own try so a failure in one still lets the other be
     * cleared.
     */
    public void clearSubscription() {
        try {
            disposables.clear();
        } catch (Exception e) {
            Analytics.handleError(e);
        }

        try {
            subscriptionBucket.clear();
        } catch (Exception e) {
            Analytics.handleError(e);
        }
    }

    /**
     * Delegates to the shortlisted adapter, creating and wiring it first if needed.
     */
    public Observable<ApplicationDO> getNotInterestedSubject() {
        return getEsAdapter().getNotInterestedSubject();
    }

    public ShortlistedApplicationsAdapter getEsAdapter() {
        if (esAdapter != null) return esAdapter;
        return configureShortlistedAdapter();
    }

    /**
     * Horizontal list; a tap opens job details through jobDetailsPageTransformer and the returned
     * application replaces the item via updateApplication. The view-all button emits true on
     * esSubject.
     */
    private ShortlistedApplicationsAdapter configureShortlistedAdapter() {
        esAdapter = new ShortlistedApplicationsAdapter(context);
        RecyclerView recyclerView = findView(R.id.rv_es_applications);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        recyclerView.setAdapter(esAdapter);
        Disposable disposable = esAdapter.getClickedDataStream()
                .doOnNext(vo -> sendSpecialClick("ES Application View", vo))
                .compose(this.jobDetailsPageTransformer())
                .subscribe(esAdapter::updateApplication, Analytics::handleError);
        disposables.add(disposable);
        findView(R.id.bt_view_all_shortlisted).setOnClickListener(view -> esSubject.onNext(true));
        return esAdapter;
    }

    /**
     * Shared by the SFI, TBSI and shortlisted lists: only ApplicationVO taps pass, the job page is
     * started for a result, and only RESULT_OK results are converted. switchMap drops the wait on
     * an earlier page when another tap arrives.
     */
    private ObservableTransformer<Object, ApplicationsData> jobDetailsPageTransformer() {
        return transformer -> transformer.filter((o) -> o instanceof ApplicationsData.ApplicationVO)
                .map(data -> this.createJobPageIntent(data))
                .switchMap(intent -> RxActivity.startForResult((Activity) this.context, intent))
                .filter(result -> result.resultCode == Activity.RESULT_OK)
                .map((result) -> {
                    ApplicationSourceDO asdo = Parcels.unwrap(result.data.getParcelableExtra("applicationSource"));
                    return ApplicationConverter.convert(new ApplicationDO(asdo));
                });
    }


    public Observable<ApplicationDO> getAcceptSubject() {
        return getEsAdapter().getAcceptSubject();
    }

    /**
     * After removing by id, the whole shortlisted section is passed to hide once the adapter
     * reports no applications left.
     */
    public void removeESApplication(String applicationId) {
        esAdapter = getEsAdapter();
        esAdapter.removeApplication(applicationId);
        if (!esAdapter.applicationsPresent()) hide(R.id.ll_shortlisted_applications);
    }
}
