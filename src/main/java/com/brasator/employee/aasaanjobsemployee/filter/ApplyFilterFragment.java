/*
 * Lets a user pick a functionality, a location and minimum experience, salary and age limits, then
 * hands them to the host activity as an Intent. onCreateView binds the views, attaches helper
 * utilities and sets seek-bar ranges and listeners. Only after that does it prefill from the
 * activity's launching Intent, because the ranges must exist before stored progress values are
 * applied. Coordinates arrive through the LocationUtil callback and wait in fields until apply is
 * pressed. Then the functionality is validated against UniFunctionalityUtil's map and the
 * assembled Intent goes to setSendingIntent.
 */
package com.brasator.employee.aasaanjobsemployee.filter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.core.fragments.AbstractFragment;
import com.brasator.employee.aasaanjobsemployee.utils.CommonMethodSUtil;
import com.brasator.employee.aasaanjobsemployee.utils.CustomAutoCompleteTextView;
import com.brasator.employee.aasaanjobsemployee.utils.ValidationUtil;

import java.util.List;

/**
 * A simple Fragment subclass.
 * Activities that contain this fragment must implement the
 * {@link ApplyFilterFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 * Use the {@link ApplyFilterFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ApplyFilterFragment extends AbstractFragment implements LocationUtil.LocationClickListener {

    private static final int EXPERIENCE = 0;

    private static final int SALARY = 1;

    private static final int AGE = 2;

    /**
     * Indexes into cleartexts, which lists the functionality clear icon before the location one.
     */
    private static final int FUNCTIONALITY = 0;

    private static final int LOCATION = 1;

    @InjectView(R.id.filter_functionality)
    AutoCompleteTextView filterFunctionality;


    @InjectView(R.id.location_progress_bar)
    ProgressBar locationProgressBar;

    @InjectViews({R.id.experience_seekbar, R.id.apply_salary_seekbar, R.id.age_seekbar})
    List<SeekBar> seekBars;

    @InjectViews({R.id.experience_content_tx, R.id.min_salary_content_tx, R.id.age_content_tx})
    List<TextView> textViews;

    @InjectViews({R.id.functionality_clear_text, R.id.location_clear_text})
    List<ImageView> cleartexts;

    @InjectView(R.id.filter_location)
    CustomAutoCompleteTextView filterLocation;

    @InjectView(R.id.apply_filter_button)
    Button apply;


    /**
     * Bundle arguments
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Bundle Passing Variables
     */
    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;
    /**
     * Created in handleFunctionalityEvent during onCreateView. Its functional map, from
     * functionality name to job id, is read by getJobId and isValidData.
     */
    private UniFunctionalityUtil uniFunctionalityUtil;

    /**
     * Prefill values read from the launching Intent by prepopulateValues. latitude and longitude
     * are also replaced by onLocationClick, and all of them are kept as the strings they arrive
     * as.
     */
    private String jobId;
    private String functionalityName;
    private String locationName;
    private String latitude;
    private String longitude;
    private String experience;
    private String salary;
    private String age;


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ApplyFilterFragment.
     */
    public static ApplyFilterFragment newInstance(String param1, String param2) {
        ApplyFilterFragment fragment = new ApplyFilterFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.apply_filter_button)
    public void onFilterButtonClick() {
        // When validation fails, nothing is sent and the screen stays open.
        if(isValidData()) {
            createSendingIntent();
        }
    }

    /**
     * Builds the result Intent. jobId and functionalityName are always put, and jobId is null when
     * the typed name matches no key. A seek bar at zero means no filter and adds no extra; any
     * other progress is mapped back to a real value.
     */
    private void createSendingIntent() {
        Intent sendingIntent = new Intent();
        sendingIntent.putExtra("jobId", getJobId());
        sendingIntent.putExtra("functionalityName", getFunctionalityName());
        // Location extras are added only when both coordinates are known, either from the prefill
        // or from a LocationUtil click. A typed location name alone is not sent.
        if(latitude != null && longitude != null) {
            sendingIntent.putExtra("latitude", latitude);
            sendingIntent.putExtra("longitude", longitude);
            sendingIntent.putExtra("locationName", getLoactionName());
        }
        if(seekBars.get(EXPERIENCE).getProgress() > 0) {
            sendingIntent.putExtra("workExperience", String.valueOf(seekBars.get(EXPERIENCE).getProgress()));
        }
        if(seekBars.get(SALARY).getProgress() > 0) {
            // Salary rounds down to the nearest thousand and adds a 6000 floor. For example,
            // progress 12345 gives 12000 + 6000 = 18000, the same figure the label shows.
            sendingIntent.putExtra("minSalary", String.valueOf((seekBars.get(SALARY).getProgress()/1000)*1000+6000));
        }
        if(seekBars.get(AGE).getProgress() > 0) {
            // Age adds 14 to progress: progress 10 sends 24, and the maximum of 44 sends 58.
            sendingIntent.putExtra("age", String.valueOf(seekBars.get(AGE).getProgress() + 14));
        }
        // FilterActivity's implementation stores this as the RESULT_OK result and finishes.
        mListener.setSendingIntent(sendingIntent);
    }

    private String getFunctionalityName() {
        return filterFunctionality.getText().toString().trim();
    }

    /**
     * Also caches the text in locationName. Unlike getFunctionalityName, the text is not trimmed.
     */
    private String getLoactionName() {
        locationName = filterLocation.getText().toString();
        return locationName;
    }

    /**
     * Scans the map's keys linearly for an exact, case-sensitive match with the trimmed
     * functionality text. It returns that key's value, or null when nothing matches, and also
     * overwrites functionalityName with the trimmed text.
     */
    private String getJobId() {
        functionalityName = filterFunctionality.getText().toString().trim();
        for(String name : uniFunctionalityUtil.getFunctionalMap().keySet()) {
            if(functionalityName.equals(name)) {
                return uniFunctionalityUtil.getFunctionalMap().get(name);
            }
        }
        return null;
    }

    private boolean isValidData() {
        boolean isValid = false;
        // The check itself lives in ValidationUtil, which receives the activity, the input field
        // and the same map that getJobId searches.
        if (ValidationUtil.isValidFunctionality(getActivity(), filterFunctionality, uniFunctionalityUtil.getFunctionalMap())) {
            isValid = true;
        }
        return isValid;
    }

    public ApplyFilterFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when the fragment is built through newInstance. FilterActivity uses
        // the empty constructor, so there both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Fails early with a clear message if the host cannot receive the result, since
            // createSendingIntent calls through mListener.
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_apply_filter, container, false);
        // Binding must come first because every handler below reads the injected views.
        ButterKnife.inject(this, view);
        handleFunctionalityEvent();
        handleLocationEvent();
        handleExperienceEvent();
        handleSalaryEvent();
        handleAgeEvent();
        // Runs after the handlers so the seek-bar maximums are already set. With the default
        // maximum of 100, a prefilled salary progress of 12000 would be clamped to 100.
        prepopulateValues();
        hideKeyBoard(apply);
        return view;
    }

    private void handleAgeEvent() {
        // The range 0 to 44 maps to ages 14 to 58. Zero hides the label and sends no age filter.
        seekBars.get(AGE).setMax(44);
        seekBars.get(AGE).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (progress > 0) {
                    textViews.get(AGE).setVisibility(View.VISIBLE);
                    textViews.get(AGE).setText("above " + String.valueOf((14+progress)));
                } else {
                    textViews.get(AGE).setVisibility(View.GONE);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    private void handleSalaryEvent() {
        // The range 0 to 44000 maps to monthly salaries from 6000 to 50000 in steps of 1000.
        seekBars.get(SALARY).setMax(44000);
        seekBars.get(SALARY).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (progress > 0) {
                    textViews.get(SALARY).setVisibility(View.VISIBLE);
                    // Uses the same rounding as createSendingIntent: progress 2500 shows 8000 per
                    // month, comma-formatted by CommonMethodSUtil.
                    textViews.get(SALARY).setText(CommonMethodSUtil.convertToCommaSeparatedSalary(String.valueOf((progress/1000)*1000+6000)) + " per month");
                } else {
                    textViews.get(SALARY).setVisibility(View.GONE);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    private void handleExperienceEvent() {
        // The range is 0 to 15 years, used as is with no offset. Zero hides the label.
        seekBars.get(EXPERIENCE).setMax(15);
        seekBars.get(EXPERIENCE).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                if (progress > 0) {
                    textViews.get(EXPERIENCE).setVisibility(View.VISIBLE);
                    textViews.get(EXPERIENCE).setText("Upto " + String.valueOf(progress)+ " years");
                } else {
                    textViews.get(EXPERIENCE).setVisibility(View.GONE);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    private void handleLocationEvent() {
        // Hands the location field, its clear icon and progress bar to LocationUtil and registers
        // this fragment as its click listener, which is how latitude and longitude get set.
        LocationUtil locationUtil = new LocationUtil(getActivity(), filterLocation);
        locationUtil.setClearLocationText(cleartexts.get(LOCATION));
        locationUtil.setLocationProgressBar(locationProgressBar);
        locationUtil.setLocationClickListener(this);
    }

    private void handleFunctionalityEvent() {
        // Must run before getJobId or isValidData is used, since both read this util's map.
        uniFunctionalityUtil = new UniFunctionalityUtil(getActivity(), filterFunctionality);
        uniFunctionalityUtil.setClearFunctionality(cleartexts.get(FUNCTIONALITY));
    }

    private void prepopulateValues() {
        // Reads the same extra keys that createSendingIntent writes, so an Intent carrying an
        // earlier result restores those filters.
        Intent i = getActivity().getIntent();
        jobId = i.getStringExtra("jobId");
        // A missing extra yields an empty text. The trailing space is trimmed before lookup.
        String name = i.getStringExtra("functionalityName");
        functionalityName = name != null ? name + " " : "";
        locationName = i.getStringExtra("locationName");

        latitude = i.getStringExtra("latitude");
        longitude = i.getStringExtra("longitude");

        experience = i.getStringExtra("workExperience");
        salary = i.getStringExtra("minSalary");
        age = i.getStringExtra("age");

        setValues();
    }

    private void setValues() {
        filterLocation.setText(locationName);
        filterFunctionality.setText(functionalityName);
        setExperienceValue();
        setSalaryValue();
        setAgeValue();
    }

    /**
     * Reverses the +14 offset, so age 24 sets progress 10. A missing or non-numeric extra throws
     * NumberFormatException, which is caught; the bar then keeps 0 and the label is left as it
     * was.
     */
    private void setAgeValue() {
        try {
            seekBars.get(AGE).setProgress(Integer.parseInt(age)-14);
            if (Integer.parseInt(age) - 14 > 0) {
                textViews.get(AGE).setVisibility(View.VISIBLE);
                textViews.get(AGE).setText("above " + age + " years");
            } else {
                textViews.get(AGE).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setSalaryValue() {
        try {
            // Reverses the 6000 offset, so minSalary 18000 sets progress 12000, within the 44000
            // maximum set earlier.
            seekBars.get(SALARY).setProgress(Integer.parseInt(salary) - 6000);
            if (Integer.parseInt(salary) - 6000 > 0) {
                textViews.get(SALARY).setVisibility(View.VISIBLE);
                // Formats the extra string as given rather than re-deriving the figure from
                // progress.
                textViews.get(SALARY).setText(CommonMethodSUtil.convertToCommaSeparatedSalary(salary) + " per month");
            } else {
                textViews.get(SALARY).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setExperienceValue() {
        try {
            // Experience needs no offset, so workExperience 5 sets progress 5. A missing value is
            // caught and leaves the bar at 0.
            seekBars.get(EXPERIENCE).setProgress(Integer.parseInt(experience));
            if (Integer.parseInt(experience) > 0) {
                textViews.get(EXPERIENCE).setVisibility(View.VISIBLE);
                textViews.get(EXPERIENCE).setText("Upto " + experience + " years");
            } else {
                textViews.get(EXPERIENCE).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * The button only supplies a window token. Flag 0 hides the keyboard without the implicit-only
     * restriction.
     */
    protected void hideKeyBoard(Button applyButton) {
        InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(applyButton.getWindowToken(), 0);
    }

    @Override
    public void onLocationClick(String latitude, String longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void onLocationClick(String placeId) {

    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     * <p/>
     * See the Android Training lesson <a href=
     * "http://developer.android.com/training/basics/fragments/communicating.html"
     * >Communicating with Other Fragments</a> for more information.
     */
    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);

        /**
         * Receives the finished filter Intent. FilterActivity returns it as the activity result
         * and closes.
         */
        public void setSendingIntent(Intent sendingIntent);
    }

}
