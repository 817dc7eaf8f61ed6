/*
 * Implements LoginLogic by wrapping each request in a CustomService and passing the service
 * callback on to the caller's ViewListener. login submits the LoginDO with add and filters the
 * reply by user type. fetchSlotsData and fetchOfficeDetails first build an authenticated GET URL
 * from SharedPreferenceInfoUtil.getAuthUrl; if no user is logged in, they report
 * UserNotLoggedInException and send no request. fetchProfile issues a GET described by the
 * ProfileDO it is given.
 */
package com.brasator.employee.aasaanjobsemployee.login;

import brasator.com.aasaan_http_core.repositories.CustomService;
import brasator.com.aasaan_http_core.repositories.CustomServiceImpl;
import brasator.com.aasaan_http_core.utils.Listeners.CustomRepoListener;
import brasator.com.aasaan_http_core.utils.Listeners.ViewListener;

import android.content.Context;
import android.util.Log;

import com.brasator.employee.aasaanjobsemployee.core.aasaan_core.AasaanServiceImpl;
import com.brasator.employee.aasaanjobsemployee.core.exceptions.UserNotLoggedInException;
import com.brasator.employee.aasaanjobsemployee.core.exceptions.unableToFetchSlotsDetailsException;
import com.brasator.employee.aasaanjobsemployee.login.models.LoginDO;
import com.brasator.employee.aasaanjobsemployee.profile.models.ProfileDO;
import com.brasator.employee.aasaanjobsemployee.scheduler.models.CenterDO;
import com.brasator.employee.aasaanjobsemployee.scheduler.models.CenterPayload;
import com.brasator.employee.aasaanjobsemployee.scheduler.models.InterViewDO;
import com.brasator.employee.aasaanjobsemployee.scheduler.models.SlotsDO;
import com.brasator.employee.aasaanjobsemployee.utils.ExceptionUtil;
import com.brasator.employee.aasaanjobsemployee.utils.SharedPreferenceInfoUtil;

public class LoginLogicImpl implements LoginLogic {
    /**
     * User type value that login accepts. It is compared with equals, so the response must carry
     * exactly this string.
     */
    private static final String EMPLOYEE = "0";
    /**
     * Context from the constructor, used by login and fetchSlotsData. fetchOfficeDetails and
     * fetchProfile take their own context parameter, which shadows this field.
     */
    Context context;

    public LoginLogicImpl(Context c) {
        this.context = c;
    }

    /**
     * Only a response whose usertype equals EMPLOYEE reaches viewListener.onSuccess. A successful
     * reply with any other type, for example "1", goes to onError as InvalidUserTypeException, so
     * a non-employee login never counts as success.
     */
    @Override
    public void login(LoginDO request, final ViewListener<LoginDO> viewListener) {
        CustomService service = new AasaanServiceImpl(context, request);

        service.add(LoginDO.class, request, new CustomRepoListener<LoginDO>() {
            @Override
            public void onSuccess(LoginDO response) {
                if (response.getUsertype().equals(EMPLOYEE)) {
                    viewListener.onSuccess(response);
                } else {
                    viewListener.onError(new InvalidUserTypeException());
                }
            }
            @Override
            public void onError(Exception error) {
                viewListener.onError(error);
            }
        }, true);
    }

    @Override
    public void fetchSlotsData(final ViewListener<InterViewDO> viewListener) {
        SlotsDO slotsDO = new SlotsDO();
        // The auth query string follows the "?". If no user is logged in, the exception is
        // logged and passed to the listener, and no GET is issued.
        try {
            slotsDO.setGetURL("https://api.jobboard.example/api/v1/interview/?" + SharedPreferenceInfoUtil.getAuthUrl(context));
        } catch (UserNotLoggedInException e) {
            Log.e("ada", e.getMessage());
            viewListener.onError(e);
            return;
        }
        CustomService service = new AasaanServiceImpl(context, slotsDO);
        service.get(InterViewDO.class, new CustomRepoListener<InterViewDO>() {
            @Override
            public void onSuccess(InterViewDO response) {
                viewListener.onSuccess(response);
            }

            @Override
            public void onError(Exception error) {
                viewListener.onError(error);
            }
        }, true);
    }

    /**
     * For officeId "12" the URL is the manpower_office base plus "12/?" followed by the auth query
     * string. The service gets an empty CenterDO, and the URL is passed to get explicitly. The
     * context parameter, not the field, is used for the auth lookup, the service and the error
     * display.
     */
    @Override
    public void fetchOfficeDetails(String officeId, final ViewListener<CenterPayload> viewListener, final Context context) {
        CustomService service = new CustomServiceImpl(context, new CenterDO());
        String url = null;
        try {
            url = "https://api.jobboard.example/api/v1/manpower_office/" + officeId + "/" + "?"
                    + SharedPreferenceInfoUtil.getAuthUrl(context);
        } catch (UserNotLoggedInException e) {
            e.printStackTrace();
            viewListener.onError(e);
            return;
        }
        service.get(CenterPayload.class, new CustomRepoListener<CenterPayload>() {
            @Override
            public void onSuccess(CenterPayload response) {
                viewListener.onSuccess(response);
            }

            @Override
            public void onError(Exception error) {
                // Failure shows an error through ExceptionUtil and also forwards the original
                // exception, so a listener that displays errors too would show two.
                ExceptionUtil.showException(context, new unableToFetchSlotsDetailsException());
                viewListener.onError(error);
            }
        }, url, true);
    }

    /**
     * The listener is raw-typed, so the ProfileDO passed to onSuccess is not checked against any
     * declared type.
     */
    @Override
    public void fetchProfile(Context context, ProfileDO requestDO, final ViewListener viewListener) {
        CustomService service = new AasaanServiceImpl(context, requestDO);
        service.get(ProfileDO.class, new CustomRepoListener<ProfileDO>() {
            @Override
            public void onSuccess(ProfileDO response) {
                viewListener.onSuccess(response);
            }

            @Override
            public void onError(Exception error) {
                viewListener.onError(error);
            }
        }, true);
    }
}
