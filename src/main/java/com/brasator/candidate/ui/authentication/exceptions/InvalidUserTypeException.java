/*
 * Throwable that carries a type string and the username model it concerns. Both are fixed in the
 * constructor, passed through unchecked even when null, and read back through the getters.
 */
package com.brasator.candidate.ui.authentication.exceptions;

import com.brasator.candidate.ui.authentication.interactors.UsernameUseCase;

public class InvalidUserTypeException extends Throwable {
    private final String type;
    private final UsernameUseCase.UsernameType.UserNameModel model;

    public InvalidUserTypeException(String type, UsernameUseCase.UsernameType.UserNameModel model) {
        this.type = type;
        this.model = model;
    }

    public String getType() {
        return type;
    }

    public UsernameUseCase.UsernameType.UserNameModel getModel() {
        return model;
    }
}
