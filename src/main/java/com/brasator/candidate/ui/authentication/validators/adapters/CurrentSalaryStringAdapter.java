/*
 * Converts an EditText into a CurrentSalaryModel for Saripaar, so salary rules receive both the
 * typed text and the fresher state.
 */
package com.brasator.candidate.ui.authentication.validators.adapters;

import android.widget.EditText;

import com.brasator.candidate.ui.authentication.validators.CurrentSalaryModel;
import com.brasator.candidate.ui.authentication.validators.FresherStateProviderContainer;
import com.mobsandgeeks.saripaar.adapter.ViewDataAdapter;

public class CurrentSalaryStringAdapter implements ViewDataAdapter<EditText, CurrentSalaryModel> {
    @Override
    public CurrentSalaryModel getData(EditText editText) {
        // Reads the fresher state at validation time. A container with nothing set yields a state
        // that reports false, so the salary is then always checked.
        return new CurrentSalaryModel(FresherStateProviderContainer.get(), editText.getText().toString());
    }
}
