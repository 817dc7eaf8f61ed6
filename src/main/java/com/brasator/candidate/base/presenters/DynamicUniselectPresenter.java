/*
 * Presenter that passes a typed keyword to the use case and pushes each list of autocomplete
 * results it emits into the view's adapter.
 */
package com.brasator.candidate.base.presenters;

import com.brasator.candidate.base.contracts.DynamicUniselectContract;
import com.brasator.candidate.base.models.AutocompleteDO;

import java.util.List;

import javax.inject.Inject;

import rx.subjects.PublishSubject;

public class DynamicUniselectPresenter extends BasePresenter<DynamicUniselectContract.View>
		implements DynamicUniselectContract.UserAction {

	PublishSubject<List<AutocompleteDO>> suggestionsSubject = PublishSubject.create();

	private final DynamicUniselectUsecase useCase;

	@Inject
	public DynamicUniselectPresenter(DynamicUniselectContract.View view, DynamicUniselectUsecase useCase) {
		super(view);
		this.useCase = useCase;
	}

	@Override
	public void fetchSuggestions(String keyword) {
		// Each call starts a new fetch. Only onNext is overridden, so completion and errors fall
		// to CandidateSubscriber's own handling.
		useCase.fetchResults(keyword, new CandidateSubscriber<List<AutocompleteDO>>() {
			@Override
			public void onNext(List<AutocompleteDO> dos) {
				view.updateAdapter(dos);
			}
		});
	}

}
