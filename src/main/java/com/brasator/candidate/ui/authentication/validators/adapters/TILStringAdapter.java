/*
 * Saripaar adapter that reads the text of the EditText inside a TextInputLayout.
 */
package com.brasator.candidate.ui.authentication.validators.adapters;

import android.support.design.widget.TextInputLayout;

import com.mobsandgeeks.saripaar.adapter.ViewDataAdapter;

public class TILStringAdapter implements ViewDataAdapter<TextInputLayout, String> {
    @Override
    public String getData(final TextInputLayout textInputLayout) {
        // A layout with no child EditText yields an empty string rather than null, so rules still
        // receive a value.
        return textInputLayout.getEditText() != null ? textInputLayout.getEditText().getText().toString() : "";
    }
}
