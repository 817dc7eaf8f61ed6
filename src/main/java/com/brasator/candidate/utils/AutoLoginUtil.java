package com.brasator.candidate.utils;

import android.net.Uri;

import com.brasator.candidate.ui.jobs.presenters.AutoLoginInternalDO;

/**
 * Helpers that read the "username" and "hash_code" query parameters used for auto login from a
 * Uri.
 */
public class AutoLoginUtil {

    /**
     * A URL (with any protocol) may or may not carry our auto login query params.
     * This method makes sure the part before the query string ends with a trailing `/`,
     * keeping the query string as it is.
     */
    public static Uri sanitizeUrlString(String urlString) {
        String toReturn = "";
        if (urlString.contains("?")) {
            String params = "";
            try {
                // The split stops at the first "?", so any later "?" stays in the query;
                // "a/b?x=1" gives "a/b" and "x=1".
                String[] arr = urlString.split("[?]", 2);
                toReturn = arr[0];
                if (arr.length > 1) {
                    params = arr[1];
                }

                // Remove trailing `/` so that we can later add it anyway
                if (toReturn.substring(toReturn.length() - 1).equals("/")) {
                    //remove last char `/`
                    if (toReturn.length() > 0) {
                        toReturn = toReturn.substring(0, toReturn.length() - 1);
                    }
                }

                // Add trailing `/`
                toReturn += "/";

                System.err.println("\nURL : " + toReturn);
                System.err.println("Query : " + (params.isEmpty() ? "" : "<hidden>"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return Uri.parse(
                    toReturn + "?" + params
            );
        } else {
            // URL has not query params
            toReturn = urlString;

            // Remove trailing `/` so that we can later add it anyway
            if (toReturn.substring(toReturn.length() - 1).equals("/")) {
                //remove last char `/`
                if (toReturn.length() > 0) {
                    toReturn = toReturn.substring(0, toReturn.length() - 1);
                }
            }

            // Add trailing `/`
            toReturn += "/";
            System.err.println("\nURL : " + toReturn);

            return Uri.parse(toReturn);
        }
    }

    /**
     * If a URL has auto login query params then this method returns them in an object
     *
     * @param parsedUri a valid {@link Uri} for which to return a DO if auto login is applicable
     */
    public static AutoLoginInternalDO generateAutoLoginDO(Uri parsedUri) {
        AutoLoginInternalDO autoLoginDo;
        // Check for auto login in the uri
        boolean isAutoLogin = isAutoLogin(parsedUri);
        // Callers always get an object: an empty DO when either parameter is missing or empty,
        // never null.
        if (isAutoLogin) {
            String username = parsedUri.getQueryParameter("username");
            String hashCode = parsedUri.getQueryParameter("hash_code");

            autoLoginDo = new AutoLoginInternalDO(
                    username,
                    hashCode
            );
        } else {
            // Let's explicitly create an object with 0 fields
            System.err.println("URL w/ qp : " + parsedUri.toString());
            autoLoginDo = new AutoLoginInternalDO();
        }
        return autoLoginDo;
    }

    /**
     * Check if the passed {@link Uri} has a wholesome Auto Login string URL that can be used to
     * process auto login
     *
     * @return true if all the query parameters are correct else false
     */
    public static boolean isAutoLogin(Uri parsedUri) {
        String uriString = parsedUri.toString();

        boolean isUsernamePresent = false;
        boolean isHashCodePresent = false;

        // The substring test only gates the lookup; a "username" in the path still has to be
        // confirmed by the real query parameter below.
        if (uriString.contains("?") && uriString.contains("username") && uriString.contains("hash_code")) {
            isUsernamePresent = StringUtils.notEmpty(parsedUri.getQueryParameter("username"));
            isHashCodePresent = StringUtils.notEmpty(parsedUri.getQueryParameter("hash_code"));
        }

        // Auto login needs both parameters, each non-empty.
        return isUsernamePresent && isHashCodePresent;
    }
}
