/*
 * Dagger module that exposes one ForgotPasswordMobileActivity to the @ChildActivity graph in three
 * roles: as the ForgotPasswordMobileView, as host and listener of a Saripaar Validator, and as
 * host of an RxPermissions instance. The activity comes in through the constructor, so the module
 * has to be built with a live activity before the subcomponent is created.
 */
package com.brasator.candidate.ui.authentication.di.components;

import com.brasator.candidate.app.di.identifiers.ChildActivity;
import com.brasator.candidate.ui.authentication.views.activities.ForgotPasswordMobileActivity;
import com.brasator.candidate.ui.authentication.views.activities.ForgotPasswordMobileView;
import com.mobsandgeeks.saripaar.Validator;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.Provides;

@ChildActivity
@dagger.Module
public class ForgotPasswordMobileModule {

    public final ForgotPasswordMobileActivity activity;

    /**
     *
     * @param targetActivity activity used as view, validation listener and permission host
     * @see ForgotPasswordMobileComponent
     */
    public ForgotPasswordMobileModule(ForgotPasswordMobileActivity targetActivity) {
        activity = targetActivity;
    }

    /**
     * <p>Provides the activity as the view</p>
     *
     * @return the hosting activity
     * @see ForgotPasswordMobileView
     */
    @ChildActivity
    @Provides
    public ForgotPasswordMobileView provideView() {
        return activity;
    }

    @ChildActivity
    @Provides
    public Validator provideValidator(){
        // Validation results are reported back to the same activity, so the activity must
        // implement the Saripaar validation listener.
        final Validator validator = new Validator(activity);
        validator.setValidationListener(activity);
        return validator;
    }

    @ChildActivity
    @Provides
    public RxPermissions providePermissions() {
        return new RxPermissions(activity);
    }
}
