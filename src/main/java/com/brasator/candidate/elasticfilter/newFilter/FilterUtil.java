/*
 * Static helpers that build the JSON-like text by string concatenation: wrapping in braces or
 * brackets, quoting, key:value pairs, and joining lists with the trailing comma removed. The
 * statement, joiner and root renderers in this package build their output through these helpers.
 */
package com.brasator.candidate.elasticfilter.newFilter;

import com.brasator.candidate.utils.StringUtils;

import java.util.List;

public class FilterUtil {
    public static String curlyBracket(String content) {
        // Empty content gives "{}" rather than "", so callers that test for empty output see a
        // non-empty string.
        if (StringUtils.isEmpty(content)) {
            return "{}";
        }
        return String.format("{%s}", content);
    }

    public static String squareBracket(String content) {
        if (StringUtils.isEmpty(content)) {
            return "[]";
        }
        return String.format("[%s]", content);
    }

    public static String pair(String first, String second) {
        return first + ":" + second;
    }

    /**
     * Example: ["a","b"] builds "a","b", with a trailing comma, and cleanComma then returns
     * "a","b" without it.
     */
    public static String getListString(List<String> list) {
        StringBuilder returnValue = new StringBuilder();
        if (StringUtils.notEmpty(list)) {
            for (String value : list) {
                returnValue.append(FilterUtil.quote(value));
                returnValue.append(",");
            }
            return FilterUtil.cleanComma(returnValue);
        }
        return "";
    }

    public static String quote(String str) {
        // Wraps the text in double quotes as given, with no escaping. A null argument becomes
        // "null" in quotes through String.format.
        return String.format("\"%s\"", str);
    }

    /**
     * Every caller appends a comma after each item and relies on this to drop the last one; a null
     * builder gives "".
     */
    public static String cleanComma(StringBuilder stringBuilder) {
        if (stringBuilder == null) {
            return "";
        }
        return StringUtils.removeTrailingComma(stringBuilder.toString());
    }
}
