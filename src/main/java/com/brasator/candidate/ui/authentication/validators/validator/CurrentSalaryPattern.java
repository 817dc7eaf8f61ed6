/*
 * Declares a runtime field annotation that Saripaar's validator finds by reflection and checks
 * with CurrentSalaryPatternRule, reporting "Invalid salary" on failure.
 */
package com.brasator.candidate.ui.authentication.validators.validator;

import com.brasator.candidate.ui.authentication.validators.rules.CurrentSalaryPatternRule;
import com.mobsandgeeks.saripaar.annotation.ValidateUsing;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ValidateUsing(CurrentSalaryPatternRule.class)
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface CurrentSalaryPattern {

    String message() default "Invalid salary";

    /**
     * Saripaar shows the string resource when this id is not -1, in place of the plain message
     * text.
     */
    int messageResId() default 2131820946;

    int sequence() default -1;

}
