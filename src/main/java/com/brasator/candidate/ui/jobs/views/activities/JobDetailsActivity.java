/*
 * Ties the job screen together: the presenter loads a job or an application and calls bind or
 * updateApplication, which store it in data. manager renders the sections from that data, and
 * ctaManager shows the call-to-action view model that fits it. Clicks come back through the view
 * models' observables, which initCTAs subscribes to once, and go on to the presenter, a dialog or
 * another screen; many of these need the application that application() derives from data.
 * onCreate must inject before any injected field is used, set up both managers and their
 * subscriptions before the first fetch, and read the refer-mode flag before anything is bound.
 */
package com.brasator.candidate.ui.jobs.views.activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.StringRes;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.brasator.candidate.R;
import com.brasator.candidate.app.AppDeepLink;
import com.brasator.candidate.app.WebDeepLink;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.activities.BaseActivity;
import com.brasator.candidate.ui.applications.ApplicationConverter;
import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.applications.views.activities.ApplicationTrackerActivity;
import com.brasator.candidate.ui.applications.views.activities.FixInterviewActivity;
import com.brasator.candidate.ui.applications.views.fragments.NI_DialogFragment;
import com.brasator.candidate.ui.applications.views.fragments.NotGoingDialogFragment;
import com.brasator.candidate.ui.applications.views.fragments.RejectDialogFragment;
import com.brasator.candidate.ui.contacts.activities.ContactsActivity;
import com.brasator.candidate.ui.home.models.ApplicationDO;
import com.brasator.candidate.ui.home.models.JobDO;
import com.brasator.candidate.ui.home.models.JobDetailsData;
import com.brasator.candidate.ui.home.models.JobSourceDO;
import com.brasator.candidate.ui.jobs.di.modules.JobDetailsActivityModule;
import com.brasator.candidate.ui.jobs.models.SimilarJobsDO;
import com.brasator.candidate.ui.jobs.presenters.AutoLoginInternalDO;
import com.brasator.candidate.ui.jobs.presenters.JobDetailsPresenter;
import com.brasator.candidate.ui.jobs.views.viewmodels.ATJ_ViewModel;
import com.brasator.candidate.ui.jobs.views.viewmodels.Applied_TrackApplicationViewModel;
import com.brasator.candidate.ui.jobs.views.viewmodels.ES_WithSlotsViewModel;
import com.brasator.candidate.ui.jobs.views.viewmodels.ES_WithoutSlotsViewModel;
import com.brasator.candidate.ui.jobs.views.viewmodels.Interviewed_TrackApplicationViewModel;
import com.brasator.candidate.ui.jobs.views.viewmodels.JD_ViewModelManager;
import com.brasator.candidate.ui.jobs.views.viewmodels.JobDetailsApplyHRViewModel;
import com.brasator.candidate.ui.jobs.views.viewmodels.JobDetailsApplyViewModel;
import com.brasator.candidate.ui.jobs.views.viewmodels.JobDetailsCTAManager;
import com.brasator.candidate.ui.jobs.views.viewmodels.SEL_ViewModel;
import com.brasator.candidate.ui.jobs.views.viewmodels.SFI_AbsentWithSlotsViewModel;
import com.brasator.candidate.ui.jobs.views.viewmodels.SFI_CancelledWithSlotsViewModel;
import com.brasator.candidate.ui.jobs.views.viewmodels.SFI_GoingViewModel;
import com.brasator.candidate.ui.jobs.views.viewmodels.SFI_MarkAttendanceViewModel;
import com.brasator.candidate.ui.jobs.views.viewmodels.SFI_TodayTomorrowViewModel;
import com.brasator.candidate.ui.jobs.views.viewmodels.SFI_UpcomingSlotsViewModel;
import com.brasator.candidate.ui.jobs.views.viewmodels.SFI_UpcomingWithoutSlotsViewModel;
import com.brasator.candidate.ui.jobs.views.viewmodels.TBSI_SlotsViewModel;
import com.brasator.candidate.ui.jobs.views.widgets.JDCollapsingToolbar;
import com.brasator.candidate.ui.newAuth2.views.activities.AuthenticationActivity;
import com.brasator.candidate.utils.StringUtils;
import com.hendraanggrian.rx.activity.RxActivity;
import com.tbruyelle.rxpermissions.RxPermissions;

