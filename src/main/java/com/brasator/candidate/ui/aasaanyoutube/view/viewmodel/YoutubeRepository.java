/*
 * Contract for fetching playlist metadata for several playlist ids at once or for one id, each as
 * a stream of raw HTTP responses.
 */
package com.brasator.candidate.ui.aasaanyoutube.view.viewmodel;

import com.brasator.candidate.domain.base.Repository;
import com.brasator.candidate.ui.aasaanyoutube.model.YoutubeListDO;

import retrofit2.Response;

import rx.Observable;

public interface YoutubeRepository extends Repository {
	Observable<Response<YoutubeListDO>> fetchPlayLists(String... filter);

	Observable<Response<YoutubeListDO>> fetchSinglePlayList(String playlistIds);
}
