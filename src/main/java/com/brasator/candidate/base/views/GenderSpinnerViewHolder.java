/*
 * Spinner row that shows the gender string as given, with no mapping.
 */
package com.brasator.candidate.base.views;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

public class GenderSpinnerViewHolder extends SpinnerViewHolder<String> {

  public GenderSpinnerViewHolder(@NonNull Context context,
                                 @NonNull View itemView) {
    super(context, itemView);
  }

  @Override
  public void bind(String gender) {
    tvValue.setText(gender);
  }
}
