/*
 * Provides a coordinator layout behavior that slides a FilterButton off the bottom of the screen
 * while content scrolls one way, and back when it scrolls the other way. Each layout pass records
 * how far the button must move to leave the screen. Nested vertical scrolls then animate its
 * translation to that distance or back to zero.
 */
package com.brasator.candidate.ui.jobs.views.widgets;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.DisplayMetrics;
import android.view.View;

class FilterBehavior extends CoordinatorLayout.Behavior<FilterButton> {

  private int height;

  @Override
  public boolean onLayoutChild(
      @NonNull CoordinatorLayout parent, @NonNull FilterButton child, int layoutDirection) {
    DisplayMetrics displayMetrics = new DisplayMetrics();
    ((Activity) child.getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
    int[] location = new int[2];
    child.getLocationOnScreen(location);
    // Example: a screen height of 1920 px, a button top at 1700 px and a button height of 120 px
    // give 1920 − 1700 + 120 = 340 px.
    height = displayMetrics.heightPixels - location[1] + child.getHeight();
    return super.onLayoutChild(parent, child, layoutDirection);
  }

  @Override
  public boolean onStartNestedScroll(
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FilterButton child,
      @NonNull View directTargetChild, @NonNull View target, int nestedScrollAxes) {
    return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL;
  }

  @Override
  public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
      @NonNull FilterButton child, @NonNull View target, int dxConsumed, int dyConsumed,
      int dxUnconsumed, int dyUnconsumed) {

    if (child.getVisibility() != View.VISIBLE) return;

    if (dyConsumed > 0) {
      slideDown(child);
    } else if (dyConsumed < 0) {
      slideUp(child);
    }
  }

  private void slideDown(FilterButton child) {
    child.clearAnimation();
    child.animate()
        .translationY(height)
        .setDuration(300);
  }

  private void slideUp(FilterButton child) {
    child.clearAnimation();
    child.animate()
        .translationY(0)
        .setDuration(300);
  }
}
