package com.brasator.candidate.data.network;

import com.google.gson.Gson;

import org.json.JSONException;

import java.util.Map;

/**
 * Helpers for the values that requests carry in their URLs.
 */
public class UrlUtil {

    /**
     * The map as a JSON object text, e.g. {"q":"driver"}.
     */
    public static String convertHashMapToJSON(Map map) throws JSONException {
        return new Gson().toJson(map);
    }
}
