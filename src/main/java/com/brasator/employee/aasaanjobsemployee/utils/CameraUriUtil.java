package com.brasator.employee.aasaanjobsemployee.utils;

import android.net.Uri;
import android.os.Environment;

import java.io.File;

/**
 * Where the camera is asked to save the profile photo it takes.
 */
public class CameraUriUtil {

    private static final String CAPTURE_LOCATION = "BrasaTor/Profile photos";

    public static Uri setImageUri() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath(), CAPTURE_LOCATION);
        dir.mkdirs();
        return Uri.fromFile(new File(dir, "capture_" + System.currentTimeMillis() + ".jpg"));
    }
}
