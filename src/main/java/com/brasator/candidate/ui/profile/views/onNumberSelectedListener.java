/*
 * Base spinner listener whose subclasses supply onItemSelected. When nothing is selected, it only
 * writes a debug log tagged with the subclass name.
 */
package com.brasator.candidate.ui.profile.views;

import android.util.Log;
import android.widget.AdapterView;

abstract public class onNumberSelectedListener implements AdapterView.OnItemSelectedListener {

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        Log.d(getClass().getSimpleName(), "onNothingSelected: WTF nothing selected?");
    }
}
