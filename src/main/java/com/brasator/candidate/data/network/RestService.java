/*
 * Declares every HTTP call the app makes as a Retrofit method whose address comes wholly from its
 * @Url argument. Retrofit builds each request from that url, an optional header map, an optional
 * query map and at most one body or one multipart part. Each method returns an Observable of the
 * Response, so a non-2xx status arrives as an emitted Response carrying its error body, and only
 * network or conversion failures reach onError. The rx.Observable forms need a call adapter for
 * RxJava 1, which RxErrorHandlingCallAdapterFactory provides by bridging from RxJava 2.
 */
package com.brasator.candidate.data.network;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

/**
 * The Retrofit interface behind RetrofitManager. Bodies are already RequestBody or multipart parts
 * and responses stay raw (no converter factory); "params" are request headers, "query" the query
 * parameters. A relative url is resolved against the base url, a full one ("At" forms, next-page
 * links) is used as it is.
 */
public interface RestService {

    @GET
    Observable<Response<ResponseBody>> get(@Url String url);

    @GET
    Observable<Response<ResponseBody>> get(@Url String url, @HeaderMap Map<String, String> params);

    @GET
    Observable<Response<ResponseBody>> getWithQueries(@Url String url, @QueryMap Map<String, String> query);

    @GET
    Observable<Response<ResponseBody>> getWithQueries(@Url String url, @HeaderMap Map<String, String> params,
                                                      @QueryMap Map<String, String> query);

    /**
     * getFrom has the same annotations as get, so it sends the same request; the two differ only
     * in what callers pass.
     */
    @GET
    Observable<Response<ResponseBody>> getFrom(@Url String url);

    @GET
    Observable<Response<ResponseBody>> getFrom(@Url String url, @HeaderMap Map<String, String> params);

    @Streaming
    @GET
    Observable<Response<ResponseBody>> getFileFrom(@Url String url, @HeaderMap Map<String, String> params);

    @POST
    Observable<Response<ResponseBody>> post(@Url String url, @Body RequestBody body);

    @POST
    Observable<Response<ResponseBody>> post(@Url String url, @HeaderMap Map<String, String> params, @Body RequestBody body);

    @POST
    Observable<Response<ResponseBody>> postAt(@Url String baseUrl, @Body RequestBody body);

    @POST
    Observable<Response<ResponseBody>> postAt(@Url String baseUrl, @HeaderMap Map<String, String> params, @Body RequestBody body);

    @POST
    Observable<Response<ResponseBody>> postAt(@Url String baseUrl, @HeaderMap Map<String, String> params,
                                              @QueryMap Map<String, String> query, @Body RequestBody body);

    @PUT
    Observable<Response<ResponseBody>> put(@Url String url, @Body RequestBody body);

    @PUT
    Observable<Response<ResponseBody>> put(@Url String url, @HeaderMap Map<String, String> params, @Body RequestBody body);

    @PUT
    Observable<Response<ResponseBody>> putAt(@Url String baseUrl, @Body RequestBody body);

    @PUT
    Observable<Response<ResponseBody>> putAt(@Url String baseUrl, @HeaderMap Map<String, String> params, @Body RequestBody body);

    @PATCH
    Observable<Response<ResponseBody>> patch(@Url String url, @Body RequestBody body);

    @PATCH
    Observable<Response<ResponseBody>> patch(@Url String url, @HeaderMap Map<String, String> params, @Body RequestBody body);

    @PATCH
    Observable<Response<ResponseBody>> patchWithQueries(@Url String url, @HeaderMap Map<String, String> params,
                                                        @QueryMap Map<String, String> query, @Body RequestBody body);

    @PATCH
    Observable<Response<ResponseBody>> patchAt(@Url String baseUrl, @Body RequestBody body);

    @PATCH
    Observable<Response<ResponseBody>> patchAt(@Url String baseUrl, @HeaderMap Map<String, String> params, @Body RequestBody body);

    /**
     * Response<Void> keeps only the status and headers, and Retrofit discards the body.
     */
    @DELETE
    Observable<Response<Void>> delete(@Url String url);

    @DELETE
    Observable<Response<Void>> deleteAt(@Url String baseUrl);

    @Multipart
    @POST
    Observable<Response<ResponseBody>> postFile(@Url String url, @Part MultipartBody.Part file);

    @Multipart
    @POST
    Observable<Response<ResponseBody>> postFile(@Url String url, @HeaderMap Map<String, String> params, @Part MultipartBody.Part file);

    @Multipart
    @POST
    Observable<Response<ResponseBody>> postFileAt(@Url String baseUrl, @Part MultipartBody.Part file);

    @Multipart
    @POST
    Observable<Response<ResponseBody>> postFileAt(@Url String baseUrl, @HeaderMap Map<String, String> params, @Part MultipartBody.Part file);

    @Multipart
    @PUT
    Observable<Response<ResponseBody>> putFile(@Url String url, @Part MultipartBody.Part file);

    @Multipart
    @PUT
    Observable<Response<ResponseBody>> putFile(@Url String url, @HeaderMap Map<String, String> params, @Part MultipartBody.Part file);

    @Multipart
    @PUT
    Observable<Response<ResponseBody>> putFileAt(@Url String baseUrl, @Part MultipartBody.Part file);

    @Multipart
    @PUT
    Observable<Response<ResponseBody>> putFileAt(@Url String baseUrl, @HeaderMap Map<String, String> params, @Part MultipartBody.Part file);

    /**
     * Sends the same request as putFileAt(baseUrl, file) but returns an RxJava 2 Observable, the
     * only one in this interface.
     */
    @Multipart
    @PUT
    io.reactivex.Observable<Response<ResponseBody>> putFileReactiveX(@Url String baseUrl, @Part MultipartBody.Part file);
}
