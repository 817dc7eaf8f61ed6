/*
 * A CandidateException subtype with no state of its own; create() returns a new instance through
 * the default constructor.
 */
package com.brasator.candidate.ui.settings.exceptions;

import com.brasator.candidate.base.exceptions.CandidateException;

public class EmailAlreadyExistsException extends CandidateException {
    public static EmailAlreadyExistsException create() {
        return new EmailAlreadyExistsException();
    }
}
