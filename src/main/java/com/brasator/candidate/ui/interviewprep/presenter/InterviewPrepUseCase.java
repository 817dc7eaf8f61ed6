/*
 * Turns a repository response into the list the screen shows. When the response succeeds with a
 * non-null body, it flattens the returned objects, trims each title, and collects them back into
 * one list for the subscriber. Any other response becomes an error carrying a NetworkException
 * built from that response. Scheduling comes from the base UseCase's applySchedulers transformer.
 */
package com.brasator.candidate.ui.interviewprep.presenter;

import com.brasator.candidate.data.exceptions.NetworkException;
import com.brasator.candidate.domain.base.UseCase;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.interviewprep.model.InterviewPrepDO;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class InterviewPrepUseCase extends UseCase<InterviewPrepRepository> {

    @Inject
    public InterviewPrepUseCase(ExecutionThread th, PostExecutionThread pt, InterviewPrepRepository repository) {
        super(th, pt, repository);
    }


    public void fetchPlayList(String playlist, Subscriber<List<InterviewPrepDO>> subscriber) {
        repository.getVideoPlayList(playlist)
                .compose(applySchedulers())
                .switchMap(response -> {
                    if (response.isSuccessful() && response.body() != null) {
                        // toList gathers the trimmed items into a single list, so the subscriber
                        // gets exactly one onNext for each successful response.
                        return Observable.just(response.body().getObjects())
                                .flatMapIterable(interviewPrepDOs -> interviewPrepDOs)
                                .map(ipdo -> {
                                    // Keeps only the text before the first '|', so "Intro | Part
                                    // 1" becomes "Intro " with its trailing space. A title with no
                                    // '|' stays as it is. The DO is changed in place.
                                    String title = ipdo.getTitle().split("\\|")[0];
                                    ipdo.setTitle(title);
                                    return ipdo;
                                }).toList();
                    } else {
                        return Observable.error(NetworkException.createInstance(response));
                    }
                }).subscribe(subscriber);
    }
}
