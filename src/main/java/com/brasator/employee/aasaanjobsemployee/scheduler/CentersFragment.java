package com.brasator.employee.aasaanjobsemployee.scheduler;

import android.support.v4.app.Fragment;

import com.brasator.employee.aasaanjobsemployee.scheduler.models.CenterPayload;

/**
 * Center list page of the earlier interview scheduler; its callers use its listener.
 */
public class CentersFragment extends Fragment {

    public interface OnFragmentInteractionListener {
        void onCentersClickListener(CenterPayload data);

        void onCentersDataFetched(CenterPayload data);
    }
}
