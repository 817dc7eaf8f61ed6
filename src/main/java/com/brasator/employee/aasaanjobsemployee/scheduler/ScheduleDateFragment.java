/*
 * Lets the user pick an interview date and then a time slot for one centre, and books the chosen
 * slot. onCreate takes the centre id from the param1 argument. onCreateView binds the views and
 * starts an asynchronous fetch whose result fills the date picker. onNextPressed then swaps to a
 * time picker for the displayed date, and onConfirmedPressed matches the two displayed strings
 * back to a Slot and posts it. The fetched SlotsDO in data is the state shared by these steps, and
 * both steps depend on it having arrived.
 */
package com.brasator.employee.aasaanjobsemployee.scheduler;

import brasator.com.aasaan_http_core.utils.Listeners.ViewListener;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.brasator.employee.aasaanjobsemployee.App;
import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.core.exceptions.NoSlotAvailableException;
import com.brasator.employee.aasaanjobsemployee.core.exceptions.UserNotLoggedInException;
import com.brasator.employee.aasaanjobsemployee.core.fragments.AbstractFragment;
import com.brasator.employee.aasaanjobsemployee.refer.UserIdNotFoundException;
import com.brasator.employee.aasaanjobsemployee.scheduler.models.CenterDO;
import com.brasator.employee.aasaanjobsemployee.scheduler.models.Slot;
import com.brasator.employee.aasaanjobsemployee.scheduler.models.SlotsDO;
import com.brasator.employee.aasaanjobsemployee.utils.AwesomeFontUtil;
import com.brasator.employee.aasaanjobsemployee.utils.ExceptionUtil;
import com.brasator.employee.aasaanjobsemployee.utils.SharedPreferenceInfoUtil;

import java.util.Calendar;
import java.util.List;

