/*
 * Marks a field for Saripaar to check with FileRule, with a default message asking for a .pdf,
 * .doc or .docx upload.
 */
package com.brasator.candidate.ui.authentication.validators.validator;

import com.brasator.candidate.ui.authentication.validators.rules.FileRule;
import com.mobsandgeeks.saripaar.annotation.ValidateUsing;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ValidateUsing(FileRule.class)
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface File {

    String message() default "Please select a .pdf/.doc/.docx to upload";

    /**
     * Because this id is not -1, Saripaar shows this resource's text rather than the message text
     * above.
     */
    int messageResId() default 2131820841;

    int sequence() default -1;

}
