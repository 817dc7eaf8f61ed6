/*
 * Saripaar adapter that hands an EditText's current text to string-based rules.
 */
package com.brasator.candidate.ui.authentication.validators.adapters;

import android.widget.EditText;

import com.mobsandgeeks.saripaar.adapter.ViewDataAdapter;

public class EditTextStringAdapter implements ViewDataAdapter<EditText, String> {
    @Override
    public String getData(EditText editText) {
        return editText.getText().toString();
    }
}
