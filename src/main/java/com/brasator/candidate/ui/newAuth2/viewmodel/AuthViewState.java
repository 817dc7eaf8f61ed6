/*
 * Immutable snapshot the auth screens render from: whether work is in progress, an error message,
 * the current step of the flow and the user it concerns.
 */
package com.brasator.candidate.ui.newAuth2.viewmodel;

import com.brasator.candidate.ui.newAuth2.models.User;

public class AuthViewState {

    /**
     * Steps the sign-in flow can be in, from recognising the user through login, email and
     * password handling to logged in, plus user-type change and partner mobile steps.
     */
    public enum AuthState {
        RECOGNISE_USER,
        REGISTER,
        OTP_LOGIN,
        PASSWORD_LOGIN,
        SOCIAL_LOGIN,
        CREATE_PASSWORD_EMAIL,
        VERIFY_EMAIL,
        RESET_PASSWORD_EMAIL,
        SET_PASSWORD,
        RESET_PASSWORD,
        UPDATE_DETAILS,
        LOGGED_IN,
        PROFESSIONAL_INFO,
        USER_CHANGE_SUCCESS,
        PARTNER_MOBILE
    }


    private final boolean loading;
    private final String error;
    private final AuthState state;
    private final User user;

    /**
     * Package-private, so only code in the viewmodel package creates states; changing any field
     * means building a new state rather than editing this one.
     */
    AuthViewState(boolean isLoading, String error, AuthState state, User user) {
        this.loading = isLoading;
        this.error = error;
        this.state = state;
        this.user = user;
    }

    public boolean isLoading() {
        return loading;
    }

    public String getError() {
        return error;
    }

    public AuthState getState() {
        return state;
    }

    public User getUser() {
        return user;
    }
}
