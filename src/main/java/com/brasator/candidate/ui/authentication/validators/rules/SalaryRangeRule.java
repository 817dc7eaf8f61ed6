/*
 * Checks that an expected salary lies within a fixed inclusive range, while letting the field stay
 * empty.
 */
package com.brasator.candidate.ui.authentication.validators.rules;

import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.ui.authentication.validators.validator.SalaryRange;
import com.brasator.candidate.utils.StringUtils;
import com.mobsandgeeks.saripaar.AnnotationRule;

public class SalaryRangeRule extends AnnotationRule<SalaryRange, String> {

    protected SalaryRangeRule(SalaryRange annotation) {
        super(annotation);
    }

    @Override
    public boolean isValid(String expectedRange) {
        // Blank input passes, so the field is optional.
        if (StringUtils.isEmpty(expectedRange)) {
            return true;
        }

        try {
            long salary = StringUtils.extractInt(expectedRange);
            // Both bounds are inclusive. For example, 5000 and 2000000 pass, while 4999 and
            // 2000001 fail.
            return salary >= 5000L && salary <= 2000000L;
        } catch (Exception e) {
            // Extraction failures are reported to Analytics and then treated as invalid.
            Analytics.handleError(e);
        }

        return false;
    }
}
