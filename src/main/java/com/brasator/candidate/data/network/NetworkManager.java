/*
 * Implements NetworkService by passing every call to one injected RetrofitService and returning
 * its Observable unchanged. No request is built, retried or cached here. The only change is
 * argument order: getWithQueries and patchWithQueries receive (query, headers) and pass (headers,
 * query) on. Every other call, including the five-argument postAt, forwards its maps in the order
 * received.
 */
package com.brasator.candidate.data.network;

import java.io.File;
import java.util.Map;


import retrofit2.Response;

import rx.Observable;

import javax.inject.Inject;

/**
 * Hands each call to the RetrofitService; for the query forms it passes the caller's
 * (query, headers) maps in the (headers, query) order that RetrofitService takes.
 */
public class NetworkManager implements NetworkService {

    /**
     * The single backend for every call. This class keeps no other state, so behaviour depends
     * entirely on this instance.
     */
    private final RetrofitService retrofitService;

    @Inject
    public NetworkManager(RetrofitService retrofitService) {
        this.retrofitService = retrofitService;
    }

    @Override
    public int getBaseUrl() {
        // Reads the value held by retrofitService. No copy is kept here, so this reflects the
        // latest setBaseUrl made through any holder of the same RetrofitService.
        return retrofitService.getBaseUrl();
    }

    @Override
    public void setBaseUrl(int baseUrl) {
        // Changes state in retrofitService, which every later call through it will see.
        retrofitService.setBaseUrl(baseUrl);
    }

    @Override
    public <RESPONSE> Observable<Response<RESPONSE>> get(Class<RESPONSE> responseClass, String url) {
        return retrofitService.get(responseClass, url);
    }

    @Override
    public <RESPONSE> Observable<Response<RESPONSE>> get(Class<RESPONSE> responseClass, String url, Map<String, String> params) {
        // The params map is passed unchanged. Only the query forms swap their maps.
        return retrofitService.get(responseClass, url, params);
    }

    @Override
    public <RESPONSE> Observable<Response<RESPONSE>> getWithQueries(Class<RESPONSE> responseClass, String url, Map<String, String> query) {
        return retrofitService.getWithQueries(responseClass, url, query);
    }

    @Override
    public <RESPONSE> Observable<Response<RESPONSE>> getWithQueries(Class<RESPONSE> responseClass, String url, Map<String, String> query, Map<String, String> headers) {
        // The caller's query map becomes RetrofitService's fourth argument and the headers its
        // third. For example, query {"page": "2"} with headers {"Accept": "json"} is passed as
        // (headers, query). If RetrofitService's order changes, this line must change with it.
        return retrofitService.getWithQueries(responseClass, url, headers, query);
    }

    @Override
    public <RESPONSE> Observable<Response<RESPONSE>> getFrom(Class<RESPONSE> responseClass, String url) {
        return retrofitService.getFrom(responseClass, url);
    }

    @Override
    public <RESPONSE> Observable<Response<RESPONSE>> getFrom(Class<RESPONSE> responseClass, String url, Map<String, String> params) {
        // getFrom takes the same arguments as get but is a separate RetrofitService method, so the
        // two are not interchangeable here.
        return retrofitService.getFrom(responseClass, url, params);
    }

    @Override
    public Observable<Response<File>> getFileFrom(String url, Map<String, String> params) {
        // The only GET form with no response class, because the body is returned as a File.
        return retrofitService.getFileFrom(url, params);
    }

    @Override
    public <REQUEST, RESPONSE> Observable<Response<RESPONSE>> post(Class<RESPONSE> responseClass, String url, REQUEST requestObject) {
        return retrofitService.post(responseClass, url, requestObject);
    }

    @Override
    public <REQUEST, RESPONSE> Observable<Response<RESPONSE>> post(Class<RESPONSE> responseClass, String url, Map<String, String> params, REQUEST requestObject) {
        // params and requestObject are forwarded in the same order.
        return retrofitService.post(responseClass, url, params, requestObject);
    }

    @Override
    public <REQUEST, RESPONSE> Observable<Response<RESPONSE>> postAt(Class<RESPONSE> responseClass, String baseUrl, REQUEST requestObject) {
        return retrofitService.postAt(responseClass, baseUrl, requestObject);
    }

    @Override
    public <REQUEST, RESPONSE> Observable<Response<RESPONSE>> postAt(Class<RESPONSE> responseClass, String baseUrl, Map<String, String> params, REQUEST requestObject) {
        return retrofitService.postAt(responseClass, baseUrl, params, requestObject);
    }

    @Override
    public <REQUEST, RESPONSE> Observable<Response<RESPONSE>> postAt(Class<RESPONSE> responseClass, String baseUrl, Map<String, String> params, Map<String, String> query, REQUEST requestObject) {
        // Unlike the two query forms, params and query keep the caller's order here, so a swap
        // added in one place must not be copied to this call.
        return retrofitService.postAt(responseClass, baseUrl, params, query, requestObject);
    }

    @Override
    public <REQUEST, RESPONSE> Observable<Response<RESPONSE>> put(Class<RESPONSE> responseClass, String url, REQUEST requestObject) {
        return retrofitService.put(responseClass, url, requestObject);
    }

    @Override
    public <REQUEST, RESPONSE> Observable<Response<RESPONSE>> put(Class<RESPONSE> responseClass, String url, Map<String, String> params, REQUEST requestObject) {
        // Forwards unchanged, like the other put forms.
        return retrofitService.put(responseClass, url, params, requestObject);
    }

