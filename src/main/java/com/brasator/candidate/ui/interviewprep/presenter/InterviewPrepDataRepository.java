/*
 * Network-backed source for one playlist's videos. It builds a filter string from the playlist id
 * and adds a page size. It sends both as query parameters through NetworkService.getWithQueries
 * and returns the Retrofit response stream unchanged.
 */
package com.brasator.candidate.ui.interviewprep.presenter;

import com.brasator.candidate.data.network.NetworkService;
import com.brasator.candidate.elasticfilter.ElasticFilter;
import com.brasator.candidate.ui.interviewprep.model.InterviewPrepListDO;

import java.util.HashMap;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observable;

public class InterviewPrepDataRepository implements InterviewPrepRepository {

    private final NetworkService service;
    private final InterviewFilter filter;

    @Inject
    public InterviewPrepDataRepository(NetworkService service) {
        this.service = service;
        // The filter object is created once per repository and reused for every request.
        filter = ElasticFilter.getInstance().create(InterviewFilter.class);
    }

    @Override
    public Observable<Response<InterviewPrepListDO>> getVideoPlayList(String playlist) {
        HashMap<String, String> queries = new HashMap<>();
        queries.put("filter", filter.getFilter(playlist));
        // Asks for at most 50 entries in one call.
        queries.put("limit", "50");
        return service.getWithQueries(InterviewPrepListDO.class, "api/v4/youtube_playlist_meta/", queries);
    }
}
