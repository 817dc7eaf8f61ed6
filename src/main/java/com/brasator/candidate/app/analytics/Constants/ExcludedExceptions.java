/*
 * Exposes one constant array of exception classes, which holds only ApplicationNotFoundException.
 */
package com.brasator.candidate.app.analytics.Constants;

import com.brasator.candidate.base.exceptions.ApplicationNotFoundException;

public interface ExcludedExceptions {
    Class[] list = {
            ApplicationNotFoundException.class
    };
}
