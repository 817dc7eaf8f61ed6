/*
 * Routes typed HTTP calls through one of several RestService instances, one built per injected
 * Retrofit, and turns raw ResponseBody replies into typed Response objects with Gson. Each
 * body-carrying call first serializes its request object to a JSON RequestBody. It then hands that
 * body to the currently selected RestService and maps every emitted reply through response(),
 * which chooses success, empty-success or error handling by status. setBaseUrl swaps the selected
 * service by list index and getBaseUrl reports it, so later calls go to that service, while
 * Observables already returned keep the service they were built from. Multipart uploads check the
 * part first and emit an IllegalArgumentException instead of calling the service when it is
 * missing.
 */
package com.brasator.candidate.data.network;

import android.support.annotation.NonNull;

import com.brasator.candidate.data.FileUtil;
import com.brasator.candidate.data.network.convertors.FileUtils;
import com.brasator.candidate.data.network.convertors.GsonRequestBodyConverter;
import com.brasator.candidate.data.network.convertors.GsonResponseBodyConverter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import java.io.File;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;

import rx.Observable;

public @Singleton
class RetrofitManager implements RetrofitService {

    private static final String TAG = "RetrofitManager";
    /**
     * Builds both request and response converters; an adapter is looked up on each call, from the
     * request object's runtime class or from the requested response class.
     */
    private final Gson gson;

    /**
     * Holds one RestService per injected Retrofit in the same order, so an index here matches the
     * position of its Retrofit in the constructor list.
     */
    private final List<RestService> services;
    /**
     * The service every request method calls; only the constructor and setBaseUrl assign it.
     */
    private RestService restService;
    /**
     * Index into services of the selected entry; getBaseUrl and setBaseUrl reset it to the default
     * when a lookup fails.
     */
    private int currentUrl;

    /**
     * Content type for the body of the synthesized raw error response built in
     * getResponseFromResponseBody.
     */
    private static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json");

    @Inject
    public RetrofitManager(List<Retrofit> retrofits, Gson gson) {

        services = new LinkedList<>();

        // Order is preserved, so the first Retrofit becomes index 0, which is the default.
        for (Retrofit retrofit : retrofits) {
            RestService restService = retrofit.create(RestService.class);
            services.add(restService);
        }
        // With an empty retrofits list, services.get(0) throws IndexOutOfBoundsException and
        // construction fails.
        currentUrl = defaultBaseUrl();
        restService = services.get(currentUrl);
        this.gson = gson;
    }

    /**
     * Index 0, the first injected Retrofit, is the fallback wherever a selection is missing or
     * invalid.
     */
    private static int defaultBaseUrl() {
        return 0;
    }

    /**
     * Derives the index from the live restService rather than from currentUrl: with three services
     * and the second selected, indexOf returns 1. If restService is null or not in the list, it
     * reports 0 and resets currentUrl but leaves restService itself unchanged.
     */
    @Override
    public int getBaseUrl() {
        int baseUrl;
        try {
            if (restService != null && services.contains(restService)) {
                baseUrl = services.indexOf(restService);
            } else {
                baseUrl = defaultBaseUrl();
                currentUrl = baseUrl;
            }
        } catch (Exception e) {
            e.printStackTrace();
            baseUrl = defaultBaseUrl();
            currentUrl = baseUrl;
        }
        return baseUrl;
    }

    @Override
    public void setBaseUrl(int baseUrl) {

        // Accepts indices 0 through 3; anything outside that range falls back to 0, so
        // setBaseUrl(7) selects the first service.
        boolean serviceFound = baseUrl >= 0 && baseUrl <= 3;
        try {
            if (serviceFound) {
                RestService service = services.get(baseUrl);
                // A null entry at the chosen index also falls back to index 0.
                boolean isValidService = service != null;
                if (isValidService) {
                    currentUrl = baseUrl;
                } else {
                    currentUrl = defaultBaseUrl();
                }
            } else {
                currentUrl = defaultBaseUrl();
            }

            // restService is reassigned only after currentUrl is settled, so on the normal path
            // both point at the same entry.
            restService = services.get(currentUrl);
        } catch (Exception e) {
            e.printStackTrace();
            currentUrl = defaultBaseUrl();
        }
    }

