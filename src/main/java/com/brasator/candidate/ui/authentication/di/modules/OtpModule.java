/*
 * Supplies the OTP screen's dependencies from the one fragment passed in. The fragment is injected
 * as OtpView, it is the object whose fields a Saripaar Validator checks, and it receives that
 * validator's results. An RxPermissions is also built on the fragment's host activity.
 */
package com.brasator.candidate.ui.authentication.di.modules;

import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.ui.authentication.validators.adapters.PinEntryAdapter;
import com.brasator.candidate.ui.authentication.validators.validator.OtpPattern;
import com.brasator.candidate.ui.authentication.views.fragments.OtpFragment;
import com.brasator.candidate.ui.authentication.views.fragments.OtpView;
import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.mobsandgeeks.saripaar.Validator;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.Provides;

/**
 * Otp Module For Injecting View and Validator
 */
@dagger.Module
@ScopedActivity
public class OtpModule {

    private final OtpFragment fragment;

    public OtpModule(OtpFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @ScopedActivity
    public Validator provideValidator() {
        Validator validator = new Validator(this.fragment);
        validator.setValidationListener(this.fragment);
        // registerAnnotation is a static call, so this mapping lets OtpPattern rules read
        // PinEntryEditText fields through PinEntryAdapter at the Validator class level, and it is
        // repeated each time this provider runs.
        Validator.registerAnnotation(OtpPattern.class,
                PinEntryEditText.class, new PinEntryAdapter());
        return validator;
    }

    @Provides
    @ScopedActivity
    public OtpView provideOtpView() {
        return  this.fragment;
    }


    @Provides
    @ScopedActivity
    public RxPermissions providePermissions() {
        // getActivity() returns null until the fragment is attached, so this provider has to be
        // invoked after attachment.
        return new RxPermissions(fragment.getActivity());
    }
}
