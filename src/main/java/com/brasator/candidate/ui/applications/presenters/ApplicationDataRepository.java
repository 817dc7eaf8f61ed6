/*
 * Adds application list, slot list and interview scheduling requests to the shared action
 * repository. The three fetchApplications overloads differ in how the request is formed: one
 * builds a filter with ApplicationElasticFilter, one uses a fixed order, and one takes a full URL
 * from the caller. Slot queries build their filter from the current time, and scheduling sends the
 * FixInterviewDO as a PATCH body.
 */
package com.brasator.candidate.ui.applications.presenters;

import com.brasator.candidate.data.network.NetworkService;
import com.brasator.candidate.domain.Auth;
import com.brasator.candidate.domain.utils.DateUtil;
import com.brasator.candidate.elasticfilter.ElasticFilter;
import com.brasator.candidate.ui.applications.models.FixInterviewDO;
import com.brasator.candidate.ui.applications.models.SlotListDO;
import com.brasator.candidate.ui.home.models.ApplicationDO;
import com.brasator.candidate.ui.home.models.ApplicationListDO;
import com.brasator.candidate.ui.home.presenters.ApplicationElasticFilter;
import com.brasator.candidate.utils.DateUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observable;

public class ApplicationDataRepository extends ApplicationCTADataRepository implements ApplicationRepository {

    /**
     * Created once per repository instance from the shared ElasticFilter instance and reused for
     * every filtered fetch.
     */
    private final ApplicationElasticFilter applicationFilter = ElasticFilter.getInstance().create(ApplicationElasticFilter.class);

    @Inject
    public ApplicationDataRepository(Auth auth, NetworkService service) {
        super(auth, service);
    }

    /**
     * Java chooses the non-varargs overloads for zero or one String argument, so this method runs
     * only for two or more strings or an explicit array.
     */
    @Override
    public Observable<Response<ApplicationListDO>> fetchApplications(String... filter) {
        DateUtils.dateToString(new Date(), DateUtils.SERVER_FORMAT);
        String filterQuery = applicationFilter.getFilter(filter);

        HashMap<String, String> params = new HashMap<>();
        params.put("filter", filterQuery);
        params.put("recent_slots", "true");

        HashMap<String, String> uriMap = auth.getAuthMap();
        return service.getWithQueries(ApplicationListDO.class, ApplicationCTADataRepository.APPLICATION_PATH, params, uriMap);
    }

    /**
     * Sends no filter and no future_slots flag; the order is passed as the literal "-modified".
     */
    @Override
    public Observable<Response<ApplicationListDO>> fetchApplications() {
        HashMap<String, String> params = new HashMap<>();
        params.put("recent_slots", "true");
        params.put("order_by", "-modified");

        HashMap<String, String> uriMap = auth.getAuthMap();
        return service.getWithQueries(ApplicationListDO.class, APPLICATION_PATH, params, uriMap);
    }

    /**
     * Adds no query parameters of its own, only the auth map.
     */
    @Override
    public Observable<Response<ApplicationListDO>> fetchApplications(String url) {
        HashMap<String, String> uriMap = auth.getAuthMap();
        return service.getFrom(ApplicationListDO.class, url, uriMap);
    }

    @Override
    public Observable<Response<SlotListDO>> fetchSlots(String appID, String filter) {
        // The current time is handed to the slot filter along with the caller's filter string, and
        // results are ordered by start_dt.
        String dateNow = DateUtil.getCurrentTime(DateUtil.FORMAT_DATE_TIME);
        SlotsFilter slotsFilter = ElasticFilter.getInstance().create(SlotsFilter.class);
        String slotFilter = slotsFilter.getFilter(filter, dateNow);

        Map<String, String> params = new HashMap<>();
        params.put("application_id", appID);
        params.put("order_by", "start_dt");
        params.put("filter", slotFilter);

        HashMap<String, String> uriMap = auth.getAuthMap();

        return service.getWithQueries(SlotListDO.class, "api/v4/job_slot/", params, uriMap);
    }

    @Override
    public Observable<Response<ApplicationDO>> fixInterview(FixInterviewDO fido) {
        // The application id comes from the body object itself; unlike the shared action PATCHes,
        // no recent or future slot flags are sent.
        String url = String.format("api/v4/application/%s/schedule_interview/", fido.getApplicationId());
        HashMap<String, String> uriMap = auth.getAuthMap();
        return service.patch(ApplicationDO.class, url, uriMap, fido);
    }
}
