/*
 * Field annotation kept at runtime, so Saripaar can run JobRoleRule on the field. JobRoleRule
 * fails when no job-role chip is selected, and message gives the default error text.
 */
package com.brasator.candidate.ui.profile.validators;

import com.mobsandgeeks.saripaar.annotation.ValidateUsing;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ValidateUsing(JobRoleRule.class)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface ValidateJobRole {
    int messageResId() default -1;
    String message() default "Please select at least one job role to proceed.";
    int sequence() default -1;
}
