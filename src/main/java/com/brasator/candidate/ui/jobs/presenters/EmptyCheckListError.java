package com.brasator.candidate.ui.jobs.presenters;

/**
 * Used when no checklist is returned
 */

public class EmptyCheckListError extends Throwable {

    /**
     * Returns a new instance on each call. It extends Throwable, so catch (Exception) misses it.
     */
    public static EmptyCheckListError createInstance() {
        return new EmptyCheckListError();
    }
}
