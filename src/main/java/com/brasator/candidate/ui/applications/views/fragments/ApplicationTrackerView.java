/*
 * Extends the CTA view contract with a fixed page-source label for the tracker page.
 */
package com.brasator.candidate.ui.applications.views.fragments;

import com.brasator.candidate.ui.applications.presenters.ApplicationCTAView;

public interface ApplicationTrackerView extends ApplicationCTAView {
    String PAGE_SOURCE = "Application Tracker Page";
}
