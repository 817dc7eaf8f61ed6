/*
 * Hosts the injected create-password fragment. When it is launched with an agency-name extra, it
 * also shows a dialog saying the account was created by that agency. onCreate runs injection
 * through the activity component before it uses the fragment or the navigator.
 */
package com.brasator.candidate.ui.authentication.views.activities;

import android.os.Bundle;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.activities.BaseActivity;
import com.brasator.candidate.ui.authentication.di.modules.CreatePasswordActivityModule;
import com.brasator.candidate.ui.newauth.views.fragments.CreatePasswordFragment;
import com.afollestad.materialdialogs.MaterialDialog;

import javax.inject.Inject;

@Deprecated
public class CreatePasswordActivity extends BaseActivity {
    public static final String AGENCY_NAME = "agency_name";

    @Inject
    CreatePasswordFragment createPasswordFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().provideCreatePasswordActivityComponent(new CreatePasswordActivityModule()).inject(this);

        // On recreation the fragment manager restores the fragment that was already added, so
        // adding it again would put a second copy in the container.
        if (savedInstanceState == null) {
            navigator.addFragment(R.id.fragment_container, createPasswordFragment);
        }

        // Runs on every onCreate, including recreation, so the dialog appears again each time
        // while the extra stays in the intent.
        showCreatedByAgency();
    }

    private void showCreatedByAgency() {
        // The check only tests for the key's presence, so a present extra with a null value still
        // opens the dialog.
        if (getIntent().hasExtra(AGENCY_NAME)) {
            new MaterialDialog.Builder(this)
                    .content(String.format(getString(R.string.account_created_by_agency), agencyName()))
                    .positiveText("Ok")
                    .show();
        }
    }

    private String agencyName() {
        return getIntent().getStringExtra(AGENCY_NAME);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_create_password;
    }
}
