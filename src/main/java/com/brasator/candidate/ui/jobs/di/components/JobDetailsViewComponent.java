/*
 * Declares an empty interface with no methods, so it requires nothing of its implementers.
 */
package com.brasator.candidate.ui.jobs.di.components;

public interface JobDetailsViewComponent {
}
