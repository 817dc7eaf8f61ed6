/*
 * Dagger module that binds ForgotPasswordEmailActivity as the ForgotPasswordEmailView. It also
 * builds the Saripaar Validator that checks the activity's annotated fields and reports back to
 * the same activity.
 */
package com.brasator.candidate.ui.authentication.di.modules;

import com.brasator.candidate.app.di.identifiers.ChildActivity;
import com.brasator.candidate.ui.authentication.presenters.ForgotPasswordEmailView;
import com.brasator.candidate.ui.authentication.views.activities.ForgotPasswordEmailActivity;
import com.mobsandgeeks.saripaar.Validator;

import dagger.Module;
import dagger.Provides;

@ChildActivity
@Module
public class ForgotPasswordEmailModule {


  private final ForgotPasswordEmailActivity activity;


  public ForgotPasswordEmailModule(ForgotPasswordEmailActivity activity) {
    this.activity = activity;
  }

  @ChildActivity
  @Provides public Validator provideValidator() {
     // The activity is both the object whose fields are validated and the listener, so it must
     // implement Validator.ValidationListener for this to compile.
     Validator validator = new Validator(activity);
     validator.setValidationListener(activity);
     return validator;
  }

  @ChildActivity
  @Provides public ForgotPasswordEmailView provideView() {
     return activity;
  }

}
