/*
 * Toggles immersive full screen on one activity by setting its decor view's system UI flags, and
 * hides or shows the views passed at construction together with the bars. Each method sets the
 * flags outright rather than adding to them, and with no views given only the bars change.
 */
package com.brasator.candidate.base.views.helpers;

import android.app.Activity;
import android.view.View;

/**
 * Puts an activity in and out of full screen: hides the status and navigation bars (and the given
 * views) and shows them again.
 */
public class FullScreenManager {

    private final Activity activity;
    private final View[] views;

    public FullScreenManager(Activity activity, View... views) {
        this.activity = activity;
        this.views = views;
    }

    public void enterFullScreen() {
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE);
        for (View view : views) {
            view.setVisibility(View.GONE);
        }
    }

    public void exitFullScreen() {
        View decorView = activity.getWindow().getDecorView();
        // Only LAYOUT_STABLE is kept, which clears the hide and immersive flags that
        // enterFullScreen set.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        for (View view : views) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
