/*
 * Runs job searches against JobSearchRepository, turns raw paged responses into the list items the
 * search screen shows, and sends search and filter analytics. fetchJobs resets per-search flags,
 * builds the request parameters, fills the analytics maps and hands the first request to a Pager.
 * The pager's first function loads the page named by each response's next link, and its second
 * turns each response into items: a count header on the first page, the jobs, a one-time
 * disclaimer and a loader item when more pages exist. Every response passes through
 * getResultsOrEmpty, which swaps relaxed-filter results for an empty page. State shared between
 * calls is firstRequest, addDisclaimer, nextUrl, aggregations and the static searchProperties map.
 */
package com.brasator.candidate.ui.home.presenters;

import android.util.Log;

import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.models.MetaDO;
import com.brasator.candidate.base.presenters.CandidateSubscriber;
import com.brasator.candidate.data.database.models.RecentSearchEntity;
import com.brasator.candidate.data.exceptions.LoginException;
import com.brasator.candidate.data.exceptions.NetworkException;
import com.brasator.candidate.data.exceptions.UserNotVerifiedException;
import com.brasator.candidate.domain.Auth;
import com.brasator.candidate.domain.Pager;
import com.brasator.candidate.domain.base.UseCase;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.authentication.models.LoaderDO;
import com.brasator.candidate.ui.home.models.AggregationsDO;
import com.brasator.candidate.ui.home.models.ApplicationDO;
import com.brasator.candidate.ui.home.models.JobDisclaimerDO;
import com.brasator.candidate.ui.home.models.JobFilter;
import com.brasator.candidate.ui.home.models.JobInitData;
import com.brasator.candidate.ui.home.models.JobListDO;
import com.brasator.candidate.ui.home.models.JobSearchData;
import com.brasator.candidate.ui.home.models.JobSearchHeaderDO;
import com.brasator.candidate.ui.home.models.RecentSearchDO;
import com.brasator.candidate.ui.jobs.presenters.JobSearchFilter;
import com.brasator.candidate.ui.jobs.presenters.JobSearchParams;
import com.brasator.candidate.ui.jobs.presenters.JobSearchQuery;
import com.brasator.candidate.ui.jobs.presenters.JobSearchSorter;
import com.brasator.candidate.ui.profile.utils.EmploymentTypeUtil;
import com.brasator.candidate.utils.DateUtil;
import com.brasator.candidate.utils.EducationUtil;
import com.brasator.candidate.utils.ListUtils;
import com.brasator.candidate.utils.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;

public class JobSearchUseCase extends UseCase<JobSearchRepository> {

    /**
     * When a response that carries results also has this header with a value other than one
     * containing "Off", getResultsOrEmpty swaps the results for an empty page.
     */
    static public final String FALL_BACK = "X-Filters-Relaxed";
    /**
     * Header text placed above the recent-search entries in fetchInitStateData.
     */
    static public final String RECENT = "Recent";
    /**
     * Static, so shared by all instances; each constructor call replaces it,
     * setSearchEventProperties refills it per search, and sendSearchEvent adds the result count
     * and sends it.
     */
    static public HashMap<String, Object> searchProperties;

    /**
     * The first function supplies the next page's observable and the second turns each response
     * into list items.
     */
    public final Pager<Response<JobListDO>, List<JobSearchData>> pager;
    /**
     * Taken from the last page that had jobs and non-null aggregations; fetchJobs does not reset
     * it, so a search with no jobs keeps the earlier value.
     */
    public AggregationsDO aggregations;
    /**
     * True from fetchJobs until the first successful response is turned into items; it gates the
     * count header and the search event.
     */
    public boolean firstRequest;
    /**
     * Lets the disclaimer appear once per search, after the jobs of the first page that has any.
     */
    public boolean addDisclaimer;
    /**
     * "" after fetchJobs; set only when a page with jobs has a next link, so after the last page
     * it still holds the previous link.
     */
    private String nextUrl = "";
    public final Auth auth;

