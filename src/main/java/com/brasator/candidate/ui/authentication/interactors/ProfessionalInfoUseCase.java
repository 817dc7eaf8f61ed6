/*
 * Registers a candidate's professional details as an RxJava chain on the repository, uploading a
 * resume first when one is given. With no resume it sends the update directly. With a resume it
 * uploads the file, stores the returned path as the resume URL on the data object, then sends the
 * update. In both paths a successful update with a body marks the candidate as profiled and emits
 * a single true to the subscriber. Any unsuccessful or bodiless response becomes a
 * NetworkException error instead.
 */
package com.brasator.candidate.ui.authentication.interactors;

import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.data.exceptions.NetworkException;
import com.brasator.candidate.data.network.FileObject;
import com.brasator.candidate.domain.base.UseCase;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.presenters.CandidateRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

@ScopedActivity
public class ProfessionalInfoUseCase extends UseCase<CandidateRepository> {

    @Inject
    public ProfessionalInfoUseCase(ExecutionThread executionThread, PostExecutionThread postExecutionThread,
                                   CandidateRepository repository) {
        super(executionThread, postExecutionThread, repository);
    }

    /**
     * Results reach the subscriber asynchronously. A null resume selects the update-only path;
     * otherwise csdo is changed in place before it is sent.
     */
    public void register(FileObject resume, CandidateSourceDO csdo, Subscriber<Boolean> subscriber) {
        if (resume == null) {
            repository.update(csdo)
                    .compose(applySchedulers())
                    .switchMap(response -> {
                        if (response.isSuccessful() && response.body() != null) {
                            // The profiled flag is set only after the server confirms the update,
                            // so a failed update leaves it untouched.
                            repository.setProfiled();
                            return Observable.just(true);
                        } else {
                            return Observable.error(NetworkException.createInstance(response));
                        }
                    })
                    .subscribe(subscriber);
        } else {
            repository.uploadResume(resume)
                    .compose(applySchedulers())
                    .switchMap(response -> {
                        if (response.isSuccessful() && response.body() != null) {
                            // The returned path must be written before update is called, because
                            // the update sends this same object.
                            csdo.setResumeUrl(response.body().getPath());
                            // The inner update gets its own scheduler transform because it is a
                            // new observable created inside switchMap.
                            return repository.update(csdo).compose(applySchedulers());
                        } else {
                            // A failed upload ends the chain here, so update is never called and
                            // the next switchMap does not run.
                            return Observable.error(NetworkException.createInstance(response));
                        }
                    })
                    .switchMap(response -> {
                        if (response.isSuccessful() && response.body() != null) {
                            repository.setProfiled();
                            return Observable.just(true);
                        } else {
                            return Observable.error(NetworkException.createInstance(response));
                        }
                    })
                    .subscribe(subscriber);
        }
    }
}
