/*
 * Throwable that carries the username model it was created for; createInstance and the public
 * constructor do the same thing. The model is stored as given, so getModel returns null when null
 * was passed.
 */
package com.brasator.candidate.ui.authentication.exceptions;

import com.brasator.candidate.ui.authentication.interactors.UsernameUseCase;

public class UserNotFoundException extends Throwable {

    private final UsernameUseCase.UsernameType.UserNameModel model;

    public UserNotFoundException(UsernameUseCase.UsernameType.UserNameModel model) {
        this.model = model;
    }

    public UsernameUseCase.UsernameType.UserNameModel getModel() {
        return model;
    }

    public static UserNotFoundException createInstance(UsernameUseCase.UsernameType.UserNameModel userNameModel) {
        return new UserNotFoundException(userNameModel);
    }
}
