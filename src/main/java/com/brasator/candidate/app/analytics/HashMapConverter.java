/*
 * Converts a JSONObject to a HashMap by writing it out as a string and parsing that with Gson.
 * Numbers come back as Double and nested objects come back as maps.
 */
package com.brasator.candidate.app.analytics;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;

import org.json.JSONObject;

class HashMapConverter {

    /**
     * Captures the generic HashMap<String, Object> type, which a plain class literal cannot
     * express, so that Gson knows the target type.
     */
    private static final Type HashMapGeneralType = new TypeToken<HashMap<String, Object>>() {
    }.getType();

    private static Gson gson = new Gson();

    static HashMap<String, Object> getHashMap(JSONObject jo) {
        return gson.fromJson(jo.toString(), HashMapGeneralType);
    }

}
