/*
 * Same mobile check as MobilePatternRule, except that an empty value is accepted so the field can
 * be left blank.
 */
package com.brasator.candidate.ui.authentication.validators.rules;

import com.brasator.candidate.ui.authentication.validators.validator.NullableMobilePattern;
import com.mobsandgeeks.saripaar.AnnotationRule;

import commons.validator.routines.RegexValidator;

public class NullableMobilePatternRule extends AnnotationRule<NullableMobilePattern, String> {
    /**
     * Here 6, 7, 8 or 9 may come first, so "6123456789" passes this rule as
     * MobilePatternRule accepts it.
     */
    private static final String MOBILE_NUMBER_PATTERN = "^[6789]\\d{9}$";

    protected NullableMobilePatternRule(NullableMobilePattern annotation) {
        super(annotation);
    }

    @Override
    public boolean isValid(String mobileNumber) {
        // The value must not be null, because isEmpty() is called on it first. Empty input passes
        // without the regex being run.
        return mobileNumber.isEmpty() || new RegexValidator(MOBILE_NUMBER_PATTERN, false).isValid(mobileNumber);
    }
}
