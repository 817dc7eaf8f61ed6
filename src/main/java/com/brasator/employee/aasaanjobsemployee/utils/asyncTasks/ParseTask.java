/*
 * Turns a Places response string into what the listener expects, off the main thread.
 * doInBackground parses the text as JSON in both modes, then either returns the original string or
 * builds a list of maps. onPostExecute tells the two results apart by runtime type. errorMessage
 * carries a parse failure from the worker step to the callback, where a null result selects
 * onFailure.
 */
package com.brasator.employee.aasaanjobsemployee.utils.asyncTasks;

import android.content.Context;
import android.os.AsyncTask;

import com.brasator.employee.aasaanjobsemployee.utils.LocationListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Reads a Places answer. Key 0 (autocomplete): the "predictions", each as a map of description,
 * reference and place_id, to onSuccess(List). Key 1 (details): the answer, checked to be JSON,
 * to onSuccess(String).
 */
public class ParseTask extends AsyncTask<String, Void, Object> {

    /**
     * A parserType equal to this builds the prediction list; any other value returns the raw text.
     */
    private static final int PLACES = 0;

    private final int parserType;
    private final Context context;
    private final LocationListener listener;
    private String errorMessage;

    public ParseTask(int parserType, Context context, LocationListener listener) {
        this.parserType = parserType;
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected Object doInBackground(String... data) {
        try {
            // The text is parsed even when it is returned raw, so invalid JSON fails in both
            // modes.
            JSONObject json = new JSONObject(data[0]);
            if (parserType != PLACES) {
                return data[0];
            }
            List<HashMap<String, String>> places = new ArrayList<>();
            // Throws JSONException when "predictions" is missing, and the catch turns that into
            // onFailure.
            JSONArray predictions = json.getJSONArray("predictions");
            for (int i = 0; i < predictions.length(); i++) {
                JSONObject prediction = predictions.getJSONObject(i);
                HashMap<String, String> place = new HashMap<>();
                // optString yields an empty string for a missing key, so each map always holds all
                // three keys.
                place.put("description", prediction.optString("description"));
                place.put("reference", prediction.optString("reference"));
                place.put("place_id", prediction.optString("place_id"));
                places.add(place);
            }
            return places;
        } catch (JSONException | NullPointerException e) {
            errorMessage = e.getMessage();
            return null;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onPostExecute(Object result) {
        if (result == null) {
            listener.onFailure(errorMessage);
        } else if (result instanceof String) {
            listener.onSuccess((String) result);
        } else {
            // The unchecked cast holds because the only result that isn't a String is the list of
            // maps built above.
            listener.onSuccess((List<HashMap<String, String>>) result);
        }
    }
}
