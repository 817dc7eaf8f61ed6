/*
 * Wraps the skill requests of CandidateRepository for SkillsPresenter. Each method subscribes the
 * given Subscriber to a repository call passed through the inherited applySchedulers, then checks
 * the Retrofit response inline. A 2xx status with a non-null body becomes the emitted value. Any
 * other response becomes a NetworkException built from that response and is delivered to onError.
 */
package com.brasator.candidate.ui.profile.presenter;

import com.brasator.candidate.data.exceptions.NetworkException;
import com.brasator.candidate.domain.base.UseCase;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.authentication.models.CandidateDO;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.models.SkillDO;
import com.brasator.candidate.ui.authentication.models.SkillListDO;
import com.brasator.candidate.ui.authentication.presenters.CandidateRepository;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;

public class SkillsUseCase extends UseCase<CandidateRepository> {
    @Inject
    public SkillsUseCase(ExecutionThread executionThread, PostExecutionThread postExecutionThread, CandidateRepository repository) {
        super(executionThread, postExecutionThread, repository);
    }

    /**
     * Emits the objects list of the SkillListDO returned for query q. For example, a 200 with a
     * body yields its list, while a 404, or a 2xx whose body() is null, goes to onError.
     */
    public void fetchSkills(String q,Subscriber<List<SkillDO>> subscriber) {
        repository.getSkills(q)
                .compose(this.<Response<SkillListDO>>applySchedulers())
                .switchMap(response -> {
                    if(response.isSuccessful() && response.body()!=null) {
                        return Observable.just(response.body().getObjects());
                    } else {
                        return Observable.error(NetworkException.createInstance(response));
                    }
                })
                .subscribe(subscriber);
    }

    /**
     * Sends the whole candidate through repository.update and emits just the CandidateSourceDO
     * held inside the returned CandidateDO.
     */
    public void updateSkills(CandidateSourceDO candidate,Subscriber<CandidateSourceDO> subscriber) {
        repository.update(candidate)
                .compose(this.<Response<CandidateDO>>applySchedulers())
                .switchMap(response -> {
                    if(response.isSuccessful() && response.body()!=null) {
                        return Observable.just(response.body().getSource());
                    }
                    return Observable.error(NetworkException.createInstance(response));
                })
                .subscribe(subscriber);
    }

    /**
     * Same handling as fetchSkills, except that the query goes to repository.fetchRelatedSkills.
     */
    public void fetchRelatedSkills(String query,Subscriber<List<SkillDO>> subscriber) {
        repository.fetchRelatedSkills(query)
                .compose(this.<Response<SkillListDO>>applySchedulers())
                .switchMap(response -> {
                    if (response.isSuccessful() && response.body() != null) {
                        return Observable.just(response.body().getObjects());
                    }
                    return Observable.error(NetworkException.createInstance(response));
                })
                .subscribe(subscriber);
    }
}
