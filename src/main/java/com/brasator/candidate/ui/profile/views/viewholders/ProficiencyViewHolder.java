/*
 * Shows an Integer spinner item in the inherited tvValue as the text that
 * EducationUtil.getEducation returns for it, so the item holds a code rather than display text.
 */
package com.brasator.candidate.ui.profile.views.viewholders;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.brasator.candidate.base.views.SpinnerViewHolder;
import com.brasator.candidate.utils.EducationUtil;

public class ProficiencyViewHolder extends SpinnerViewHolder<Integer> {
  public ProficiencyViewHolder(@NonNull Context context,@NonNull View itemView) {
    super(context, itemView);
  }

  @Override
  public void bind(Integer data) {
    tvValue.setText(EducationUtil.getEducation(data));
  }
}
