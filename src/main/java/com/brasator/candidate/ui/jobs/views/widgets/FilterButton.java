/*
 * Provides a layout that inflates the filter_button layout into itself and shows an integer filter
 * value in its text child. Every constructor runs initialize, so tvFilter is found before
 * postFilterValue can use it.
 */
package com.brasator.candidate.ui.jobs.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brasator.candidate.R;

public class FilterButton extends RelativeLayout {

  TextView tvFilter;

  public FilterButton(Context context) {
    super(context);
    initialize(context);
  }

  public void initialize(Context context) {
    LayoutInflater inflater =
        (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // Passing this as the root attaches the inflated views directly to this layout.
    View view = inflater.inflate(R.layout.filter_button,this);
    tvFilter = view.findViewById(R.id.tv_filter_val);
  }

  public FilterButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    initialize(context);
  }

  public FilterButton(Context context, AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initialize(context);
  }

  public void postFilterValue(int val) {
    try {
      tvFilter.setText(String.valueOf(val));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    // Once inflation finishes, replaces any layout params from XML with wrap-content on both axes.
    setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT ,LayoutParams.WRAP_CONTENT));
  }
}
