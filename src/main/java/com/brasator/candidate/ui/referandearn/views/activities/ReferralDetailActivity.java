/*
 * Activity with no behaviour of its own beyond supplying the referral details layout to its base
 * class.
 */
package com.brasator.candidate.ui.referandearn.views.activities;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.activities.BaseActivity;

public class ReferralDetailActivity extends BaseActivity {


    @Override
    protected int getLayoutRes() {
        return R.layout.activity_referral_details;
    }


}
