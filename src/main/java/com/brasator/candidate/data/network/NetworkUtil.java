/*
 * Reports whether the device has an active network, and writes HTTP response bodies or raw streams
 * to files. The ResponseBody overload buffers the whole body into a cloned in-memory copy and
 * hands that stream to the InputStream overload, which does the actual write and then closes both
 * streams. Exceptions are passed to Analytics.handleError rather than thrown to callers.
 */
package com.brasator.candidate.data.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.app.analytics.Analytics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * Utility class to check network connectivity and to save response data to files.
 */
public class NetworkUtil {
    public static final String TAG = "NetworkUtil";
    /**
     * Lazily created by getInstance; the static methods below do not use it.
     */
    private static NetworkUtil instance = null;

    private NetworkUtil() {

    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized NetworkUtil getInstance() {
        if (instance == null) {
            instance = new NetworkUtil();
        }
        return instance;
    }

    public static boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) CandidateApp.component().getApplication()
                        .getSystemService(Context.CONNECTIVITY_SERVICE);

        // Without a ConnectivityManager this falls through to null, so the method returns false.
        NetworkInfo activeNetworkInfo = connectivityManager != null
                ? connectivityManager.getActiveNetworkInfo()
                : null;

        // A network that is still connecting also counts as available.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    public static void copyInputStreamToFile(ResponseBody responseBody, File file) {
        if (null == responseBody) {
            Log.e(NetworkUtil.TAG, "Response body is null. Cannot save to file.");
            return;
        }

        InputStream inputStream = null;
        try {
            // Buffers the whole body, then clones the buffer so reading it leaves the body's own
            // buffered bytes unconsumed.
            responseBody.source().request(Long.MAX_VALUE);
            inputStream = responseBody.source().buffer().clone().inputStream();
        } catch (Exception e) {
            Analytics.handleError(e);
        }

        // Reached even when buffering threw, in which case the stream passed on is null.
        copyInputStreamToFile(inputStream, file);
    }

    public static void copyInputStreamToFile(InputStream inputStream, File file) {
        OutputStream output = null;
        try {
            output = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            int read;
            // Copies in 1024-byte chunks until read returns zero or -1 at end of stream.
            while ((read = inputStream.read(buffer)) > 0) {
                output.write(buffer, 0, read);
            }
        } catch (Exception e) {
            Analytics.handleError(e);
        } finally {
            try {
                if (output != null)
                    output.close();

                inputStream.close();
            } catch (Exception e) {
                Analytics.handleError(e);
            }
        }
    }
}
