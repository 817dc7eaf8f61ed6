/*
 * Shows job search results in a RecyclerView, publishes paging and expand signals, and opens the
 * job details screen for a result when a card or its book button is tapped. init builds the
 * adapter, attaches the scroll and recycler listeners, and subscribes to the adapter's click and
 * book streams. When the details screen returns a successful result with an application source,
 * the result comes back as a JobDO marked applied, and the adapter's update replaces the matching
 * card with it. Card clicks and book taps also send analytics events, and getTagsMap builds their
 * tag flags. Paging and expand use RxJava 1 subjects; booking and details results use RxJava 2.
 */
package com.brasator.candidate.ui.jobs.views.viewmodels;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.app.analytics.GA_Util;
import com.brasator.candidate.app.analytics.PropertyMap;
import com.brasator.candidate.base.models.BaseDO;
import com.brasator.candidate.base.views.helpers.RecyclerViewScrollManager;
import com.brasator.candidate.domain.Auth;
import com.brasator.candidate.ui.applications.ApplicationConverter;
import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.home.models.ApplicationDO;
import com.brasator.candidate.ui.home.models.ApplicationSourceDO;
import com.brasator.candidate.ui.home.models.JobDO;
import com.brasator.candidate.ui.home.models.JobDisclaimerDO;
import com.brasator.candidate.ui.home.models.JobSearchData;
import com.brasator.candidate.ui.home.models.JobSourceDO;
import com.brasator.candidate.ui.home.models.JobsList;
import com.brasator.candidate.ui.home.views.adapters.JobSearchAdapter;
import com.brasator.candidate.ui.home.views.viewholders.JobsViewHolder;
import com.brasator.candidate.ui.jobs.TagsConstants;
import com.brasator.candidate.ui.jobs.views.activities.JobDetailsActivity;
import com.brasator.candidate.ui.profile.views.viewmodels.BaseViewModel;
import com.brasator.candidate.utils.AnalyticsUtil;
import com.brasator.candidate.utils.StringUtils;
import com.hendraanggrian.rx.activity.ActivityResult;
import com.hendraanggrian.rx.activity.RxActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.parceler.Parcels;

import rx.subjects.PublishSubject;

import timber.log.Timber;

public class JobSearchViewModel extends BaseViewModel<List<JobSearchData>> {

    /**
     * Emits true each time the scroll manager reports the end of the list; it is read through
     * getNextPageObservable.
     */
    private final PublishSubject<Boolean> nextPageSubject = PublishSubject.create();
    private final PublishSubject<Boolean> expandSubject = PublishSubject.create();
    /**
     * An RxJava 2 subject, unlike the two RxJava 1 subjects above. It receives a job only when a
     * logged-in user taps book.
     */
    private io.reactivex.subjects.PublishSubject<JobDO> bookSubject = io.reactivex.subjects.PublishSubject.create();
    private final RecyclerViewScrollManager scrollManager = new RecyclerViewScrollManager() {
        @Override public void endOfList() {
            nextPageSubject.onNext(true);
        }
    };
    @BindView(R.id.rv_jobs) RecyclerView rvJobs;
    private JobSearchAdapter jobsAdapter;
    /**
     * Next-page URL passed to the details screen and stamped on the job list. It stays empty until
     * setNextUrl receives a non-null value.
     */
    private String next = "";
    /**
     * Once set, the premium tooltip scan in bind never runs again for this view model.
     */
    private boolean shouldShowTooltip = false;
    private final Auth auth = CandidateApp.component().auth();

    public JobSearchViewModel(@NonNull Context context, @NonNull View view) {
        super(context, view);
    }

    @Override public void init() {
        jobsAdapter = getAdapter();
        LinearLayoutManager llm = new LinearLayoutManager(context);

        rvJobs.setHasFixedSize(true);
        rvJobs.setLayoutManager(llm);
        rvJobs.addOnScrollListener(scrollManager);
        rvJobs.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Net vertical scroll since the listener was attached: dy is positive when scrolling
            // down and negative when scrolling up.
            int scrollDy = 0;

            @Override public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Emits an expand signal when scrolling settles with the list back at its starting
                // offset and more than 4 items loaded. Example: scrolling down 300 and then up 300
                // gives scrollDy 0, so with 5 items the idle state fires it, and with 4 items it
                // does not.
                if (scrollDy == 0 && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    if (adapter.getItemCount() > 4) expandSubject.onNext(true);
                }
            }