    /**
     * The underlying call comes from the service selected at the moment of this call; conversion
     * happens later, per emission, in response().
     */
    @Override
    public <RESPONSE> Observable<Response<RESPONSE>> get(@NonNull Class<RESPONSE> responseClass, @NonNull String url) {
        Observable<Response<ResponseBody>> httpResponse = restService.get(url);
        return response(responseClass, httpResponse);
    }

    @Override
    public <RESPONSE> Observable<Response<RESPONSE>> get(@NonNull Class<RESPONSE> responseClass, @NonNull String url,
                                                         @NonNull Map<String, String> params) {
        Observable<Response<ResponseBody>> httpResponse = restService.get(url, params);
        return response(responseClass, httpResponse);
    }

    @Override
    public <RESPONSE> Observable<Response<RESPONSE>> getWithQueries(@NonNull Class<RESPONSE> responseClass, @NonNull String url,
                                                                    @NonNull Map<String, String> query) {
        // Query values go to the service's getWithQueries unchanged; the conversion path is the
        // same as for get.
        return response(responseClass, restService.getWithQueries(url, query));
    }

    @Override
    public <RESPONSE> Observable<Response<RESPONSE>> getWithQueries(@NonNull Class<RESPONSE> responseClass, @NonNull String url,
                                                                    @NonNull Map<String, String> params, @NonNull Map<String, String> query) {
        return response(responseClass, restService.getWithQueries(url, params, query));
    }

    @Override
    public <RESPONSE> Observable<Response<RESPONSE>> getFrom(@NonNull Class<RESPONSE> responseClass, @NonNull String url) {
        Observable<Response<ResponseBody>> httpResponse = restService.getFrom(url);
        return response(responseClass, httpResponse);
    }

    @Override
    public <RESPONSE> Observable<Response<RESPONSE>> getFrom(@NonNull Class<RESPONSE> responseClass, @NonNull String url,
                                                             @NonNull Map<String, String> params) {

        Observable<Response<ResponseBody>> httpResponse = restService.getFrom(url, params);
        return response(responseClass, httpResponse);
    }

    /**
     * Returns a local file with no network call when FileUtil reports one for this url. The name
     * is the text after the last slash: "docs/cv.pdf" gives "cv.pdf", and a url without a slash
     * gives the whole string, because lastIndexOf returns -1 and adding 1 makes the start index 0.
     */
    @Override
    public Observable<Response<File>> getFileFrom(@NonNull String url, @NonNull Map<String, String> params) {
        if (FileUtil.filePresent(url)) {
            return Observable.just(url)
                    .map(s -> s.substring(s.lastIndexOf("/") + 1))
                    .map(FileUtil::getFileFromName)
                    .map(Response::success);
        }
        // Otherwise downloads through the selected service and lets FileUtil.getFileObject turn
        // each raw reply into a File response; no Gson conversion happens on this path.
        return restService.getFileFrom(url, params)
                .map(FileUtil::getFileObject);
    }

    @Override
    public <REQUEST, RESPONSE> Observable<Response<RESPONSE>> post(
            @NonNull Class<RESPONSE> responseClass,
            @NonNull String url,
            @NonNull REQUEST requestObject
    ) {
        // Serialization runs synchronously before the call is built, so a failure throws a
        // RuntimeException to the caller rather than reaching the Observable's onError.
        RequestBody requestBody = getRequestBodyFromRequest(requestObject);
        return response(responseClass, restService.post(url, requestBody));
    }

    @Override
    public <REQUEST, RESPONSE> Observable<Response<RESPONSE>> post(
            @NonNull Class<RESPONSE> responseClass,
            @NonNull String url,
            @NonNull Map<String, String> params,
            @NonNull REQUEST requestObject
    ) {
        RequestBody requestBody = getRequestBodyFromRequest(requestObject);
        return response(responseClass, restService.post(url, params, requestBody));
    }

