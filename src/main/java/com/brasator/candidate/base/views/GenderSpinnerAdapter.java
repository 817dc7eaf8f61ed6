/*
 * Spinner adapter for gender strings whose rows are drawn by GenderSpinnerViewHolder. The
 * context-only constructor starts with an empty list to fill later.
 */
package com.brasator.candidate.base.views;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import java.util.List;

public class GenderSpinnerAdapter extends SpinnerAdapter<String> {

  public GenderSpinnerAdapter(@NonNull Context context,
                              @NonNull List<String> list) {
    super(context, list);
  }

  public GenderSpinnerAdapter(@NonNull Context context) {
    super(context);
  }

  @Override
  protected SpinnerViewHolder<String> initViewHolder(View view) {
    return new GenderSpinnerViewHolder(getContext(), view);
  }
}
