/*
 * Wraps one private preferences file, opened once in the constructor, behind SharedPrefService so
 * callers read and write typed values by key. Every write opens an editor, puts one value and
 * calls apply, so the value is visible to reads at once and reaches disk in the background. Reads
 * return the caller's default when the key is absent. clearPreferencesExcluding reads the kept
 * string values before wiping the file and writes them back afterwards.
 */
package com.brasator.candidate.data.disc;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.brasator.candidate.utils.StringUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Abstraction holding shared preference cache saved
 */
@Singleton
public class SharedPrefManager implements SharedPrefService {

    /**
     * Single instance shared by every method. Writes made through the object returned by
     * getSharedPreference are seen by the typed getters too.
     */
    private final SharedPreferences preferences;

    @Inject
    public SharedPrefManager(@ApplicationContext Context context) {
        preferences = context.getSharedPreferences("candidatePref", Context.MODE_PRIVATE);
    }

    @Override
    public SharedPreferences getSharedPreference() {
        return preferences;
    }

    @Override
    public void storeValue(String key, int value) {
        SharedPreferences.Editor eddy = preferences.edit();
        eddy.putInt(key, value);
        // apply does not report a failed disk write. The same put-then-apply pattern is repeated
        // for each storeValue overload below.
        eddy.apply();
    }

    @Override
    public void storeValue(String key, float value) {
        SharedPreferences.Editor eddy = preferences.edit();
        eddy.putFloat(key, value);
        eddy.apply();
    }

    @Override
    public void storeValue(String key, long value) {
        SharedPreferences.Editor eddy = preferences.edit();
        eddy.putLong(key, value);
        eddy.apply();
    }

    @Override
    public void storeValue(String key, boolean value) {
        SharedPreferences.Editor eddy = preferences.edit();
        eddy.putBoolean(key, value);
        eddy.apply();
    }

    @Override
    public void storeValue(String key, String value) {
        SharedPreferences.Editor eddy = preferences.edit();
        eddy.putString(key, value);
        eddy.apply();
    }

    @Override
    public void storeValue(String key, Set<String> value) {
        SharedPreferences.Editor eddy = preferences.edit();
        eddy.putStringSet(key, value);
        eddy.apply();
    }

    @Override
    public float retrieveValue(String key, float defaultValue) {
        // Like every typed getter here, this throws ClassCastException if the key holds a value of
        // another type.
        return preferences.getFloat(key, defaultValue);
    }

    @Override
    public long retrieveValue(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    @Override
    public String retrieveValue(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    @Override
    public String getString(String key, String defaultValue) {
        // Same lookup as retrieveValue(String, String).
        return preferences.getString(key, defaultValue);
    }

    @Override
    public boolean retrieveValue(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    @Override
    public int retrieveValue(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    @Override
    public Set<String> retrieveValue(String key, Set<String> defaultValue) {
        // The set returned by getStringSet must not be modified. Copy it before changing it and
        // storing it again.
        return preferences.getStringSet(key, defaultValue);
    }

    @Override
    public Map<String, ?> retrieveAll() {
        // The map covers every key and its stored value, whatever the type.
        return preferences.getAll();
    }

    @Override
    public void removeValue(String key) {
        // Removing a key that is absent changes nothing.
        preferences.edit().remove(key).apply();
    }

    @Override
    public void clearPreferences() {
        preferences.edit().clear().apply();
    }

    @Override
    public void clearPreferencesExcluding(String... keys) {
        SharedPreferences.Editor eddy = preferences.edit();
        // Duplicate keys in the argument collapse into one entry. A kept key holding a non-string
        // value makes getString throw here, before anything is cleared.
        HashMap<String, String> map = new LinkedHashMap<>();
        for (String key : keys) {
            map.put(key, preferences.getString(key, ""));
        }
        // Clearing is applied before the kept values are put back on the same editor, so the
        // second apply only restores them.
        eddy.clear().apply();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // An entry is written back only if StringUtils.notEmpty accepts both key and value. A
            // key absent before the clear was read as "" above. Example: keeping "token"="abc" and
            // an unset "lang" gives the map {token=abc, lang=""}, and "token" is rewritten.
            if (StringUtils.notEmpty(entry.getKey(), entry.getValue())) {
                eddy.putString(entry.getKey(), entry.getValue());
            }
        }
        eddy.apply();
    }

    @Override
    public boolean isKeyPresent(String key) {
        // Matches the exact key only.
        return preferences.contains(key);
    }

    @Override
    public void printAll() {
        // Every entry is written at error level with the tag "Cache Data : ".
        Map<String, ?> map = preferences.getAll();
        for (Object obj : map.keySet()) {
            Log.e("Cache Data : ", "Key : " + obj +
                    "\nValue : " + map.get(obj));
        }
    }
}
