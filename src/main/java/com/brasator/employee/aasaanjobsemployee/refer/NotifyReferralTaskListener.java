package com.brasator.employee.aasaanjobsemployee.refer;

/**
 * Lets a SendReferral channel report how a send turned out.
 */
public interface NotifyReferralTaskListener {

    /**
     * When the task has completed successfully.
     */
    void onComplete();

    /**
     * On failure.
     */
    void onFailure();
}
