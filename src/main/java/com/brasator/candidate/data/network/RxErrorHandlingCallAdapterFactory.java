package com.brasator.candidate.data.network;

import com.google.gson.internal.$Gson$Types;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.BackpressureStrategy;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * The one call adapter of the app's Retrofit instances. It serves RxJava 2 return types through
 * RxJava2CallAdapterFactory and RxJava 1 Observables by adapting the same call as an RxJava 2
 * Observable and bridging it. Calls run on the subscribing thread; errors (such as an IOException
 * when the server cannot be reached) reach the subscriber's onError.
 */
public class RxErrorHandlingCallAdapterFactory extends CallAdapter.Factory {

    private final RxJava2CallAdapterFactory original = RxJava2CallAdapterFactory.create();

    private RxErrorHandlingCallAdapterFactory() {
    }

    public static CallAdapter.Factory create() {
        return new RxErrorHandlingCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != rx.Observable.class) {
            return original.get(returnType, annotations, retrofit);
        }
        Type item = getParameterUpperBound(0, (ParameterizedType) returnType);
        @SuppressWarnings("unchecked")
        CallAdapter<Object, io.reactivex.Observable<Object>> v2 = (CallAdapter<Object, io.reactivex.Observable<Object>>)
                original.get($Gson$Types.newParameterizedTypeWithOwner(null, io.reactivex.Observable.class, item),
                        annotations, retrofit);
        return new CallAdapter<Object, rx.Observable<Object>>() {
            @Override
            public Type responseType() {
                return v2.responseType();
            }

            @Override
            public rx.Observable<Object> adapt(Call<Object> call) {
                return RxJavaInterop.toV1Observable(v2.adapt(call), BackpressureStrategy.BUFFER);
            }
        };
    }
}
