/*
 * Builds home screen requests through NetworkService: stage-filtered and TBSI application lists,
 * matching jobs, interview prep playlists, nearby slots by coordinates or by place id, and
 * referral jobs. It also reads recent searches from greenDAO. Filter strings come from three
 * ElasticFilter proxies built once in the constructor, or from JSON assembled here. Each network
 * call returns an rx Observable of a Retrofit Response; most attach the candidate's auth map,
 * while the playlist and coordinate slot requests are sent without it.
 */
package com.brasator.candidate.ui.home.presenters;

import android.content.Context;

import com.brasator.candidate.data.database.models.DaoSession;
import com.brasator.candidate.data.database.models.RecentSearchEntity;
import com.brasator.candidate.data.database.models.RecentSearchEntityDao;
import com.brasator.candidate.data.network.NetworkService;
import com.brasator.candidate.domain.Auth;
import com.brasator.candidate.elasticfilter.ElasticFilter;
import com.brasator.candidate.elasticfilter.newFilter.FilterRoot;
import com.brasator.candidate.elasticfilter.newFilter.FilterStatementString;
import com.brasator.candidate.ui.applications.models.DistanceDO;
import com.brasator.candidate.ui.applications.models.LocationRangeDO;
import com.brasator.candidate.ui.applications.models.SlotListDO;
import com.brasator.candidate.ui.applications.models.SlotLocationDO;
import com.brasator.candidate.ui.applications.presenters.ApplicationCTADataRepository;
import com.brasator.candidate.ui.home.models.ApplicationListDO;
import com.brasator.candidate.ui.home.models.MatchingJobListDO;
import com.brasator.candidate.ui.interviewprep.model.InterviewPrepListDO;
import com.brasator.candidate.ui.interviewprep.presenter.InterviewFilter;
import com.brasator.candidate.ui.referandearn.models.ReferredJobListDO;
import com.brasator.candidate.utils.DateUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observable;

public class HomeDataRepository extends ApplicationCTADataRepository implements HomeRepository {

    /**
     * Day offset handed to getNextRangeDaysSlotFilter for the upper end of the slot window.
     */
    private static final int NEXT_WEEK = 6;

    /**
     * Sent as parent_filter in place-id slot searches, limiting results to jobs whose
     * client_approval_required equals false.
     */
    public static final String NCAR_JOBS_FILTER = "{\"type\":\"job\",\"filter\":{\"and\":{\"client_approval_required\":{\"eq\":\"false\"}}}}";

    public final DaoSession daoSession;
    public final ApplicationElasticFilter applicationFilter;
    public final TBSI_Filter tbsiFilter;
    public final Context context;
    public final Gson gson;
    public final InterviewFilter filter;


    @Inject
    public HomeDataRepository(Auth auth, NetworkService service, DaoSession daoSession, Context context, Gson gson) {
        super(auth, service);
        this.daoSession = daoSession;
        // The filter proxies are created once here and reused for every request this repository
        // makes.
        applicationFilter = ElasticFilter.getInstance().create(ApplicationElasticFilter.class);
        tbsiFilter = ElasticFilter.getInstance().create(TBSI_Filter.class);
        this.context = context;
        this.gson = gson;
        this.filter = ElasticFilter.getInstance().create(InterviewFilter.class);
    }

    @Override
    public Observable<Response<ApplicationListDO>> getApplications(String... stages) {
        // stages may be empty, in which case an empty array reaches the stage filter.
        String filterString = applicationFilter.getFilter(stages);
        HashMap<String, String> queries = new HashMap<>();
        queries.put("filter", filterString);
        queries.put("recent_slots", "true");
        // Only five applications are asked for, with recent_slots enabled.
        queries.put("limit", "5");
        HashMap<String, String> auth = this.auth.getAuthMap();

        return service.getWithQueries(ApplicationListDO.class, "api/v4/application/", queries, auth);
    }

    @Override
    public Observable<Response<MatchingJobListDO>> getMatchingJobs() {
        // The candidate id sits in the path, so Auth must be able to supply it before this runs.
        String url = "api/v5/candidate/" + auth.getCandidateId() + "/find_jobs/";
        HashMap<String, String> authMap = auth.getAuthMap();
        HashMap<String, String> queries = new HashMap<>();
        int limit = 5;
        queries.put("limit", String.valueOf(limit));
        queries.put("recent_slots", "true");
        return service.getWithQueries(MatchingJobListDO.class, url, queries, authMap);
    }