    @Inject
    public JobSearchUseCase(ExecutionThread executionThread, PostExecutionThread postExecutionThread, JobSearchRepository repository,Auth auth) {
        super(executionThread, postExecutionThread, repository);
        this.auth = auth;
        searchProperties = new HashMap<>();

        // For a successful response, a missing next link ends paging; otherwise the next page is
        // fetched with the same schedulers and relaxed-result check as the first. A failed
        // response ends paging with a NetworkException.
        pager = Pager.create(response -> {
            if (response.isSuccessful() && response.body() != null) {
                final String nextPageUrl = response.body().getMetaDO().getNext();
                if (StringUtils.isEmpty(nextPageUrl))
                    return Pager.finish();

                return repository.getJobs(nextPageUrl)
                        .compose(applySchedulers())
                        .map(this::getResultsOrEmpty);
            }
            return Observable.error(NetworkException.createInstance(response));
        }, response -> {
            // Converts one response into items; a failed response or a null body yields an empty
            // list.
            List<JobSearchData> jobs = new ArrayList<>();
            if (response.isSuccessful() && response.body() != null) {
                // On the first page, the search event is sent with the count even when it is 0,
                // but the header is added only for a non-zero count, e.g. a count of 37.0 gives a
                // header with "37".
                if (firstRequest) {
                    Double count = response.body().getMetaDO().getCount();
                    sendSearchEvent(count.intValue());
                    long totalJobs = count.longValue();
                    if (totalJobs != 0)
                        jobs.add(new JobSearchHeaderDO(String.valueOf(totalJobs)));
                    firstRequest = false;
                }


                JobListDO jobListDO = response.body();
                // Aggregations, the disclaimer and the loader item are handled only when the page
                // has jobs, so an emptied page adds nothing after the header step.
                if(jobListDO != null && StringUtils.notEmpty(jobListDO.objects)) {
                    if (jobListDO.getAggregations() != null)
                        this.aggregations = jobListDO.getAggregations();

                    String next = jobListDO.getMetaDO().getNext();
                    jobs.addAll(jobListDO.getObjects());
                    if (addDisclaimer) {
                        jobs.add(new JobDisclaimerDO());
                        addDisclaimer = false;
                    }
                    // The loader item goes last so the list ends with it whenever another page can
                    // be loaded.
                    if (StringUtils.notEmpty(next)) {
                        this.nextUrl = next;
                        jobs.add(new LoaderDO());
                    }
                }
            }
            return jobs;
        });

    }

    /**
     * Adds "Results" to the map already filled by setSearchEventProperties for this search, then
     * sends the "Search" event; a null map only logs an error.
     */
    public void sendSearchEvent(int count){

        if(searchProperties == null){
            Log.e("Analytics Error","Map is NULL");
            return;
        }

        searchProperties.put("Results", count);

        Analytics.event("Search", this.searchProperties);
    }

    /**
     * The flags are reset before the request, so the count header, the search event and the
     * disclaimer apply again to this search's first page.
     */
    public void fetchJobs(JobSearchQuery jobSearchQuery, final JobSearchFilter jobSearchFilter, JobSearchSorter jobSearchSorter, Subscriber<List<JobSearchData>> subscriber) {
        this.firstRequest = true;
        this.addDisclaimer = true;
        this.nextUrl = "";
        JobSearchParams jobSearchParams = new JobSearchParams.JobSearchUrlBuilder()
                .setJobSearchQuery(jobSearchQuery)
                .setFilter(jobSearchFilter)
                .setSorter(jobSearchSorter)
                .createJobSearchUrl();

        // Both analytics steps run before the request; the search event itself is sent later, once
        // the first page's count is known.
        sendSearchFilterEvent(jobSearchFilter);

        setSearchEventProperties(jobSearchQuery);

        // Debounce drops an item that is followed by another within one second; the result passes
        // through getResultsOrEmpty before the pager sees it.
        final Observable<Response<JobListDO>> searchObservable = repository.getJobs(jobSearchParams)
                .debounce(1, TimeUnit.SECONDS)
                .compose(applySchedulers())
                .map(this::getResultsOrEmpty);

        // The pager starts from this first observable; the subscriber receives one list of items
        // per page.
        pager.page(searchObservable).subscribe(subscriber);

    }

