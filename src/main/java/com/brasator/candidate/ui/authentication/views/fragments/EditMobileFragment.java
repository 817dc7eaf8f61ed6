/*
 * A SightFragment whose only behaviour is supplying the fragment_edit_mobile layout for the base
 * class to use.
 */
package com.brasator.candidate.ui.authentication.views.fragments;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.dashboard.SightFragment;

public class EditMobileFragment extends SightFragment {

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_edit_mobile;
    }
}
