package com.brasator.candidate.base.views.chips.util;

import android.content.res.Resources;

/**
 * Size helpers of the chips views.
 */
public class ViewUtil {

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
