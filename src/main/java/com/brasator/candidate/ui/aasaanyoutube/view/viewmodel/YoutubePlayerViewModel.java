/*
 * Loads two playlists in one request and splits the result by playlist id. The first id fills the
 * recommended lists and picks the selected video, and the second fills the featured list. Request
 * state from the use case drives the view flags.
 */
package com.brasator.candidate.ui.aasaanyoutube.view.viewmodel;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.brasator.candidate.ui.aasaanyoutube.model.YoutubeDO;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.observables.GroupedObservable;

public class YoutubePlayerViewModel extends BaseViewModel {
	public final ObservableList<YoutubeDO> featureList = new ObservableArrayList<>();
	public final ObservableList<YoutubeDO> recommendedList = new ObservableArrayList<>();
	public final List<YoutubeDO> originalRecommendedList = new ArrayList<>();
	public YoutubeDO selectedYoutube;
	final YoutubeUseCase useCase;

	@Inject
	public YoutubePlayerViewModel(YoutubeUseCase useCase) {this.useCase = useCase;}

	/**
	 * params needs at least two entries, since index 0 and index 1 are both read.
	 */
	public void fetchYoutubePlayList(final String selectedYoutubeId, final String... params) {
		// autoConnect(2) starts the request only once both filtered subscriptions below exist, and
		// they share that one response.
		Observable<GroupedObservable<String, YoutubeDO>> youtubeListObservable = useCase
				.fetchYoutubeLists(params)
				.publish()
				.autoConnect(2);
		// The relay replays its latest state first, IDLE at the start, which setViewState ignores.
		useCase.getStateRelay().subscribe(this::setViewState, Throwable::printStackTrace);
		youtubeListObservable
				.filter(stringYoutubeListDOGroupedObservable -> stringYoutubeListDOGroupedObservable.getKey().equals(params[0]))
				.flatMap(Observable::toList)
				.subscribe(videoDOS -> {
					// Keeps the full list with the selected video in it, while recommendedList
					// gets the list without it.
					originalRecommendedList.addAll(videoDOS);
					for (YoutubeDO youtubeDO : videoDOS) {
						if (youtubeDO.getId().equals(selectedYoutubeId)) {
							// The break right after remove keeps the for-each from reading the
							// changed list; with no id match, selectedYoutube stays as it was.
							videoDOS.remove(youtubeDO);
							selectedYoutube = youtubeDO;
							notifyChange();
							break;
						}
					}
					recommendedList.addAll(videoDOS);
				}, Throwable::printStackTrace);
		youtubeListObservable
				.filter(stringYoutubeListDOGroupedObservable -> stringYoutubeListDOGroupedObservable.getKey().equals(params[1]))
				.flatMap(Observable::toList)
				.subscribe(featureVideoDOS -> {
					featureList.addAll(featureVideoDOS);
				}, Throwable::printStackTrace);
	}
}
