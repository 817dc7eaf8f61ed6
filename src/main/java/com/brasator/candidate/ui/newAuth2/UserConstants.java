package com.brasator.candidate.ui.newAuth2;

import java.util.regex.Pattern;

/**
 * Patterns that tell a typed username's kind: a 10-digit mobile number or an e-mail address.
 */
public final class UserConstants {

    public static final Pattern VALID_MOBILE_REGEX = Pattern.compile("[0-9]{10}");

    public static final Pattern VALID_EMAIL_ADDRESS_REGEX =
            Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$", Pattern.CASE_INSENSITIVE);

    private UserConstants() {
    }
}
