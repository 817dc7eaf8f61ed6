/*
 * Validates the current salary unless the user is a fresher. Input arrives as a CurrentSalaryModel
 * built by CurrentSalaryStringAdapter, and the digit check reuses
 * SalaryPatternRule.SALARY_PATTERN.
 */
package com.brasator.candidate.ui.authentication.validators.rules;

import com.brasator.candidate.ui.authentication.validators.CurrentSalaryModel;
import com.brasator.candidate.ui.authentication.validators.validator.CurrentSalaryPattern;
import com.brasator.candidate.utils.StringUtils;
import com.mobsandgeeks.saripaar.ContextualAnnotationRule;
import com.mobsandgeeks.saripaar.ValidationContext;

import commons.validator.routines.RegexValidator;

public class CurrentSalaryPatternRule extends ContextualAnnotationRule<CurrentSalaryPattern, CurrentSalaryModel> {

    protected CurrentSalaryPatternRule(ValidationContext context, CurrentSalaryPattern annotation) {
        super(context, annotation);
    }

    @Override
    public boolean isValid(final CurrentSalaryModel currentSalaryModel) {
        // Freshers pass without the text being read. For everyone else, the private overload
        // decides.
        return currentSalaryModel.isFresher() || isValid(currentSalaryModel.getCurrentSal());
    }

    /**
     * The string from StringUtils.extractIntStr must be non-null and non-empty and must match
     * SALARY_PATTERN. The emptiness check is needed because that pattern alone accepts an empty
     * string. Any exception is swallowed and counts as invalid.
     */
    private boolean isValid(String salary) {
        try {
            String salaryStr = StringUtils.extractIntStr(salary);
            return salaryStr != null && !salaryStr.isEmpty() && new RegexValidator(SalaryPatternRule.SALARY_PATTERN, false)
                    .isValid(salaryStr);
        } catch (Exception e) {
        }
        return false;
    }
}
