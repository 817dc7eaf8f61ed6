/*
 * Saripaar rule for the MobilePattern annotation that requires a ten-digit number starting with 6,
 * 7, 8 or 9.
 */
package com.brasator.candidate.ui.authentication.validators.rules;

import com.brasator.candidate.ui.authentication.validators.validator.MobilePattern;
import com.mobsandgeeks.saripaar.AnnotationRule;

import commons.validator.routines.RegexValidator;

public class MobilePatternRule extends AnnotationRule<MobilePattern, String> {
    private static final String MOBILE_NUMBER_PATTERN = "^[6789]\\d{9}$";

    protected MobilePatternRule(MobilePattern annotation) {
        super(annotation);
    }

    @Override
    public boolean isValid(String mobileNumber) {
        // Unlike NullableMobilePatternRule, an empty string fails, because the pattern needs
        // exactly ten digits.
        return new RegexValidator(MOBILE_NUMBER_PATTERN, false).isValid(mobileNumber);
    }

}
