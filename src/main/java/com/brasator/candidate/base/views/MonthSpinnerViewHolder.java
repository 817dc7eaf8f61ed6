/*
 * Spinner row that turns a 1-based month number into the default locale's full month name.
 */
package com.brasator.candidate.base.views;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import java.text.DateFormatSymbols;

public class MonthSpinnerViewHolder extends SpinnerViewHolder<Integer> {

  public MonthSpinnerViewHolder(@NonNull Context context,
                                @NonNull View itemView) {
    super(context, itemView);
  }

  @Override
  public void bind(Integer month) {
    // Month 1 reads index 0, for example January in English; values below 1 throw an out-of-bounds
    // exception.
    tvValue.setText(new DateFormatSymbols().getMonths()[month - 1]);
  }
}
