/*
 * Reads and writes named and default SharedPreferences and stores objects as JSON text through a
 * shared Jackson mapper. initialiseSharedPreference must run before any method without a Context
 * parameter, since all of those use the stored appContext. Writes use apply, so later reads see
 * them at once while the disk write happens in the background.
 */
package brasator.com.aasaan_http_core.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;

import brasator.com.aasaan_http_core.exceptions.ObjectToPreferenceConversionException;
import brasator.com.aasaan_http_core.exceptions.PreferencesToObjectConversionException;

/**
 * Named and default shared preferences; objects are stored as JSON. The methods without a Context
 * use the one given to initialiseSharedPreference.
 */
public class SharedPreferenceUtil {

    private static Context appContext;

    private static final ObjectMapper mapper = new ObjectMapper()
            .configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    public static void initialiseSharedPreference(Context context) {
        // Keeps the application context rather than the one given, so this static field does not
        // hold on to a passed Activity.
        appContext = context.getApplicationContext();
    }

    private static SharedPreferences prefs(Context context, String name) {
        // Files are opened in MODE_PRIVATE, so only this app can read them.
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static void addStringToSharedPreference(String name, String key, String value) {
        prefs(appContext, name).edit().putString(key, value).apply();
    }

    public static String readSharedPreferenceString(String name, String key) {
        return prefs(appContext, name).getString(key, null);
    }

    public static void addIntToSharedPreference(String name, String key, int value) {
        prefs(appContext, name).edit().putInt(key, value).apply();
    }

    public static int readSharedPreferenceInt(String name, String key) {
        // A missing key reads as Integer.MIN_VALUE, so a stored Integer.MIN_VALUE cannot be told
        // apart from "not stored".
        return prefs(appContext, name).getInt(key, Integer.MIN_VALUE);
    }

    public static void addStringToDefaultSharedPreference(String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(appContext).edit().putString(key, value).apply();
    }

    public static String readDefaultSharedPreferenceString(String key) {
        return PreferenceManager.getDefaultSharedPreferences(appContext).getString(key, null);
    }

    /**
     * Takes an explicit Context and ignores appContext, as removePref does.
     */
    public static boolean contains(Context context, String name, String key) {
        return prefs(context, name).contains(key);
    }

    public static void removePref(Context context, String name, String key) {
        prefs(context, name).edit().remove(key).apply();
    }

    public static void addObjectToSharedPreference(Context context, String name, String key, Object value)
            throws ObjectToPreferenceConversionException {
        try {
            // Serialization runs before putString, so a value Jackson cannot write leaves the
            // stored entry unchanged and surfaces as ObjectToPreferenceConversionException.
            prefs(context, name).edit().putString(key, mapper.writeValueAsString(value)).apply();
        } catch (Exception e) {
            throw new ObjectToPreferenceConversionException(e);
        }
    }

    public static void addObjectToSharedPreference(String name, String key, Object value)
            throws ObjectToPreferenceConversionException {
        addObjectToSharedPreference(appContext, name, key, value);
    }

    public static void updateObjectToSharedPreference(Context context, String name, String key, Object value)
            throws ObjectToPreferenceConversionException {
        // Same as add: putString overwrites any value already under the key.
        addObjectToSharedPreference(context, name, key, value);
    }

    public static <T> T readSharedPreference(Context context, String name, String key, Class<T> toClass)
            throws PreferencesToObjectConversionException {
        try {
            String json = prefs(context, name).getString(key, null);
            // A missing key is thrown inside the try, so like any parse failure it reaches the
            // caller as PreferencesToObjectConversionException.
            if (json == null) {
                throw new IllegalStateException("No value stored for " + key);
            }
            // The mapper ignores unknown properties in the stored JSON, so extra stored fields do
            // not fail the read.
            return mapper.readValue(json, toClass);
        } catch (Exception e) {
            throw new PreferencesToObjectConversionException(e);
        }
    }

    public static <T> T readSharedPreference(String name, String key, Class<T> toClass)
            throws PreferencesToObjectConversionException {
        return readSharedPreference(appContext, name, key, toClass);
    }
}