    @Override
    public <REQUEST, RESPONSE> Observable<Response<RESPONSE>> postAt(
            @NonNull Class<RESPONSE> responseClass,
            @NonNull String baseUrl,
            @NonNull REQUEST requestObject
    ) {
        RequestBody requestBody = getRequestBodyFromRequest(requestObject);
        // The At variants pass baseUrl to the service in place of url; body handling is the same
        // as in post.
        return response(responseClass, restService.postAt(baseUrl, requestBody));
    }

    @Override
    public <REQUEST, RESPONSE> Observable<Response<RESPONSE>> postAt(
            @NonNull Class<RESPONSE> responseClass,
            @NonNull String baseUrl,
            @NonNull Map<String, String> params,
            @NonNull REQUEST requestObject
    ) {
        RequestBody requestBody = getRequestBodyFromRequest(requestObject);
        return response(responseClass, restService.postAt(baseUrl, params, requestBody));
    }

    @Override
    public <REQUEST, RESPONSE> Observable<Response<RESPONSE>> postAt(Class<RESPONSE> responseClass,
                                                                     String baseUrl, Map<String, String> params, Map<String, String> query, REQUEST requestObject) {
        RequestBody requestBody = getRequestBodyFromRequest(requestObject);
        // Sends path params, query map and JSON body together in one service call; none of this
        // overload's parameters is annotated @NonNull.
        return response(responseClass, restService.postAt(baseUrl, params, query, requestBody));
    }

    @Override
    public <REQUEST, RESPONSE> Observable<Response<RESPONSE>> put(
            @NonNull Class<RESPONSE> responseClass,
            @NonNull String url,
            @NonNull REQUEST requestObject
    ) {
        // Same pipeline as post, but the body goes through restService.put.
        RequestBody body = getRequestBodyFromRequest(requestObject);
        return response(responseClass, restService.put(url, body));
    }

    @Override
    public <REQUEST, RESPONSE> Observable<Response<RESPONSE>> put(
            @NonNull Class<RESPONSE> responseClass,
            @NonNull String url,
            @NonNull Map<String, String> params,
            @NonNull REQUEST requestObject
    ) {
        RequestBody body = getRequestBodyFromRequest(requestObject);
        return response(responseClass, restService.put(url, params, body));
    }

    @Override
    public <REQUEST, RESPONSE> Observable<Response<RESPONSE>> putAt(
            @NonNull Class<RESPONSE> responseClass,
            @NonNull String baseUrl,
            @NonNull REQUEST requestObject
    ) {
        RequestBody body = getRequestBodyFromRequest(requestObject);
        Observable<Response<ResponseBody>> httpResponse = restService.putAt(baseUrl, body);
        return response(responseClass, httpResponse);
    }

    @Override
    public <REQUEST, RESPONSE> Observable<Response<RESPONSE>> putAt(
            @NonNull Class<RESPONSE> responseClass,
            @NonNull String baseUrl,
            @NonNull Map<String, String> params,
            @NonNull REQUEST requestObject
    ) {
        RequestBody body = getRequestBodyFromRequest(requestObject);
        return response(responseClass, restService.putAt(baseUrl, params, body));
    }

    @Override
    public <REQUEST, RESPONSE> Observable<Response<RESPONSE>> patch(
            @NonNull Class<RESPONSE> responseClass,
            @NonNull String url,
            @NonNull REQUEST requestObject
    ) {
        RequestBody body = getRequestBodyFromRequest(requestObject);
        return response(responseClass, restService.patch(url, body));
    }

    @Override
    public <REQUEST, RESPONSE> Observable<Response<RESPONSE>> patch(
            @NonNull Class<RESPONSE> responseClass,
            @NonNull String url,
            @NonNull Map<String, String> params,
            @NonNull REQUEST requestObject
    ) {
        RequestBody body = getRequestBodyFromRequest(requestObject);
        return response(responseClass, restService.patch(url, params, body));
    }

    @Override
    public <REQUEST, RESPONSE> Observable<Response<RESPONSE>> patchWithQueries(
            @NonNull Class<RESPONSE> responseClass,
            @NonNull String url,
            @NonNull Map<String, String> params,
            @NonNull Map<String, String> query,
            @NonNull REQUEST requestObject
    ) {

        RequestBody body = getRequestBodyFromRequest(requestObject);
        // Combines path params, query map and JSON body in one call to the service.
        return response(responseClass, restService.patchWithQueries(url, params, query, body));
    }

