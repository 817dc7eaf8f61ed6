/*
 * Saripaar rule for the NamePattern annotation that restricts a name to Latin letters and
 * whitespace.
 */
package com.brasator.candidate.ui.authentication.validators.rules;

import com.brasator.candidate.ui.authentication.validators.validator.NamePattern;
import com.mobsandgeeks.saripaar.AnnotationRule;

import commons.validator.routines.RegexValidator;

public class NamePatternRule extends AnnotationRule<NamePattern, String> {
    /**
     * One or more characters from A to Z in either case, or whitespace. A value made only of
     * spaces also fits this pattern.
     */
    private static final String NAME_PATTERN = "^[a-zA-Z\\s]+";

    protected NamePatternRule(NamePattern annotation) {
        super(annotation);
    }

    @Override
    public boolean isValid(String name) {
        return new RegexValidator(NAME_PATTERN, false).isValid(name);
    }

}
