/*
 * Shows a month wheel and a year wheel in an AlertDialog and emits the first day of the chosen
 * month on publishSubject when OK is pressed. A newInstance factory places the starting month,
 * year and year bound in the arguments, which onCreateDialog reads. A PublishSubject reaches only
 * observers already subscribed, so callers subscribe before the user can press OK. Cancel emits
 * nothing.
 */
package com.brasator.candidate.base.views.widgets;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import com.brasator.candidate.R;

import io.reactivex.subjects.PublishSubject;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A month/year picker built on an AlertDialog. Pressing OK pushes the picked date to
 * publishSubject.
 */
@SuppressWarnings("ALL")
public class MonthYearPickerDialog extends DialogFragment {

    /**
     * Argument keys; the month stored under MONTH is zero-based, like Calendar.MONTH.
     */
    private static final String MONTH = "month";
    private static final String YEAR = "year";
    public static final String MAX_YEAR = "maxYear";

    /**
     * The lowest selectable year.
     */
    public static final int MIN_YEAR = 1950;

    final PublishSubject<Date> publishSubject = PublishSubject.create();
    private DatePickerDialog.OnDateSetListener listener;
    /**
     * Used when no arguments are set; otherwise replaced from MAX_YEAR, falling back to the same
     * value.
     */
    private int maxYear = 2099;
    private int month, year;

    public PublishSubject<Date> getPublishSubject() {
        return publishSubject;
    }


    public void setListener(DatePickerDialog.OnDateSetListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        Calendar cal = Calendar.getInstance(Locale.US);
        Bundle args = getArguments();

        // Without arguments, month and year stay 0 and maxYear keeps its default.
        if (args != null) {
            maxYear = args.getInt(MAX_YEAR, 2099);
            // Arguments hold a zero-based month and the wheel runs 1 to 12, so a stored 4 becomes
            // 5, shown as May; a missing key gives the current month.
            month = args.getInt(MONTH, cal.get(cal.MONTH)) + 1;
            year = args.getInt(YEAR, cal.get(cal.YEAR));
        }

        View dialog = inflater.inflate(R.layout.date_picker_dialog, null);
        final NumberPicker monthPicker = (NumberPicker) dialog.findViewById(R.id.picker_month);
        final NumberPicker yearPicker = (NumberPicker) dialog.findViewById(R.id.picker_year);

        // Bounds come before the labels because NumberPicker needs the displayed-value array to
        // cover the whole range, here twelve names for 1 to 12.
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);

        String[] months = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};

        monthPicker.setDisplayedValues(months);

        monthPicker.setValue(month);
        // No wrapping, so scrolling stops at Jan and Dec instead of cycling; the year wheel below
        // likewise stops at MIN_YEAR and maxYear.
        monthPicker.setWrapSelectorWheel(false);

        yearPicker.setMinValue(MIN_YEAR);
        yearPicker.setMaxValue(this.maxYear);
        yearPicker.setValue(year);
        yearPicker.setWrapSelectorWheel(false);

        builder.setView(dialog).setPositiveButton(R.string.ok, (d, w) -> {
            Calendar cal1 = Calendar.getInstance(Locale.US);
            // The wheel month is one-based, so one is subtracted: value 3 becomes Calendar month
            // 2, March, day 1, with the time of day left at the current time.
            cal1.set(yearPicker.getValue(),
                    monthPicker.getValue() - 1, 1);
            publishSubject.onNext(cal1.getTime());
        }).setNegativeButton(R.string.cancel, ((dialog1, which) -> this.getDialog().cancel()));
        return builder.create();
    }

    public static MonthYearPickerDialog newInstance(int month, int year) {
        Bundle args = new Bundle();
        MonthYearPickerDialog frag = new MonthYearPickerDialog();
        args.putInt(MONTH, month);
        args.putInt(YEAR, year);
        frag.setArguments(args);
        return frag;
    }

    public static MonthYearPickerDialog newInstance(int month, int year, int maxYear) {
        Bundle args = new Bundle();
        MonthYearPickerDialog frag = new MonthYearPickerDialog();
        args.putInt(MONTH, month);
        args.putInt(YEAR, year);
        args.putInt(MAX_YEAR, maxYear);
        frag.setArguments(args);
        return frag;
    }

    /**
     * No month or year keys, so the wheels start on the current month and year.
     */
    public static MonthYearPickerDialog newInstance(int maxYear) {

        Bundle args = new Bundle();
        args.putInt(MAX_YEAR, maxYear);
        MonthYearPickerDialog monthYearPickerDialog = new MonthYearPickerDialog();
        monthYearPickerDialog.setArguments(args);
        return monthYearPickerDialog;
    }
}
