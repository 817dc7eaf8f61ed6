/*
 * Caches Roboto font resources in a static SparseArray shared by all callers. The cache is filled
 * either when getInstance first creates the instance or by the first getTypeFace call that finds
 * it empty, so the static getters work without getInstance ever being called.
 */
package com.brasator.candidate.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.res.ResourcesCompat;
import android.util.SparseArray;

import com.brasator.candidate.R;

import javax.inject.Singleton;

@Singleton
public class TypeFaceUtil {

    private static final SparseArray<Typeface> typeFaces = new SparseArray<>(6);
    /**
     * Created on the first getInstance call; later calls ignore their context argument.
     */
    private static TypeFaceUtil instance;

    private TypeFaceUtil(Context context) {
        initTypeFaces(context);
    }

    // keys: 0 = regular, 1 = light, 2 = medium
    private static void initTypeFaces(Context context) {
        // A failing font load is caught and printed, leaving only the fonts loaded before it; if
        // none loaded, the next getTypeFace call tries again.
        try {
            typeFaces.put(0, ResourcesCompat.getFont(context, R.font.roboto_regular));
            typeFaces.put(1, ResourcesCompat.getFont(context, R.font.roboto_light));
            typeFaces.put(2, ResourcesCompat.getFont(context, R.font.roboto_medium));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static TypeFaceUtil getInstance(Context context) {
        if (instance == null) {
            instance = new TypeFaceUtil(context);
        }
        return instance;
    }

    public static Typeface getMediumTypeFace(Context context) {
        return getTypeFace(context, 2);
    }

    public static Typeface getTypeFace(Context context, int typeFaceType) {
        if (typeFaces.size() == 0) {
            initTypeFaces(context);
        }
        // Unknown keys, or fonts that failed to load, give null.
        return typeFaces.get(typeFaceType);
    }

    public static Typeface getRegularTypeFace(Context context) {
        return getTypeFace(context, 0);
    }
}
