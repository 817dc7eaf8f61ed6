package com.brasator.employee.aasaanjobsemployee.videoAssessment.views;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * First page of the video assessment in the earlier version. VideoAssessmentActivity only creates
 * it through newInstance.
 */
public class InterviewFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public static InterviewFragment newInstance(String param1, String param2) {
        InterviewFragment fragment = new InterviewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }
}
