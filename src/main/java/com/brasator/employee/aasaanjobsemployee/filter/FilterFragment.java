/*
 * Holds the filter page's views and one listener. newInstance packs two strings into the
 * fragment's arguments, and a host registers an OnFilterChangedListener whose callback takes a URL
 * string.
 */
package com.brasator.employee.aasaanjobsemployee.filter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.brasator.employee.aasaanjobsemployee.utils.CustomAutoCompleteTextView;

import java.util.List;

/**
 * Filter page of the earlier search, with the views its ButterKnife injector binds and the
 * listeners its hosts implement.
 */
public class FilterFragment extends Fragment {

    /**
     * Keys under which newInstance stores its two strings in the arguments Bundle.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * The view fields are package-private rather than private so the injector that assigns them
     * can reach them.
     */
    AutoCompleteTextView filterFunctionality;
    CustomAutoCompleteTextView filterLocation;
    AutoCompleteTextView filterDunctionality1;
    Button filterButton;
    List<TextView> icons;
    List<SeekBar> seekBars;
    List<TextView> seekBarTexts;

    private OnFilterChangedListener onFilterChangedListener;

    public static FilterFragment newInstance(String param1, String param2) {
        FilterFragment fragment = new FilterFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Keeps one listener at a time: a later call replaces the earlier one, and null clears it.
     */
    public void setOnFilterChangedListener(OnFilterChangedListener onFilterChangedListener) {
        this.onFilterChangedListener = onFilterChangedListener;
    }

    void onClick() {
    }

    public interface OnFilterChangedListener {
        void onFilterChanged(String url);
    }

    public interface OnFragmentInteractionListener {
    }
}
