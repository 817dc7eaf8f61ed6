/*
 * Reports exceptions through a long Toast and the error log, showing the exception's message or,
 * when it has none, BASIC_ERROR_MESSAGE.
 */
package com.brasator.employee.aasaanjobsemployee.utils;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class ExceptionUtil {

    private static final String BASIC_ERROR_MESSAGE = "Something went wrong";


    /**
     * A null error or a null message takes the fallback path, e.g. a NullPointerException without
     * a message shows the generic text.
     */
    public static void showException(Context context, Exception error) {
        if(error != null && error.getMessage() != null){
            toastMessage(context, error.getMessage(), error);
        } else {
            toastBasicErrorMessage(context, error);
        }
    }

    /**
     * A null context skips both the Toast and the log.
     */
    private static void toastBasicErrorMessage(Context context, Exception error) {
        if (context != null) {
           toastMessage(context, BASIC_ERROR_MESSAGE, error);
            Log.e("error",BASIC_ERROR_MESSAGE, error);
        }
    }

    private static void toastMessage(Context context, String message, Exception error){
        // A failure while making or showing the Toast is swallowed, and the log call after it is
        // then skipped.
        try {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
            Log.e("error", message, error);
        } catch (Exception e) {
        }
    }

    public static void logError(Exception error){
        Log.e("error", error.getMessage(),error);
    }
}
