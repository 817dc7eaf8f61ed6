/*
 * Shows the user's booked slot at a center: on start it reads center and slot details from shared
 * preferences, drops a marker on the embedded map at the center, and fills the address, phone,
 * date, weekday and time texts. onAttach casts the host activity to the listener and calls its
 * setActionBar, onCreateView injects views and builds an id-to-TextView map, and onStart fetches
 * the map and loads the schedule. Loading therefore relies on both the injected views and the map
 * being present. The directions button opens an external map view of the center, and the
 * reschedule button is handed to the host listener.
 */
package com.brasator.employee.aasaanjobsemployee.scheduler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.core.exceptions.LocationOfCenterNotKnownException;
import com.brasator.employee.aasaanjobsemployee.core.fragments.AbstractFragment;
import com.brasator.employee.aasaanjobsemployee.scheduler.models.CenterPayload;
import com.brasator.employee.aasaanjobsemployee.scheduler.models.Slot;
import com.brasator.employee.aasaanjobsemployee.utils.ExceptionUtil;
import com.brasator.employee.aasaanjobsemployee.utils.SharedPreferenceInfoUtil;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ScheduledFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ScheduledFragment extends AbstractFragment {
    /**
     * Slot dates arrive as year-month-day and are shown as two-digit day, full month name and
     * four-digit year.
     */
    private static final String DATE_FORMAT_FROM = "yyyy-MM-dd";
    private static final String DATE_FORMAT_TO = "dd MMMM yyyy";
    // TODO: Rename parameter arguments, choose names that match
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    /**
     * Keys under which newInstance stores its two strings in the arguments bundle and onCreate
     * reads them back.
     */
    private static final String ARG_PARAM2 = "param2";
    /**
     * Filled by inject and copied into viewMap by id, which is how every later setText finds its
     * view.
     */
    @InjectViews({
            R.id.scheduled_address,
           R.id.scheduled_phone,
            R.id.scheduled_date,
            R.id.schedule_time_from,
            R.id.scheduled_phone_label,
            R.id.scheduled_day,
            R.id.schedule_time_to,
            R.id.time_from_type,
            R.id.time_to_type
    }) List<TextView> views;
    /**
     * Accessed by position: index 0 is the functional-area container, index 1 the phone container.
     */
    @InjectViews(
            {R.id.scheduled_functional_area_container,
            R.id.scheduled_phone_container}

    )List<LinearLayout> containers;
    /**
     * Assigned in each onStart from the child map fragment; loadSchedule uses it through
     * setUpLocation.
     */
    private GoogleMap map;

    /**
     * Set by loadSchedule; null until then, in which case the directions click does nothing.
     */
    private CenterPayload centers;
    /**
     * TextView per view id, filled by lookUpViews; a lookup for an id not in views returns null.
     */
    private HashMap<Integer, TextView> viewMap = new HashMap<Integer, TextView>();
    // TODO: Rename and change types of parameters
    private String mParam1;
    private String mParam2;
    private OnFragmentInteractionListener mListener;

    private Typeface font;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ScheduledFragment.
     */
    // TODO: Rename and change types and number of parameters
    public static ScheduledFragment newInstance(String param1, String param2) {
        // Values travel in the arguments bundle rather than fields, so the framework restores them
        // when it recreates the fragment.
        ScheduledFragment fragment = new ScheduledFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public ScheduledFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built with the bare constructor instead of
        // newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the framework attaches the returned view to the container
        // itself.
        View view = inflater.inflate(R.layout.scheduled_fragment, container, false);
        // Injection must come before lookUpViews, which iterates the views list that inject fills.
        ButterKnife.inject(this, view);
        showActionBar();
        lookUpViews();
        return view;
    }

    private void lookUpViews() {
        for(TextView view : views) {
            viewMap.put(view.getId(), view);
        }
    }

    @OnClick(R.id.fragment_scheduled_get_directions)
    public void onGetDirectionClick(View view) {
        // Nothing to navigate to before onStart has loaded a center or when the center has no
        // location.
        if (centers == null || centers.getLocation() == null) {
            return;
        }
        // Builds a maps URL whose destination is the center's latitude and longitude,
        // comma-separated, and lets any app handling ACTION_VIEW open it.
        Intent intent = new Intent(Intent.ACTION_VIEW,
        Uri.parse("http://maps.google.com/maps?daddr=" + centers.getLocation().getLatitude()
        + "," + centers.getLocation().getLongitude()));
        startActivity(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The cast requires the child fragment with id scheduled_map to be a SupportMapFragment.
        map = ((SupportMapFragment)getChildFragmentManager().findFragmentById(R.id.scheduled_map)).getMap();

        // A center without a location is reported to the user through ExceptionUtil rather than
        // ending onStart with an exception.
        try {
            loadSchedule(getActivity());
        } catch (LocationOfCenterNotKnownException e) {
            ExceptionUtil.showException(getActivity(), e);
        }
    }

    // TODO: Rename method, update argument and hook method into UI event
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement the listener fails here, with a message naming the
            // activity.
            mListener = (OnFragmentInteractionListener) activity;
            mListener.setActionBar(false, null);
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    private void loadSchedule(Context context) throws LocationOfCenterNotKnownException {
        // If no center is saved, nothing is shown and the slot is ignored too; a center without a
        // location throws, and otherwise the functional-area container is hidden before the map
        // and texts are filled.
        centers = SharedPreferenceInfoUtil.getCenterDetails(context);
        Slot slot = SharedPreferenceInfoUtil.getSlotDetails(context);
        if(centers != null) {
            if (centers.getLocation() == null) {
                throw new LocationOfCenterNotKnownException();
            } else {
                containers.get(0).setVisibility(View.GONE);

                setUpLocation(new LatLng(centers.getLocation().getLatitude(),
                        centers.getLocation().getLongitude()));
                setScheduleData(centers, slot);
            }
        }
    }

    private void setUpLocation(LatLng latLng) {
        // Zoom 15 is close street level; the marker is fixed and the camera animates onto the same
        // point.
        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(latLng)
                .zoom(15)
                .build();

        map.addMarker(new MarkerOptions()
                .position(latLng)
                .draggable(false));
        map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    private void setScheduleData(CenterPayload centers, Slot slot) {
        if(centers != null) {
            // Address lines are joined with one space; an empty or null phone hides the whole
            // phone container instead of showing an empty label.
            viewMap.get(R.id.scheduled_address).setText(
                    centers.getAddress1() + " " + centers.getAddress2());
            if(centers.getPhoneNumber() == null || centers.getPhoneNumber().isEmpty()) {
                containers.get(1).setVisibility(View.GONE);
            } else {
                viewMap.get(R.id.scheduled_phone_label).setText(R.string.phone_label);
                viewMap.get(R.id.scheduled_phone).setText(centers.getPhoneNumber());
            }
        }
        // Date and time come from two separate display strings of the slot and are formatted
        // independently.
        if(slot!= null) {
            formateAndApplyDate(slot.getDisplayDateString());
            formateAndApplyTime(slot.getDisplayString());
        }
    }

    private void formateAndApplyDate(String date) {
        // One formatter is reused: it parses with the input pattern, then applyPattern switches it
        // to the display date and to EEEE, the full weekday name, which is shown upper-cased. On a
        // parse failure the trace is printed and the date and day texts stay as they were.
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_FROM);
        String changedDate = null;
        try {
            Date d = sdf.parse(date);
            sdf.applyPattern(DATE_FORMAT_TO);
            changedDate = sdf.format(d);
            viewMap.get(R.id.scheduled_date).setText(changedDate);

            sdf.applyPattern("EEEE");
            String dayOfTheWeek = sdf.format(d).toUpperCase();
            viewMap.get(R.id.scheduled_day).setText(dayOfTheWeek);

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void formateAndApplyTime(String time) {
        // Expects a start and an end separated by a hyphen, each time followed by one space and a
        // suffix: "10:00 am-11:30 pm" gives from "10:00"/"AM" and to "11:30"/"PM". A string
        // without the hyphen or the space throws ArrayIndexOutOfBoundsException.
        String[] arr = time.split("-");

        String[] splittedTime = arr[0].split(" ");
        viewMap.get(R.id.schedule_time_from).setText(splittedTime[0]);
        viewMap.get(R.id.time_from_type).setText(capitaliseAMsPMs(splittedTime[1]));

        splittedTime = arr[1].split(" ");
        viewMap.get(R.id.schedule_time_to).setText(splittedTime[0]);
        viewMap.get(R.id.time_to_type).setText(capitaliseAMsPMs(splittedTime[1]));
    }

    /**
     * Upper-cases the suffix in place, then rewrites a "0:00" PM entry as "12:00" PM; for example
     * ["0:00", "pm"] returns the same array holding ["12:00", "PM"].
     */
    private String[] updateIfWeirdTime(String[] times) {
        times[1] = capitaliseAMsPMs(times[1]);
        if (times[0].equals("0:00") && times[1].equals("PM")) {
            times[0] = "12:00";
            times[1] = "PM";
        }
        return times;
    }

    private String capitaliseAMsPMs(String s) {
        // Only exact lowercase "am" and "pm" are converted; any other value, such as "Am", is
        // returned unchanged, and a null argument throws NullPointerException.
        switch (s) {
            case "am":
                s = "AM";
                break;
            case "pm":
                s = "PM";
                break;
        }
        return s;
    }

    @OnClick(R.id.reschedule)
    public void onRescheduleClick(View view) {
        // Rescheduling is left entirely to the host activity.
        mListener.onRescheduleClick();
    }

    @Override
    public void onResume() {
        super.onResume();
        // showActionBar runs on every resume as well as in onCreateView, so the action bar is set
        // again whenever the user returns to this screen.
        showActionBar();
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
        // TODO: Update argument type and name
        public void onFragmentInteraction(Uri uri);

        /**
         * Called when the reschedule button is clicked.
         */
        public void onRescheduleClick();

        /**
         * Called from onAttach with false and null.
         */
        void setActionBar(boolean forHome, String st);
    }

}