    @Override
    public <REQUEST, RESPONSE> Observable<Response<RESPONSE>> putAt(Class<RESPONSE> responseClass, String baseUrl, REQUEST requestObject) {
        return retrofitService.putAt(responseClass, baseUrl, requestObject);
    }

    @Override
    public <REQUEST, RESPONSE> Observable<Response<RESPONSE>> putAt(Class<RESPONSE> responseClass, String baseUrl, Map<String, String> params, REQUEST requestObject) {
        return retrofitService.putAt(responseClass, baseUrl, params, requestObject);
    }

    @Override
    public <REQUEST, RESPONSE> Observable<Response<RESPONSE>> patch(Class<RESPONSE> responseClass, String url, REQUEST requestObject) {
        return retrofitService.patch(responseClass, url, requestObject);
    }

    @Override
    public <REQUEST, RESPONSE> Observable<Response<RESPONSE>> patch(Class<RESPONSE> responseClass, String url, Map<String, String> params, REQUEST requestObject) {
        return retrofitService.patch(responseClass, url, params, requestObject);
    }

    @Override
    public <REQUEST, RESPONSE> Observable<Response<RESPONSE>> patchWithQueries(Class<RESPONSE> responseClass, String url, Map<String, String> query, Map<String, String> headers, REQUEST requestObject) {
        // This swaps like getWithQueries: query and headers arrive in that order and go out as
        // (headers, query), followed by the body.
        return retrofitService.patchWithQueries(responseClass, url, headers, query, requestObject);
    }

    @Override
    public <REQUEST, RESPONSE> Observable<Response<RESPONSE>> patchAt(Class<RESPONSE> responseClass, String baseUrl, REQUEST requestObject) {
        return retrofitService.patchAt(responseClass, baseUrl, requestObject);
    }

    @Override
    public <REQUEST, RESPONSE> Observable<Response<RESPONSE>> patchAt(Class<RESPONSE> responseClass, String baseUrl, Map<String, String> params, REQUEST requestObject) {
        return retrofitService.patchAt(responseClass, baseUrl, params, requestObject);
    }

    @Override
    public Observable<Response<Void>> delete(String url) {
        // The Void type means only the response status and headers are available, not a body.
        return retrofitService.delete(url);
    }

    @Override
    public Observable<Response<Void>> deleteAt(String baseUrl) {
        return retrofitService.deleteAt(baseUrl);
    }

    @Override
    public <RESPONSE> Observable<Response<RESPONSE>> postFile(Class<RESPONSE> responseClass, String url, MultiPartObject multiPartObject) {
        // The multipart body is built by MultiPartObject and RetrofitService. This method only
        // forwards it.
        return retrofitService.postFile(responseClass, url, multiPartObject);
    }

    @Override
    public <RESPONSE> Observable<Response<RESPONSE>> postFile(Class<RESPONSE> responseClass, String url, Map<String, String> params, MultiPartObject multiPartObject) {
        return retrofitService.postFile(responseClass, url, params, multiPartObject);
    }

    @Override
    public <RESPONSE> Observable<Response<RESPONSE>> postFileAt(Class<RESPONSE> responseClass, String baseUrl, MultiPartObject multiPartObject) {
        return retrofitService.postFileAt(responseClass, baseUrl, multiPartObject);
    }

    @Override
    public <RESPONSE> Observable<Response<RESPONSE>> postFileAt(Class<RESPONSE> responseClass, String baseUrl, Map<String, String> params, MultiPartObject multiPartObject) {
        // Forwards params with the multipart body, unchanged.
        return retrofitService.postFileAt(responseClass, baseUrl, params, multiPartObject);
    }

    @Override
    public <RESPONSE> Observable<Response<RESPONSE>> putFile(Class<RESPONSE> responseClass, String url, MultiPartObject multiPartObject) {
        return retrofitService.putFile(responseClass, url, multiPartObject);
    }

    @Override
    public <RESPONSE> Observable<Response<RESPONSE>> putFile(Class<RESPONSE> responseClass, String url, Map<String, String> params, MultiPartObject multiPartObject) {
        // Same argument pattern as postFile, sent as PUT.
        return retrofitService.putFile(responseClass, url, params, multiPartObject);
    }

    @Override
    public <RESPONSE> Observable<Response<RESPONSE>> putFileAt(Class<RESPONSE> responseClass, String baseUrl, MultiPartObject multiPartObject) {
        return retrofitService.putFileAt(responseClass, baseUrl, multiPartObject);
    }

    @Override
    public <RESPONSE> Observable<Response<RESPONSE>> putFileAt(Class<RESPONSE> responseClass, String baseUrl, Map<String, String> params, MultiPartObject multiPartObject) {
        // Same argument pattern as postFileAt, sent as PUT.
        return retrofitService.putFileAt(responseClass, baseUrl, params, multiPartObject);
    }

    @Override
    public <RESPONSE> io.reactivex.Observable<Response<RESPONSE>> putFileReactiveX(Class<RESPONSE> responseClass, String baseUrl, MultiPartObject multiPartObject) {
        // The only method returning io.reactivex.Observable from RxJava 2. All the others return
        // rx.Observable from RxJava 1, so callers cannot combine it with the rest without
        // converting.
        return retrofitService.putFileReactiveX(responseClass, baseUrl, multiPartObject);
    }
}
