/*
 * Marks a field for Saripaar to check with NamePatternRule when the form is validated.
 */
package com.brasator.candidate.ui.authentication.validators.validator;

import com.brasator.candidate.ui.authentication.validators.rules.NamePatternRule;
import com.mobsandgeeks.saripaar.annotation.ValidateUsing;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ValidateUsing(NamePatternRule.class)
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface NamePattern {

    /**
     * The text is empty, so the shown message comes from the resource id below.
     */
    String message() default "";

    int messageResId() default 2131820941;

    int sequence() default -1;
}
