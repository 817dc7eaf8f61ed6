/*
 * Scheduler page fragment that receives two strings through its arguments Bundle. It offers the
 * centre callbacks its hosts call, and a listener a host implements to hear about interaction and
 * booked slots.
 */
package com.brasator.employee.aasaanjobsemployee.scheduler;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.brasator.employee.aasaanjobsemployee.scheduler.models.CenterPayload;

/**
 * Main page of the earlier interview scheduler, with the members its hosts call.
 */
public class SchedulerMainFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Standard fragment factory: the values go into the arguments Bundle under param1 and param2,
     * so they survive the system rebuilding the fragment, which constructor arguments would not.
     */
    public static SchedulerMainFragment newInstance(String param1, String param2) {
        SchedulerMainFragment fragment = new SchedulerMainFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public void onCentersClickListener(CenterPayload data) {
    }

    public void onCentersDataFetched(CenterPayload data) {
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);

        void onSlotBookedListener();
    }
}
