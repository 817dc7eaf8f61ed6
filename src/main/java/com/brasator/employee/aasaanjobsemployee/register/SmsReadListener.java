/*
 * Callback with a single no-argument method for when an SMS arrives.
 */
package com.brasator.employee.aasaanjobsemployee.register;

public abstract interface SmsReadListener {

    public void onSMSRecieve();

}
