/*
 * Shows a holo-styled date picker dialog and publishes the chosen date as a "year-month-day"
 * string through a PublishSubject that callers get from getDateObservable. newInstance puts the
 * starting date in the arguments under "dob", and onCreate reads it back. onCreateDialog parses
 * that string to set where the picker opens. onAttach also keeps the host activity as a
 * DatePickerDialogFragmentInteractor, and isValidDOB offers an age check on a date string.
 */
package com.brasator.candidate.base.views.fragments;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;

import com.brasator.candidate.R;
import com.brasator.candidate.utils.DateUtil;

import io.reactivex.subjects.PublishSubject;

import java.util.Calendar;

public class DatePickerDialogFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
    /**
     * A PublishSubject only passes on dates emitted after a subscriber attaches, so callers should
     * subscribe before the user can pick a date.
     */
    final PublishSubject<String> publishSubject = PublishSubject.create();
    protected DatePickerDialogFragmentInteractor fragmentInteractor;
    protected String dateOfBirth;

    public PublishSubject<String> getDateObservable() {
        return publishSubject;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the arguments Bundle that newInstance sets; "dob" may be null or empty, and
        // onCreateDialog handles both.
        dateOfBirth = getArguments().getString("dob");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Use the current date as the default date in the picker
        final Calendar c = Calendar.getInstance();

        if (dateOfBirth != null && !dateOfBirth.isEmpty()) {
            try {
                // Expects year-month-day split on "-", with a 1-based month. For example,
                // "1995-07-20" sets year 1995, month index 6 and day 20.
                String[] strings = dateOfBirth.split("-");
                c.set(Calendar.YEAR, Integer.parseInt(strings[0]));
                c.set(Calendar.MONTH, Integer.parseInt(strings[1]) - 1);
                c.set(Calendar.DATE, Integer.parseInt(strings[2]));
            } catch (Exception e) {
                // On any parse failure, only the year is forced to 1992. Month and day keep
                // whatever values the calendar holds at that point.
                e.printStackTrace();
                c.set(Calendar.YEAR, 1992);
            }
        } else {
            // With no stored date, the picker opens in 1992 on the current month and day.
            c.set(Calendar.YEAR, 1992);
        }

        final DatePickerDialog mDialog = new DatePickerDialog(getActivity(), android.R.style.Theme_Holo_Light_Dialog, this,
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));

        try {
            // A failure to set the title is printed and ignored, and the dialog is still returned.
            mDialog.setTitle(getString(R.string.set_date));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A transparent window background leaves only the picker's own layout visible behind its
        // content.
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return mDialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the host activity does not implement the interface, the ClassCastException is
            // printed and fragmentInteractor stays null.
            fragmentInteractor = (DatePickerDialogFragmentInteractor) getActivity();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // The picker's month is 0-based, so one is added, and no zero padding is applied. For
        // example, year 2000, month 0, day 5 emits "2000-1-5".
        publishSubject.onNext(String.format("%s-%s-%s", year, month + 1, day));
    }

    /**
     * Returns false for null or when DateUtil throws; otherwise returns
     * DateUtil.isAgeMoreThanFourteenYears for the string.
     */
    public boolean isValidDOB(String dob) {
        if (dob != null) {
            try {
                return DateUtil.isAgeMoreThanFourteenYears(dob);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return false;
    }


    public static DatePickerDialogFragment newInstance(String date) {
        DatePickerDialogFragment f = new DatePickerDialogFragment();

        Bundle args = new Bundle();
        args.putString("dob", date);
        f.setArguments(args);

        return f;
    }
}
