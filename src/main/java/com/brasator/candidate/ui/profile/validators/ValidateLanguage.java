/*
 * Field annotation kept at runtime, so Saripaar can run LanguageRule on the field. LanguageRule
 * fails when no language chip is selected, and message gives the default error text.
 */
package com.brasator.candidate.ui.profile.validators;

import com.mobsandgeeks.saripaar.annotation.ValidateUsing;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ValidateUsing(LanguageRule.class)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface ValidateLanguage {
    int messageResId() default -1;
    String message() default "Please select at least one language to proceed.";
    int sequence() default -1;
}
