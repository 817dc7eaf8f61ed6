/*
 * Stores a chosen language code in the private "candidatePref" shared preferences and applies it
 * both as the JVM default locale and to the given context's resource configuration. One of the
 * init overloads must run first, because it assigns the lateinit preferences that every other
 * method reads. setLocale saves the language before applying it. getLanguage falls back to the
 * current default language when nothing is saved.
 */
package com.brasator.candidate.utils

import android.content.Context
import android.content.SharedPreferences
import android.util.DisplayMetrics

import java.util.Locale

object LocaleHelper {

    private const val SELECTED_LANGUAGE = "Locale.Helper.Selected.Language"
    /**
     * Assigned only by init, so any read before init throws UninitializedPropertyAccessException.
     */
    lateinit var preferences: SharedPreferences

    /**
     * Applies the saved language, or the device language, to the context
     * @param context base context
     */
    fun init(context: Context) {
        preferences = context.getPrefs()
        // setLocale persists what it applies, so the first run writes the current default language
        // into the preferences.
        setLocale(context, getLanguage())
    }

    /**
     * Applies the saved language, or the given default, to the context
     * @param context base context
     * @param defaultLanguage language used when none is saved
     */
    fun init(context: Context, defaultLanguage: String) {
        preferences = context.getPrefs()
        // Same as the other overload, except that defaultLanguage replaces the current default as
        // the fallback.
        setLocale(context, getPersistedData(defaultLanguage))
    }

    private fun Context.getPrefs(): SharedPreferences {
        return getSharedPreferences("candidatePref", Context.MODE_PRIVATE)
    }

    fun getLanguage(): String? {
        val locale = Locale.getDefault()
        // The fallback is Locale.getDefault(), which updateResources replaces, so after any
        // setLocale the fallback is the last applied language rather than the device one.
        return preferences.getString(SELECTED_LANGUAGE, locale.language)
    }

    fun setLocale(context: Context, language: String?) {
        // Saving comes first, so the stored value changes even when updateResources fails and
        // swallows its exception.
        persist(language)

        // update the language for the context
        updateResources(context, language)
    }

    fun getLocale(): Locale {
        val language = getLanguage()
        return Locale(language!!)
    }

    private fun getPersistedData(defaultLanguage: String): String? {
        return preferences.getString(SELECTED_LANGUAGE, defaultLanguage)
    }

    private fun persist(language: String?) {
        try {
            val editor = preferences.edit()
            editor.putString(SELECTED_LANGUAGE, language)
            // apply writes to disk in the background, but the in-memory map is updated at once, so
            // an immediate getLanguage already sees the new value.
            editor.apply()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    private fun updateResources(context: Context, language: String?) {
        try {
            // A null language throws here and is caught below, leaving the default locale and the
            // configuration unchanged.
            val locale = Locale(language!!)
            Locale.setDefault(locale)

            val config = context.resources.configuration
            config.setLocale(locale)
            // Layout direction follows the locale, so right-to-left languages also mirror layouts.
            config.setLayoutDirection(locale);
            val displayMetrics: DisplayMetrics = context.resources.displayMetrics
            context.resources.updateConfiguration(config, displayMetrics)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
}
