/*
 * OkHttp interceptor that, once a call has returned, reports a summary of its request and its
 * response as Analytics events, or only to the local log when uploads are off. Each summary is
 * built on an RxJava I/O thread so the interceptor chain is not held up, and errors there go to
 * Analytics.handleError. Values are masked: URLs containing certain words are hidden, the
 * authorization field is always a placeholder, and request bodies are reported only as empty or
 * not. Three static switches, shared by all instances, turn request logging, response logging and
 * uploading on or off.
 */
package com.brasator.candidate.data.network;

import android.support.annotation.NonNull;

import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.app.analytics.LogUtil;
import com.brasator.candidate.app.analytics.PropertyMap;
import com.brasator.candidate.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.URLDecoder;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;

import timber.log.Timber;

/**
 * Logs Network Request and Response into Analytics Logs
 */

public class NetworkLoggingInterceptor implements Interceptor {

  /**
   * Charset name passed to URLDecoder.
   */
  public static String utf_8 = "UTF-8";
  private static boolean SHOULD_INTERCEPT_REQUEST = true;
  private static boolean SHOULD_INTERCEPT_RESPONSE = true;
  private static boolean SHOULD_UPLOAD_LOGS = true;

  @Override
  @NonNull
  public Response intercept(@NonNull Chain chain) throws IOException {
    Request request = chain.request();
    // The call runs first, so nothing is logged until a response arrives. If proceed throws, the
    // exception propagates and neither side is logged.
    Response response = chain.proceed(request);
    logHttpRequest(request);
    logHttpResponse(response);
    // The caller gets the response untouched. Logging works on a rebuilt copy and never reads the
    // response body.
    return response;
  }

  private static void logHttpRequest(Request request) {
    if (SHOULD_INTERCEPT_REQUEST) {
      Timber.d("Intercepting Request");
      try {
        // The subscription is not kept, so it runs to completion on the I/O scheduler regardless
        // of the call's later fate.
        Observable.just(request.newBuilder().build())
            .subscribeOn(Schedulers.io())
            .subscribe(NetworkLoggingInterceptor::uploadRequest,
                Analytics::handleError);
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else {
      Timber.d("Not Intercepting Request");
    }
  }

  private static void uploadRequest(Request request) {
    // Each helper returns a placeholder text instead of throwing, so building the map itself does
    // not fail on odd requests.
    PropertyMap<String, Object> map = Analytics.getMap(
        "Request URL", getRequestUrl(request),
        "Request Method", request.method(),
        "Request Authorization", getAuthorization(request),
        "Request Body", getRequestBody(request));
    if (SHOULD_UPLOAD_LOGS) {
      Timber.d("Uploading Request");
      Analytics.event("Network Request", map);
    } else {
      Timber.d("Only Logging Request");
      // With uploads off, the same map plus Analytics defaults is written locally through LogUtil.
      LogUtil.properties(Analytics.addDefaults(map));
    }
  }

  @NonNull
  private static String getRequestUrl(Request request) {
    try {
      String url = decode(request.url().url().toString());
      url = StringUtils.stringOrNA(url);
      if (url.contains("key")
          || url.contains("token")
          || url.contains("google")) {
        return "Hidden-URL-XXXXXXXXXXXXXXXXXXXX-NA";
      } else {
        return url;
      }
    } catch (Exception e) {
      e.printStackTrace();
      return "NA";
    }
  }

  public static String decode(String url) {
    if (StringUtils.isEmpty(url)) {
      return "NA";
    }
    try {
      String prevURL;
      String decodeURL = url;
      // Decodes repeatedly until the text stops changing. Example: "%2520" becomes "%20" and then
      // " ". A malformed escape such as "%zz" makes URLDecoder throw, and the message below is
      // returned instead.
      do {
        prevURL = decodeURL;
        decodeURL = URLDecoder.decode(prevURL, utf_8);
      } while (!prevURL.equals(decodeURL));
      return decodeURL;
    } catch (Exception e) {
      return "Issue while decoding URL={ " + url + " } Error={ " + e.getMessage() + " }";
    }
  }

  @NonNull
  private static String getAuthorization(Request request) {
    String auth = null;
    try {
      // The request's header is never read, so this property is always the placeholder.
      auth = "<REDACTED>";
    } catch (Exception e) {
      e.printStackTrace();
    }
    return StringUtils.stringOrNA(auth);
  }

  @NonNull
  private static String getRequestBody(Request request) {
    String bodyStr = "NA";
    // PUT bodies are not written out at all; only a fixed note is reported.
    if ("PUT".equalsIgnoreCase(request.method())) {
      bodyStr = "File contents not shown here.";
    } else {
      try {
        final Buffer buffer = new Buffer();
        try {
          if (request.body() != null) {
            // The body is serialized into a local buffer only to test whether it is empty. Its
            // text is never logged.
            request.body()
                .writeTo(buffer);
            bodyStr = StringUtils.notEmpty(buffer.buffer().clone().readUtf8())
                ? "Hidden Content. Stop snooping around in here. It's not right for you."
                : "Body content returned null or empty";
          } else {
            bodyStr = "Request Body returned null or empty";
          }
        } catch (IOException e) {
          e.printStackTrace();
          bodyStr = "Request Body parsing IO failed: " + e.getMessage();
        }
      } catch (Exception e) {
        e.printStackTrace();
        bodyStr = "Request Body general parsing failed: " + e.getMessage();
      }
    }
    return StringUtils.stringOrNA(bodyStr);
  }

  private static void logHttpResponse(Response response) {
    if (SHOULD_INTERCEPT_RESPONSE) {
      Timber.d("Intercepting Response");
      try {
        // Only the request and status code of this copy are read later, so the body stream is left
        // alone.
        Observable.just(response.newBuilder()
            .build())
            .subscribeOn(Schedulers.io())
            .subscribe(NetworkLoggingInterceptor::uploadResponse,
                Analytics::handleError);
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else {
      Timber.d("Not Intercepting Response");
    }
  }

  /**
   * Reuses the request helpers, so the response event carries the same masked URL and placeholder
   * authorization, plus the status code.
   */
  private static void uploadResponse(Response response) {
    Request request = response.request();
    PropertyMap<String, Object> map = Analytics.getMap(
        "Response URL", getRequestUrl(request),
        "Response Method", request.method(),
        "Response Authorization", getAuthorization(request),
        "Response Code", response.code());
    if (SHOULD_UPLOAD_LOGS) {
      Timber.d("Uploading Response");
      Analytics.event("Network Response", map);
    } else {
      Timber.d("Only Logging Response");
      LogUtil.properties(Analytics.addDefaults(map));
    }
  }

  /**
   * These switches are static and affect every instance. The upload switch is read when each
   * summary is built on the I/O thread, so changing it can affect summaries already queued.
   */
  public static void setShouldInterceptRequest(boolean isAllowed) {
    Timber.d("Requests to be intercepted: " + isAllowed);
    SHOULD_INTERCEPT_REQUEST = isAllowed;
  }

  public static void setShouldInterceptResponse(boolean isAllowed) {
    Timber.d("Responses to be intercepted: " + isAllowed);
    SHOULD_INTERCEPT_RESPONSE = isAllowed;
  }

  public static void setShouldUploadLogs(boolean isAllowed) {
    Timber.d("Logs to be uploaded: " + isAllowed);
    SHOULD_UPLOAD_LOGS = isAllowed;
  }
}
