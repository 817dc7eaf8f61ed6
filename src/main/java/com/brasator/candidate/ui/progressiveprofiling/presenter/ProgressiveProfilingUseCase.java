/*
 * Chains the repository calls behind progressive profiling as RxJava pipelines. Each public method
 * starts from a CandidateRepository observable, applies the inherited schedulers, and checks each
 * retrofit Response in a switchMap. A failed check becomes a NetworkException error. Profile edits
 * first confirm the candidate id through recognizeUser, then send an update and cache the returned
 * candidate before emitting its source object. The methods return nothing, so results and failures
 * reach callers only through the subscriber they pass in.
 */
package com.brasator.candidate.ui.progressiveprofiling.presenter;

import android.support.annotation.NonNull;

import com.brasator.candidate.base.models.BaseDO;
import com.brasator.candidate.base.presenters.CandidateCustomSubscriber;
import com.brasator.candidate.base.presenters.CandidateSubscriber;
import com.brasator.candidate.data.exceptions.NetworkException;
import com.brasator.candidate.data.network.FileObject;
import com.brasator.candidate.domain.base.UseCase;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.authentication.exceptions.UserAlreadyExistsException;
import com.brasator.candidate.ui.authentication.interactors.UsernameUseCase;
import com.brasator.candidate.ui.authentication.models.CandidateDO;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.models.IdResponseDO;
import com.brasator.candidate.ui.authentication.models.PhotoDO;
import com.brasator.candidate.ui.authentication.models.RecognizeUserDO;
import com.brasator.candidate.ui.authentication.models.ResumeDO;
import com.brasator.candidate.ui.authentication.presenters.CandidateRepository;
import com.brasator.candidate.utils.StringUtils;

import java.io.File;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * The repository and the execution and post-execution threads go to the UseCase base class, which
 * also supplies applySchedulers, getResponseErrorBody, getResponse and getNetworkResponse.
 */
public class ProgressiveProfilingUseCase extends UseCase<CandidateRepository> {

    @Inject
    public ProgressiveProfilingUseCase(ExecutionThread executionThread, PostExecutionThread postExecutionThread, CandidateRepository candidateRepository) {
        super(executionThread, postExecutionThread, candidateRepository);
    }

    /**
     * Steps run strictly in order: confirm candidateId is known, check that the alternate mobile
     * is free, send the update, then cache the saved record. Any step that emits an error skips
     * every later step and goes to the subscriber's error path.
     */
    public void editCandidate(String candidateId, CandidateSourceDO csdo, CandidateCustomSubscriber<CandidateSourceDO> candidateSubscriber) {
        repository.recognizeUser(candidateId)
                .compose(applySchedulers())
                .switchMap(response -> {
                    // This gate only checks that candidateId is recognized. The response body
                    // itself is discarded, and candidateId flows on.
                    if (!response.isSuccessful() || response.body() == null) {
                        System.err.println(getResponseErrorBody(response));
                        return Observable.error(NetworkException.createInstance(response));
                    }
                    return Observable.just(candidateId);
                })
                .switchMap(s -> {
                    if (StringUtils.notEmpty(csdo.getAlternateMobile()))
                        return repository.recognizeUser(csdo.getAlternateMobile()).compose(applySchedulers());
                    return Observable.just(Response.success(new RecognizeUserDO()));

                })
                .switchMap(response -> {
                    if (response.isSuccessful() && response.body() != null) {
                        if (StringUtils.notEmpty(response.body().getId())) {
                            UsernameUseCase.UserType type = userType(response.body().getUserType());
                            return Observable.error(new UserAlreadyExistsException(UsernameUseCase.UsernameType.MOBILE, type));
                        } else {
                            return Observable.just(candidateId);
                        }
                    } else if (response.code() == 404) {
                        return Observable.just(candidateId);
                    } else {
                        System.err.println(getResponseErrorBody(response));
                        return Observable.error(NetworkException.createInstance(response));
                    }
                })
                .switchMap(x -> updateCandidate(csdo))
                .switchMap(response -> {
                    if (response.isSuccessful() && response.body() != null) {
                        return Observable.just(response.body());
                    }
                    System.err.println(getResponseErrorBody(response));
                    return Observable.error(NetworkException.createInstance(response));
                })
                .doOnNext(repository::cacheProgressiveProfile)
                .map(BaseDO::getSource)
                .subscribe(candidateSubscriber);
    }

    @NonNull
    private UsernameUseCase.UserType userType(final String userTypeName) {
        for (UsernameUseCase.UserType userType : UsernameUseCase.UserType.values()) {
            if (userType.getUserType().equalsIgnoreCase(userTypeName)) {
                return userType;
            }
        }
        return UsernameUseCase.UserType.Candidate;
    }

    /**
     * Only applies the schedulers to repository.update, and each caller checks the Response
     * itself.
     */
    public Observable<Response<CandidateDO>> updateCandidate(CandidateSourceDO csdo) {
        return repository.update(csdo).compose(applySchedulers());
    }

