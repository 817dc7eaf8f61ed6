package com.brasator.employee.aasaanjobsemployee.utils;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * The file path of the photo the user picked: the gallery's image (request code 1) or the one the
 * camera saved at capturedImageUri (any other code). Null when the pick was cancelled.
 */
public class ImageUploaderUtil {

    private static final int GALLERY = 1;

    public static String setImage(int requestCode, int resultCode, Intent data, Activity activity, Uri capturedImageUri) {
        if (resultCode != Activity.RESULT_OK) {
            return null;
        }
        if (requestCode != GALLERY || data == null || data.getData() == null) {
            return capturedImageUri == null ? null : capturedImageUri.getPath();
        }
        Uri picked = data.getData();
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = activity.getContentResolver().query(picked, projection, null, null, null);
        if (cursor == null) {
            return picked.getPath();
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndexOrThrow(projection[0])) : null;
        } finally {
            cursor.close();
        }
    }
}
