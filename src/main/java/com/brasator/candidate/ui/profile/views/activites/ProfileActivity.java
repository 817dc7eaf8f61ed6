/*
 * An abstract dashboard activity that also acts as ProfileView. It adds no members of its own.
 */
package com.brasator.candidate.ui.profile.views.activites;

import com.brasator.candidate.ui.BaseDashboardActivity;
import com.brasator.candidate.ui.profile.views.fragments.ProfileView;

@Deprecated
public abstract class ProfileActivity extends BaseDashboardActivity implements ProfileView {
}
