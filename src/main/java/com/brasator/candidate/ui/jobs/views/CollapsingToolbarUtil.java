/*
 * Combines any number of scroll flags into one bitmask and applies it to a collapsing toolbar's
 * app bar layout params. Any exception, including a null layout or params of the wrong type, is
 * reported to Analytics rather than thrown.
 */
package com.brasator.candidate.ui.jobs.views;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;

import com.brasator.candidate.app.analytics.Analytics;

public class CollapsingToolbarUtil {
  /* Set scroll flags to collapsing layout */
  public static void setScrollFlags(CollapsingToolbarLayout layout, int ... flags) {
    try {
      // With no flags the current layout params are left untouched.
      if (flags.length <= 0) {
        return;
      }

      int combinedFlags = 0;

      for (int index = 0; index < flags.length; index++) {
        // The first flag is copied rather than ORed, but since 0 | x equals x both branches build
        // the plain OR of all flags, e.g. flags 1 and 2 give 3.
        if (combinedFlags == 0) {
          combinedFlags = flags[index];
        } else {
          combinedFlags |= flags[index];
        }
      }

      // The cast only succeeds when the layout is a direct child of an AppBarLayout; otherwise the
      // ClassCastException lands in the catch below.
      AppBarLayout.LayoutParams layoutParams =
          (AppBarLayout.LayoutParams) layout.getLayoutParams();
      layoutParams.setScrollFlags(combinedFlags);
      // The params are set back on the layout so the new flags take effect.
      layout.setLayoutParams(layoutParams);
    } catch (Exception e) {
      Analytics.handleError(e);
    }
  }
}
