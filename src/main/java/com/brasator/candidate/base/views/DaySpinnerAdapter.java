/*
 * Spinner adapter for day numbers whose rows are drawn by DaySpinnerViewHolder. The context-only
 * constructor starts with an empty list to fill later.
 */
package com.brasator.candidate.base.views;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import java.util.List;

public class DaySpinnerAdapter extends SpinnerAdapter<Integer> {

  public DaySpinnerAdapter(@NonNull Context context,
                           @NonNull List<Integer> list) {
    super(context, list);
  }

  public DaySpinnerAdapter(@NonNull Context context) {
    super(context);
  }

  @Override
  protected SpinnerViewHolder<Integer> initViewHolder(View view) {
    return new DaySpinnerViewHolder(getContext(), view);
  }
}
