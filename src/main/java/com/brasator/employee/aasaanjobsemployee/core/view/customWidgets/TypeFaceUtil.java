/*
 * Turns the integer typeface attribute of a view into a Typeface loaded from app assets.
 * parseAttributes reads the attribute from the CustomRobotoTextView styleable, defaulting to
 * ROBOTO_REGULAR, and obtaintTypeface looks it up in a static cache shared by every instance,
 * creating the font with createTypeface only on the first request for that value. Views create a
 * fresh TypeFaceUtil per parse, so the cache is the only state carried between calls.
 */
package com.brasator.employee.aasaanjobsemployee.core.view.customWidgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.SparseArray;

import com.brasator.employee.aasaanjobsemployee.R;

import static com.brasator.employee.aasaanjobsemployee.core.view.customWidgets.WidgetConstants.FONT_AWESOME;
import static com.brasator.employee.aasaanjobsemployee.core.view.customWidgets.WidgetConstants.ROBOTO_BOLD;
import static com.brasator.employee.aasaanjobsemployee.core.view.customWidgets.WidgetConstants.ROBOTO_BOLD_ITALIC;
import static com.brasator.employee.aasaanjobsemployee.core.view.customWidgets.WidgetConstants.ROBOTO_ITALIC;
import static com.brasator.employee.aasaanjobsemployee.core.view.customWidgets.WidgetConstants.ROBOTO_LIGHT;
import static com.brasator.employee.aasaanjobsemployee.core.view.customWidgets.WidgetConstants.ROBOTO_MEDIUM;
import static com.brasator.employee.aasaanjobsemployee.core.view.customWidgets.WidgetConstants.ROBOTO_MEDIUM_ITALIC;
import static com.brasator.employee.aasaanjobsemployee.core.view.customWidgets.WidgetConstants.ROBOTO_REGULAR;

public class TypeFaceUtil {

    /**
     * Static, so one cache serves all views for the life of the process; keyed by attribute value,
     * and the capacity of 6 is only a starting size that grows as more keys are added.
     */
    private static final SparseArray<Typeface> typeFaces = new SparseArray<>(6);

    /**
     * Overwritten by each parseAttributes call; only the last value read is kept.
     */
    private int typefaceValue = -1;

    /**
     * Index into the CustomRobotoTextView styleable array, not a typeface value; every caller
     * passes R.styleable.CustomRobotoTextView_typeface.
     */
    private int typeFaceType = -1;


    public TypeFaceUtil(int typeFaceType) {
        this.typeFaceType = typeFaceType;
    }

    public Typeface parseAttributes(Context context, AttributeSet attrs) {

        // The TypedArray must be recycled after reading, which happens before the typeface is
        // built.
        TypedArray values = context.obtainStyledAttributes(attrs, R.styleable.CustomRobotoTextView);

        // Example: an attribute set to 4 reads as ROBOTO_BOLD; no attribute gives 0,
        // ROBOTO_REGULAR.
        typefaceValue = values.getInt(typeFaceType, ROBOTO_REGULAR);

        values.recycle();

        return obtaintTypeface(context, typefaceValue);
    }

    /**
     * obtains the type face, reusing a cached one for the same value
     */
    private Typeface obtaintTypeface(Context context, int typefaceValue) throws IllegalArgumentException {
        // Example: the first bold request misses, loads Roboto-Bold.ttf and stores it under key 4;
        // later bold requests return that same object.
        Typeface typeface = typeFaces.get(typefaceValue);
        if (typeface == null) {
            typeface = createTypeface(context, typefaceValue);
            typeFaces.put(typefaceValue, typeface);
        }
        return typeface;
    }


    /**
     * Create typeface from assets.
     *
     * @param context      The application's context.
     * @param typefaceValue The value as used in the attrs.xml enums.
     * @return The Typeface; Roboto Regular for unknown values.
     */
    private Typeface createTypeface(Context context, int typefaceValue) throws IllegalArgumentException {
        Typeface typeface;
        // Each known constant picks its own asset file; cases are matched by value, not by
        // declaration order.
        switch (typefaceValue) {
            case ROBOTO_REGULAR:
                typeface = Typeface.createFromAsset(context.getAssets(), "Roboto-Regular.ttf");
                break;

            case ROBOTO_BOLD:
                typeface = Typeface.createFromAsset(context.getAssets(), "Roboto-Bold.ttf");
                break;

            case ROBOTO_ITALIC:
                typeface = Typeface.createFromAsset(context.getAssets(), "Roboto-Italic.ttf");
                break;

            case ROBOTO_BOLD_ITALIC:
                typeface = Typeface.createFromAsset(context.getAssets(), "Roboto-BoldItalic.ttf");
                break;

            case ROBOTO_MEDIUM_ITALIC:
                typeface = Typeface.createFromAsset(context.getAssets(), "Roboto-MediumItalic.ttf");
                break;

            case ROBOTO_MEDIUM:
                typeface = Typeface.createFromAsset(context.getAssets(), "Roboto-Medium.ttf");
                break;

            case FONT_AWESOME:
                typeface = Typeface.createFromAsset(context.getAssets(), "fontawesome-webfont.ttf");
                break;

            case ROBOTO_LIGHT:
                typeface = Typeface.createFromAsset(context.getAssets(), "Roboto-Light.ttf");
                break;

            // An unknown value such as 9 loads Roboto Regular and is then cached under key 9,
            // separately from key 0.
            default:
                typeface = Typeface.createFromAsset(context.getAssets(), "Roboto-Regular.ttf");
        }
        return typeface;
    }

}
