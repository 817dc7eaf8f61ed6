/*
 * Saripaar adapter that reads the text of a TextInputLayout's inner EditText for validation.
 */
package com.brasator.candidate.base.utils;

import android.support.design.widget.TextInputLayout;

import com.mobsandgeeks.saripaar.adapter.ViewDataAdapter;

public class TextInputLayoutAdapter implements ViewDataAdapter<TextInputLayout, String> {
	@Override
	public String getData(TextInputLayout textInputLayout) {
		try {
			return textInputLayout.getEditText().getText().toString();
		} catch (NullPointerException npe) {
			return "";
		}
	}
}
