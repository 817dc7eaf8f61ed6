/*
 * Spinner row that shows an Integer day as its decimal text.
 */
package com.brasator.candidate.base.views;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

public class DaySpinnerViewHolder extends SpinnerViewHolder<Integer> {


  public DaySpinnerViewHolder(@NonNull Context context,
                              @NonNull View itemView) {
    super(context, itemView);
  }

  @Override
  public void bind(Integer day) {
    // A null day shows the text "null".
    tvValue.setText(String.valueOf(day));
  }
}