/**
 * A simple {@link AbstractFragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link ScheduleDateFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 * Use the {@link ScheduleDateFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ScheduleDateFragment extends AbstractFragment implements OnNextInteractionListener {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    Typeface awesomeFont;

    private String mParam1;
    private String mParam2;

    /**
     * Receives onNoSlotsAvailable when the fetch returns no dates and onSubFragmentDetached on
     * detach; both calls are made without a null check, so it must be set through
     * setParentFragmentListener before either happens.
     */
    private OnNextInteractionListener parentFragmentListener;

    /**
     * Set to true once onNextPressed has moved to the time step with data loaded, and set back to
     * false in onDetach.
     */
    private boolean dateChoosen;

    @InjectView(R.id.schedule_date_icon)
    TextView scheduleDateIcon;

    @InjectView(R.id.schedule_time_icon)
    TextView scheduleTimeIcon;

    /**
     * Starts as the date picker; setTimePicker reassigns it to the time picker, after which it and
     * customNumberTimePIcker name the same view.
     */
    @InjectView(R.id.schedule_dates)
    NumberPicker customNumberPIcker;

    @InjectView(R.id.schedule_time_slot)
    NumberPicker customNumberTimePIcker;

    @InjectView(R.id.schedule_day)
    TextView scheduleDayTextView;

    @InjectView(R.id.schedule_time)
    TextView scheduleTimeTextView;

    CalendarView calendarView;
    List<TextView> dateText;

    private OnFragmentInteractionListener mListener;
    private View view;
    /**
     * Slots for the selected centre; null until the fetch succeeds.
     */
    private SlotsDO data;
    /**
     * Centre id taken from param1; stays null when the fragment has no arguments.
     */
    private String selectedCenterId;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ScheduleDateFragment.
     */
    public static ScheduleDateFragment newInstance(String param1, String param2) {
        // param1 is read back as the centre id in onCreate; param2 is only stored in mParam2.
        ScheduleDateFragment fragment = new ScheduleDateFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public OnNextInteractionListener getParentFragmentListener() {
        return parentFragmentListener;
    }

    public void setParentFragmentListener(OnNextInteractionListener parentFragmentListener) {
        this.parentFragmentListener = parentFragmentListener;
    }

    public ScheduleDateFragment() {
        // Required empty public constructor

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);

            selectedCenterId = mParam1;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_schedule_date, container, false);

        // Views must be bound before initialiseViews, which sets typefaces on the injected icon
        // fields.
        ButterKnife.inject(this, view);
        awesomeFont = Typeface.createFromAsset(getActivity().getAssets(), "fontawesome-webfont.ttf");

        initialiseViews();
        return view;
    }


    /**
     * Only starts the slot fetch here; the pickers are filled later when its callback arrives,
     * while the action bar and icons are set up right away.
     */
    private void initialiseViews() {
        setDatePicker();
        hideActionBar();
        initialiseTypeFaceViews();

    }

    private void initialiseTypeFaceViews() {
        scheduleDateIcon.setTypeface(AwesomeFontUtil.getTypeFaceInstanceInstance(getActivity()));
        scheduleTimeIcon.setTypeface(AwesomeFontUtil.getTypeFaceInstanceInstance(getActivity()));
    }

    private void setDatePicker() {
        fetchInterviewSlots();
    }

    private void fetchInterviewSlots() {
        // The picker is only filled in onSuccess, so until the response arrives data stays null
        // and onNextPressed does nothing.
        new SchedulerSlotsTaskImpl(getActivity(), selectedCenterId, new CenterDO(), new ViewListener<SlotsDO>() {

            @Override
            public void onSuccess(SlotsDO response) {
                data = response;
                // The slots map is built before the date array is read or any slot is looked up
                // from data.
                data.generateSlotsHashMap();
                String[] s = data.getDateStringArray();
                // With no dates the error is shown, the parent is told and no picker is set up.
                // Otherwise the first date becomes the default text, matching picker index 0.
                if (s == null || s.length == 0) {
                    ExceptionUtil.showException(getActivity(), new NoSlotAvailableException());
                    parentFragmentListener.onNoSlotsAvailable();
                } else {
                    setDefaultDateText(s[0]);
                    setPicker(s, scheduleDayTextView);
                }


            }

            @Override
            public void onError(Exception error) {
                ExceptionUtil.showException(getActivity(), error);
            }
        });
    }

    private void setDefaultDateText(String s) {
        scheduleDayTextView.setText(s);
    }

    /**
     * Picker indexes 0 to n-1 map onto values; for three dates the range is 0 to 2, and index
     * newVal shows values[newVal]. Wrapping is off so the wheel stops at both ends. The listener
     * copies the chosen string into textView, which is where the selection is later read from. The
     * method works on whichever picker customNumberPIcker currently refers to.
     */
    private void setPicker(final String[] values, final TextView textView) {
        customNumberPIcker.setMaxValue(values.length - 1);
        customNumberPIcker.setMinValue(0);
        customNumberPIcker.setDisplayedValues(values);
        customNumberPIcker.setWrapSelectorWheel(false);
        customNumberPIcker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                int value = picker.getValue();
                textView.setText(values[newVal]);
            }
        });
        customNumberPIcker.setVisibility(NumberPicker.VISIBLE);
    }

    /**
     * Writes a calendar selection into dateText as day, month and year, with monthOfYear written
     * as CalendarView delivers it, where January is 0.
     */
    private void setCalenderView() {
        calendarView.setFirstDayOfWeek(Calendar.MONDAY);
        calendarView.setUnfocusedMonthDateColor(Color.parseColor("#757575"));
        calendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(CalendarView view, int year, int monthOfYear, int dayOfMonth) {
                dateText.get(0).setText(String.valueOf(dayOfMonth));
                dateText.get(1).setText(String.valueOf(monthOfYear));
                dateText.get(2).setText(String.valueOf(year));
            }
        });
    }


    /**
     * Forwards only while attached, since mListener is null before onAttach and after onDetach.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement OnFragmentInteractionListener; any other activity fails
        // here with a ClassCastException whose message names it.
        try {
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
        // Clears the date-step flag before notifying the parent.
        dateChoosen = false;
        parentFragmentListener.onSubFragmentDetached();
    }


    private void recordSlotBookedInSharedPreferences() {
        SharedPreferenceInfoUtil.recordBookSlot(getActivity());
    }

    /**
     * Required by OnNextInteractionListener; this fragment acts only on the next and confirm
     * events, so this does nothing.
     */
    @Override
    public void onNoSlotsAvailable() {

    }

    /**
     * Also required by the interface and left empty for the same reason.
     */
    @Override
    public void onSubFragmentDetached() {

    }

    @Override
    public void onNextPressed(ScheduleState scheduleState, View v) {
        // Before the slots arrive there are no times to offer, so the press is ignored and the
        // button keeps its label.
        if (data == null) {
            return;
        }
        TextView nextTextView = (TextView) v;
        // The next button's label becomes a font icon for the confirm step.
        nextTextView.setText(getString(R.string.confirm_assesment_font_awesome));
        nextTextView.setTypeface(AwesomeFontUtil.getTypeFaceInstanceInstance(getActivity()));
        dateChoosen = true;
        setTimePicker();
    }

    @Override
    public void onConfirmedPressed(final ViewListener viewListener) {
        // The selection is read from the two text views that the picker listeners keep in step,
        // not from the pickers themselves.
        String dateString = scheduleDayTextView.getText().toString();
        String slotString = scheduleTimeTextView.getText().toString();

        final Slot s = getSlotFromStrings(dateString, slotString);
        bookSlot(s, viewListener);
    }

    /**
     * On success it shows a toast, records the booking in shared preferences, stores the slot's
     * details and sends the schedule event, then passes the response on to viewListener. On error
     * only the exception is shown and viewListener is not called.
     */
    private void bookSlot(final Slot s, final ViewListener viewListener) {
        SlotsDO slotsDO = new SlotsDO();
        try {
            // The auth query is appended to the booking URL. When no user is logged in, the
            // exception is shown and no booking is posted.
            slotsDO.setPostURL(slotsDO.getUrl() + "?" + SharedPreferenceInfoUtil.getAuthUrl(getActivity()));
        } catch (UserNotLoggedInException e) {
            e.printStackTrace();
            ExceptionUtil.showException(getActivity(), e);
            return;
        }

        SlotTaskImpl slotsTask = new SlotTaskImpl(getActivity(), slotsDO);
        slotsTask.postSlotsData(s, new ViewListener<SlotsDO>() {
            @Override
            public void onSuccess(SlotsDO response) {
                Log.e("Asds", "sdfsd");
                Toast.makeText(getActivity(), "Congrats, your slot is booked", Toast.LENGTH_LONG).show();
                recordSlotBookedInSharedPreferences();
                storeSlotDetailsinSP(s);
                sendScheduleEvent();
                viewListener.onSuccess(response);
            }

            @Override
            public void onError(Exception error) {
                ExceptionUtil.showException(getActivity(), error);
            }
        });
    }

    /**
     * A missing user id only prints the stack trace, so the tracking event is skipped without
     * breaking the booking success path.
     */
    private void sendScheduleEvent() {
        try {
            App.getkTracker().event(getString(R.string.shedule_event), SharedPreferenceInfoUtil.getUserID());
        } catch (UserIdNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void storeSlotDetailsinSP(Slot s) {
        SharedPreferenceInfoUtil.updateSlotDetails(getActivity(), s);
        Slot JsonData = SharedPreferenceInfoUtil.getSlotDetails(getActivity());
    }

    /**
     * Takes the date's slots from the map built by generateSlotsHashMap and returns the one whose
     * display string equals slotString. If several match, the last one wins; if none match, the
     * result is null.
     */
    private Slot getSlotFromStrings(String dateString, String slotString) {
        Slot slot = null;
        for (Slot s : data.getSlotsData().get(dateString)) {
            if (s.getDisplayString().equals(slotString)) {
                slot = s;
            }
        }
        return slot;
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
        void onFragmentInteraction(Uri uri);

        void updateActionBar();
    }

    /**
     * The date currently shown in scheduleDayTextView is the key for the time slots. The first
     * slot becomes the default text and the date picker is hidden. After the reassignment,
     * setPicker and any later use of customNumberPIcker act on the time picker.
     */
    private void setTimePicker() {
        String[] interViewSlots = data.getSlotsStringArray(scheduleDayTextView.getText().toString());
        setDefaultText(interViewSlots[0]);
        customNumberPIcker.setVisibility(NumberPicker.GONE);
        // the time picker takes over as the active picker
        customNumberPIcker = customNumberTimePIcker;
        setPicker(interViewSlots, scheduleTimeTextView);
    }

    private void setDefaultText(String interViewSlot) {
        scheduleTimeTextView.setText(interViewSlot);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The action bar is hidden on every resume as well as when the view is created.
        hideActionBar();
    }

    public boolean isDateChoosen() {
        return dateChoosen;
    }

    public void setDateChoosen(boolean dateChoosen) {
        this.dateChoosen = dateChoosen;
    }

}
