/*
 * Runs in two steps. doInBackground reads the whole response of the first URL on a worker thread.
 * onPostExecute, on the main thread, passes either the text or the stored error message to the
 * listener. A null result is what signals failure between the two steps.
 */
package com.brasator.employee.aasaanjobsemployee.utils.asyncTasks;

import android.content.Context;
import android.os.AsyncTask;

import com.brasator.employee.aasaanjobsemployee.utils.LocationListener;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the text of a Places URL and hands it to the listener (onSuccess(String)), or the
 * failure to onFailure. taskKey tells the caller's parsing step which answer this is.
 */
public class DownloadTask extends AsyncTask<String, Void, String> {

    private final Context context;
    private final int taskKey;
    private final LocationListener listener;
    /**
     * Written in the background step and read in onPostExecute; it stays null on success.
     */
    private String errorMessage;

    public DownloadTask(Context context, int taskKey, LocationListener listener) {
        this.context = context;
        this.taskKey = taskKey;
        this.listener = listener;
    }

    @Override
    protected String doInBackground(String... urls) {
        try {
            // Only urls[0] is fetched and extra URLs are ignored; an empty array throws, which
            // lands in the catch.
            HttpURLConnection connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            try {
                InputStream in = connection.getInputStream();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                // Copies in 4096-byte chunks until read returns -1 at the end of the stream.
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                in.close();
                // Decodes the collected bytes as UTF-8.
                return out.toString("UTF-8");
            } finally {
                // Disconnects on success and on failure alike.
                connection.disconnect();
            }
        } catch (Exception e) {
            // Any failure, such as a bad URL, an HTTP error status raised by getInputStream or an
            // I/O error, becomes a null result; the message itself can be null.
            errorMessage = e.getMessage();
            return null;
        }
    }

    @Override
    protected void onPostExecute(String result) {
        // A null result only comes from the catch, because toString never returns null.
        if (result == null) {
            listener.onFailure(errorMessage);
        } else {
            listener.onSuccess(result);
        }
    }
}
