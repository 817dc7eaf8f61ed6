/*
 * Shows a dialog with two number pickers, whole years and remaining months, preset from an
 * experience given in months, and emits the chosen total in months to the reactive listener before
 * dismissing. onCreate reads the starting value and the two label arrays, which onViewCreated then
 * needs to configure the pickers.
 */
package com.brasator.candidate.ui.authentication.views.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import butterknife.BindViews;
import butterknife.OnClick;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.fragments.ReactiveDialog;
import com.brasator.candidate.utils.StringUtils;

import java.util.List;

public class ExperienceDialogFragment extends ReactiveDialog<Integer> {

    private String[] years;
    private String[] months;
    @BindViews({R.id.np_years, R.id.np_months})
    List<NumberPicker> numberPickers;
    private int experience;

    @OnClick(R.id.bt_select)
    public void onSelectClick() {
        getListener().onNext(getExperience());
        dismiss();
    }

    /**
     * Each picker's value is an index into its label array; the digits extracted from the labels
     * are combined as years * 12 + months, e.g. labels holding 3 and 4 give 40.
     */
    private int getExperience() {
        NumberPicker np_years = (NumberPicker) findView(R.id.np_years);
        int i = np_years.getValue();
        String year = years[i];
        NumberPicker np_months = (NumberPicker) findView(R.id.np_months);
        i = np_months.getValue();
        String month = months[i];
        return (int) ((StringUtils.extractInt(year) * 12)
                + StringUtils.extractInt(month));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        NumberPicker np_years = (NumberPicker) findView(R.id.np_years);
        np_years.setMinValue(0);
        np_years.setMaxValue(years.length-1);
        np_years.setWrapSelectorWheel(true);
        np_years.setDisplayedValues(years);
        // The year index is experience / 12 capped at 15, e.g. 40 months gives 3, and 200 months
        // gives 16, which is capped to 15.
        np_years.setValue((experience/12 <= 15)?experience/12:15);

        NumberPicker np_months = (NumberPicker) findView(R.id.np_months);
        np_months.setMinValue(0);
        np_months.setMaxValue(months.length-1);
        np_months.setWrapSelectorWheel(true);
        np_months.setDisplayedValues(months);
        // The remainder fills the months picker, e.g. 40 months gives 4.
        np_months.setValue(experience%12);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before onViewCreated, which depends on these arrays being loaded.
        experience = getArguments().getInt("experience");
        years = getResources().getStringArray(R.array.exp_years);
        months = getResources().getStringArray(R.array.exp_months);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Size the dialog to 90% of the screen width with a transparent background
        Dialog dialog = getDialog();
        if (dialog != null
                && dialog.getWindow() != null) {
            // E.g. a 1080-pixel-wide screen gives a 972-pixel dialog.
            int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Stores the starting months under the "experience" key that onCreate reads back.
     */
    public static ExperienceDialogFragment newInstance(int experience) {

        Bundle args = new Bundle();
        args.putInt("experience", experience);
        ExperienceDialogFragment fragment = new ExperienceDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_dialog_experince;
    }
}
