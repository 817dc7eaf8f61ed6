package com.brasator.candidate.base.views;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.brasator.candidate.R;

/**
 * Holder of one spinner_row: the subclass shows its value in tvValue.
 */
public abstract class SpinnerViewHolder<T> {

    protected final Context context;
    protected final View itemView;
    protected final TextView tvValue;

    public SpinnerViewHolder(@NonNull Context context, @NonNull View itemView) {
        this.context = context;
        this.itemView = itemView;
        this.tvValue = itemView.findViewById(R.id.tv_value);
    }

    public abstract void bind(T t);
}
