/*
 * Stateless helpers that check strings, editables, text views, lists and arrays for emptiness
 * while tolerating null. It also strips non-digits, formats numbers with US grouping commas,
 * splits URL queries into multi-valued maps, converts HTML, adds English ordinal suffixes and
 * capitalizes words. The overload that runs is picked by the argument's static type. The HTML
 * helpers choose the platform call by SDK level.
 */
package com.brasator.candidate.utils

import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.widget.TextView

import com.brasator.candidate.base.models.BaseListDO
import com.brasator.candidate.base.views.widgets.SalaryEditText

import java.io.UnsupportedEncodingException
import java.net.URL
import java.net.URLDecoder
import java.util.LinkedList
import java.util.regex.Pattern

object string {
    fun isEmpty(value: String?): Boolean {
        return value == null || value.length == 0
    }

    fun isEmpty(value: Editable?): Boolean {
        return value == null || value.toString().length == 0
    }

    /**
     * Returns true only when every argument has length above zero; with no arguments it returns
     * true.
     */
    fun notEmpty(vararg values: CharSequence): Boolean {
        for (value in values) {
            if (isEmpty(value)) {
                return false
            }
        }
        return true
    }

    fun isEmpty(value: CharSequence?): Boolean {
        return value == null || value.toString().length == 0
    }

    fun notEmpty(value: Editable?): Boolean {
        return !isEmpty(value)
    }

    /**
     * Only length is checked, so text made only of spaces counts as not empty.
     */
    fun notEmpty(value: TextView?): Boolean {
        return value != null && value.text != null && value.text.toString().length != 0
    }

    fun notEmpty(salaryEditText: SalaryEditText?): Boolean {
        return salaryEditText != null && salaryEditText.finalText != null && salaryEditText.finalText.toString().length != 0
    }

    fun extractInt(str: String): Long {
        // Every non-digit is removed, so "$1,250.75" gives 125075, and signs and decimal points
        // are lost. With no digits left, toLong on the empty result throws NumberFormatException.
        var res = Pattern.compile("[^0-9]").matcher(str).replaceAll("").toLong()
        return res
    }

    fun extractIntStr(str: String): String {
        // Same stripping, but an input with no digits returns "" instead of throwing.
        return Pattern.compile("[^0-9]").matcher(str).replaceAll("")
    }

    fun insertComma(str: String): String {
        // parseLong throws on anything but an optionally signed integer; "1234567" becomes
        // "1,234,567".
        val `val` = java.lang.Long.parseLong(str)
        // The US locale fixes comma grouping whatever the device locale is.
        return java.text.NumberFormat.getNumberInstance(java.util.Locale.US).format(`val`)
    }

    fun insertComma(integer: Int?): String {
        return java.text.NumberFormat.getNumberInstance(java.util.Locale.US).format(integer)
    }

    fun insertComma(l: Long?): String {
        return java.text.NumberFormat.getNumberInstance(java.util.Locale.US).format(l)
    }

    @Throws(UnsupportedEncodingException::class)
    fun splitQuery(url: URL): Map<String, List<String?>> {
        val queryPairs = LinkedHashMap<String, LinkedList<String?>>()
        // A URL without a query yields an empty map.
        val query = url.query ?: return queryPairs
        // dropLastWhile removes trailing empty pieces, so "a=1&" gives a single pair.
        val pairs = query.split("&".toRegex()).dropLastWhile { it.isEmpty() }
        for (pair in pairs) {
            val idx = pair.indexOf("=")
            // The key is decoded only when '=' follows at least one character. Without '=' (idx
            // -1) or with '=' first (idx 0), the raw text is the key, e.g. "=x" stays "=x".
            val key = if (idx > 0) URLDecoder.decode(pair.substring(0, idx), "UTF-8") else pair
            if (!queryPairs.containsKey(key)) {
                queryPairs[key] = LinkedList()
            }
            // Both "flag" and "flag=" add null. Repeated keys keep every value in order: "a=1&a=2"
            // maps a to [1, 2].
            val value = if (idx > 0 && pair.length > idx + 1) URLDecoder.decode(pair.substring(idx + 1), "UTF-8") else null
            queryPairs[key]!!.add(value)
        }
        return queryPairs
    }

    fun fromHtml(source: String): Spanned {
        // The mode flag overload exists from API 24 (N); older devices use the one-argument form.
        return if (VERSION.SDK_INT >= VERSION_CODES.N) {
            Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(source)
        }
    }

    fun fromHtmltoString(source: String): String {
        return if (VERSION.SDK_INT >= VERSION_CODES.N) {
            Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY).toString()
        } else {
            Html.fromHtml(source).toString()
        }
    }

    /**
     * Strip tags from html
     *
     * @param source html
     * @return String
     */
    fun stripHtml(source: String): String {
        // Converting to a Spanned and taking its plain text keeps the characters and drops the
        // tags.
        return if (VERSION.SDK_INT >= VERSION_CODES.N) {
            Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY).toString()
        } else {
            Html.fromHtml(source).toString()
        }
    }

    fun ordinal(i: Int): String {
        val suffixes = arrayOf("th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th")

        // Checking i % 100 catches the teens: 112 gives "112th". Other numbers use the last digit:
        // 21 gives "21st" and 102 gives "102nd".
        return when (i % 100) {
            11, 12, 13 -> i.toString() + "th"
            else -> i.toString() + suffixes[i % 10]
        }
    }

    fun isEmpty(list: List<*>?): Boolean {
        return list == null || list.isEmpty()
    }

    fun notEmpty(list: List<*>?): Boolean {
        return !isEmpty(list)
    }


    fun notEmpty(list: BaseListDO<*>?): Boolean {
        return list != null && list.size() > 0
    }

    fun capitalize(word: String): String? {
        var word = word
        // Words of one character come back unchanged. Longer ones become, e.g., "hELLO" to
        // "Hello", with case changed by the default locale.
        if (notEmpty(word) && word.length > 1) {
            word = word.substring(0, 1).toUpperCase() + word.substring(1).toLowerCase()
        }
        return word
    }

    fun notEmpty(value: String?): Boolean {
        return !isEmpty(value)
    }

    fun isEmpty(stringArray: Array<String>?): Boolean {
        return stringArray == null || stringArray.size == 0
    }

    fun notEmpty(stringArray: Array<String>?): Boolean {
        return !isEmpty(stringArray)
    }

    fun notNull(obj: Any?): Boolean {
        return obj != null
    }
}