    /**
     * Every key starts as "NA" so the event always has the same keys, and it is sent only when at
     * least one filter set filterApplied. A slot date fills Calendar but does not by itself mark a
     * filter as applied.
     */
    public void sendSearchFilterEvent(JobSearchFilter jobSearchFilter){

        if(jobSearchFilter == null){
            return;
        }

        if(jobSearchFilter.getJobFilter() == null){
            return;
        }

        HashMap<String, Object> filterProperties = new HashMap<>();

        filterProperties.put("Sort by", "NA");
        filterProperties.put("Salary Min Range", "NA");
        filterProperties.put("Salary Max Range", "NA");
        filterProperties.put("Education", "NA");
        filterProperties.put("Show Only", "NA");
        filterProperties.put("Employment type", "NA");
        filterProperties.put("Gender", "NA");
        filterProperties.put("Industry", "NA");
        filterProperties.put("Experience Min Range", "NA");
        filterProperties.put("Experience Max Range", "NA");
        filterProperties.put("Calendar", "NA");

        boolean filterApplied = false;

        // An exception is logged and stops filling; keys set before it keep their values, and the
        // event is still sent if filterApplied was already true.
        try {
            JobFilter jobFilter = jobSearchFilter.getJobFilter();

            if(jobFilter == null){
                return;
            }

            if(jobFilter.getSorter() != null){
                filterApplied = true;
                // Sorter 1 means "Most Recent" and 0 means "Most Relevant"; any other value leaves
                // "NA" but still counts as an applied filter.
                if(jobFilter.getSorter() == 1){
                    filterProperties.put("Sort by", "Most Recent");
                }else if(jobFilter.getSorter() == 0){
                    filterProperties.put("Sort by", "Most Relevant");
                }
            }
            if(jobFilter.getMinSalary() != null){
                filterApplied = true;
                filterProperties.put("Salary Min Range", jobFilter.getMinSalary());
            }
            if(jobFilter.getMaxSalary() != null){
                filterApplied = true;
                filterProperties.put("Salary Max Range", jobFilter.getMaxSalary());
            }
            if(jobFilter.getProficiencyLevel() != null){
                filterApplied = true;
                filterProperties.put("Education", EducationUtil.getEducation(jobFilter.getProficiencyLevel()));
            }
            if(jobFilter.getMinExp() != null){
                filterApplied = true;
                filterProperties.put("Experience Min Range", jobFilter.getMinExp());
            }
            if(jobFilter.getMaxExp() != null){
                filterApplied = true;
                filterProperties.put("Experience Max Range", jobFilter.getMaxExp());
            }
            // Direct walk-in takes priority; "Fresher Only" is used only when both minimum and
            // maximum experience are 0.
            if(jobFilter.isDirectWalkIn()){
                filterApplied = true;
                filterProperties.put("Show Only", "Direct Walk-In");
            }else if(fresherFilterApplied(jobFilter)){
                filterApplied = true;
                filterProperties.put("Show Only", "Fresher Only");
            }
            StringBuilder stringBuilder = new StringBuilder();
            // Each type is mapped to its label and empty labels are skipped; the trailing comma is
            // removed, e.g. labels "A" and "B" give "A,B".
            if(jobFilter.getEmploymentTypes() != null && jobFilter.getEmploymentTypes().size() > 0){
                for(String empType: jobFilter.getEmploymentTypes()){
                    empType = EmploymentTypeUtil.getEmployment(empType);
                    if(!empType.equals("")){
                        stringBuilder.append(empType);
                        stringBuilder.append(",");
                    }
                }
                if(stringBuilder.length() > 0){
                    filterApplied = true;
                    stringBuilder.deleteCharAt(stringBuilder.lastIndexOf(","));
                    filterProperties.put("Employment type", stringBuilder.toString());
                }
            }
            if(jobFilter.isMaleOnlyJobs()){
                filterApplied = true;
                filterProperties.put("Gender", "Male Only");
            }else if(jobFilter.isFemaleOnlyJobs()){
                filterApplied = true;
                filterProperties.put("Gender", "Female Only");
            }

            stringBuilder = new StringBuilder();
            // Industries are joined as given, with commas only between items, so no trailing comma
            // needs removing.
            if(jobFilter.getIndustries() != null && jobFilter.getIndustries().size() > 0){
                for(int i=0;i<jobFilter.getIndustries().size();i++){
                    stringBuilder.append(jobFilter.getIndustries().get(i));
                    if((i+1)<jobFilter.getIndustries().size()){
                        stringBuilder.append(",");
                    }
                }
                if(stringBuilder.length() > 0) {
                    filterApplied = true;
                    filterProperties.put("Industry", stringBuilder.toString());
                }
            }
            // Both dates are normalised to the day format, and the millisecond difference is
            // divided by one day, e.g. a start tomorrow gives 86,400,000 ms and 1; past dates are
            // left as "NA".
            if(jobFilter.hasSlotDate()){
                Date startDate = DateUtil.formatDate(jobFilter.getSlotDate().getSlotDateStart(), DateUtil.DATE_DAY_FORMAT);
                Date currentDate = DateUtil.formatDate(new Date(), DateUtil.DATE_DAY_FORMAT);
                long diff = startDate.getTime() - currentDate.getTime();
                int daysDiff = (int) (diff/(1000*60*60*24));
                if(daysDiff >= 0) {
                    filterProperties.put("Calendar", daysDiff);
                }
            }
        }catch (Exception e){
            Log.e(getClass().getSimpleName(),"Error in set filterProperties > "+e.getMessage());
        }

        if( filterApplied)
            Analytics.event("Job Search Filter", filterProperties);

    }

