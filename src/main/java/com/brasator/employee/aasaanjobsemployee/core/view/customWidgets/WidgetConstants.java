/*
 * Integer codes for the typeface attribute that TypeFaceUtil switches on to pick a font asset;
 * values outside 0 to 7 fall back to Roboto Regular.
 */
package com.brasator.employee.aasaanjobsemployee.core.view.customWidgets;

public class WidgetConstants
{
    public static final int ROBOTO_REGULAR = 0;

    public static final int ROBOTO_ITALIC = 1;

    public static final int ROBOTO_MEDIUM = 2;

    public static final int ROBOTO_MEDIUM_ITALIC = 3;

    public static final int ROBOTO_BOLD = 4;

    public static final int ROBOTO_BOLD_ITALIC = 5;

    public static final int FONT_AWESOME = 6;

    public static final int ROBOTO_LIGHT = 7;
}
