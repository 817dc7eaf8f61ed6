/*
 * Builds and at once shows a yes/no AlertDialog. The shorter overloads fill in a default title and
 * message and a null negative listener, then delegate to the five-argument version.
 */
package com.brasator.employee.aasaanjobsemployee.core.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.brasator.employee.aasaanjobsemployee.R;

public class DialogueUtils {

    public static void createDecisionDialogue(Context context, DialogInterface.OnClickListener positiveListener) {
        createDecisionDialogue(context, positiveListener, "Confirm", "Do you wish to confirm?");
    }

    public static void createDecisionDialogue(Context context, DialogInterface.OnClickListener positiveListener,
                                              String title, String message) {
        createDecisionDialogue(context, positiveListener, null, title, message);
    }

    /**
     * Button labels come from the yes and no string resources, and a null listener makes that
     * button only dismiss the dialog. The context must be able to show a dialog, as an Activity
     * can.
     */
    public static void createDecisionDialogue(Context context, DialogInterface.OnClickListener positiveListener,
                                              DialogInterface.OnClickListener negativeListener,
                                              String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.yes, positiveListener)
                .setNegativeButton(R.string.no, negativeListener)
                .show();
    }
}
