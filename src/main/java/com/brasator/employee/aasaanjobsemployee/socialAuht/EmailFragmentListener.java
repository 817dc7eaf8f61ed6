package com.brasator.employee.aasaanjobsemployee.socialAuht;

/**
 * Told which email the user picked from the list.
 */
public interface EmailFragmentListener {
    void onEmailSelected(String email);
}
