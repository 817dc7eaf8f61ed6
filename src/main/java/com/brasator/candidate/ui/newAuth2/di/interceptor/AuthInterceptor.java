/*
 * OkHttp interceptor that adds a bearer token from shared preferences to each outgoing request
 * whenever one is stored.
 */
package com.brasator.candidate.ui.newAuth2.di.interceptor;

import android.support.annotation.NonNull;

import com.brasator.candidate.data.disc.SharedPrefService;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthInterceptor implements Interceptor {
    private final SharedPrefService service;

    @Inject
    public AuthInterceptor(SharedPrefService service) {
        this.service = service;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        // The token is read again on every request, so a token saved or removed later applies from
        // the next call; header() replaces any Authorization header the request already carried.
        if (service.isKeyPresent("accessToken")) {
            builder.header("Authorization", "Bearer " + service.retrieveValue("accessToken", ""));
        }

        Request build = builder.build();
        // Only the rebuilt copy goes down the chain, and the caller's request object is left as it
        // was.
        return chain.proceed(build);
    }
}
