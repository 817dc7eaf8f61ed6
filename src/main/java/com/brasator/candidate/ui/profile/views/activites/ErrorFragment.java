/*
 * Fragment whose only behaviour is supplying the fragment_error layout through BaseFragment's
 * getLayoutResource hook.
 */
package com.brasator.candidate.ui.profile.views.activites;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.fragments.BaseFragment;

public class ErrorFragment extends BaseFragment {
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_error;
    }
}
