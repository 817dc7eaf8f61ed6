package com.brasator.candidate.ui.contacts.activities;

import android.content.Intent;
import android.os.Bundle;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.activities.ToolbarActivity;
import com.brasator.candidate.ui.contacts.fragments.ReferFragment;

/**
 * Hosts the form to refer one person, prefilled from the extras firstName, lastName, email,
 * mobile and campaignId.
 */
public class ReferActivity extends ToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        navigator.addFragment(R.id.fragment_container, ReferFragment.newInstance(
                intent.getStringExtra(ReferFragment.FIRST_NAME),
                intent.getStringExtra(ReferFragment.LAST_NAME),
                intent.getStringExtra(ReferFragment.EMAIL),
                intent.getStringExtra(ReferFragment.MOBILE),
                intent.getStringExtra("campaignId")));
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_refer;
    }
}
