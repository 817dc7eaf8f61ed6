/*
 * Sends referrals and posts referral registrations. Through the base class, the five-argument
 * constructor builds the message from the stored user ID and then dispatches on type. For
 * SEND_REFERRAL it creates an SMS, WhatsApp, Facebook or Email sender, passing this object as that
 * sender's listener. Separately, sendReferralViaobjectRequest serializes a RegisterDO to JSON and
 * posts it, relaying the result to the caller's ViewListener.
 */
package com.brasator.employee.aasaanjobsemployee.refer;

import brasator.com.aasaan_http_core.repositories.CustomService;
import brasator.com.aasaan_http_core.utils.Listeners.CustomRepoListener;
import brasator.com.aasaan_http_core.utils.Listeners.ViewListener;

import android.content.Context;

import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.constants.UrlConstants;
import com.brasator.employee.aasaanjobsemployee.core.aasaan_core.AasaanServiceImpl;
import com.brasator.employee.aasaanjobsemployee.refer.models.ReferDO;
import com.brasator.employee.aasaanjobsemployee.register.models.RegisterDO;
import com.brasator.employee.aasaanjobsemployee.utils.SharedPreferenceInfoUtil;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.SerializationConfig;
import org.json.JSONException;
import org.json.JSONObject;

public class ReferralTaskImpl extends ReferralTask implements NotifyReferralTaskListener {

    /**
     * Built by constructReferralMessage. It stays null when no user ID is stored, and
     * sendReferralCode treats that as a failure.
     */
    private String message;

    /**
     * Constructor which is called in the calling activity for processing referrals.
     *
     * @param context The current context.
     */
    public ReferralTaskImpl(Context context) {
        // Sets only the context. sendReferralViaobjectRequest needs nothing more, because it takes
        // its own data and listener.
        super(context);
    }

    /**
     * Constructor which is called in the calling activity for sending referrals.
     *
     * @param context     Context.
     * @param type        The type of referral.
     * @param sendThrough The media through which the referral must be sent.
     */
    protected ReferralTaskImpl(Context context, ReferDO referDO, int type, int sendThrough, ViewListener viewListener) {
        // The base constructor builds the message and then runs the chosen scheme, so the sender
        // is created before this constructor returns.
        super(context, referDO, type, sendThrough, viewListener);
    }

    /**
     * Getters and setters for the referral message.
     */
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    protected void constructReferralMessage() {
        String userId;
        try {
            userId = SharedPreferenceInfoUtil.getUserID();
            // For example, with user ID 42 the message is part 1, a space, 42, a space, then part
            // 2.
            message = context.getString(R.string.referral_message_part_1) + " " + userId + " " +
                    context.getString(R.string.referral_message_part_2);
        } catch (UserIdNotFoundException e) {
            // When no user ID is stored, message is left null, and no sender is invoked.
            e.printStackTrace();
        }
    }

    @Override
    protected void computeReferralScheme(int type, int sendThrough) {
        switch (type) {
            case SEND_REFERRAL:
                sendReferralCode(sendThrough);
                break;
            case PROCESS_REFERRAL:
                processReferralCode();
                break;
        }
    }

    @Override
    protected void sendReferralCode(int through) {
        // Guards against the null message left by a missing user ID, reporting failure instead of
        // creating a sender.
        if (getMessage() == null) {
            onFailure();
            return;
        }
        // Each sender is only constructed here. A channel value that matches no case creates
        // nothing.
        switch (through) {
            case SEND_THROUGH_SMS:
                new SMS(context, getMessage(), this);
                break;
            case SEND_THROUGH_WHATSAPP:
                new WhatsApp(context, getMessage(), this);
                break;
            case SEND_THROUGH_FACEBOOK:
                new Facebook(context, getMessage(), this);
                break;
            case SEND_THROUGH_EMAIL:
                new Email(context, getMessage(), this);
                break;
        }
    }

    @Override
    protected void processReferralCode() {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onFailure() {

    }

    /**
     * Sending the referral as an object request as it contains JSONObject within other JSONObject.
     */
    public void sendReferralViaobjectRequest(RegisterDO referDO, final ViewListener<RegisterDO> viewListener) {
        // The post URL is set on the DO before the service is built from it.
        referDO.setPostURL(UrlConstants.getReferViaObjectURL(context));
        JSONObject requestObject = null;
        try {
            requestObject = getJSONFromObject(referDO);
            // Replaces whatever Jackson wrote under "location" with the DO's own location value.
            requestObject.put("location", referDO.getLocation());
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        CustomService service = new AasaanServiceImpl(context, referDO);
        // The body sent is the JSONObject rather than the DO, and the response is parsed as
        // RegisterDO.
        service.add(RegisterDO.class, requestObject, new CustomRepoListener<RegisterDO>() {
            @Override
            public void onError(Exception error) {
                viewListener.onError(error);
            }

            @Override
            public void onSuccess(RegisterDO response) {
                viewListener.onSuccess(response);
            }
        }, true);
    }

    /**
     * Converts a DO to a JSONObject.
     */
    private <T> JSONObject getJSONFromObject(T request) throws IOException, JSONException {
        JSONObject requestObject = new JSONObject();
        ObjectMapper mapper = new ObjectMapper();
        // With this feature off, beans with no serializable properties write as {} instead of
        // throwing.
        mapper.configure(SerializationConfig.Feature.FAIL_ON_EMPTY_BEANS, false);
        String temp = mapper.writeValueAsString(request);
        // The instrumented JSONObject constructor parses the Jackson string, so the empty
        // JSONObject created above is discarded.
        requestObject =  JSONObjectInstrumentation.init(temp);
        return requestObject;
    }
}
