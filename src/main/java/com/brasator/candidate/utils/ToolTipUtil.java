/*
 * Builds tooltips anchored to a view with one fixed look: dark grey background, white text and 40
 * padding. The short overload makes them cancellable.
 */
package com.brasator.candidate.utils;

import android.graphics.Color;
import android.view.View;

import com.tooltip.Tooltip;

public class ToolTipUtil {

    public static Tooltip createTooltip(View p, String text) {
        return createTooltip(p, text, true);
    }

    public static Tooltip createTooltip(View p, String text, boolean isCancellable) {
        // Only builds the tooltip; this method does not show it.
        return new Tooltip.Builder(p)
                        .setBackgroundColor(Color.parseColor("#3d4351"))
                        .setTextColor(Color.WHITE)
                        .setText(text)
                        .setPadding(40f)
                        .setCancelable(isCancellable)
                        .build();
    }
}
