/*
 * Marks a field for Saripaar to check with OtpRule, with "Invalid OTP" as its failure message.
 */
package com.brasator.candidate.ui.authentication.validators.validator;

import com.brasator.candidate.ui.authentication.validators.rules.OtpRule;
import com.mobsandgeeks.saripaar.annotation.ValidateUsing;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ValidateUsing(OtpRule.class)
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface OtpPattern {

    String message() default "Invalid OTP";

    /**
     * At -1 no string resource is looked up, so Saripaar shows the message text above.
     */
    int messageResId() default -1;

    int sequence() default -1;

}
