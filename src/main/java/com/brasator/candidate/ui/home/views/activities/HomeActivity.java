/*
 * A deprecated, empty abstract subclass of BaseDashboardActivity that adds no members of its own.
 */
package com.brasator.candidate.ui.home.views.activities;

import com.brasator.candidate.ui.BaseDashboardActivity;

@Deprecated
public abstract class HomeActivity extends BaseDashboardActivity {
}
