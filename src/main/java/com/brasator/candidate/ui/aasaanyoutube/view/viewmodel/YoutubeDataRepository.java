/*
 * Fetches playlist metadata from one REST endpoint, building the filter from playlist ids with a
 * filter object made once in the constructor. Both calls send the same query map, and only the
 * shape of the filter differs.
 */
package com.brasator.candidate.ui.aasaanyoutube.view.viewmodel;

import com.brasator.candidate.data.network.NetworkService;
import com.brasator.candidate.elasticfilter.ElasticFilter;
import com.brasator.candidate.ui.aasaanyoutube.model.YoutubeListDO;

import java.util.HashMap;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observable;

public class YoutubeDataRepository implements YoutubeRepository {
    final NetworkService service;
    private final YoutubeListElasticFilter youtubeListElasticFilter;
    @Inject
    public YoutubeDataRepository(NetworkService service) {
        this.service = service;
        youtubeListElasticFilter = ElasticFilter.getInstance().create(YoutubeListElasticFilter.class);
    }

    @Override
    public Observable<Response<YoutubeListDO>> fetchPlayLists(String... playlistIds) {
        HashMap<String, String> params = new HashMap<>();
        // Varargs arrive as a String[], so this picks the array overload, which matches any of the
        // ids (inq).
        params.put("filter", youtubeListElasticFilter.getFilter(playlistIds));
        params.put("limit", "50");
        return service.getWithQueries(YoutubeListDO.class, "api/v4/youtube_playlist_meta/", params);
    }

    @Override
    public Observable<Response<YoutubeListDO>> fetchSinglePlayList(String playlistIds) {
        HashMap<String, String> params = new HashMap<>();
        // A single String picks the one-value overload, which matches the id exactly (eq).
        params.put("filter", youtubeListElasticFilter.getFilter(playlistIds));
        params.put("limit", "50");
        return service.getWithQueries(YoutubeListDO.class, "api/v4/youtube_playlist_meta/", params);
    }
}