    @Override
    public <REQUEST, RESPONSE> Observable<Response<RESPONSE>> patchAt(
            @NonNull Class<RESPONSE> responseClass,
            @NonNull String baseUrl,
            @NonNull REQUEST requestObject
    ) {
        RequestBody requestBody = getRequestBodyFromRequest(requestObject);
        return response(responseClass, restService.patchAt(baseUrl, requestBody));
    }

    @Override
    public <REQUEST, RESPONSE> Observable<Response<RESPONSE>> patchAt(
            @NonNull Class<RESPONSE> responseClass,
            @NonNull String baseUrl,
            @NonNull Map<String, String> params,
            @NonNull REQUEST requestObject
    ) {
        RequestBody requestBody = getRequestBodyFromRequest(requestObject);
        return response(responseClass, restService.patchAt(baseUrl, params, requestBody));
    }

    @Override
    public Observable<Response<Void>> delete(@NonNull String url) {
        // Returns the service's Observable unchanged: with no body to convert, response() is not
        // applied, so error statuses arrive as ordinary Response objects.
        return restService.delete(url);
    }

    @Override
    public Observable<Response<Void>> deleteAt(@NonNull String baseUrl) {
        return restService.deleteAt(baseUrl);
    }

    @Override
    public <RESPONSE> Observable<Response<RESPONSE>> postFile(
            @NonNull Class<RESPONSE> responseClass,
            @NonNull String url,
            @NonNull MultiPartObject multiPartObject
    ) {

        // When FileUtils returns null, no request is made and subscribers receive an
        // IllegalArgumentException through onError.
        MultipartBody.Part multipartFile = FileUtils.getMultiPartFile(multiPartObject);

        if (multipartFile == null) {
            return fileSelectionError();
        }

        return response(responseClass, restService.postFile(url, multipartFile));
    }

    @Override
    public <RESPONSE> Observable<Response<RESPONSE>> postFile(
            @NonNull Class<RESPONSE> responseClass,
            @NonNull String url,
            @NonNull Map<String, String> params,
            @NonNull MultiPartObject multiPartObject
    ) {

        MultipartBody.Part multipartFile = FileUtils.getMultiPartFile(multiPartObject);

        if (multipartFile == null) {
            return fileSelectionError();
        }

        return response(responseClass, restService.postFile(url, params, multipartFile));
    }

    @Override
    public <RESPONSE> Observable<Response<RESPONSE>> postFileAt(
            @NonNull Class<RESPONSE> responseClass,
            @NonNull String baseUrl,
            @NonNull MultiPartObject multiPartObject
    ) {
        MultipartBody.Part multipartFile = FileUtils.getMultiPartFile(multiPartObject);

        if (multipartFile == null) {
            return fileSelectionError();
        }
        return response(responseClass, restService.postFileAt(baseUrl, multipartFile));
    }

    @Override
    public <RESPONSE> Observable<Response<RESPONSE>> postFileAt(@NonNull Class<RESPONSE> responseClass,
                                                                @NonNull String baseUrl,
                                                                @NonNull Map<String, String> params,
                                                                @NonNull MultiPartObject multiPartObject) {
        MultipartBody.Part multipartFile = FileUtils.getMultiPartFile(multiPartObject);

        if (multipartFile == null) {
            return fileSelectionError();
        }

        return response(responseClass, restService.postFileAt(baseUrl, params, multipartFile));
    }

    @Override
    public <RESPONSE> Observable<Response<RESPONSE>> putFile(
            @NonNull Class<RESPONSE> responseClass,
            @NonNull String url,
            @NonNull MultiPartObject multiPartObject
    ) {
        MultipartBody.Part multipartFile = FileUtils.getMultiPartFile(multiPartObject);

        if (multipartFile == null) {
            return fileSelectionError();
        }

        return response(responseClass, restService.putFile(url, multipartFile));
    }