    /**
     * Rebuilds the shared map for a new search; if clearing throws, for example because the map is
     * null, a new map is created.
     */
    public void setSearchEventProperties(JobSearchQuery jobSearchQuery){

        boolean isKeywordSearch = false;
        boolean isLocationSearch = false;

        try{
            this.searchProperties.clear();
        }catch(Exception ex){
            searchProperties = new HashMap<>();
        }

        try {

            // Defaults to "Logged Out" and is overwritten only when auth exists and reports a
            // login.
            searchProperties.put("Type", "Logged Out");

            if(auth != null && auth.isLoggedIn()){
                searchProperties.put("Type", "Logged In");
            }

            if(jobSearchQuery != null){
                List<String> keywords = jobSearchQuery.getKeywords();

                if(keywords != null && !keywords.isEmpty()){
                    // Keys are numbered from 1, e.g. keywords ["java", "sales"] give
                    // Keyword-1=java and Keyword-2=sales; with no keywords a single Keyword=NA is
                    // stored.
                    for (int i = 0; i < keywords.size(); i++) {
                        String keyword = "Keyword" + "-" + Integer.toString(i + 1);
                        searchProperties.put(keyword, keywords.get(i));
                    }
                    isKeywordSearch = true;
                }else{
                    searchProperties.put("Keyword", "NA");
                }

                List<String> locations = jobSearchQuery.getLocations();

                if(locations != null && !locations.isEmpty()){
                    for (int i = 0; i < locations.size(); i++) {
                        String locs = "Location" + "-" + Integer.toString(i + 1);
                        searchProperties.put(locs, locations.get(i));
                    }
                    isLocationSearch = true;
                }else{
                    searchProperties.put("Location", "NA");
                }
            }

        }catch(Exception e){
            Log.e(getClass().getSimpleName(),"Error in setSearchEventProperties > "+e.getMessage());
        }

        // These flags are set after the try block, so they are present even when filling failed
        // partway; "Both Search" is true only when both keyword and location entries were found.
        searchProperties.put("Keyword Search", isKeywordSearch);
        searchProperties.put("Location Search", isLocationSearch);

        if(isKeywordSearch && isLocationSearch){
            searchProperties.put("Both Search", true);
        }else{
            searchProperties.put("Both Search", false);
        }
    }

    /**
     * Fresher means both experience bounds are present and equal to 0.
     */
    private boolean fresherFilterApplied(JobFilter jobFilter) {
        return jobFilter != null &&
                jobFilter.getMaxExp() != null && jobFilter.getMaxExp() == 0 &&
                jobFilter.getMinExp() != null && jobFilter.getMinExp() == 0;
    }

    public void nextPage() {
        pager.next();
    }

    /**
     * Only keywords of recent searches are used; entries with no keywords left after cleaning are
     * skipped, so the "Recent" header can appear with no entries under it. The subscription is
     * kept in the field inherited from UseCase.
     */
    public void fetchInitStateData(Subscriber<List<JobInitData>> downstream) {
        subscription = repository.fetchRecentSearches()
                .compose(applySchedulers())
                .map(recentSearches -> {
                    List<JobInitData> jobInitDataList = new ArrayList<>();
                    if(StringUtils.notEmpty(recentSearches)) {
                        jobInitDataList.add(new JobSearchHeaderDO(RECENT));
                        for (RecentSearchEntity recentSearchEntity : recentSearches) {
                            List<String> keywords = recentSearchEntity.getKeywords();
                            keywords = ListUtils.removeDuplicatesAndEmptyValues(keywords);
                            if (!keywords.isEmpty()) {
                                RecentSearchDO recentSearchDO = new RecentSearchDO();
                                recentSearchDO.setKeywords(keywords);
                                jobInitDataList.add(recentSearchDO);
                            }
                        }
                    }
                    return jobInitDataList;
                })
                .subscribe(downstream);
    }

