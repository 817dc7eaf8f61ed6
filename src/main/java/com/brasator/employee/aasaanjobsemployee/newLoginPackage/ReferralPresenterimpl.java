/*
 * Runs the network side of the final registration step. makeRegistrationrequest posts the
 * EditProfileDO. On success it stores the returned credentials and ids in shared preferences, logs
 * a registration event, and then notifies the ReferralViewListener. uploadImage sends the picture
 * file and calls onSuccessfulAuthentication whether or not the upload works. Each constructor sets
 * only one of the two listeners, so an instance should be used only for the operation that matches
 * its listener.
 */
package com.brasator.employee.aasaanjobsemployee.newLoginPackage;

import brasator.com.aasaan_http_core.repositories.CustomService;
import brasator.com.aasaan_http_core.repositories.CustomServiceImpl;
import brasator.com.aasaan_http_core.utils.Listeners.CustomRepoListener;

import android.content.Context;

import com.brasator.employee.aasaanjobsemployee.App;
import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.constants.UrlConstants;
import com.brasator.employee.aasaanjobsemployee.core.aasaan_core.AasaanServiceImpl;
import com.brasator.employee.aasaanjobsemployee.login.models.SimpleAuth;
import com.brasator.employee.aasaanjobsemployee.refer.UserIdNotFoundException;
import com.brasator.employee.aasaanjobsemployee.register.newModels.EditProfileDO;
import com.brasator.employee.aasaanjobsemployee.register.newModels.EditProfileResponseDO;
import com.brasator.employee.aasaanjobsemployee.register.newModels.ImageResponseDO;
import com.brasator.employee.aasaanjobsemployee.utils.CommonMethodSUtil;
import com.brasator.employee.aasaanjobsemployee.utils.SharedPreferenceInfoUtil;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import java.io.File;

public class ReferralPresenterimpl extends RegisterPresenterImpl implements ReferralPresenter {

    /**
     * Set only by the first constructor and null otherwise; makeRegistrationrequest's callbacks
     * call it.
     */
    private ReferralViewListener listener;
    /**
     * Set only by the second constructor; no method in this class reads it directly.
     */
    private ImageViewListener imageViewListener;

    public ReferralPresenterimpl(Context context, ReferralViewListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    public ReferralPresenterimpl(Context context, ImageViewListener listener) {
        super(context);
        this.context = context;
        this.imageViewListener = listener;
    }

    @Override
    public void makeRegistrationrequest(EditProfileDO editProfileDO) {
        CustomService service = new CustomServiceImpl(context, editProfileDO);
        // The profile is passed both to the service constructor and to add. The listener runs when
        // the request finishes.
        service.add(EditProfileResponseDO.class,editProfileDO, new CustomRepoListener<EditProfileResponseDO>() {
            @Override
            public void onSuccess(EditProfileResponseDO editProfileResponseDO) {
                // Credentials are stored first because sendRegistrationEvent reads the user id
                // back from preferences.
                storeCredentialsinPref(editProfileResponseDO);
                sendRegistrationEvent();
                listener.onSuccess();
            }

            @Override
            public void onError(Exception e) {
                // On failure, network availability decides between passing on the exception and
                // reporting a network error.
                if (CommonMethodSUtil.isNetworkAvailable(context))
                    listener.onError(e);
                else
                    listener.onNetworkError();
            }
        });
    }

    private void sendRegistrationEvent() {
        try {
            // If no user id is stored, UserIdNotFoundException is printed and the event is
            // skipped, while registration still reports success.
            App.getkTracker().event(context.getString(R.string.reister_event), SharedPreferenceInfoUtil.getUserID());
        } catch (UserIdNotFoundException e) {
            e.printStackTrace();
        }

    }


    @Override
    public void uploadImage(final File file){
        CustomService customService = new AasaanServiceImpl(context, null);
        customService.uploadFile(
                ImageResponseDO.class,
                file, UrlConstants.getImageUploadUrl(),
                new CustomRepoListener<ImageResponseDO>() {


                    @Override
                    public void onSuccess(ImageResponseDO resp) {
                        // On success, the uploaded file is also decoded and saved to local storage
                        // before continuing.
                        CommonMethodSUtil.storeFileInLocalStorage(BitmapFactoryInstrumentation.decodeFile(file.getAbsolutePath()));
                        onSuccessfulAuthentication();
                    }

                    @Override
                    public void onError(Exception error) {
                        // Upload failures take the same path as success, so a failed upload never
                        // stops registration from finishing.
                        onSuccessfulAuthentication();
                    }
                });

    }



    private void checkForRedirection() {

    }

    /**
     * SimpleAuth carries the API key and user name into the login preference. The user id and
     * employee id are stored separately.
     */
    private void storeCredentialsinPref(EditProfileResponseDO editProfileResponseDO) {
        SimpleAuth simpleAuth = new SimpleAuth();
        simpleAuth.setApiKey(editProfileResponseDO.getApiKey());
        simpleAuth.setUsername(editProfileResponseDO.getUserName());
        SharedPreferenceInfoUtil.addLoginSharedPreference(context, simpleAuth);
        SharedPreferenceInfoUtil.storeUserID(editProfileResponseDO.getUserId());
        SharedPreferenceInfoUtil.storeEmployeeIdInPref(editProfileResponseDO.getEmployeeId());
    }

    /**
     * Public entry so a fragment can complete registration without uploading a picture.
     */
    public void onSuccessfulRegistration(){
        onSuccessfulAuthentication();
    }

}
