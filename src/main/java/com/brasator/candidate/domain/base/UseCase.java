package com.brasator.candidate.domain.base;

import com.brasator.candidate.data.exceptions.NetworkException;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.newAuth2.models.APIError;
import com.google.gson.Gson;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import java.io.IOException;

import retrofit2.Response;

import rx.Observable;
import rx.Subscription;

/**
 * Base of the use cases: runs the repository's calls on the execution thread and delivers their
 * results on the post-execution thread.
 */
public abstract class UseCase<R> {

    protected final ExecutionThread executionThread;
    protected final PostExecutionThread postExecutionThread;
    protected final R repository;
    protected Subscription subscription;

    public UseCase(ExecutionThread executionThread, PostExecutionThread postExecutionThread, R repository) {
        this.executionThread = executionThread;
        this.postExecutionThread = postExecutionThread;
        this.repository = repository;
    }

    protected <T> Observable.Transformer<T, T> applySchedulers() {
        return observable -> observable
                .subscribeOn(executionThread.getIOScheduler())
                .observeOn(postExecutionThread.getScheduler());
    }

    /**
     * Runs the upstream on the execution thread only; the caller picks where it is observed.
     */
    protected <T> Observable.Transformer<T, T> backGround() {
        return observable -> observable.subscribeOn(executionThread.getIOScheduler());
    }

    /**
     * Like applySchedulers, and unwraps the body; an unsuccessful response becomes a
     * NetworkException.
     */
    protected <S> Observable.Transformer<Response<S>, S> callAsync() {
        return observable -> observable
                .subscribeOn(executionThread.getIOScheduler())
                .switchMap(this::getNetworkResponse)
                .observeOn(postExecutionThread.getScheduler());
    }

    protected <X> io.reactivex.Observable<X> v2(Observable<X> observable) {
        return RxJavaInterop.toV2Observable(observable);
    }

    /** A successful reply with no content (204, as a delete gets: Response<Void>) emits its null body. */
    protected <E> Observable<E> getNetworkResponse(Response<E> response) {
        if (response.isSuccessful() && (response.body() != null || response.code() == 204)) {
            return Observable.just(response.body());
        }
        return Observable.error(NetworkException.createInstance(response));
    }

    protected <E> Observable<E> getResponse(Response<E> response) {
        return getNetworkResponse(response);
    }

    /**
     * The server's message (the detail of the error body, read as the sign-in's ErrorUtils reads
     * it), or "" when there is none.
     */
    protected String getResponseErrorBody(Response response) {
        try {
            return response.errorBody() != null
                    ? new Gson().fromJson(response.errorBody().string(), APIError.class).getDetail() : "";
        } catch (IOException | NullPointerException e) {
            return "";
        }
    }
}
