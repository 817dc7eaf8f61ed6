/*
 * Spinner adapter for month numbers whose rows are drawn by MonthSpinnerViewHolder. The
 * context-only constructor starts with an empty list to fill later.
 */
package com.brasator.candidate.base.views;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import java.util.List;

public class MonthSpinnerAdapter extends SpinnerAdapter<Integer> {

  public MonthSpinnerAdapter(@NonNull Context context,
                             @NonNull List<Integer> list) {
    super(context, list);
  }

  public MonthSpinnerAdapter(@NonNull Context context) {
    super(context);
  }

  @Override
  protected SpinnerViewHolder<Integer> initViewHolder(View view) {
    return new MonthSpinnerViewHolder(getContext(), view);
  }
}
