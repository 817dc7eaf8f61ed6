/*
 * Prints JSON text, such as HTTP response bodies, to Logcat under the tag "LOG" in chunks of at
 * most 4000 characters, optionally reformatted through Gson. Static switches steer it: PRINT_LOGS
 * gates every entry point, PRETTY_PRINT_LOGS and MAX_UGLY_JSON_LEN decide reformatting, and LEVEL
 * picks the Log method. The response-body and buffer entry points read the bytes as text and pass
 * it to logPrettyJson(String). That method schedules the work on an I/O thread but blocks its
 * caller until printing has finished.
 */
package com.brasator.candidate.data.network;

import android.util.Log;

import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import okio.Buffer;

@SuppressWarnings("unused")
public class NetworkLogger {
    private static final String TAG = "LOG";
    private static final JsonParser PARSER = new JsonParser();
    /**
     * Filled from the application component on first use if initialize was never called.
     */
    private static Gson GSON;
    /**
     * Text longer than this is printed as received. Pretty printing only lengthens it.
     */
    private static int MAX_UGLY_JSON_LEN = 1000;
    private static int LEVEL = Log.DEBUG;
    private static boolean PRINT_LOGS = true;
    private static boolean PRETTY_PRINT_LOGS = false;
    /**
     * Keeps each Log call below Logcat's per-entry size limit, beyond which text is cut off.
     */
    private static final int MAX_SEGMENT_LENGTH = 4000;

    public static void initialize(Gson gson) {
        GSON = gson;
    }

    public static void logPrettyJsonResponse(ResponseBody responseBody) {
        if (!PRINT_LOGS) {
            return;
        }
        try {
            Buffer buffer = responseBody.source().buffer();
            // Reads a clone so the response body's bytes stay available to the code that consumes
            // the response.
            Buffer clone = buffer.clone();
            logPrettyJson(clone);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logPrettyJson(Buffer buffer) {
        if (!PRINT_LOGS) {
            return;
        }
        try {
            // readUtf8 empties the buffer it is given, so callers wanting to keep the bytes must
            // pass a copy, as logPrettyJsonResponse does.
            String response = buffer.readUtf8();
            logPrettyJson(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void logPrettyJson(String jsonString) {
        if (!PRINT_LOGS) {
            return;
        }
        if (GSON == null) {
            GSON = CandidateApp.component().getGson();
        }
        // blockingSubscribe runs the lambda on the calling thread after the 300 ms delay, so each
        // call holds its caller for at least that long. Errors raised while formatting or printing
        // go to Analytics.handleError.
        Observable.just(jsonString)
                .subscribeOn(Schedulers.io())
                .delay(300, TimeUnit.MILLISECONDS)
                .blockingSubscribe(s -> {
                    // Example: with the default limit of 1000, an 800-character body is
                    // reformatted when pretty printing is on. A 1200-character body is printed as
                    // received.
                    boolean canPrettyPrint = s.length() <= MAX_UGLY_JSON_LEN;
                    if (PRETTY_PRINT_LOGS && canPrettyPrint) {
                        String pretty = convertToPrettyJson(s);
                        Log.v(TAG, "Length of Ugly JSON string >> [" + s.length() + "]");
                        Log.v(TAG, "Length of Pretty JSON string >> [" + pretty.length() + "]");
                        s = pretty;
                    }
                    // Each piece returned for MAX_SEGMENT_LENGTH becomes one Log call, at the
                    // level chosen by printString.
                    List<String> strings = StringUtils.convertStringToList(s, MAX_SEGMENT_LENGTH);
                    for (String str : strings) {
                        printString(str);
                    }
                }, Analytics::handleError);
    }

    private static String convertToPrettyJson(String jsonString) {
        String output = jsonString;
        try {
            JsonElement jsonElement = PARSER.parse(jsonString);
            // If parsing fails, the error is reported and the input is returned unchanged.
            output = GSON.toJson(jsonElement);
        } catch (Exception e) {
            Analytics.handleError(e);
        }
        return output;
    }

    private static void printString(String output) {
        // Any LEVEL value other than the six Log constants falls back to debug.
        switch (LEVEL) {
            case Log.ASSERT:
                Log.wtf(TAG, output);
                break;
            case Log.DEBUG:
                Log.d(TAG, output);
                break;
            case Log.ERROR:
                Log.e(TAG, output);
                break;
            case Log.INFO:
                Log.i(TAG, output);
                break;
            case Log.VERBOSE:
                Log.v(TAG, output);
                break;
            case Log.WARN:
                Log.w(TAG, output);
                break;
            default:
                Log.d(TAG, output);
                break;
        }
    }


    public static void enablePrettyPrint(boolean print) {
        PRETTY_PRINT_LOGS = print;
    }

    public static void setLogLevel(int logLevel) {
        LEVEL = logLevel;
    }


    public static void setMaxJsonLengthForPrettyPrint(int maxJsonLengthForPrettyPrint) {
        // Zero or negative values leave the limit unchanged and only log a message at the current
        // level.
        if (maxJsonLengthForPrettyPrint > 0) {
            MAX_UGLY_JSON_LEN = maxJsonLengthForPrettyPrint;
        } else {
            printString("ERROR: Max json length must be grater than 0");
        }
    }

    public static void enablePrintLogs(boolean print) {
        PRINT_LOGS = print;
    }
}
