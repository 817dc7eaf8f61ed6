package com.brasator.candidate.ui.newAuth2.data;

import android.support.annotation.NonNull;

import com.brasator.candidate.data.exceptions.NetworkException;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.Observable;

import retrofit2.HttpException;
import retrofit2.Response;

public class ResponseObservableHelper {

    /**
     * Transforms an RxJava 1 Observable<Response<T>> into an RxJava 2 Observable<T>,
     * emitting the body if response.isSuccessful() and response.body() != null.
     */
    public static <T> Observable<T> transform(rx.Observable<Response<T>> writesRequest) {

        // convert Observable<Response<T>> to Observable<T> and switchMap to unpack
        rx.Observable<T> responseRxObservable = writesRequest.switchMap(ResponseObservableHelper::unpack);

        // Bridges to RxJava 2 so callers see io.reactivex types. Errors raised by unpack reach
        // them as onError.
        return RxJavaInterop.toV2Observable(responseRxObservable);
    }

    /**
     * Emits the response body, or an error: an unsuccessful response as Retrofit's HttpException,
     * which the sign-in screens read (code and error body)
     */
    @NonNull
    public static <T> rx.Observable<T> unpack(Response<T> response) {
        // A 2xx response with a null body, such as 204 No Content, is turned into a
        // NetworkException.
        if (response.isSuccessful() && response.body() != null) {
            return rx.Observable.just(response.body());
        }
        if (!response.isSuccessful()) {
            return rx.Observable.error(new HttpException(response));
        }
        return rx.Observable.error(NetworkException.createInstance(response));
    }
}
