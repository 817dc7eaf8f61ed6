/*
 * Saripaar rule behind the Email annotation. A value passes only when it is non-empty and the
 * whole string matches Android's built-in email address pattern.
 */
package com.brasator.candidate.ui.newAuth2.adapter;

import android.text.TextUtils;
import android.util.Patterns;

import com.mobsandgeeks.saripaar.AnnotationRule;

class EmailRule extends AnnotationRule<Email, String> {

    protected EmailRule(Email annotation) {
        super(annotation);
    }

    @Override
    public boolean isValid(String email) {
        return (!TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches());
    }

}
