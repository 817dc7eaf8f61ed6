/*
 * Static helpers for null-and-empty checks on text, views, arrays and lists, for digit extraction
 * and US-style comma grouping, for HTML conversion, and for search text whose matches are wrapped
 * in <em> tags. The <em> helpers build on one another: subStringsBetween finds every tagged part,
 * cleanTags strips the tags, and the emphasized and highlight methods combine them to pick or
 * colour the matched words. The comma-list builders join values and then strip the final comma
 * with removeTrailingComma. No method keeps state between calls.
 */
package com.brasator.candidate.utils;

import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.brasator.candidate.base.models.BaseListDO;
import com.brasator.candidate.base.views.widgets.SalaryEditText;

import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLDecoder;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import rx.functions.Func1;

public class StringUtils {


    public static boolean isEmpty(@Nullable Editable et) {
        return et == null || et.toString().isEmpty();
    }

    public static boolean isEmpty(@Nullable EditText et) {
        return et == null || et.getText() == null || et.getText().toString().isEmpty();
    }

    /**
     * A null array is false, any null or empty element makes it false, and a call with no
     * arguments is true.
     */
    public static boolean notEmpty(@Nullable CharSequence... c) {
        if(c == null) {
            return false;
        } else {
            for (CharSequence charSequence : c) {
                if (isEmpty(charSequence)) {
                    return false;
                }
            }
        }
        return true;
    }

    public static boolean isEmpty(@Nullable CharSequence c) {
        return c == null || c.toString().isEmpty();
    }

    public static boolean notEmpty(@Nullable Editable et) {
        return et != null && !et.toString().isEmpty();
    }

    public static boolean notEmpty(@Nullable TextView et) {
        return et != null && et.getText() != null && !et.getText().toString().isEmpty();
    }

    /**
     * Checks the widget's getFinalText value rather than its raw text.
     */
    public static boolean notEmpty(@Nullable SalaryEditText et) {
        return et != null && et.getFinalText() != null && !et.getFinalText().toString().isEmpty();
    }


    public static long extractInt(String s) {
        // Drops every non-digit, so "Rs 1,20,000" gives 120000; text with no digits leaves an
        // empty string, and parseLong then throws NumberFormatException.
        String num = s.replaceAll("[^0-9]", "");
        return Long.parseLong(num);
    }

    public static String extractIntStr(String s) {
        return s.replaceAll("[^0-9]", "");
    }

    public static String insertComma(String num){
        // Parses as a long, so values beyond the int range still get US thousands grouping.
        long i = Long.parseLong(num);
        NumberFormat nf = NumberFormat.getNumberInstance(Locale.US);
        return nf.format(i);
    }

    public static String insertComma(Integer num) {
        NumberFormat nf = NumberFormat.getNumberInstance(Locale.US);
        return nf.format(num);
    }

    public static String insertComma(Long num) {
        NumberFormat nf = NumberFormat.getNumberInstance(Locale.US);
        return nf.format(num);
    }

    /**
     * Keys come back in first-seen order with every value kept, e.g. a=1&a=2&b gives a=[1, 2] and
     * b=[null]; no query gives an empty map.
     */
    public static Map<String, List<String>> splitQuery(URL url) throws UnsupportedEncodingException {
        final Map<String, List<String>> query_pairs = new LinkedHashMap<>();
        if (url.getQuery() == null) {
            return query_pairs;
        }
        final String[] pairs = url.getQuery().split("&");
        for (String pair : pairs) {
            final int idx = pair.indexOf("=");
            // Only keys followed by '=' at a positive index are decoded; a bare pair, or one
            // starting with '=', keeps its raw text as the key.
            final String key = idx > 0 ? URLDecoder.decode(pair.substring(0, idx), "UTF-8") : pair;
            if (!query_pairs.containsKey(key)) {
                query_pairs.put(key, new LinkedList<String>());
            }
            // A missing or empty value after '=' is stored as null, not as an empty string.
            final String value =  idx > 0 && pair.length() > idx + 1 ? URLDecoder.decode(pair.substring(idx + 1), "UTF-8") : null;
            query_pairs.get(key).add(value);
        }
        return query_pairs;
    }

