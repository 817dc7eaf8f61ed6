/*
 * Shows a dialog with a scrolling year picker and publishes the year the user confirms. The range
 * runs from MIN_YEAR to maxYear, and the preselected year comes from the fragment arguments that
 * the factories set. Pressing OK emits the picked year through yearSubject, and cancelling emits
 * nothing. Callers should subscribe via getYearSubject before the user can press OK, because a
 * PublishSubject does not replay past values.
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

public class YearPickerDialog extends DialogFragment {
    private static final String YEAR = "year";
    /**
     * Neither factory puts this key, so a caller must add it to the arguments Bundle itself to
     * change the upper bound.
     */
    public static final String MAX_YEAR = "maxYear";
    public static final int MIN_YEAR = 1950;

    private int maxYear = Math.max(2025, Calendar.getInstance().get(Calendar.YEAR));
    private int year;
    private DatePickerDialog.OnDateSetListener listener;

    /**
     * Delivers only to observers subscribed at the moment of onNext, so a late subscriber misses
     * the chosen year; it is never completed here.
     */
    final PublishSubject<Integer> yearSubject = PublishSubject.create();

    public PublishSubject<Integer> getYearSubject() {
        return yearSubject;
    }

    public void setListener(DatePickerDialog.OnDateSetListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        Calendar calendar = Calendar.getInstance();
        // Both factories always set arguments. Without YEAR, the current calendar year is
        // preselected. maxYear is the later of 2025 and the current year unless MAX_YEAR is
        // supplied.
        final Bundle args = getArguments();
        if (args != null) {
            maxYear = args.getInt(MAX_YEAR, maxYear);
            year = args.getInt(YEAR, calendar.get(Calendar.YEAR));
        }

        View dialogView = inflater.inflate(R.layout.year_picker_dialog, null);
        final NumberPicker np = dialogView.findViewById(R.id.picker_year);
        np.setMinValue(MIN_YEAR);
        np.setMaxValue(maxYear);
        np.setValue(year);
        // Scrolling stops at MIN_YEAR and maxYear instead of wrapping from maxYear back to 1950.
        np.setWrapSelectorWheel(false);
        builder.setView(dialogView)
                // Add action buttons
                .setPositiveButton(R.string.ok, (dialog, id) -> {
                    // The picker is read at click time, so the emitted value is whatever the wheel
                    // shows when OK is pressed.
                    int pickedYear = np.getValue();
                    yearSubject.onNext(pickedYear);
                })
                .setNegativeButton(R.string.cancel, (dialog, id) -> YearPickerDialog.this.getDialog().cancel());
        return builder.create();
    }

    /**
     * The arguments hold no YEAR, so the current calendar year is preselected.
     */
    public static YearPickerDialog newInstance() {
        Bundle args = new Bundle();
        YearPickerDialog fragment = new YearPickerDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The year should lie between MIN_YEAR and maxYear so the picker can show it.
     */
    public static YearPickerDialog newInstance(int year) {
        Bundle args = new Bundle();
        args.putInt(YEAR, year);
        YearPickerDialog fragment = new YearPickerDialog();
        fragment.setArguments(args);
        return fragment;
    }
}
