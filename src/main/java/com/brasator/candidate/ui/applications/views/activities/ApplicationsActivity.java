/*
 * Abstract dashboard activity for screens that also act as an ApplicationsView.
 */
package com.brasator.candidate.ui.applications.views.activities;

import com.brasator.candidate.ui.BaseDashboardActivity;

public abstract class ApplicationsActivity extends BaseDashboardActivity implements ApplicationsView {
}
