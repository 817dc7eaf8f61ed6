package com.brasator.employee.aasaanjobsemployee.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.db.Designation;
import com.brasator.employee.aasaanjobsemployee.db.LocationTableEntity;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import searchJobs.models.FunctionalityPayload;

/**
 * Helpers shared by the legacy screens: network state, salary and time formats, the OTP SMS,
 * local copies of the profile photo and audio, and the conversions the local database needs.
 */
public class CommonMethodSUtil {

    /**
     * Where the profile photo is kept (ProfileFragment reads it from the same place).
     */
    private static final String PROFILE_PIC_LOCATION = "BrasaTor/Profile photos/profile_pic.jpg";

    private static final String AUDIO_LOCATION = "BrasaTor/Audio";

    /**
     * The SMS that carry the app's OTP name the app.
     */
    private static final String OTP_SENDER = "BRASATOR";

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void toastNetworkUnAvailableError(Context context) {
        Toast.makeText(context, new NetworkUnAvailableException().getMessage(), Toast.LENGTH_LONG).show();
    }

    public static void showAppropriateError(Context context, Exception error) {
        if (context != null && !isNetworkAvailable(context)) {
            toastNetworkUnAvailableError(context);
        } else {
            ExceptionUtil.showException(context, error);
        }
    }

    /**
     * "25000" gives "25,000"; a value that is not a number is returned as it is.
     */
    public static String convertToCommaSeparatedSalary(String salary) {
        try {
            return new DecimalFormat("#,##,###").format(Double.parseDouble(removeComma(salary)));
        } catch (NumberFormatException | NullPointerException e) {
            return salary;
        }
    }

    public static String removeComma(String salary) {
        return salary.replaceAll(",", "");
    }

    /**
     * A server time "HH:mm:ss" (or "HH:mm") as "h:mm a"; anything else is returned as it is.
     */
    public static String convertTime(String time) {
        if (time == null) {
            return null;
        }
        String[] patterns = {"HH:mm:ss", "HH:mm"};
        for (String pattern : patterns) {
            try {
                return new SimpleDateFormat("h:mm a", Locale.ENGLISH)
                        .format(new SimpleDateFormat(pattern, Locale.ENGLISH).parse(time));
            } catch (java.text.ParseException e) {
                // try the next form
            }
        }
        return time;
    }

    public static int getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Could not get package name: " + e);
        }
    }

    public static void changeStatusBarColor(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.myPrimaryDarkColor));
        }
    }

    public static boolean isTheMessageFromBrasator(String sender) {
        return sender != null && sender.toUpperCase(Locale.ENGLISH).contains(OTP_SENDER);
    }

    /**
     * The first run of 4 to 6 digits of the message, or null.
     */
    public static String getCodeFromMessage(String message) {
        Matcher matcher = Pattern.compile("\\b\\d{4,6}\\b").matcher(message);
        return matcher.find() ? matcher.group() : null;
    }

    public static void storeUserIdInPref(String userId) {
        SharedPreferenceInfoUtil.storeUserID(userId);
    }

    /**
     * Keeps a copy of the profile photo where ProfileFragment looks for it.
     */
    public static void storeFileInLocalStorage(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        File file = new File(Environment.getExternalStorageDirectory().getPath(), PROFILE_PIC_LOCATION);
        file.getParentFile().mkdirs();
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
        } catch (IOException e) {
            ExceptionUtil.logError(e);
        }
    }

    /**
     * Makes the folder the job audio of the given id is kept in.
     */
    public static void storeAudioFileInLocalStorage(String audioId) {
        new File(Environment.getExternalStorageDirectory().getPath(), AUDIO_LOCATION + "/" + audioId).getParentFile().mkdirs();
    }

    public static void deleteTempFile(File file) {
        if (file != null && file.exists()) {
            file.delete();
        }
    }

    /**
     * A Places "details" answer as a row of the location table.
     */
    public static LocationTableEntity getLocationEntity(JSONObject placeObject) {
        LocationTableEntity entity = new LocationTableEntity();
        JSONObject result = placeObject.optJSONObject("result");
        if (result != null) {
            entity.setName(result.optString("formatted_address"));
            entity.setPlace_id(result.optString("place_id"));
            JSONObject location = result.optJSONObject("geometry") == null ? null
                    : result.optJSONObject("geometry").optJSONObject("location");
            if (location != null) {
                entity.setLatitude(location.optString("lat"));
                entity.setLongitude(location.optString("lng"));
            }
        }
        return entity;
    }

    public static Designation convertFunctionalityPayloadToDesignation(FunctionalityPayload functionality) {
        Designation designation = new Designation();
        designation.setId(Long.valueOf(functionality.getJobId()));
        designation.setName(functionality.getName());
        return designation;
    }
}
