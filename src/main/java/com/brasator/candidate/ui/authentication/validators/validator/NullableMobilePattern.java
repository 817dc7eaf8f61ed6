/*
 * Marks a field for Saripaar to check with NullableMobilePatternRule at runtime when the form is
 * validated.
 */
package com.brasator.candidate.ui.authentication.validators.validator;

import com.brasator.candidate.ui.authentication.validators.rules.NullableMobilePatternRule;
import com.mobsandgeeks.saripaar.annotation.ValidateUsing;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ValidateUsing(NullableMobilePatternRule.class)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface NullableMobilePattern {

    String message() default "";

    // This is the same resource id as MobilePattern, so both annotations show the same failure
    // text.
    int messageResId() default 2131820940;

    int sequence() default -1;
}
