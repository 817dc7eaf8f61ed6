/*
 * Sends one shared RegisterDO to the server through AasaanServiceImpl, either as a new
 * registration or as a profile edit. register stamps the device id on the request, serializes it
 * to JSON with Jackson and adds the location. editProfile posts the object itself to its URL with
 * the auth query appended. On success both copy the returned username and API key into that same
 * RegisterDO and hand it to the caller's listener; errors are passed through unchanged.
 */
package com.brasator.employee.aasaanjobsemployee.register;

import brasator.com.aasaan_http_core.repositories.CustomService;
import brasator.com.aasaan_http_core.utils.Listeners.CustomRepoListener;
import brasator.com.aasaan_http_core.utils.Listeners.ViewListener;

import android.content.Context;
import android.provider.Settings;

import com.brasator.employee.aasaanjobsemployee.core.aasaan_core.AasaanServiceImpl;
import com.brasator.employee.aasaanjobsemployee.core.exceptions.UserNotLoggedInException;
import com.brasator.employee.aasaanjobsemployee.register.models.RegisterDO;
import com.brasator.employee.aasaanjobsemployee.register.models.RegisterResponseDO;
import com.brasator.employee.aasaanjobsemployee.utils.ExceptionUtil;
import com.brasator.employee.aasaanjobsemployee.utils.SharedPreferenceInfoUtil;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.SerializationConfig;
import org.json.JSONException;
import org.json.JSONObject;

public class RegistterLogicImpl implements RegistrerLogic {
    /**
     * Shared request object: both calls send it, register adds the device id, editProfile rewrites
     * its URL, and each success writes username and API key back into it.
     */
    private RegisterDO registerDO;
    private Context context;
    /**
     * basePostURL keeps the URL without the auth query and authedPostURL keeps the last URL sent
     * with it, so editProfile can avoid appending the query twice.
     */
    private String basePostURL;
    private String authedPostURL;

    public RegistterLogicImpl(Context context,RegisterDO registerDO){
        this.registerDO=registerDO;
        this.context = context;
    }

    @Override
    public void register(final ViewListener<RegisterDO> viewListener) {
        CustomService service = new AasaanServiceImpl(context,registerDO);
        // Sets the device's ANDROID_ID on the request before serialization, so it appears in the
        // JSON.
        registerDO = addDeviceId(registerDO);
        JSONObject j = null;
        try {
            j = getJSONFromObject(registerDO);
            // Location is added on top of the mapper's output; JSONObject.put replaces any
            // location key Jackson already wrote.
            j.put("location",registerDO.getLocation());
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        service.add(RegisterResponseDO.class, j, new CustomRepoListener<RegisterResponseDO>() {
            @Override
            public void onSuccess(RegisterResponseDO response) {
                viewListener.onSuccess(getRegisterObjectFromResponse(response));
            }

            @Override
            public void onError(Exception error) {
                viewListener.onError(error);
            }
        },true);
    }

    private RegisterDO addDeviceId(RegisterDO registerDO) {
        String deviceId = Settings.Secure.getString(context.getContentResolver(),Settings.Secure.ANDROID_ID);
        registerDO.setDeviceId(deviceId);
        return registerDO;
    }

    private <T> JSONObject getJSONFromObject(T request) throws IOException, JSONException {
        ObjectMapper mapper = new ObjectMapper();
        // With this feature off, an object with no serializable properties becomes {} instead of
        // raising an exception.
        mapper.configure(SerializationConfig.Feature.FAIL_ON_EMPTY_BEANS, false);
        String s = mapper.writeValueAsString(request);
        return new JSONObject(s);
    }

    @Override
    public void editProfile(final ViewListener<RegisterDO> viewListener) {
        CustomService service = new AasaanServiceImpl(context,registerDO);
        try {
            String currentURL = registerDO.getPostURL();
            // On the first call authedPostURL is null, so URL u becomes the base and u?auth is
            // stored and sent. A repeat call finds u?auth on the object, equal to authedPostURL,
            // so the base stays u and the query is not added twice; any other URL set in between
            // becomes the new base.
            if (authedPostURL == null || !authedPostURL.equals(currentURL)) {
                basePostURL = currentURL;
            }
            authedPostURL = basePostURL + "?" + SharedPreferenceInfoUtil.getAuthUrl(context);
            registerDO.setPostURL(authedPostURL);
        } catch (UserNotLoggedInException e) {
                ExceptionUtil.showException(context, e);
        }
        service.add(RegisterResponseDO.class, registerDO, new CustomRepoListener<RegisterResponseDO>() {
            @Override
            public void onSuccess(RegisterResponseDO response) {
                viewListener.onSuccess(getRegisterObjectFromResponse(response));
            }

            @Override
            public void onError(Exception error) {
                viewListener.onError(error);
            }
        },true);
    }

    private RegisterDO getRegisterObjectFromResponse(RegisterResponseDO response) {
        // Returns the same instance held in registerDO, not a copy, so later changes are seen by
        // both the caller and this object.
        RegisterDO dO = registerDO;
        dO.setUsername(response.getUsername());
        dO.setApiKey(response.getApiKey());
        return dO;
    }
}
