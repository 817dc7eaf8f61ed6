/*
 * Field annotation kept at runtime, so Saripaar can run SkillRule on the field. SkillRule fails
 * when no skill chip is selected, and message gives the default error text.
 */
package com.brasator.candidate.ui.profile.validators;

import com.mobsandgeeks.saripaar.annotation.ValidateUsing;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ValidateUsing(SkillRule.class)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface ValidateSkills {
    int messageResId() default -1;
    String message() default "Please select at least one skill to proceed.";
    int sequence() default -1;
}
