/*
 * Lets Saripaar rules read a PrefixEditText as its current text, converted with toString(), so the
 * MobilePattern check can test it.
 */
package com.brasator.candidate.ui.authentication.di.modules;

import com.brasator.candidate.ui.authentication.views.widgets.PrefixEditText;
import com.mobsandgeeks.saripaar.adapter.ViewDataAdapter;

class PrefixTextAdapter implements ViewDataAdapter<PrefixEditText, String> {
    @Override
    public String getData(PrefixEditText view) {
        return view.getText().toString();
    }
}
