/*
 * Extends Exception rather than Throwable directly, so catch (Exception e) blocks catch it, which
 * they do not for the other types in this package. It records a username type and an agency
 * string, both fixed at construction.
 */
package com.brasator.candidate.ui.authentication.exceptions;

import com.brasator.candidate.ui.authentication.interactors.UsernameUseCase;

public class UserAlreadyCreatedByAgencyException extends Exception {

    private final UsernameUseCase.UsernameType usernameType;
    private final String agency;

    public UserAlreadyCreatedByAgencyException(UsernameUseCase.UsernameType usernameType, String agency) {
        this.usernameType = usernameType;
        this.agency = agency;
    }
    public String getAgency() {
        return agency;
    }

    public UsernameUseCase.UsernameType getUsernameType() {
        return usernameType;
    }
}
