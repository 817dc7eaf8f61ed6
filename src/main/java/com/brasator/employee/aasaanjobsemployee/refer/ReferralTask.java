package com.brasator.employee.aasaanjobsemployee.refer;

import brasator.com.aasaan_http_core.utils.Listeners.ViewListener;

import android.content.Context;

import com.brasator.employee.aasaanjobsemployee.refer.models.ReferDO;

/**
 * Base for sending or processing a referral. The full constructor runs the whole flow by itself.
 */
public abstract class ReferralTask {

    Context context;
    ReferDO referDO;
    ViewListener viewListener;

    /**
     * Referral types accepted by computeReferralScheme. Any other value does nothing.
     */
    public static final int SEND_REFERRAL = 1;
    public static final int PROCESS_REFERRAL = 2;

    /**
     * Keys for sendReferralCode, 0 to 3. Any other value sends nothing.
     */
    public static final int SEND_THROUGH_SMS = 0;
    public static final int SEND_THROUGH_WHATSAPP = 1;
    public static final int SEND_THROUGH_FACEBOOK = 2;
    public static final int SEND_THROUGH_EMAIL = 3;

    protected ReferralTask(Context context, ReferDO referDO, int type, int sendThrough, ViewListener viewListener) {
        this.context = context;
        this.referDO = referDO;
        this.viewListener = viewListener;

        // The message must be built first, because sending reads it.
        constructReferralMessage();
        computeReferralScheme(type, sendThrough);
    }

    /**
     * Constructor is called to send a referral.
     *
     * @param context The context of the calling activity.
     */
    public ReferralTask(Context context) {
        // This constructor builds no message and runs no scheme. referDO and viewListener stay
        // null.
        this.context = context;
    }

    /**
     * This method is called to construct the referral message to be sent to users.
     */
    protected abstract void constructReferralMessage();

    /**
     * This method is called to compute the referral scheme based on whether the
     * user is sending the referral or if he is processing a referral code.
     *
     * @param type        The type if referral. Can be {@link #SEND_REFERRAL}
     *                    or {@link #PROCESS_REFERRAL}.
     * @param sendThrough If Sending a referral code to another person, This field
     *                    mentions the type of media to be used to send the referral code.
     *                    It can be {@link #SEND_THROUGH_SMS}, {@link #SEND_THROUGH_WHATSAPP},
     *                    {@link #SEND_THROUGH_FACEBOOK} or {@link #SEND_THROUGH_EMAIL}.
     */
    protected abstract void computeReferralScheme(int type, int sendThrough);

    /**
     * This method is called to send the referral code to another user.
     * This sends the referral code using the selected media to the new
     * audience and expects this audience to process the referral.
     *
     * @param through The type of media to be used to send the referral code.
     *                Can be {@link #SEND_THROUGH_SMS}, {@link #SEND_THROUGH_WHATSAPP},
     *                {@link #SEND_THROUGH_FACEBOOK} or {@link #SEND_THROUGH_EMAIL}.
     */
    protected abstract void sendReferralCode(int through);

    /**
     * This method is called to process the referral.
     * This method accepts the referral code from a referrer and processes it to the backend.
     */
    protected abstract void processReferralCode();

}
