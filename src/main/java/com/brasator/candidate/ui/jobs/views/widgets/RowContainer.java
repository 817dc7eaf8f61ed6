/*
 * Provides a frame layout whose height is capped at the value given to setMaxHeight, whatever
 * height the parent requests. onMeasure remembers the parent's width spec so that setMaxHeight can
 * re-measure at once with that width.
 */
package com.brasator.candidate.ui.jobs.views.widgets;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RowContainer  extends FrameLayout {

  private int mWidthMeasureSpec;
  /**
   * Starts at zero, so until setMaxHeight runs the height is limited to at most 0 px.
   */
  private int mMaxHeight;

  public RowContainer(@NonNull Context context) {
    super(context);
  }

  public RowContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public RowContainer(@NonNull Context context, @Nullable AttributeSet attrs,
      @AttrRes int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void setMaxHeight(int maxHeight) {
    mMaxHeight = maxHeight;
    final int heightMeasureSpec =
        MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
    measure(mWidthMeasureSpec, heightMeasureSpec);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    mWidthMeasureSpec = widthMeasureSpec;
    // Example: a maxHeight of 400 gives an AT_MOST 400 spec, so a child wanting 600 px is held to
    // at most 400 px.
    super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST));
  }
}