import org.parceler.Parcels;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Shows one job: its sections (header, description, selection criteria, timings, benefits,
 * interview process, company, similar jobs) and the call to action that fits the candidate's
 * application, if any. Extras: "jobId" (also from a deep link), "jobSource" (the job as the caller
 * had it), "clickSource", "applicationId", "campaignId", "referId", "is_refer_mode",
 * "is_refer_result_mode" and "action" (GOING or NOT_GOING, run once the application is loaded);
 * "username" and "hash_code" log the user in first. When an application changes here, the result
 * is RESULT_OK with its source under "applicationSource". In refer mode the referral banner and
 * share card show and the bottom button refers.
 */
@AppDeepLink({"candidate-zone/job/{slug}/{jobId}", "candidate-zone/job/{slug}/{jobId}/",
        "candidate-zone/job/{slug}/{jobId}/{action}", "candidate-zone/job/{slug}/{jobId}/{action}/",
        "job/{slug}/{jobId}", "job/{slug}/{jobId}/", "job/{slug}/{jobId}/{action}", "job/{slug}/{jobId}/{action}/"})
@WebDeepLink({"candidate-zone/job/{jobId}", "candidate-zone/job/{jobId}/", "candidate-zone/job/{slug}/{jobId}",
        "candidate-zone/job/{slug}/{jobId}/", "candidate-zone/job/{slug}/{jobId}/{action}/", "job/{jobId}", "job/{jobId}/",
        "job/{slug}/{jobId}", "job/{slug}/{jobId}/"})
public class JobDetailsActivity extends BaseActivity implements JobDetailsView {