    public static Spanned fromHtml(String source) {
        Spanned result;
        // The flag-taking Html.fromHtml overload exists from API 24 (N); older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
        } else {
            result = Html.fromHtml(source);
        }
        return result;
    }

    /**
     * Same conversion as fromHtml, returning only the plain text without spans.
     */
    public static String fromHtml2String(String source) {
        String result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY).toString();
        } else {
            result = Html.fromHtml(source).toString();
        }
        return result;
    }

    /**
     * Same conversion as fromHtml2String.
     */
    public static String stripHtml(String source) {
        String result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY).toString();
        } else {
            result = Html.fromHtml(source).toString();
        }
        return result;
    }


    /**
     * <p>Function to return the ordinal number.</p>
     * <b>1st 2nd 3rd 4th</b>
     * @param i number
     * @return ordinal number
     */
    public static String ordinal(int i) {
        String[] sufixes = new String[] { "th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th" };
        // 11 to 13, and likewise 111 to 113, take th whatever their last digit; otherwise the last
        // digit picks the suffix, so 21 gives 21st and 102 gives 102nd.
        switch (i % 100) {
            case 11:
            case 12:
            case 13:
                return i + "th";
            default:
                return i + sufixes[i % 10];
        }
    }

    public static boolean notEmpty(BaseListDO baseListDO) {
        return baseListDO != null && baseListDO.size() > 0;
    }

    public static String capitalize(String s) {
        // Single-character strings come back unchanged; longer ones get only the first letter
        // upper-cased and the rest lowered, so "jAVA" becomes "Java".
        if (notEmpty(s) && s.length() > 1) {
            return s.substring(0, 1).toUpperCase() + s.substring(1).toLowerCase();
        }
        return s;
    }

    public static boolean notEmpty(@Nullable String str) {
        return str != null && !str.isEmpty();
    }

    public static boolean isEmpty(String[] arr) {
        return arr == null || arr.length == 0;
    }

    public static boolean notEmpty(String[] arr) {
        return arr!= null && arr.length > 0;
    }

    public static Boolean notNull(Object obj) {
        return obj != null;
    }
    
    /**
     * Strips <em> tags and highlights the first case-insensitive match of appendHighlightedText
     * with a background colour; later matches are not marked.
     */
    public static SpannableString getTextWithHighlights(String originalText, String appendHighlightedText, int color) {
        String cleanText = cleanTags(originalText);
        SpannableString spannableString = new SpannableString(cleanText);

        if(isEmpty(appendHighlightedText)) {
            return spannableString;
        }

        String lowerText = cleanText.toLowerCase();
        String lowerHighlight = appendHighlightedText.toLowerCase();
        if (lowerText.contains(lowerHighlight)) {
            int startIndex = lowerText.indexOf(lowerHighlight);
            // The span ends at the start plus the highlight length: in "Senior Java Dev" with
            // "java", it runs from 7 to 11.
            int endIndex =  appendHighlightedText.length() + startIndex;
            spannableString.setSpan(new BackgroundColorSpan(color), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }

    /**
     * Removes only <em> and </em>; null or empty input gives an empty string, so the result is
     * never null.
     */
    public static String cleanTags(String data) {
        String pattern = data;

        if(notEmpty(pattern)) {
            if (pattern.contains("<em>")) {
                pattern = pattern.replace("<em>", "");
            }

            if (pattern.contains("</em>")) {
                pattern = pattern.replace("</em>", "");
            }

            return pattern;
        } else {
            return "";
        }
    }

    public static boolean isEmpty(@Nullable String str) {
        return str == null || str.isEmpty();
    }

    public static String[] subStringsEmphasized(String input) {
        String[] words = subStringsBetween(input, "<em>", "</em>");
        List<String> clearStrings = new LinkedList<>();
        // When no tagged parts exist, words holds the whole input, so the result is the input with
        // its tags removed; null input becomes a single empty string.
        for(String word: words) {
            clearStrings.add(cleanTags(word));
        }
        return clearStrings.toArray(new String[words.length]);
    }

    /**
     * Returns substrings between `left` and `right`
     * @param input
     * @param left
     * @param right
     * @return all substrings between left and right, or an array holding only the input if none are found
     */
    public static String[] subStringsBetween(String input, String left, String right) {
        if (input == null || isEmpty(left) || isEmpty(right)) {
            return emptyStringArray(input);
        }
        final int length = input.length();
        if (length == 0) {
            return emptyStringArray(input);
        }
        final int rightLength = right.length();
        int leftStartIndex = 0;
        int leftLength = left.length();
        final List<String> parts = new ArrayList<>();
        // The loop stops once no room remains for a closing tag after the current position, or
        // when an opening tag has no closing tag after it.
        while (leftStartIndex < length - rightLength) {
            final int iRightStart = input.indexOf(left, leftStartIndex);
            if (iRightStart < 0) {
                break;
            }
            final int iSubStringStart = iRightStart + leftLength;
            final int iSubStringEnd = input.indexOf(right, iSubStringStart);
            if (iSubStringEnd < 0) {
                break;
            }
            // Searching resumes just after each closing tag, so "a<em>x</em>b<em>y</em>" collects
            // x and then y.
            parts.add(input.substring(iSubStringStart, iSubStringEnd));
            leftStartIndex = iSubStringEnd + rightLength;
        }
        final String[] result;
        if (parts.isEmpty()) {
            // No match returns the input itself in a one-element array, not an empty array, so
            // callers always get at least one element.
            return emptyStringArray(input);
        }
        result = parts.toArray(new String[parts.size()]);
        return result;
    }

    @NonNull
    private static String[] emptyStringArray(String input) {
        return new String[]{input};
    }

    @NonNull
    public static String stringOrNA(@Nullable String str) {
        return str == null || str.isEmpty() ? "NA": str;
    }

    @NonNull
    public static String stringOrEmpty(@Nullable String str) {
        return str == null || str.isEmpty() ? "": str;
    }

    /**
     * Returns substring between the first <em></em> tag found.
     * @param input
     * @return substring between the first <em></em> tag
     */
    public static String firstSubStringEmphasized(String input) {
        if(isEmpty(input)) {
            return input;
        }
        if(input.contains("<em>") && input.contains("</em>")) {
            final String subString = firstSubStringBetween(input, "<em>", "</em>");
            // If the first tagged part is empty, as in "<em></em>abc", the tags are removed from
            // the whole input instead, giving "abc".
            return isEmpty(subString)? cleanTags(input): subString;
        }
        return input;
    }

    public static String firstSubStringBetween(String input, String left, String right) {
        final String[] parts = subStringsBetween(input, left, right);
        return parts != null && parts.length > 0 ? parts[0] : input;
    }

    /**
     * Returns string of DO values separated by comma from a given list
     *
     * @param list input DO list
     * @param getString value extracted from DO list
     * @param <DO> generic type of model object
     * @return input list in form of string separated by comma
     */
    @NonNull
    public static<DO> String getCommaSeparatedStringFromDO(@Nullable List<DO> list, Func1<DO, String> getString) {
        final String applicableRoles;
        final StringBuilder stringBuilder = new StringBuilder();
        if(StringUtils.notEmpty(list)) {
            for (DO aDO: list) {
                // Each value gets a comma after it and the final one is removed afterwards: a and
                // b give "a,b," and then "a,b".
                stringBuilder.append(getString.call(aDO));
                stringBuilder.append(",");
            }
            applicableRoles = removeTrailingComma(stringBuilder.toString());
        } else {
            applicableRoles = "";
        }
        return applicableRoles;
    }

    public static boolean notEmpty(@Nullable List list) {
        return list != null && list.size() > 0;
    }

    @NonNull
    public static String stringOrNa(@Nullable String str) {
        if(isEmpty(str)) {
            return "NA";
        } else {
            return str;
        }
    }

    @NonNull
    public static String removeTrailingComma(@Nullable String str) {
        if(isEmpty(str)) {
            return "";
        } else {
            final String trimmedString = str.trim();
            // Position of the last non-whitespace character in the original string; for " a, " it
            // is 2.
            final int lastIndex = str.indexOf(trimmedString) + trimmedString.length() - 1;
            // whitespace-only input has no trailing comma
            if (lastIndex < 0) {
                return str;
            }
            final String lastChar = str.substring(lastIndex, lastIndex + 1);
            if(",".equalsIgnoreCase(lastChar)) {
                // Cutting at the comma also drops any whitespace after it, so " a, " becomes " a".
                return str.substring(0, lastIndex);
            } else {
                return str;
            }
        }
    }

    public static String getCommaSeparatedStringFromList(@Nullable List<String> stringList) {
        // Identity mapping, so the strings are joined as they are.
        return getCommaSeparatedStringFromDO(stringList, (s) -> s);
    }

    public static List<String> convertStringToList(String str, int maxStrLength) {
        final List<String> subStringsList = new LinkedList<>();
        if (str == null) {
            return subStringsList;
        }

        // An empty string still yields one empty element, while null yields an empty list.
        if (str.isEmpty() || str.length() <= maxStrLength) {
            subStringsList.add(str);
        } else {
            String temStr = null;
            // Each pass removes maxStrLength characters, so it must be positive for the loop to
            // finish; "abcdefg" with 3 gives abc, def and g.
            while (str.length() > 0) {
                if (str.length() > maxStrLength) {
                    temStr = str.substring(0, maxStrLength);
                    str = str.substring(maxStrLength);
                } else {
                    temStr = str;
                    str = "";
                }
                subStringsList.add(temStr);
            }

        }

        return subStringsList;
    }

    public static boolean isEmpty(@Nullable List list) {
        return list == null || list.size() == 0;
    }
}
