/*
 * Saripaar adapter that gives rules the text typed into a PinEntryEditText, such as the one
 * checked by OtpRule.
 */
package com.brasator.candidate.ui.authentication.validators.adapters;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.mobsandgeeks.saripaar.adapter.ViewDataAdapter;

public class PinEntryAdapter implements ViewDataAdapter<PinEntryEditText, String> {
    @Override
    public String getData(final PinEntryEditText pinEntryEditText) {
        return pinEntryEditText.getText().toString();
    }
}
