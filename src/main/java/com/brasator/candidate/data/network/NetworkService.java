/*
 * Declares the calls repositories use to reach the server: GET, POST, PUT, PATCH and DELETE
 * variants, plus multipart file uploads. Each returns an Observable of a retrofit2 Response, so
 * the HTTP status and headers stay visible next to the parsed body of type RESPONSE. Overloads
 * with a params map, and the With-Queries forms with separate query and header maps, add data to a
 * request. Every method returns rx.Observable from RxJava 1 except putFileReactiveX, which returns
 * RxJava 2's io.reactivex.Observable.
 */
package com.brasator.candidate.data.network;

import java.io.File;
import java.util.Map;

import retrofit2.Response;

import rx.Observable;

/**
 * What repositories call to reach the server. Unlike RetrofitService, the query forms take the
 * query map before the header map, as every caller passes them.
 */
public interface NetworkService {

    /**
     * Returned as an int, not a URL string. The accepted values are defined by the implementation.
     */
    int getBaseUrl();

    /**
     * Implementations may keep this value in shared state, so a change can affect later calls made
     * through the same service.
     */
    void setBaseUrl(int baseUrl);

    <RESPONSE> Observable<Response<RESPONSE>> get(Class<RESPONSE> responseClass, String url);

    <RESPONSE> Observable<Response<RESPONSE>> get(Class<RESPONSE> responseClass, String url, Map<String, String> params);

    <RESPONSE> Observable<Response<RESPONSE>> getWithQueries(Class<RESPONSE> responseClass, String url, Map<String, String> query);

    <RESPONSE> Observable<Response<RESPONSE>> getWithQueries(Class<RESPONSE> responseClass, String url, Map<String, String> query, Map<String, String> headers);

    <RESPONSE> Observable<Response<RESPONSE>> getFrom(Class<RESPONSE> responseClass, String url);

    <RESPONSE> Observable<Response<RESPONSE>> getFrom(Class<RESPONSE> responseClass, String url, Map<String, String> params);

    /**
     * Gives no response class, because the body arrives as a File.
     */
    Observable<Response<File>> getFileFrom(String url, Map<String, String> params);

    <REQUEST, RESPONSE> Observable<Response<RESPONSE>> post(Class<RESPONSE> responseClass, String url, REQUEST requestObject);

    <REQUEST, RESPONSE> Observable<Response<RESPONSE>> post(Class<RESPONSE> responseClass, String url, Map<String, String> params, REQUEST requestObject);

    <REQUEST, RESPONSE> Observable<Response<RESPONSE>> postAt(Class<RESPONSE> responseClass, String baseUrl, REQUEST requestObject);

    <REQUEST, RESPONSE> Observable<Response<RESPONSE>> postAt(Class<RESPONSE> responseClass, String baseUrl, Map<String, String> params, REQUEST requestObject);

    <REQUEST, RESPONSE> Observable<Response<RESPONSE>> postAt(Class<RESPONSE> responseClass, String baseUrl, Map<String, String> params, Map<String, String> query, REQUEST requestObject);

    <REQUEST, RESPONSE> Observable<Response<RESPONSE>> put(Class<RESPONSE> responseClass, String url, REQUEST requestObject);

    <REQUEST, RESPONSE> Observable<Response<RESPONSE>> put(Class<RESPONSE> responseClass, String url, Map<String, String> params, REQUEST requestObject);

    <REQUEST, RESPONSE> Observable<Response<RESPONSE>> putAt(Class<RESPONSE> responseClass, String baseUrl, REQUEST requestObject);

    <REQUEST, RESPONSE> Observable<Response<RESPONSE>> putAt(Class<RESPONSE> responseClass, String baseUrl, Map<String, String> params, REQUEST requestObject);

    <REQUEST, RESPONSE> Observable<Response<RESPONSE>> patch(Class<RESPONSE> responseClass, String url, REQUEST requestObject);

    <REQUEST, RESPONSE> Observable<Response<RESPONSE>> patch(Class<RESPONSE> responseClass, String url, Map<String, String> params, REQUEST requestObject);

    <REQUEST, RESPONSE> Observable<Response<RESPONSE>> patchWithQueries(Class<RESPONSE> responseClass, String url, Map<String, String> query, Map<String, String> headers, REQUEST requestObject);

    <REQUEST, RESPONSE> Observable<Response<RESPONSE>> patchAt(Class<RESPONSE> responseClass, String baseUrl, REQUEST requestObject);

    <REQUEST, RESPONSE> Observable<Response<RESPONSE>> patchAt(Class<RESPONSE> responseClass, String baseUrl, Map<String, String> params, REQUEST requestObject);

    /**
     * Returns a Response with no body type, so callers can check the status but read no content.
     */
    Observable<Response<Void>> delete(String url);

    /**
     * The baseUrl counterpart of delete, also returning only status and headers.
     */
    Observable<Response<Void>> deleteAt(String baseUrl);

    <RESPONSE> Observable<Response<RESPONSE>> postFile(Class<RESPONSE> responseClass, String url, MultiPartObject multiPartObject);

    <RESPONSE> Observable<Response<RESPONSE>> postFile(Class<RESPONSE> responseClass, String url, Map<String, String> params, MultiPartObject multiPartObject);

    <RESPONSE> Observable<Response<RESPONSE>> postFileAt(Class<RESPONSE> responseClass, String baseUrl, MultiPartObject multiPartObject);

    <RESPONSE> Observable<Response<RESPONSE>> postFileAt(Class<RESPONSE> responseClass, String baseUrl, Map<String, String> params, MultiPartObject multiPartObject);

    <RESPONSE> Observable<Response<RESPONSE>> putFile(Class<RESPONSE> responseClass, String url, MultiPartObject multiPartObject);

    <RESPONSE> Observable<Response<RESPONSE>> putFile(Class<RESPONSE> responseClass, String url, Map<String, String> params, MultiPartObject multiPartObject);

    <RESPONSE> Observable<Response<RESPONSE>> putFileAt(Class<RESPONSE> responseClass, String baseUrl, MultiPartObject multiPartObject);

    <RESPONSE> Observable<Response<RESPONSE>> putFileAt(Class<RESPONSE> responseClass, String baseUrl, Map<String, String> params, MultiPartObject multiPartObject);

    <RESPONSE> io.reactivex.Observable<Response<RESPONSE>> putFileReactiveX(Class<RESPONSE> responseClass, String baseUrl, MultiPartObject multiPartObject);
}
