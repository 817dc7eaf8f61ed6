/*
 * Marks a field for Saripaar to check with MobilePatternRule when the form is validated.
 */
package com.brasator.candidate.ui.authentication.validators.validator;

import com.brasator.candidate.ui.authentication.validators.rules.MobilePatternRule;
import com.mobsandgeeks.saripaar.annotation.ValidateUsing;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ValidateUsing(MobilePatternRule.class)
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface MobilePattern {

    /**
     * The text is empty, so what the user sees comes from the resource id below.
     */
    String message() default "";

    int messageResId() default 2131820940;

    int sequence() default -1;
}
