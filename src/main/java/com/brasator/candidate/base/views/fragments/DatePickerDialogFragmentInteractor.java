/*
 * Receives date picks as an id plus either two or three date parts.
 */
package com.brasator.candidate.base.views.fragments;

public interface DatePickerDialogFragmentInteractor {
    void onDateClick(int id , int year, int dateOfMonth);

    void onDateClick(int id, int year, int month, int day);
}
