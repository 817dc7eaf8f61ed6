/*
 * Marks a field for Saripaar to check with UsernameRule, with a message for input that is neither
 * a valid email nor a valid mobile number.
 */
package com.brasator.candidate.ui.authentication.validators.validator;

import com.brasator.candidate.ui.authentication.validators.UsernameRule;
import com.mobsandgeeks.saripaar.annotation.ValidateUsing;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ValidateUsing(UsernameRule.class)
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Username {

    String message() default "Invalid email/mobile number";

    /**
     * Because this id is not -1, Saripaar shows this resource's text in place of the message text.
     */
    int messageResId() default 2131820939;

    int sequence() default -1;
}
