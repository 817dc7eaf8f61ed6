/*
 * Provides four things for the personal-details screen: the fragment as its view contract, a
 * validator, a fused location client and a permissions helper. Each is scoped, so one component
 * instance reuses one of each. The location client and permissions helper are built from the host
 * activity that the constructor captures.
 */
package com.brasator.candidate.ui.progressiveprofiling.di;

import android.support.v4.app.FragmentActivity;

import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.ui.progressiveprofiling.ProgressiveContract;
import com.brasator.candidate.ui.progressiveprofiling.view.fragments.PersonalDetailsFragment;
import com.brasator.candidate.utils.ProgressiveUtil;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.mobsandgeeks.saripaar.Validator;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.Provides;

@ScopedActivity
@dagger.Module
public class PersonalDetailsModule {
    private final PersonalDetailsFragment personalDetailsFragment;
    /**
     * Read once in the constructor through fragment.getActivity(). Create the module while the
     * fragment is attached; otherwise this stays null and both activity-based providers receive
     * null.
     */
    private final FragmentActivity activity;

    public PersonalDetailsModule(PersonalDetailsFragment fragment) {
        personalDetailsFragment = fragment;
        activity = fragment.getActivity();
    }

    @ScopedActivity
    @Provides
    public ProgressiveContract.PersonalDetailsView provideView() {
        return personalDetailsFragment;
    }

    @ScopedActivity
    @Provides
    public Validator provideValidator() {
        // Validator setup is delegated to ProgressiveUtil, with the fragment as its target.
        return ProgressiveUtil.getValidator(personalDetailsFragment);
    }

    @ScopedActivity
    @Provides
    public FusedLocationProviderClient fusedLocationProviderClient() {
        // The client is bound to the activity captured at construction, not the fragment.
        return LocationServices.getFusedLocationProviderClient(activity);
    }

    @ScopedActivity
    @Provides
    public RxPermissions providePermissions() {
        return new RxPermissions(activity);
    }
}
