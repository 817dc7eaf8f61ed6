/*
 * View holder that shows one slot date as three upper-cased text fields, the weekday, the day of
 * month and the month, each derived from the same date string.
 */
package com.brasator.candidate.ui.home.views.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.utils.DateUtils;

public class SlotsViewHolder extends ReactiveViewHolder<String> {

    public SlotsViewHolder(Context context, View rootView) {
        super(context, rootView);
    }

    @Override
    public void bind(String isoDateTime) {
        this.data = isoDateTime;

        TextView tv_slot_day = (TextView) findView(R.id.tv_slot_day);
        TextView tv_slot_date = (TextView) findView(R.id.tv_slot_date);
        TextView tv_slot_month = (TextView) findView(R.id.tv_slot_month);

        // Each call reads the input with the yyyy-MM-dd pattern and rewrites it with EEE, dd or
        // MMM, giving a short weekday name, a two-digit day and a short month name. The
        // toUpperCase calls below need these results to be non-null.
        String day = DateUtils.getFormattedDateTime(isoDateTime, "yyyy-MM-dd", "EEE");
        String date = DateUtils.getFormattedDateTime(isoDateTime, "yyyy-MM-dd", "dd");
        String month = DateUtils.getFormattedDateTime(isoDateTime, "yyyy-MM-dd", "MMM");

        tv_slot_day.setText(day.toUpperCase());
        tv_slot_date.setText(date.toUpperCase());
        tv_slot_month.setText(month.toUpperCase());
    }

    @Override
    protected void bindData(String data) {
        bind(data);
    }
}