    @BindView(R.id.collapsing_toolbar)
    JDCollapsingToolbar collapsingToolbarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;
    @BindView(R.id.rl_jd)
    RelativeLayout rlJd;
    @BindView(R.id.cl_jd)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.nsv_jd)
    NestedScrollView nsvJd;
    @BindView(com.brasator.employee.aasaanjobsemployee.R.id.bt_apply)
    Button apply;
    @BindView(R.id.jj_bottom_sheet)
    ConstraintLayout bottomSheet;
    @BindView(R.id.v_referral_banner)
    View referralBanner;
    @BindView(R.id.tv_banner_title)
    TextView tvBannerTitle;
    @BindView(R.id.ll_facebook)
    View btShareFacebook;
    @BindView(R.id.ll_linkedin)
    View btShareLinkedIn;
    @BindView(R.id.ll_twitter)
    View btShareTwitter;
    @BindView(R.id.ll_whatsapp)
    View btShareWhatsApp;
    @BindView(R.id.bt_login)
    View btLogin;
    @BindView(R.id.ll_share_card)
    View llShareCard;
    // The order matters: index 0 is tv_jd_fa and index 1 is tv_posted_on, as bindTitle reads them.
    @BindViews({R.id.tv_jd_fa, R.id.tv_posted_on})
    List<TextView> textViews;

    // Renders the job sections and the similar jobs; it is injected in onCreate, so it is null
    // before that.
    @Inject
    JD_ViewModelManager<JobDetailsData> manager;
    // Holds every call-to-action view model; bind picks which one to show, and showLoading and
    // showError hide them all.
    @Inject
    JobDetailsCTAManager ctaManager;
    @Inject
    JobDetailsPresenter presenter;
    @Inject
    RxPermissions permissions;

    // Only the subscriptions added here are disposed in onDestroy; the others run without being
    // tracked.
    private final CompositeDisposable disposables = new CompositeDisposable();
    // Comes from the "jobId" extra and is used by the job fetches, apply, the fix-interview
    // refetch and the share text.
    private String jobId;
    // The pending "action" extra; runAction clears it on its first run.
    private String action;
    // Set once in onCreate from "is_refer_mode"; bind and the apply button read it each time they
    // run.
    private boolean referMode;
    // The last bound data, null until the first bind; application() and job() derive from it.
    private JobDetailsData data;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_job_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The module looks the section views up, so injection comes after the layout is set.
        getComponent().provideJobDetailsComponent(new JobDetailsActivityModule(this)).inject(this);

        setSupportActionBar(toolbar);
        // setSupportActionBar above makes this non-null, and the empty title leaves the collapsing
        // toolbar to show the job title.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");

        Intent intent = getIntent();
        // Lets the Parceler wrapper in "jobSource" be rebuilt with the app's class loader when the
        // extras are read.
        intent.setExtrasClassLoader(JobSourceDO.class.getClassLoader());
        jobId = intent.getStringExtra("jobId");
        action = intent.getStringExtra("action");
        String clickSource = intent.getStringExtra("clickSource");
        // A missing or empty click source is reported as "NA".
        presenter.setJobDetailClickSource(StringUtils.isEmpty(clickSource) ? "NA" : clickSource);
        presenter.setEventPage(PAGE_SOURCE);

        // Both managers are set up before initCTAs subscribes to their view models and before the
        // fetch below can call bind.
        manager.init();
        ctaManager.init();
        initCTAs();
        // Read before initShare and before any bind, because the banner and the CTA choice both
        // depend on it.
        referMode = intent.getBooleanExtra("is_refer_mode", false);
        initShare(referMode);
        // The login button shows only when the user is logged out.
        btLogin.setVisibility(getComponent().provideAuth().isLoggedIn() ? View.GONE : View.VISIBLE);
        btLogin.setOnClickListener(v -> login());
        // Reaching the end of the scroll view asks the presenter for the next page, just as the
        // manager's next-page observable does.
        nsvJd.setOnScrollChangeListener(new NestedScrollViewScrollManager() {
            @Override
            public void endOfViewReached() {
                presenter.fetchNext();
            }
        });

        Parcelable source = intent.getParcelableExtra("jobSource");
        // When the caller passes the job, the title and posted date show before the fetch returns.
        if (source != null) {
            bindTitle(Parcels.unwrap(source));
        }

        String username = intent.getStringExtra("username");
        String hashCode = intent.getStringExtra("hash_code");
        String applicationId = intent.getStringExtra("applicationId");
        // Auto-login needs both username and hash_code and takes precedence over applicationId.
        // For example, if username, hash_code and applicationId are all set, the fetch uses
        // auto-login with jobId only.
        if (StringUtils.notEmpty(username) && StringUtils.notEmpty(hashCode)) {
            presenter.fetchJobDetailsAutoLogin(new AutoLoginInternalDO(username, hashCode), jobId);
        } else if (StringUtils.notEmpty(applicationId)) {
            presenter.fetchJobDetails(jobId, applicationId);
        } else {
            presenter.fetchJobDetails(jobId);
        }
    }

    /**
     * Joins each call-to-action button to the presenter call or the screen it stands for.
     */
    private void initCTAs() {
        ctaManager.getViewModel(JobDetailsApplyViewModel.class).getApplyObservable()
                .subscribe(b -> {
                    // referMode is read at click time, so the same button either refers or
                    // applies.
                    if (referMode) {
                        refer();
                    } else {
                        presenter.apply(jobId);
                    }
                }, Analytics::handleError);
        // This view model is shown instead of the plain apply one when the job has a call contact;
        // its two buttons apply or dial.
        JobDetailsApplyHRViewModel applyHR = ctaManager.getViewModel(JobDetailsApplyHRViewModel.class);
        applyHR.getApplyObservable().subscribe(b -> presenter.apply(jobId), Analytics::handleError);
        applyHR.getCallHRObservable().subscribe(b -> callHR(), Analytics::handleError);

        // The fix-interview and reschedule buttons across the slot view models all open
        // fixInterview, which returns early when there is no application.
        disposables.add(ctaManager.getViewModel(TBSI_SlotsViewModel.class).getFixInterviewObservable()
                .subscribe(b -> fixInterview(), Analytics::handleError));
        // Withdraw buttons open the not-interested dialog before anything is sent.
        ctaManager.getViewModel(TBSI_SlotsViewModel.class).getWithDrawObservable()
                .subscribe(b -> withdraw(), Analytics::handleError);
        ctaManager.getViewModel(SFI_UpcomingSlotsViewModel.class).getRescheduleObservable()
                .subscribe(b -> fixInterview(), Analytics::handleError);
        ctaManager.getViewModel(SFI_UpcomingSlotsViewModel.class).getSmsDetailsObservable()
                .subscribe(b -> presenter.smsDetails(application()), Analytics::handleError);
        ctaManager.getViewModel(SFI_UpcomingWithoutSlotsViewModel.class).getWithDrawObservable()
                .subscribe(b -> withdraw(), Analytics::handleError);
        disposables.add(ctaManager.getViewModel(SFI_UpcomingWithoutSlotsViewModel.class).getSmsDetailsObservable()
                .subscribe(b -> presenter.smsDetails(application()), Analytics::handleError));
        // Going, present, absent, accept-offer and SMS go straight to the presenter with the
        // current application; not-going and declines open a dialog first.
        ctaManager.getViewModel(SFI_TodayTomorrowViewModel.class).getGoingObservable()
                .subscribe(b -> presenter.goingForInterview(application()), Analytics::handleError);
        ctaManager.getViewModel(SFI_TodayTomorrowViewModel.class).getNotGoingObservable()
                .subscribe(b -> notGoing(), Analytics::handleError);
        ctaManager.getViewModel(SFI_GoingViewModel.class).getNotGoingObservable()
                .subscribe(b -> notGoing(), Analytics::handleError);
        ctaManager.getViewModel(SFI_CancelledWithSlotsViewModel.class).getRescheduleObservable()
                .subscribe(b -> fixInterview(), Analytics::handleError);
        ctaManager.getViewModel(SFI_AbsentWithSlotsViewModel.class).getRescheduleObservable()
                .subscribe(b -> fixInterview(), Analytics::handleError);
        ctaManager.getViewModel(SFI_MarkAttendanceViewModel.class).getPresentObservable()
                .subscribe(b -> presenter.markPresentForInterview(application()), Analytics::handleError);
        ctaManager.getViewModel(SFI_MarkAttendanceViewModel.class).getAbsentObservable()
                .subscribe(b -> presenter.markAbsentForInterview(application()), Analytics::handleError);
        // Declining an offer and not joining share the reject dialog.
        ctaManager.getViewModel(SEL_ViewModel.class).getDeclineObservable()
                .subscribe(b -> disagreeToJoin(), Analytics::handleError);
        disposables.add(ctaManager.getViewModel(SEL_ViewModel.class).getAcceptOfferObservable()
                .subscribe(b -> presenter.agreeToJoin(application()), Analytics::handleError));
        ctaManager.getViewModel(ATJ_ViewModel.class).getNotJoiningObservable()
                .subscribe(b -> disagreeToJoin(), Analytics::handleError);
        // The dismiss buttons of both ES view models withdraw through the not-interested dialog.
        ctaManager.getViewModel(ES_WithSlotsViewModel.class).getDismissObservable()
                .subscribe(b -> withdraw(), Analytics::handleError);
        disposables.add(ctaManager.getViewModel(ES_WithSlotsViewModel.class).getFixInterviewSubject()
                .subscribe(b -> fixInterview(), Analytics::handleError));
        ctaManager.getViewModel(ES_WithoutSlotsViewModel.class).getDismissObservable()
                .subscribe(b -> withdraw(), Analytics::handleError);
        // Apply on ES_WithoutSlotsViewModel asks the presenter to move the application on with
        // moveToTBSI.
        disposables.add(ctaManager.getViewModel(ES_WithoutSlotsViewModel.class).getApplyObservable()
                .subscribe(b -> presenter.moveToTBSI(application()), Analytics::handleError));
        // Both track buttons open ApplicationTrackerActivity for the bound application.
        disposables.add(ctaManager.getViewModel(Applied_TrackApplicationViewModel.class).getTrackSubject()
                .subscribe(b -> track(), Analytics::handleError));
        disposables.add(ctaManager.getViewModel(Interviewed_TrackApplicationViewModel.class).getTrackSubject()
                .subscribe(b -> track(), Analytics::handleError));
        // The sections' calendar opens fixInterview, and their next-page button loads more.
        manager.getCalendarObservable().subscribe(b -> fixInterview(), Analytics::handleError);
        manager.getNextPageObservable().subscribe(b -> presenter.fetchNext(), Analytics::handleError);
    }

    private void initShare(boolean referMode) {
        // The banner and share card show only in refer mode, but the share buttons are wired
        // either way.
        referralBanner.setVisibility(referMode ? View.VISIBLE : View.GONE);
        llShareCard.setVisibility(referMode ? View.VISIBLE : View.GONE);
        if (referMode) {
            apply.setText(R.string.refer);
            // The banner title shows the referral count once the presenter emits it.
            disposables.add(presenter.getReferralCount()
                    .subscribe(count -> tvBannerTitle.setText(getString(R.string.jd_referral_count, count)),
                            Analytics::handleError));
        }
        // Each button limits the share intent to one app's package, and share shows an error if
        // that app is missing.
        btShareFacebook.setOnClickListener(v -> share("com.facebook.katana"));
        btShareLinkedIn.setOnClickListener(v -> share("com.linkedin.android"));
        btShareTwitter.setOnClickListener(v -> share("com.twitter.android"));
        btShareWhatsApp.setOnClickListener(v -> share("com.whatsapp"));
    }

    @OnClick(R.id.iv_share)
    public void onShareClick() {
        // With a null package, share offers a chooser of the apps that accept plain text.
        share(null);
    }

    /**
     * Refer mode: the caller waiting for a result ("is_refer_result_mode") goes on to refer on
     * RESULT_OK; otherwise the contact picker opens for the campaign.
     */
    private void refer() {
        if (getIntent().getBooleanExtra("is_refer_result_mode", false)) {
            setResult(RESULT_OK);
            finish();
        } else {
            Intent intent = new Intent(this, ContactsActivity.class);
            // The campaign id is passed on from this screen's own extras and is null if absent.
            intent.putExtra("campaignId", getIntent().getStringExtra("campaignId"));
            startActivity(intent);
        }
    }

    /**
     * Records the referral, then hands the job's text to the given app (any app when null).
     */
    private void share(String packageName) {
        // The referral is tracked before the share starts, whether or not the share then succeeds,
        // and its result is ignored.
        disposables.add(presenter.trackReferral().subscribe(o -> { }, Analytics::handleError));
        JobSourceDO job = job();
        // Before a job is loaded the title is empty, but jobId still goes into the text.
        String title = job == null ? "" : job.getTitle();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.jd_share_text, title, jobId));
        if (packageName != null) {
            intent.setPackage(packageName);
        }
        try {
            // A package-bound intent throws ActivityNotFoundException when that app is not
            // installed, which is caught below.
            startActivity(packageName == null ? Intent.createChooser(intent, getString(R.string.share)) : intent);
        } catch (ActivityNotFoundException e) {
            showError(R.string.app_not_installed);
        }
    }

    private void callHR() {
        JobSourceDO job = job();
        // Dials only when the job has a non-empty call contact; ACTION_DIAL fills in the dialer
        // and needs no call permission.
        if (job != null && job.getCallPOCDO() != null && StringUtils.notEmpty(job.getCallPOCDO().getContact())) {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + job.getCallPOCDO().getContact())));
        }
    }

    private void fixInterview() {
        ApplicationDO ado = application();
        // Without an application there is nothing to fix, so a calendar or button tap on a plain
        // job does nothing.
        if (ado == null) {
            return;
        }
        Intent intent = new Intent(this, FixInterviewActivity.class);
        // FixInterviewActivity gets the application as ApplicationConverter.getShortApplication
        // shapes it, wrapped by Parceler.
        intent.putExtra("applicationSource", Parcels.wrap(ApplicationConverter.getShortApplication(ado)));
        // Only RESULT_OK refetches the job by jobId; cancels and other result codes are filtered
        // out.
        disposables.add(RxActivity.startForResult(this, intent)
                .filter(result -> result.resultCode == Activity.RESULT_OK)
                .subscribe(result -> presenter.fetchJobDetails(jobId), Analytics::handleError));
    }

    private void withdraw() {
        // The application the dialog emits goes to presenter.notInterested.
        NI_DialogFragment.newInstance(application()).showIgnoringCancelEvents(getSupportFragmentManager())
                .subscribe(presenter::notInterested, Analytics::handleError);
    }

    private void disagreeToJoin() {
        RejectDialogFragment.newInstance(application()).showIgnoringCancelEvents(getSupportFragmentManager())
                .subscribe(presenter::disAgreeToJoin, Analytics::handleError);
    }

    private void notGoing() {
        NotGoingDialogFragment.newInstance(application()).showIgnoringCancelEvents(getSupportFragmentManager())
                .subscribe(ado -> {
                    // Choosing to reschedule in the dialog opens fixInterview instead of reporting
                    // not going.
                    if (ado.isReschedule()) {
                        fixInterview();
                    } else {
                        presenter.notGoingForInterview(ado);
                    }
                }, Analytics::handleError);
    }

    private void track() {
        Intent intent = new Intent(this, ApplicationTrackerActivity.class);
        // Reached only from the two track buttons, which belong to application view models;
        // application() is used here without a null check.
        intent.putExtra("applicationSource", Parcels.wrap(application().getSource()));
        intent.putExtra("Source", PAGE_SOURCE);
        startActivity(intent);
    }

    /**
     * The candidate's application of the job shown, or null while there is none.
     */
    private ApplicationDO application() {
        // instanceof is false for null, so this returns null before the first bind.
        return data instanceof ApplicationsData.ApplicationVO
                ? ((ApplicationsData.ApplicationVO) data).getApplicationDO() : null;
    }

    private JobSourceDO job() {
        // A plain job gives its own source, and an application gives the job inside its source;
        // otherwise the result is null.
        if (data instanceof JobDO) {
            return ((JobDO) data).getSource();
        }
        ApplicationDO ado = application();
        return ado == null || ado.getSource() == null ? null : ado.getSource().getJob();
    }

    private void bindTitle(JobSourceDO job) {
        // With a null job, the title from the caller or from an earlier bind stays.
        if (job == null) {
            return;
        }
        collapsingToolbarLayout.setTitle(job.getTitle());
        if (job.getFunctionalArea() != null) {
            textViews.get(0).setText(job.getFunctionalArea().getName());
        }
        if (StringUtils.notEmpty(job.getCreated())) {
            // Keeps the text before the first "T", which is the date part of an ISO-8601
            // timestamp.
            textViews.get(1).setText(getString(R.string.jd_posted_on, job.getCreated().split("T")[0]));
        }
    }

    @Override
    public void bind(JobDetailsData data) {
        // Stored first because job(), application() and runAction all read this field.
        this.data = data;
        bindTitle(job());
        manager.bind(data);
        // Refer mode always shows the plain apply view model, whose button then refers.
        if (referMode) {
            ctaManager.showViewModel(JobDetailsApplyViewModel.class);
        } else if (data instanceof JobDO) {
            JobSourceDO job = ((JobDO) data).getSource();
            // A job with a non-empty call contact gets apply plus call HR; an empty contact string
            // falls back to apply alone.
            boolean callHR = job.getCallPOCDO() != null && StringUtils.notEmpty(job.getCallPOCDO().getContact());
            ctaManager.showViewModel(callHR ? JobDetailsApplyHRViewModel.class : JobDetailsApplyViewModel.class);
        } else {
            // For an application, ctaManager chooses the view model from the data.
            ctaManager.showAppropriateViewModel(data);
        }
        // Similar jobs load once; later binds after an update skip the fetch while they are
        // present.
        if (!isSimilarJobsPresent()) {
            presenter.fetchSimilarJobs(jobId);
        }
        // Runs last so that the application just bound is there for the pending action.
        runAction();
    }

    /**
     * Runs the "action" extra once, when the application it needs is there.
     */
    private void runAction() {
        if (action == null || application() == null) {
            return;
        }
        String todo = action;
        // Cleared before running, so a bind triggered by the result does not run it again; any
        // value other than GOING or NOT_GOING, in any letter case, is dropped.
        action = null;
        if ("GOING".equalsIgnoreCase(todo)) {
            presenter.goingForInterview(application());
        } else if ("NOT_GOING".equalsIgnoreCase(todo)) {
            notGoing();
        }
    }

    @Override
    public void updateApplication(ApplicationsData data) {
        // Rebinds first so the CTA matches the new state, then sets RESULT_OK with the updated
        // source; each later update replaces that result.
        bind(data);
        if (data instanceof ApplicationsData.ApplicationVO) {
            Intent result = new Intent();
            result.putExtra("applicationSource", Parcels.wrap(((ApplicationsData.ApplicationVO) data).getApplicationDO().getSource()));
            setResult(RESULT_OK, result);
        }
    }

    @Override
    public void showLoading() {
        // CTAs hide while loading, and the next bind shows one again.
        manager.showLoading();
        ctaManager.hideAll();
    }

    @Override
    public void hideLoading() {
        // Only the sections leave the loading state here; the CTA comes back with bind.
        manager.hideLoading();
    }

    @Override
    public void showError(Throwable throwable) {
        // The throwable is not used, so every error shows the same error state in the manager.
        showError();
    }

    @Override
    public void showError() {
        manager.showError();
        ctaManager.hideAll();
    }

    @Override
    public void showError(@StringRes int error) {
        // The resource is resolved to text and passed to the String overload.
        showError(getString(error));
    }

    @Override
    public void showMessage(@StringRes int res) {
        Snackbar.make(coordinatorLayout, res, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void login() {
        startActivity(new Intent(this, AuthenticationActivity.class));
    }

    @Override
    public void showMarkedAbsentForInterview() {
        showMessage(R.string.marked_absent_for_interview);
    }

    @Override
    public void removeLazyLoadView() {
        manager.removeLazyLoadingView();
    }

    @Override
    public void showJDView() {
        manager.showJDDataView();
    }

    @Override
    public void bindSimilarJobs(SimilarJobsDO similarJobsDO) {
        manager.bindSimilarJobs(similarJobsDO);
    }

    @Override
    public void removeLoaderFromSimilarJobs() {
        // The loader and visibility of the similar jobs live in SimilarJobsViewModel, which is
        // reached through the manager.
        manager.getViewModel(com.brasator.candidate.ui.jobs.views.viewmodels.SimilarJobsViewModel.class).removeLoader();
    }

    @Override
    public void showSimilarJobsView() {
        manager.showSimilarJobsView();
    }

    @Override
    public void hideSimilarJobsView() {
        manager.getViewModel(com.brasator.candidate.ui.jobs.views.viewmodels.SimilarJobsViewModel.class).hide();
    }

    @Override
    public boolean isSimilarJobsPresent() {
        // bind relies on this check to avoid refetching similar jobs.
        return manager.getViewModel(com.brasator.candidate.ui.jobs.views.viewmodels.SimilarJobsViewModel.class).isSimilarJobsPresent();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts as back, so any result set earlier is kept.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Disposes the subscriptions added to disposables before the activity is torn down.
        disposables.clear();
        super.onDestroy();
    }
}