    @Override
    public Observable<Response<ApplicationListDO>> getTBSI_ApplicationsWithRecentSlots() {
        String filterString = tbsiFilter.getFilter();
        HashMap<String, String> queries = new HashMap<>();
        queries.put("filter", filterString);
        queries.put("recent_slots", "true");
        queries.put("limit", "5");
        HashMap<String, String> auth = this.auth.getAuthMap();
        return service.getWithQueries(ApplicationListDO.class, "api/v4/application/", queries, auth);
    }

    @Override
    public Observable<List<RecentSearchEntity>> getRecentSearches() {
        // distinct with descending Id order yields up to five unique rows, highest id first,
        // wrapped in greenDAO's rx query.
        return daoSession.getRecentSearchEntityDao()
                        .queryBuilder()
                        .distinct()
                        .limit(5)
                        .orderDesc(RecentSearchEntityDao.Properties.Id)
                        .rx().list();
    }

    @Override
    public Observable<Response<InterviewPrepListDO>> getVideoPlayList(String categoryName) {
        HashMap<String, String> queries = new HashMap<>();

        // The interview filter is built from the category name alone.
        queries.put("filter", this.filter.getFilter(categoryName));
        queries.put("limit", "50");

        // This request passes no auth map.
        return this.service.getWithQueries(InterviewPrepListDO.class, "api/v4/youtube_playlist_meta/", queries);
    }

    @Override
    public Observable<Response<SlotListDO>> getNearbySlotsByLatLong(String lat, String lon) {
        HashMap<String, String> queries = new HashMap<>();
        queries.put("order_by", "end_dt");
        queries.put("limit", "1000");
        // The location filter from getNearbyLatLongFilter goes under nested_bool.1 with its fixed
        // 50km range; unlike the place-id search, no end_dt window or parent filter is added.
        queries.put("nested_bool.1", getNearbyLatLongFilter(lat, lon));

        return service.getWithQueries(SlotListDO.class, "api/v4/nearby_jobs/", queries);
    }

    @Override
    public Observable<Response<SlotListDO>> getNearbySlotsByPlaceId(String placeId) {
        HashMap<String, String> queries = new HashMap<>();
        queries.put("place_id", placeId);
        // Order and limit match the coordinate search, but here the place id and a plain range
        // parameter are sent instead of a nested location filter.
        queries.put("range", "50km");
        queries.put("order_by", "end_dt");
        queries.put("limit", "1000");
        queries.put("parent_filter", NCAR_JOBS_FILTER);
        // Keeps only slots whose end_dt falls between today and NEXT_WEEK days ahead.
        queries.put("filter", getNextRangeDaysSlotFilter(NEXT_WEEK));

        HashMap<String, String> stringHashMap = this.auth.getAuthMap();
        return service.getWithQueries(SlotListDO.class, "api/v4/nearby_jobs/", queries, stringHashMap);
    }

    @Override
    public Observable<Response<ReferredJobListDO>> getJobsForReferral() {
        String formattedUrl = "api/v4/candidate/" + auth.getCandidateId() + "/visible_campaigns/";
        HashMap<String, String> authMap = auth.getAuthMap();
        return service.get(ReferredJobListDO.class, formattedUrl, authMap);
    }

    /**
     * Builds an end_dt between filter running from DateUtils.currentDay to
     * DateUtils.nextDay(_future) in yyyy-MM-dd; e.g. 6 sets the upper bound to the day DateUtils
     * computes six days ahead.
     */
    private String getNextRangeDaysSlotFilter(int _future) {
        String today = DateUtils.currentDay();
        String future = DateUtils.nextDay(_future, "yyyy-MM-dd");
        String between = new FilterRoot(
                new FilterStatementString()
                        .key("end_dt").between()
                        .values(today, future)).getFinalFilterString();
        System.err.println("Resulting Filter" + between);
        return between;
    }

    /**
     * Nests DistanceDO inside LocationRangeDO inside SlotLocationDO, serializes that with a plain
     * Gson and wraps it as {and:...} with the and key written unquoted; the range is always 50km.
     */
    public String getNearbyLatLongFilter(String lat, String lon) {
        Gson gson = new GsonBuilder().create();
        SlotLocationDO sldo = new SlotLocationDO();
        LocationRangeDO lrdo = new LocationRangeDO();
        DistanceDO ddo = new DistanceDO();

        ddo.setLat(lat);
        ddo.setLon(lon);
        ddo.setRange("50km");

        lrdo.setDistanceDO(ddo);
        sldo.setLocationRangeDO(lrdo);
        return "{and:" + gson.toJson(sldo, SlotLocationDO.class) + "}";
    }

    public static String loadJSONFromAsset(Context context, String jsonFileName) {
        String json = null;
        try {

            InputStream is = context.getAssets().open(jsonFileName);

            // available() sizes one buffer for the whole asset, which is then decoded as UTF-8;
            // any IOException prints its trace and returns null.
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

}