    @Override
    public <RESPONSE> Observable<Response<RESPONSE>> putFile(
            @NonNull Class<RESPONSE> responseClass,
            @NonNull String url,
            @NonNull Map<String, String> params,
            @NonNull MultiPartObject multiPartObject
    ) {
        MultipartBody.Part multipartFile = FileUtils.getMultiPartFile(multiPartObject);

        if (multipartFile == null) {
            return fileSelectionError();
        }

        return response(responseClass, restService.putFile(url, params, multipartFile));
    }

    @Override
    public <RESPONSE> Observable<Response<RESPONSE>> putFileAt(
            @NonNull Class<RESPONSE> responseClass,
            @NonNull String baseUrl,
            @NonNull MultiPartObject multiPartObject
    ) {
        MultipartBody.Part multipartFile = FileUtils.getMultiPartFile(multiPartObject);

        if (multipartFile == null) {
            return fileSelectionError();
        }

        return response(responseClass, restService.putFileAt(baseUrl, multipartFile));
    }

    @Override
    public <RESPONSE> Observable<Response<RESPONSE>> putFileAt(
            @NonNull Class<RESPONSE> responseClass,
            @NonNull String baseUrl,
            @NonNull Map<String, String> params,
            @NonNull MultiPartObject multiPartObject
    ) {
        MultipartBody.Part multipartFile = FileUtils.getMultiPartFile(multiPartObject);

        if (multipartFile == null) {
            return fileSelectionError();
        }

        return response(responseClass, restService.putFileAt(baseUrl, params, multipartFile));
    }

    @Override
    public <RESPONSE> io.reactivex.Observable<Response<RESPONSE>> putFileReactiveX(Class<RESPONSE> responseClass,
                                                                                   String baseUrl,
                                                                                   MultiPartObject multiPartObject) {
        // RxJava 2 counterpart of putFileAt. The RxJava 1 error Observable is bridged with
        // RxJavaInterop so that both branches return io.reactivex.Observable.
        MultipartBody.Part multipartFile = FileUtils.getMultiPartFile(multiPartObject);

        if (multipartFile == null) {
            return RxJavaInterop.toV2Observable(fileSelectionError());
        }

        return responseReactive(responseClass, restService.putFileReactiveX(baseUrl, multipartFile));
    }

    /**
     * Same per-emission mapping as response(), but for the RxJava 2 stream returned by the
     * service.
     */
    private <RESPONSE> io.reactivex.Observable<Response<RESPONSE>> responseReactive(Class<RESPONSE> responseClass,
                                                                                    io.reactivex.Observable<Response<ResponseBody>> httpResponse) {
        return httpResponse.map(responseBodyResponse -> getResponseFromResponseBody(responseClass, responseBodyResponse));
    }

    /**
     * Built as an error Observable rather than thrown, so the failure surfaces only once a
     * subscriber attaches.
     */
    @NonNull
    private static <RESPONSE> Observable<Response<RESPONSE>> fileSelectionError() {
        return Observable.error(new IllegalArgumentException("File body is null or invalid!"));
    }

    /**
     * Picks the Gson adapter from the object's runtime class, not a declared type, so passing a
     * subclass serializes the subclass's fields. An IOException from the converter is rethrown
     * unchecked, with the class name and any non-empty message appended.
     */
    private <REQUEST> RequestBody getRequestBodyFromRequest(REQUEST requestObject) {
        GsonRequestBodyConverter<REQUEST> requestBodyConverter = createRequestBodyConverter((Class<REQUEST>) requestObject.getClass());
        try {
            return requestBodyConverter.convert(requestObject);
        } catch (IOException e) {
            String cause = e.getMessage();
            String bodyConverterErrorMessage = cause != null && cause.length() > 0 ? "error: " + cause : "";
            throw new RuntimeException(
                    "error occurred while serializing request object : "
                            + requestObject.getClass().getName()
                            + bodyConverterErrorMessage
            );
        }
    }

    /**
     * A new converter is created for each request, wrapping whatever adapter Gson returns for the
     * class.
     */
    private <REQUEST> GsonRequestBodyConverter<REQUEST> createRequestBodyConverter(Class<REQUEST> requestClass) {
        TypeAdapter<REQUEST> adapter = gson.getAdapter(requestClass);
        return new GsonRequestBodyConverter<REQUEST>(gson, adapter);
    }

