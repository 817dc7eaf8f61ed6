/*
 * Callbacks that open the main, job details or scheduling screens.
 */
package com.brasator.employee.aasaanjobsemployee.newLoginPackage;

public interface ImageViewListener {
    void startMainActivity();

    void startJobDetailsActivity();

    void startSchedulingActivity();
}