            @Override public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                scrollDy += dy;
            }
        });

        // Tooltips are removed when a job card is recycled; any failure is reported instead of
        // thrown.
        rvJobs.setRecyclerListener(holder -> {
            try {
                if (holder instanceof JobsViewHolder) {
                    ((JobsViewHolder) holder).removeTooltip();
                }
            } catch (Exception e) {
                Analytics.handleError(e);
            }
        });

        final JobSearchViewModel model = this;

        // Card taps: only JobDO items with a source open the details page, after the click
        // analytics are sent. A successful details result updates the card in place.
        jobsAdapter.getReactiveViewClickObservable()
                   .doOnNext(System.err::println)
                   .filter(o -> o instanceof JobDO)
                   .map(o -> (JobDO) o)
                   .map(model::sendClickEvent)
                   .filter(jdo -> jdo.getSource() != null)
                   .compose(launchJobPageForResult())
                   .subscribe(jobsAdapter::update, Analytics::handleError);

        // Book taps: triggerBookAction hands logged-in users to bookObservable, and their taps
        // stop here. Users who are not logged in go to the details page instead.
        jobsAdapter.getBookSubjectReactiveX()
                   .map(model::triggerBookAction)
                   .filter(jdo -> !auth.isLoggedIn())
                   .compose(launchJobPageForResult())
                   .subscribe(jobsAdapter::update, Throwable::printStackTrace);

        rvJobs.setAdapter(jobsAdapter);
    }

    @Override public void bind(List<JobSearchData> data) {
        // Users who are not logged in never see disclaimer cards.
        List<Object> models = auth.isLoggedIn() ? new ArrayList<>(data) : removeDisclaimer(data);
        final boolean FLASH_TOOL_TIP_TO_NON_LOGGED_IN_USER =
                CandidateApp.component().getSharedPrefService().retrieveValue("should_tool_tip_shown",
                                                                              false);

        // Scans only while no tooltip has been flagged and the stored preference is false. Non-job
        // items are skipped, the scan stops at the first job with no source or no tags, and the
        // first job tagged premium is marked. Example: [disclaimer, job(premium)] marks the second
        // item, and [job(no tags), job(premium)] marks none.
        if (!shouldShowTooltip && !FLASH_TOOL_TIP_TO_NON_LOGGED_IN_USER) {
            for (JobSearchData jsd : data) {
                if (!(jsd instanceof JobDO)) continue;
                JobDO jdo = (JobDO) jsd;
                JobSourceDO source = jdo.getSource();
                if (source == null) break;
                List<String> tags = source.getTags();
                if (StringUtils.isEmpty(tags)) break;

                if (tags.contains("premium")) {
                    shouldShowTooltip = true;
                    source.setShouldToolTipBeShown(true);
                    Timber.e( "Tooltip flag is set.");
                    break;
                }
            }
        }
        // Appends the filtered models, while the tooltip scan read the unfiltered data; both lists
        // hold the same job objects.
        getAdapter().append(models);
    }

    private List<Object> removeDisclaimer(List<JobSearchData> data) {
        List<Object> objects = new ArrayList<>();
        for (JobSearchData d : data) {
            if (d instanceof JobDisclaimerDO) {
                Timber.e( "Skipping disclaimer card....");
                continue;
            }
            objects.add(d);
        }

        return objects;
    }

    public void setNextUrl(String next) {
        if (next != null) this.next = next;
    }

    /**
     * Opens JobDetailsActivity for a result for each incoming job, and switchMap drops a pending
     * result when a newer job arrives first. Only RESULT_OK results that carry data pass. The
     * applicationSource extra is unwrapped, converted, and kept only if it is an ApplicationVO;
     * its job is then marked applied and wrapped in a new JobDO for the adapter.
     */
    public ObservableTransformer<JobDO, JobDO> launchJobPageForResult() {
        final JobSearchViewModel model = this;

        return observable -> observable.map(model::getJobDetailsIntent)
                                       .switchMap(intent -> RxActivity.startForResult((Activity) context, intent))
                                       .filter(model::isResultSuccess)
                                       .filter(model::resultHasData)
                                       .map(model::getResultData) // success
                                       .map(model::getApplicationDOFromIntent)
                                       .map(ApplicationConverter::convert)
                                       .filter(o -> o instanceof ApplicationsData.ApplicationVO)
                                       .map(o -> (ApplicationsData.ApplicationVO) o)
                                       .map(ApplicationsData.ApplicationVO::getApplicationDO)
                                       .map(BaseDO::getSource)
                                       .map(ApplicationSourceDO::getJob)
                                       .map(jsdo -> {
                                           jsdo.setApplied(true);
                                           return new JobDO(jsdo);
                                       });
    }

    /**
     * Unlike reset, this reports adapter errors instead of throwing them, including a null adapter
     * before init.
     */
    public void clearData() {
        try {
            jobsAdapter.clear();
        } catch (Exception e) {
            Analytics.handleError(e);
        }
    }

    /**
     * Analytics failures are caught so the tap still opens the job; the logistics-interest update
     * runs outside that guard.
     */
    private JobDO sendClickEvent(JobDO jdo) {
        try {
            PropertyMap<String, Object> jobDataMap = AnalyticsUtil.jobMap(jdo).set("Page", "Job Search Page")
                                                                 .set("Type", "Job View");
            if (jdo.getSource() != null) {
                jobDataMap.putAll(getTagsMap(jdo.getSource()));
            }
            Analytics.event("Special Click", jobDataMap);

            String functionalAreaName = AnalyticsUtil.getFunctionalAreaName(jdo);
            GA_Util.INSTANCE.jobCardClick(functionalAreaName);
        } catch (Exception ae) {
            Analytics.handleError(ae);
        }

        Analytics.updateIfUserInterestedInLogisticsJob(jdo);
        return jdo;
    }

    public void removeFooter() {
        getAdapter().removeLoader();
    }

    /**
     * Builds an insertion-ordered map with every known tag from TagsConstants set to No, then sets
     * each tag on the source to Yes. Source tags outside the known list are added after the known
     * ones, and tags that prettify to NA or empty are skipped. A null source or an empty tag list
     * leaves every entry at No.
     */
    public static HashMap<String, Object> getTagsMap(JobSourceDO source) {
        HashMap<String, Object> tagMap = new LinkedHashMap<>();
        for (String tag : TagsConstants.tagConst) {
            tagMap.put(prettifyTag(tag), "No");
        }
        if (source != null && !StringUtils.isEmpty(source.getTags())) {
            for (String tag : source.getTags()) {
                String prettyTag = prettifyTag(tag);
                if (!StringUtils.notEmpty(prettyTag) || prettyTag.equals("NA")) continue;
                tagMap.put(prettyTag, "Yes");
            }
        }
        return tagMap;
    }

    /**
     * Empty input gives NA. Otherwise underscores become spaces before StringUtils.capitalize, so
     * night_shift becomes the capitalised form of night shift.
     */
    public static String prettifyTag(String tag) {
        if (StringUtils.isEmpty(tag)) return "NA";
        String pretty = tag.contains("_") ? tag.replace("_", " ") : tag;
        return StringUtils.capitalize(pretty);
    }

    private boolean resultHasData(ActivityResult result) {
        return result != null && result.data != null;
    }

    /**
     * Always logs the Book and Go event and returns jdo unchanged so the book stream continues;
     * bookSubject receives the job only for logged-in users.
     */
    @NonNull private JobDO triggerBookAction(JobDO jdo) {
        if (auth.isLoggedIn()) {
            bookSubject.onNext(jdo);
        }
        PropertyMap<String, Object> dataMap = AnalyticsUtil.jobMap(jdo);
        dataMap.set("Type", "Book and Go");
        dataMap.set("Page", "Job Search Page");
        Analytics.event("Special Click", dataMap);
        return jdo;
    }

    @NonNull private ApplicationDO getApplicationDOFromIntent(Intent intent) {
        // Expects the result intent to carry a Parceler-wrapped ApplicationSourceDO under
        // applicationSource.
        ApplicationSourceDO asdo = Parcels.unwrap(intent.getParcelableExtra("applicationSource"));
        return new ApplicationDO(asdo);
    }

    private Intent getResultData(ActivityResult result) {
        return result.data;
    }

    private boolean isResultSuccess(ActivityResult result) {
        return result.resultCode == Activity.RESULT_OK;
    }

    /**
     * Reuses the cached adapter if there is one. Otherwise it takes the RecyclerView's adapter
     * when that is a JobSearchAdapter, or else creates and caches a new one, so it never returns
     * null.
     */
    public JobSearchAdapter getAdapter() {
        if (jobsAdapter != null) return jobsAdapter;
        if (rvJobs != null && (rvJobs.getAdapter() instanceof JobSearchAdapter)) {
            jobsAdapter = (JobSearchAdapter) rvJobs.getAdapter();
            return jobsAdapter;
        }

        jobsAdapter = new JobSearchAdapter(context);
        return jobsAdapter;
    }

    @NonNull private Intent getJobDetailsIntent(JobDO jdo) {
        Intent intent = new Intent(context, JobDetailsActivity.class);
        ClassLoader classLoader = JobSourceDO.class.getClassLoader();
        intent.setExtrasClassLoader(classLoader);
        // The source is used below without a null check; the card-tap stream filters out null
        // sources before this point.
        JobSourceDO source = jdo.getSource();

        intent.putExtra("jobId", source.getId());
        intent.putExtra("jobSource", Parcels.wrap(source));
        // The whole loaded list and the next URL go along with the clicked job.
        intent.putExtra("jobList", Parcels.wrap(getAllJobs()));
        intent.putExtra("jobNextList", next);
        intent.putExtra("clickSource", "Job Search Page");
        return intent;
    }

    /**
     * Stamps the current next URL on the list returned by the adapter before returning it.
     */
    public JobsList getAllJobs() {
        JobSearchAdapter adapter = getAdapter();
        JobsList allJobs = adapter.getAllJobs();
        allJobs.setNext(next);
        return allJobs;
    }

    public boolean isJobListingPresent() {
        JobSearchAdapter adapter = getAdapter();

        if (adapter != null) {
            return getAdapter().getItemCount() > 0;
        } else if (rvJobs != null) {
            return rvJobs.getChildCount() > 0;
        }

        return false;
    }

    public void reset() {
        getAdapter().clear();
    }

    public rx.Observable<Boolean> getNextPageObservable() {
        return nextPageSubject;
    }

    public rx.Observable<Boolean> expandObservable() {
        return expandSubject;
    }

    public Observable<JobDO> bookObservable() {
        return bookSubject;
    }

    /**
     * Marks the job's source applied before handing the job to the adapter; a null source throws
     * here.
     */
    public void update(JobDO jdo) {
        jdo.getSource().setApplied(true);
        getAdapter().update(jdo);
    }
}