    /**
     * Conversion is deferred: nothing is parsed until the service Observable emits, and a
     * RuntimeException thrown while converting is delivered to onError of the returned stream.
     */
    private <RESPONSE> Observable<Response<RESPONSE>> response(
            Class<RESPONSE> responseClass,
            Observable<Response<ResponseBody>> httpResponse
    ) {
        return httpResponse.map(responseBodyResponse -> getResponseFromResponseBody(responseClass, responseBodyResponse));
    }

    /**
     * Converts a raw-body response into a typed one. A non-2xx status becomes an error response, a
     * 2xx response without a body becomes a success holding null, and anything else is parsed with
     * Gson.
     */
    private <RESPONSE> Response<RESPONSE> getResponseFromResponseBody(Class<RESPONSE> responseClass, Response<ResponseBody> responseBodyResponse) {
        responseBodyResponse.code();
        // The raw okhttp response is reused as the envelope for the empty-success and
        // parsed-success branches.
        okhttp3.Response response = responseBodyResponse.raw();
        RESPONSE data = null;
        Response<RESPONSE> callResponse;
        // A 2xx response with a null body, such as 204, is passed on as a success holding null
        // data.
        if (responseBodyResponse.isSuccessful() && responseBodyResponse.body() == null) {
            callResponse = Response.success(null, response);
        } else if (!responseBodyResponse.isSuccessful()) {
            // Stays the message if there is no error body or reading it throws.
            String errorMessage = "Unable to read response body";
            ResponseBody errorBody = null;
            try {
                errorBody = responseBodyResponse.errorBody();
                if (errorBody != null) {
                    // Reads a clone of the source's buffer, so the bytes are decoded without being
                    // consumed and errorBody can still be passed on below.
                    errorMessage = errorBody.source().buffer().clone().readUtf8();
                    NetworkLogger.logPrettyJson(errorMessage);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            ResponseBody dummyErrorBody = errorBody != null ? errorBody : ResponseBody.create(MediaType.parse("application/json"), "{\"{\"Error\":\"Unable to read response body\"}\"}");
            ResponseBody responseError = ResponseBody.create(JSON_MEDIA_TYPE, errorMessage);
            // The rebuilt raw response copies the original request, protocol, code, headers and
            // message and carries the decoded text as its body, so callers see the server's status
            // unchanged: a 404 stays a 404.
            callResponse = Response.error(dummyErrorBody, new okhttp3.Response.Builder()
                    .request(responseBodyResponse.raw().request())
                    .protocol(responseBodyResponse.raw().protocol())
                    .code(responseBodyResponse.code())
                    .headers(responseBodyResponse.headers())
                    .message(responseBodyResponse.message())
                    .body(responseError)
                    .build());
        } else {
            // Reached only for a 2xx reply that has a body.
            GsonResponseBodyConverter<RESPONSE> responseBodyConverter = createResponseBodyConverter(responseClass);

            try {
                data = responseBodyConverter.convert(responseBodyResponse.body());
                callResponse = Response.success(data, response);
            } catch (IOException e) {
                e.printStackTrace();
                String cause = e.getMessage();
                String bodyConverterErrorMessage = cause != null && cause.length() > 0 ? "Error: " + cause : "";
                // An IOException from parsing becomes a RuntimeException naming the target class;
                // any other failure is wrapped with its cause kept.
                throw new RuntimeException(
                        "Error occurred while deserializing response object : "
                                + responseClass.getName()
                                + bodyConverterErrorMessage
                );
            } catch (Exception e) {
                e.printStackTrace();
                throw new RuntimeException("Failed to parse response body. Please check: " + e.getMessage(), e);
            }
        }
        return callResponse;
    }

    /**
     * Response-side twin of createRequestBodyConverter, keyed by the requested response class.
     */
    private <RESPONSE> GsonResponseBodyConverter<RESPONSE> createResponseBodyConverter(Class<RESPONSE> responseClass) {
        TypeAdapter<RESPONSE> adapter = gson.getAdapter(responseClass);
        return new GsonResponseBodyConverter<RESPONSE>(gson, adapter);
    }

}
