/*
 * Throwable that carries a username type and a user type, both from UsernameUseCase and fixed at
 * construction. It has no message, so handlers must read the two getters to react.
 */
package com.brasator.candidate.ui.authentication.exceptions;

import com.brasator.candidate.ui.authentication.interactors.UsernameUseCase;

public class UserAlreadyExistsException extends Throwable {

    private final UsernameUseCase.UsernameType usernameType;
    private final UsernameUseCase.UserType userType;

    public UserAlreadyExistsException(UsernameUseCase.UsernameType usernameType, UsernameUseCase.UserType userType) {
        this.usernameType = usernameType;
        this.userType = userType;
    }

    public UsernameUseCase.UsernameType getUsernameType() {
        return usernameType;
    }

    public UsernameUseCase.UserType getUserType() {
        return userType;
    }
}
