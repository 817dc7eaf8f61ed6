/*
 * Fragment that only supplies the mobile-number layout to its SightFragment base class.
 */
package com.brasator.candidate.ui.newauth.views.fragments;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.dashboard.SightFragment;

public class MobileNumberFragment extends SightFragment {
    @Override protected int getLayoutResource() {
        return R.layout.fragment_mobile;
    }
}
