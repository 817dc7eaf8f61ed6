/*
 * Turns a playlist request into a stream of videos grouped by playlist id. As the request runs, it
 * publishes LOADING, COMPLETE or ERROR to a state relay. View models subscribe to the relay for
 * view state and to the groups for data.
 */
package com.brasator.candidate.ui.aasaanyoutube.view.viewmodel;

import com.brasator.candidate.base.models.BaseListDO;
import com.brasator.candidate.domain.base.UseCase;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.aasaanyoutube.model.YoutubeDO;
import com.brasator.candidate.ui.aasaanyoutube.util.RequestState;
import com.jakewharton.rxrelay2.BehaviorRelay;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observable;
import rx.observables.GroupedObservable;

public class YoutubeUseCase extends UseCase<YoutubeDataRepository> {
	/**
	 * Starts at IDLE and, as a BehaviorRelay, hands the latest state to each new subscriber.
	 */
	final BehaviorRelay<RequestState> state = BehaviorRelay.createDefault(RequestState.IDLE);
	private final YoutubeDataRepository repository;

	@Inject
	public YoutubeUseCase(ExecutionThread executionThread, PostExecutionThread mainThread, YoutubeDataRepository dataRepository) {
		super(executionThread, mainThread, dataRepository);
		this.repository = dataRepository;
	}

	Observable<GroupedObservable<String, YoutubeDO>> fetchYoutubeLists(String... params) {
		// State is published before unsuccessful responses are filtered out, so a failed HTTP
		// status yields ERROR and then a stream with no groups; groupBy opens a group only when a
		// video with that id arrives.
		return repository.fetchPlayLists(params)
				.doOnSubscribe(() -> publishRequestState(RequestState.LOADING))
				.doOnNext(response -> publishRequestState(response.isSuccessful() ? RequestState.COMPLETE : RequestState.ERROR))
				.doOnError(throwable -> publishRequestState(RequestState.ERROR))
				.compose(applySchedulers())
				.filter(Response::isSuccessful)
				.map(Response::body)
				.flatMapIterable(BaseListDO::getObjects)
				.groupBy(YoutubeDO::getPlaylistId);
	}

	public void publishRequestState(RequestState state) {this.state.accept(state);}

	public BehaviorRelay<RequestState> getStateRelay() {
		return state;
	}

}
