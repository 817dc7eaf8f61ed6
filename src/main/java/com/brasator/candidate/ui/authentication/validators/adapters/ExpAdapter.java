/*
 * Turns the experience EditText into an ExperienceModel, a number plus the fresher state, for
 * ExperienceRule.
 */
package com.brasator.candidate.ui.authentication.validators.adapters;

import android.widget.EditText;

import com.brasator.candidate.ui.authentication.validators.ExperienceModel;
import com.brasator.candidate.ui.authentication.validators.FresherStateProviderContainer;
import com.brasator.candidate.utils.StringUtils;
import com.mobsandgeeks.saripaar.adapter.ViewDataAdapter;

public class ExpAdapter implements ViewDataAdapter<EditText, ExperienceModel> {
    @Override
    public ExperienceModel getData(EditText editText) {
        String expText = editText.getText().toString();
        // Blank text becomes 0, which ExperienceRule rejects for non-freshers. Otherwise the long
        // returned by StringUtils.extractInt is narrowed to int, which keeps only its low 32 bits
        // when the value is outside int range.
        int exp = StringUtils.notEmpty(expText) ? (int) StringUtils.extractInt(expText) : 0;
        return new ExperienceModel(FresherStateProviderContainer.get(), exp);
    }
}
