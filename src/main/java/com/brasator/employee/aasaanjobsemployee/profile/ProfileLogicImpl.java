/*
 * Loads the signed-in employee's full profile from the server. Both public methods pass through to
 * loadProfile. It sets the request URL on the model from the stored auth query string and hands
 * the model to the service, whose success or error reaches the caller's ViewListener.
 */
package com.brasator.employee.aasaanjobsemployee.profile;

import brasator.com.aasaan_http_core.business.AbstractLogic;
import brasator.com.aasaan_http_core.repositories.CustomService;
import brasator.com.aasaan_http_core.utils.Listeners.CustomRepoListener;
import brasator.com.aasaan_http_core.utils.Listeners.ViewListener;

import android.content.Context;

import com.brasator.employee.aasaanjobsemployee.core.aasaan_core.AasaanServiceImpl;
import com.brasator.employee.aasaanjobsemployee.core.exceptions.UserNotLoggedInException;
import com.brasator.employee.aasaanjobsemployee.profile.models.ProfileDO;
import com.brasator.employee.aasaanjobsemployee.utils.ExceptionUtil;
import com.brasator.employee.aasaanjobsemployee.utils.SharedPreferenceInfoUtil;

public class ProfileLogicImpl extends AbstractLogic<ProfileDO> implements ProfileLogic {

  public ProfileLogicImpl(Context context, ProfileDO model) {
    // The model passed here is the ProfileDO that carries the request URL to the service.
    super(context, model);
    this.context = context;
  }

  @Override
  public void populateProfile(final ViewListener<ProfileDO> viewListener, boolean isBlocking) {
    loadProfile(viewListener, isBlocking);
  }


  private void loadProfile(final ViewListener<ProfileDO> viewListener, boolean isBlocking) {
    // Each load creates a new service over the same model.
    CustomService service = new AasaanServiceImpl(context, model);
    try {
      // The query string is the stored auth part. If the user is not logged in, the listener
      // gets the error and no request is made.
      model.setGetURL("https://api.jobportal.example/api/v1/employee_full/me/?"
          + SharedPreferenceInfoUtil.getAuthUrl(context));
    } catch (UserNotLoggedInException e) {
      e.printStackTrace();
      viewListener.onError(e);
      return;
    }
    // isBlocking goes straight to the service's get call. Errors reach the view listener before
    // they are logged.
    service.get(ProfileDO.class, new CustomRepoListener<ProfileDO>() {
      @Override
      public void onSuccess(ProfileDO response) {
        viewListener.onSuccess(response);
      }

      @Override
      public void onError(Exception error) {
        viewListener.onError(error);
        ExceptionUtil.logError(error);
      }
    }, isBlocking);
  }

  @Override
  public void populateProfileInBackground(final ViewListener<ProfileDO> viewListener) {
    // Runs the same load as populateProfile with isBlocking fixed to false.
    loadProfile(viewListener, false);
  }
}
