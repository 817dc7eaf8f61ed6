/*
 * Saripaar rule for the OtpPattern annotation that checks the length and form of a one-time code.
 */
package com.brasator.candidate.ui.authentication.validators.rules;

import com.brasator.candidate.ui.authentication.validators.validator.OtpPattern;
import com.mobsandgeeks.saripaar.ContextualAnnotationRule;
import com.mobsandgeeks.saripaar.ValidationContext;

import commons.validator.routines.RegexValidator;

public class OtpRule extends ContextualAnnotationRule<OtpPattern, String> {
    /**
     * Exactly five digits. For example, 12345 fits, while 1234 and 123456 do not.
     */
    private static final String OTP_PATTERN = "^[0-9]{5}$";

    protected OtpRule(ValidationContext context, OtpPattern annotation) {
        super(context, annotation);
    }

    @Override
    public boolean isValid(String otp) {
        return new RegexValidator(OTP_PATTERN, false).isValid(otp);
    }

}
