/*
 * Saripaar field annotation that marks a String field to be checked as an email address by
 * EmailRule, read at runtime through reflection.
 */
package com.brasator.candidate.ui.newAuth2.adapter;

import com.mobsandgeeks.saripaar.annotation.ValidateUsing;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ValidateUsing(EmailRule.class)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface Email {

    String message() default "";

    int messageResId() default 2131820938;

    int sequence() default -1;

}
