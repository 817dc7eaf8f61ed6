/*
 * Produces fake network results from JSON files in the app's assets. An asset is read into a UTF-8
 * string, parsed by Gson into the requested class, then returned as a plain object, a successful
 * Retrofit Response or an Rx Observable that emits once. Failures do not throw: an unreadable
 * asset gives a null string, a failed parse gives a null object, and the wrappers then carry null.
 */
package com.brasator.candidate.utils;

import android.content.Context;

import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.app.analytics.Analytics;
import com.google.gson.Gson;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import retrofit2.Response;

import rx.Observable;

public class NetworkMockUtil {
    /**
     * Filled lazily from the app component on the first parse; a value assigned beforehand is
     * kept.
     */
    public static Gson gson;

    public static <T> Response<T> mockAPIResponse(String filename, Class<T> className) {
        return Response.success(mockAPIEvent(filename, className));
    }

    public static <T> T mockAPIEvent(String filename, Class<T> className) {
        String json = loadJSONFromAsset(filename);
        return getObjectFromJSON(json, className);
    }

    public static String loadJSONFromAsset(String assetUrl) {
        return loadJSONFromAsset(CandidateApp.component().getApplicationContext(), assetUrl);
    }

    public static <T> T getObjectFromJSON(String json, Class<T> className) {
        initGSON();
        T t = null;
        if (json == null) return null;
        try {
            t = gson.fromJson(json, className);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }

    public static String loadJSONFromAsset(Context context, String filename) {
        String json = null;
        try {
            InputStream is = context.getAssets().open(filename);

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            // Bytes are decoded as UTF-8 whatever the platform default is.
            json = new String(buffer, StandardCharsets.UTF_8);

        } catch (Exception ex) {
            Analytics.handleError(ex);
        }
        return json;
    }

    private static void initGSON() {
        if (gson == null) {
            gson = CandidateApp.component().getGson();
        }
    }

    /**
     * Loading and parsing happen when this method is called, not on subscription; the Observable
     * only emits the ready Response.
     */
    public static <T> Observable<Response<T>> mockAPIResponseStream(String assetName, Class<T> className) {
        String json = loadJSONFromAsset(assetName);
        T t = getObjectFromJSON(json, className);
        Response<T> response = Response.success(t);
        return Observable.just(response);
    }

    public static <T> Observable<T> mockAPIStream(String assetName, Class<T> className) {
        String json = loadJSONFromAsset(assetName);
        T t = getObjectFromJSON(json, className);
        return Observable.just(t);
    }
}
