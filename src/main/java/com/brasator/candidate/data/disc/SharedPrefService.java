/*
 * Contract for typed key-value persistence: overloaded storeValue and retrieveValue pairs, chosen
 * by the static type of the value or default, plus bulk read, removal, clearing and access to the
 * underlying SharedPreferences. Because the overload follows the default's type, a literal 0
 * selects the int getter and 0L the long one. A value must be read with the overload matching the
 * type it was stored with.
 */
package com.brasator.candidate.data.disc;

import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

public interface SharedPrefService {

    SharedPreferences getSharedPreference();

    void storeValue(String key, int value);

    void storeValue(String key, float value);

    void storeValue(String key, long value);

    void storeValue(String key, boolean value);

    void storeValue(String key, String value);

    void storeValue(String key, Set<String> value);

    float retrieveValue(String key, float defaultValue);

    long retrieveValue(String key, long defaultValue);

    String retrieveValue(String key, String defaultValue);

    /**
     * In SharedPrefManager this is the same lookup as retrieveValue(String, String).
     */
    String getString(String key, String defaultValue);

    boolean retrieveValue(String key, boolean defaultValue);

    int retrieveValue(String key, int defaultValue);

    Set<String> retrieveValue(String key, Set<String> defaultValue);

    Map<String, ?> retrieveAll();

    void clearPreferences();

    void clearPreferencesExcluding(String... ignoreThese);

    void removeValue(String key);

    boolean isKeyPresent(String keyPart);

    void printAll();
}
