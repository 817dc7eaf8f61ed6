package com.brasator.employee.aasaanjobsemployee.newDrawer;

import android.net.Uri;

import java.util.Locale;

public class QueryParser {
    public static String parse(Uri uri) {
        String clazz = null;
        ParseType type = ParseType.valueOf(uri.getScheme().toUpperCase(Locale.ROOT));
        switch (type) {
            case FRAGMENT:
                clazz = uri.getLastPathSegment();
                break;
            case ACTIVITY:
                clazz = uri.getLastPathSegment();
                break;
            // Unreachable, because valueOf only yields the two constants.
            default:
                break;
        }
        return clazz;
    }

    public enum ParseType{
        FRAGMENT,
        ACTIVITY
    }
}
