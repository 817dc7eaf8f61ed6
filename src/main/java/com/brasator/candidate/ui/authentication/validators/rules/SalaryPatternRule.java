/*
 * Checks that the digits taken from a salary string match the digits-only pattern, which is also
 * shared with CurrentSalaryPatternRule.
 */
package com.brasator.candidate.ui.authentication.validators.rules;

import com.brasator.candidate.ui.authentication.validators.validator.SalaryPattern;
import com.brasator.candidate.utils.StringUtils;
import com.mobsandgeeks.saripaar.AnnotationRule;

import commons.validator.routines.RegexValidator;

public class SalaryPatternRule extends AnnotationRule<SalaryPattern, String> {
    /**
     * The star quantifier lets an empty string match, so callers that need a value must check for
     * emptiness themselves.
     */
    public static final String SALARY_PATTERN = "^[0-9]*$";

    protected SalaryPatternRule(SalaryPattern annotation) {
        super(annotation);
    }

    @Override
    public boolean isValid(String salary) {
        // Only the string returned by StringUtils.extractIntStr is matched. Any exception during
        // extraction or matching is swallowed and counts as invalid.
        try {
            String salaryStr = StringUtils.extractIntStr(salary);
            return new RegexValidator(SALARY_PATTERN, false).isValid(salaryStr);
        } catch (Exception e) {
        }
        return false;
    }
}