    public AggregationsDO getAggregation() {

        return aggregations;

    }

    public void cacheKeywords(List<String> keywords, List<String> locations) {
        repository.cacheKeywords(keywords, locations);
    }

    /**
     * An RxJava 2 variant that sends no analytics, uses no pager and changes no state; a failed
     * response or null body becomes a NetworkException.
     */
    public io.reactivex.Observable<JobListDO> fetchJobs(JobSearchQuery query, JobSearchFilter filter) {
        JobSearchParams jobSearchParams = new JobSearchParams.JobSearchUrlBuilder()
                .setFilter(filter)
                .setJobSearchQuery(query)
                .createJobSearchUrl();
        return v2(repository.getJobs(jobSearchParams)
                .compose(applySchedulers()))
                .map(this::getResultsOrEmpty)
                .flatMap(response -> response.isSuccessful() && response.body() != null
                        ? io.reactivex.Observable.just(response.body())
                        : io.reactivex.Observable.<JobListDO>error(NetworkException.createInstance(response)));
    }

    /* Returns the response as is, or an empty result when the server sent relaxed-filter results. */
    public Response<JobListDO> getResultsOrEmpty(Response<JobListDO> response) {
        // The replacement page is a successful response with no jobs and a count of 0.0, so
        // callers treat relaxed results as no results.
        if (isValidResultSet(response)) {
            return response;
        } else {
            JobListDO listDO = new JobListDO();
            listDO.setObjects(new ArrayList<>());
            MetaDO metaDO = new MetaDO();
            metaDO.setCount(0.0d);
            listDO.setMetaDO(metaDO);
            return Response.success(listDO);
        }
    }

    /**
     * A null response is invalid. A body with no objects is valid. Otherwise the result is valid
     * only when the FALL_BACK header is empty, absent, or a value containing "Off" (relaxation
     * off); any other value counts as relaxed.
     */
    private boolean isValidResultSet(Response<JobListDO> response) {
        if (response == null) {
            System.err.println("Response is null. Invalid result\n");
            return false;
        } else {
            if (response.body() != null && StringUtils.isEmpty(response.body().getObjects())) {
                System.err.println("Response body is not null\n");
                return true;
            } else {
                final String fallbackHeader = response.headers().get(FALL_BACK);
                if(StringUtils.isEmpty(fallbackHeader)) {
                    System.err.println("Fallback header not present\n");
                    return true;
                } else {
                    System.err.println("Fallback header present\n");
                    System.err.println(fallbackHeader);
                    // The check is case-sensitive: "Off" anywhere in the value, e.g. "Off" or
                    // "Relax-Off", counts as valid, while "off" or "On" does not.
                    if(fallbackHeader.contains("Off")) {
                        System.err.println("Fallback is off, results present");
                        return true;
                    }
                    return false;
                }
            }
        }
    }

    /**
     * A successful response with a body emits the application. Otherwise 401 becomes
     * LoginException, 403 becomes UserNotVerifiedException, and every other case, including a
     * successful response with no body, becomes NetworkException.
     */
    public void applyAndBook(String jobId, CandidateSubscriber<ApplicationDO> subscriber) {
        repository.apply(jobId)
            .compose(applySchedulers())
            .switchMap(response -> {
                if (response.isSuccessful() && response.body() != null)
                    return Observable.just(response.body());

                if (response.code() == 401)
                    return Observable.error(LoginException.createInstance());

                if (response.code() == 403)
                    return Observable.error(new UserNotVerifiedException());

                return Observable.error(NetworkException.createInstance(response));
            })
            .subscribe(subscriber);
    }

    public String getNextUrl() {
        return nextUrl;
    }

    /**
     * Overwrites the value kept by the pager's item function; the next fetchJobs resets it to "".
     */
    public void setNextUrl(String url) {
        this.nextUrl = url;
    }
}
