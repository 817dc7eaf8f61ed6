/*
 * Loads three fixed playlists in one request and splits the videos into featureList, videoJDList
 * and askAJList. The first featured video is taken out as the carousel item. Request state from
 * the use case drives the loading, error and data flags.
 */
package com.brasator.candidate.ui.aasaanyoutube.view.viewmodel;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.ui.aasaanyoutube.model.YoutubeDO;

import javax.inject.Inject;

import rx.Observable;
import rx.observables.GroupedObservable;

public class YoutubeViewmodel extends BaseViewModel {
	public static final String FEATURED_LIST = "PLmwCCDGYHJJeGNgpCtz3m2HJqTHreaf7H";
	public static final String VIDEO_JD = "PLmwCCDGYHJJfXhjQBvuM598ac2rgFdENb";
	public static final String ASKAJ = "PLmwCCDGYHJJcN8QbEiNwBc7lIKc_9U6PX";
	private final YoutubeUseCase useCase;
	public YoutubeDO carusalYoutubeDo;
	public final ObservableList<YoutubeDO> featureList = new ObservableArrayList<>();
	public final ObservableList<YoutubeDO> videoJDList = new ObservableArrayList<>();
	public final ObservableList<YoutubeDO> askAJList = new ObservableArrayList<>();

	@Inject
	public YoutubeViewmodel(YoutubeUseCase useCase) {this.useCase = useCase;}

	/**
	 * The lists are appended to and not cleared here, so a second call adds the videos again and
	 * subscribes to the relay again.
	 */
	public void fetchPlayList() {
		// autoConnect(3) holds the request until all three filtered subscriptions below are
		// attached; this count matches those three subscribers.
		Observable<GroupedObservable<String, YoutubeDO>> youtubeListObservable = useCase
				.fetchYoutubeLists(FEATURED_LIST, VIDEO_JD, ASKAJ)
				.publish()
				.autoConnect(3);
		useCase.getStateRelay().subscribe(this::setViewState, Analytics::handleError);
		youtubeListObservable
				.filter(stringYoutubeListDOGroupedObservable -> stringYoutubeListDOGroupedObservable.getKey().equals(FEATURED_LIST))
				.flatMap(Observable::toList)
				.subscribe(videoDOS -> {
					// groupBy creates a group only once a video with that id arrives, so this list
					// has at least one entry.
					carusalYoutubeDo = videoDOS.get(0); //Featured carousel Youtube video
					videoDOS.remove(0);
					// carusalYoutubeDo is a plain field, so notifyChange is what refreshes the
					// bindings that read it.
					notifyChange();
					featureList.addAll(videoDOS);
				}, Throwable::printStackTrace);
		youtubeListObservable
				.filter(stringYoutubeListDOGroupedObservable -> stringYoutubeListDOGroupedObservable.getKey().equals(VIDEO_JD))
				.flatMap(Observable::toList)
				.subscribe(videoDOS -> videoJDList.addAll(videoDOS), Analytics::handleError);
		youtubeListObservable
				.filter(stringYoutubeListDOGroupedObservable -> stringYoutubeListDOGroupedObservable.getKey().equals(ASKAJ))
				.flatMap(Observable::toList)
				.subscribe(videoDOS -> askAJList.addAll(videoDOS), Analytics::handleError);
	}
}
