/*
 * Marks a field for Saripaar to check with FileSizeRule at runtime, with a default message asking
 * for a file under 5 mb.
 */
package com.brasator.candidate.ui.authentication.validators.validator;

import com.brasator.candidate.ui.authentication.validators.rules.FileSizeRule;
import com.mobsandgeeks.saripaar.annotation.ValidateUsing;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ValidateUsing(FileSizeRule.class)
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface FileSize {

    String message() default "File size should be less than 5 mb";

    /**
     * Because this id is not -1, Saripaar shows this resource's text instead of the message text.
     */
    int messageResId() default 2131820842;

    int sequence() default -1;

}
