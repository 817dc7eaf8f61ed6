/*
 * ArrayAdapter base that inflates a shared spinner_row layout and hands row rendering to a
 * SpinnerViewHolder made by the subclass. The holder is cached in the view's tag, so recycled rows
 * reuse it. The dropdown list uses the same rows as the closed spinner.
 */
package com.brasator.candidate.base.views;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.brasator.candidate.R;

import java.util.ArrayList;
import java.util.List;

public abstract class SpinnerAdapter<T> extends ArrayAdapter<T> {

  public SpinnerAdapter(@NonNull Context context) {
    this(context, new ArrayList<>());
  }

  public SpinnerAdapter(@NonNull Context context,
                        @NonNull List<T> list) {
    // Resource id 0 is passed because getView inflates the rows itself rather than letting
    // ArrayAdapter do it.
    super(context, 0, list);
  }

  @NonNull
  @Override
  public View getView(int position,
                      @Nullable View convertView,
                      @NonNull ViewGroup parents) {
    SpinnerViewHolder<T> viewHolder;
    final T data = getItem(position);

    if (convertView == null) {
      convertView = LayoutInflater.from(getContext()).inflate(R.layout.spinner_row, parents, false);
      viewHolder = initViewHolder(convertView);
      convertView.setTag(viewHolder);
    } else {
      // This relies on every recycled view having been created by this adapter, which always sets
      // a holder as its tag.
      viewHolder = (SpinnerViewHolder<T>) convertView.getTag();
    }
    viewHolder.bind(data);
    return convertView;
  }


  @Override
  public View getDropDownView(int position,
                              @Nullable View convertView,
                              @NonNull ViewGroup parent) {
    return getView(position, convertView, parent);
  }

  protected abstract SpinnerViewHolder<T> initViewHolder(View view);
}
