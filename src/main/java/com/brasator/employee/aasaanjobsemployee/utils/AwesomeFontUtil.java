package com.brasator.employee.aasaanjobsemployee.utils;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The Font Awesome icon font (the same asset TypeFaceUtil loads for FONT_AWESOME), loaded once.
 */
public class AwesomeFontUtil {

    private static Typeface typeface;

    public static synchronized Typeface getTypeFaceInstanceInstance(Context context) {
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), "fontawesome-webfont.ttf");
        }
        return typeface;
    }
}
