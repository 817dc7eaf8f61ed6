/*
 * Marks a field for Saripaar to check with SalaryPatternRule at runtime, with "Invalid salary" as
 * its failure message.
 */
package com.brasator.candidate.ui.authentication.validators.validator;

import com.brasator.candidate.ui.authentication.validators.rules.SalaryPatternRule;
import com.mobsandgeeks.saripaar.annotation.ValidateUsing;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ValidateUsing(SalaryPatternRule.class)
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SalaryPattern {

    String message() default "Invalid salary";

    /**
     * At -1 Saripaar looks up no resource and uses the plain message text.
     */
    int messageResId() default -1;

    int sequence() default -1;

}
