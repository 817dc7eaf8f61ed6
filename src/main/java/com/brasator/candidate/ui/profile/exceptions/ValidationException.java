/*
 * Carries a list of Saripaar validation errors as a CandidateException and exposes the list both
 * as a public field and through getErrors.
 */
package com.brasator.candidate.ui.profile.exceptions;

import android.content.Context;

import com.brasator.candidate.base.exceptions.CandidateException;
import com.mobsandgeeks.saripaar.Rule;
import com.mobsandgeeks.saripaar.ValidationError;

import java.util.List;

public class ValidationException extends CandidateException {

    public final List<ValidationError> errors;

    public ValidationException(List<ValidationError> errors, Context context) {
        this.errors = errors;

        // Walks every error and, when the guard holds, reads the first failed rule's message with
        // the context, so a later error replaces an earlier one. An error with no rules, or a null
        // entry, throws and is skipped silently.
        for(ValidationError e : errors) {
            try {
                if(message != null && !message.equals("")) {
                    message = e.getFailedRules().get(0).getMessage(context);
                }
            } catch (NullPointerException | IndexOutOfBoundsException error) {
                //do nothing
            }
        }
    }

    public List<ValidationError> getErrors() {
        return errors;
    }
}