    /**
     * After confirming candidateId, sends a new CandidateSourceDO whose only set field is
     * resumeUrl, set to an empty string. It then caches the returned record and emits its source.
     */
    public void editCandidateResume(String candidateId, final CandidateSubscriber<CandidateSourceDO> candidateSubscriber) {
        repository.recognizeUser(candidateId)
                .compose(applySchedulers())
                .switchMap(response -> {
                    if (!response.isSuccessful() || response.body() == null) {
                        System.err.println(getResponseErrorBody(response));
                        return Observable.error(NetworkException.createInstance(response));
                    }
                    CandidateSourceDO csdo = new CandidateSourceDO();
                    csdo.setResumeUrl("");
                    return Observable.just(csdo);
                })
                .switchMap(this::updateCandidate)
                .switchMap(response -> {
                    if (!response.isSuccessful() || response.body() == null) {
                        System.err.println(getResponseErrorBody(response));
                        return Observable.error(NetworkException.createInstance(response));
                    }
                    return Observable.just(response.body());
                })
                .doOnNext(repository::cacheProgressiveProfile)
                .map(BaseDO::getSource)
                .subscribe(candidateSubscriber);
    }

    /**
     * Confirms candidateId, rejects a null file with an IllegalArgumentException whose message the
     * resume presenter shows as written, and uploads the file. The returned path then becomes the
     * resumeUrl of a new CandidateSourceDO that is sent as the update.
     */
    public void editCandidateResume(String candidateId, final FileObject resumeFile, CandidateCustomSubscriber<CandidateSourceDO> candidateSubscriber) {
        repository.recognizeUser(candidateId)
                .compose(applySchedulers())
                .switchMap(response -> {
                    if (!response.isSuccessful() || response.body() == null) {
                        System.err.println(getResponseErrorBody(response));
                        return Observable.error(NetworkException.createInstance(response));
                    }
                    return Observable.just(candidateId);
                })
                .switchMap(s -> {
                    if (resumeFile == null)
                        return Observable.error(new IllegalArgumentException("The file seems to be corrupted. Please check."));
                    return Observable.just(s);
                })
                .switchMap(s -> repository.uploadResume(resumeFile).compose(applySchedulers()))
                .switchMap(new Func1<Response<ResumeDO>, Observable<Response<ResumeDO>>>() {
                    @Override
                    public Observable<Response<ResumeDO>> call(Response<ResumeDO> response) {
                        if (!response.isSuccessful()) {
                            System.err.println(getResponseErrorBody(response));
                            return Observable.error(NetworkException.createInstance(response));
                        }
                        return Observable.just(response);
                    }
                })
                .map(Response::body)
                .map(ResumeDO::getPath)
                .filter(StringUtils::notEmpty)
                .map(resumePath -> {
                    CandidateSourceDO csdo = new CandidateSourceDO();
                    csdo.setResumeUrl(resumePath);
                    return csdo;
                })
                .switchMap(this::updateCandidate)
                .switchMap(response -> {
                    if (!response.isSuccessful() || response.body() == null) {
                        System.err.println(getResponseErrorBody(response));
                        return Observable.error(NetworkException.createInstance(response));
                    }
                    return Observable.just(response);
                })
                .map(Response::body)
                .doOnNext(repository::cacheProgressiveProfile)
                .map(BaseDO::getSource)
                .subscribe(candidateSubscriber);
    }

    /**
     * Status handling is left to the inherited getResponse, and nothing is cached on this path.
     */
    public void uploadProfilePic(FileObject file, CandidateSubscriber<PhotoDO> candidateSubscriber) {
        repository.uploadPhoto(file)
                .compose(applySchedulers())
                .switchMap(this::getResponse)
                .subscribe(candidateSubscriber);
    }

    /**
     * Only the id from the IdResponseDO that the inherited getNetworkResponse passes on reaches
     * the subscriber.
     */
    public void verifyEmail(final String email, final Subscriber<String> subscriber) {
        repository.activateEmail(email)
                .compose(applySchedulers())
                .switchMap(this::getNetworkResponse)
                .map(IdResponseDO::getId)
                .subscribe(subscriber);
    }

    /**
     * Unsuccessful downloads are filtered out rather than turned into errors, so the subscriber
     * then just completes with no File.
     */
    public void viewResume(String downloadUrl, Subscriber<File> subscriber) {
        repository.downloadResume(downloadUrl)
                .compose(applySchedulers())
                .filter(Response::isSuccessful)
                .map(Response::body)
                .subscribe(subscriber);
    }

    /**
     * Unlike the profile edits, this caches through cacheProfile. A failed or empty reply is
     * filtered out instead of raising an error, so the subscriber completes with no value.
     */
    public void getCandidateDetails(final CandidateCustomSubscriber<CandidateSourceDO> subscriber) {
        repository.getCandidateDetailsWithId()
                .compose(applySchedulers())
                .filter(candidateDOResponse -> candidateDOResponse.isSuccessful() && candidateDOResponse.body() != null)
                .map(Response::body)
                .doOnNext(repository::cacheProfile)
                .map(BaseDO::getSource)
                .subscribe(subscriber);
    }
}
