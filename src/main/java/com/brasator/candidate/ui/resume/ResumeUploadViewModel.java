/*
 * Supplies the current candidate profile to the resume upload screen. getCandidateDO fetches
 * candidate details on the configured threads, takes the first list entry, caches it in the
 * repository and returns an RxJava 2 Observable. Dagger uses the injected constructor, while the
 * no-argument one takes the repository from the application component.
 */
package com.brasator.candidate.ui.resume;

import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.base.models.BaseListDO;
import com.brasator.candidate.base.presenters.BaseViewModel;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.authentication.models.CandidateDO;
import com.brasator.candidate.ui.authentication.presenters.CandidateRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

@ScopedActivity
public class ResumeUploadViewModel extends BaseViewModel {

	private final CandidateRepository repository;

	public ResumeUploadViewModel() {
		repository = CandidateApp.component().provideRepo();
	}

	@Inject
	public ResumeUploadViewModel(ExecutionThread backgroundThread,
								 PostExecutionThread mainThread,
								 CandidateRepository repository) {

		super(backgroundThread, mainThread);
		this.repository = repository;
	}

	public Observable<CandidateDO> getCandidateDO() {
		// An empty list makes get(0) throw, ending the stream with an error before anything is
		// cached.
		return v2(repository.getCandidateDetails()
				.compose(callAsync())
				.map(BaseListDO::getObjects)
				.map(candidateDOS -> candidateDOS.get(0))
				.doOnNext(repository::cacheProfile));
	}
}
