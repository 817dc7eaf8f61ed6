/*
 * Saripaar rule for the Username annotation that accepts a value if it is either a mobile number
 * or an email address.
 */
package com.brasator.candidate.ui.authentication.validators;

import android.util.Patterns;

import com.brasator.candidate.ui.authentication.validators.validator.Username;
import com.mobsandgeeks.saripaar.ContextualAnnotationRule;
import com.mobsandgeeks.saripaar.ValidationContext;

import commons.validator.routines.RegexValidator;

public class UsernameRule extends ContextualAnnotationRule<Username, String> {
    /**
     * Ten digits in total, the first being 6, 7, 8 or 9. For example, 9876543210 fits and
     * 5876543210 does not.
     */
    private static final String MOBILE_NUMBER_PATTERN = "^[6789]\\d{9}$";

    protected UsernameRule(ValidationContext context, Username annotation) {
        super(context, annotation);
    }

    @Override
    public boolean isValid(String username) {
        // The mobile pattern is tried first, and the email matcher runs only when that check
        // fails.
        return new RegexValidator(MOBILE_NUMBER_PATTERN, false).isValid(username)
                || Patterns.EMAIL_ADDRESS.matcher(username).matches();
    }

}
