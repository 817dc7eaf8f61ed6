/*
 * Shows an Integer spinner item as its decimal text in the inherited tvValue, so 1990 shows as
 * "1990" and a null item shows as "null".
 */
package com.brasator.candidate.ui.profile.views.viewholders;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.brasator.candidate.base.views.SpinnerViewHolder;

public class DobSpinnerViewHolder extends SpinnerViewHolder<Integer> {

  public DobSpinnerViewHolder(@NonNull Context context,@NonNull View itemView) {
    super(context, itemView);
  }

  @Override
  public void bind(Integer data) {
    tvValue.setText(String.valueOf(data));
  }
}
