/*
 * Marks a field for Saripaar to check with ExperienceRule at runtime, with a default message for a
 * value that is not above zero.
 */
package com.brasator.candidate.ui.authentication.validators.validator;

import com.brasator.candidate.ui.authentication.validators.rules.ExperienceRule;
import com.mobsandgeeks.saripaar.annotation.ValidateUsing;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ValidateUsing(ExperienceRule.class)
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Experience {

    String message() default "Experience should be greater than 0";

    int messageResId() default 2131820822;

    /**
     * At -1 the field keeps Saripaar's default, unordered place among the rules it runs.
     */
    int sequence() default -1;

}
