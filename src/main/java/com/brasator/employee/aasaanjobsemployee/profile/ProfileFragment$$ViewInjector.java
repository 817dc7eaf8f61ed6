/*
 * Binds the profile screen's views into three lists on a ProfileFragment. inject looks up each
 * required view by id from the given source and stores the views in order, and reset clears the
 * lists again. The order inside each list is what the fragment's index constants refer to, so
 * moving an entry here changes which view those constants reach.
 */
package com.brasator.employee.aasaanjobsemployee.profile;

import butterknife.ButterKnife;

import com.brasator.employee.aasaanjobsemployee.R;

public class ProfileFragment$$ViewInjector<T extends ProfileFragment>
    implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // Holds ten text views in this order: name, verification status, job role, location, salary,
    // mobile, email, gender, experience and date of birth, matching indices 0 through 9 in the
    // fragment. findRequiredView fails for any id missing from the source, so every view must
    // exist in the inflated layout.
    target.values = ButterKnife.Finder.listOf(
        (android.widget.TextView) finder.findRequiredView(source, R.id.profile_name, "field 'values'"), 
        (android.widget.TextView) finder.findRequiredView(source, R.id.verification_status, "field 'values'"), 
        (android.widget.TextView) finder.findRequiredView(source, R.id.profile_functionality, "field 'values'"), 
        (android.widget.TextView) finder.findRequiredView(source, R.id.profile_location, "field 'values'"), 
        (android.widget.TextView) finder.findRequiredView(source, R.id.profile_salary, "field 'values'"), 
        (android.widget.TextView) finder.findRequiredView(source, R.id.profile_mobile, "field 'values'"), 
        (android.widget.TextView) finder.findRequiredView(source, R.id.profile_email, "field 'values'"), 
        (android.widget.TextView) finder.findRequiredView(source, R.id.profile_gender, "field 'values'"), 
        (android.widget.TextView) finder.findRequiredView(source, R.id.profile_experience, "field 'values'"), 
        (android.widget.TextView) finder.findRequiredView(source, R.id.profile_date_of_birth, "field 'values'"));
    target.images = ButterKnife.Finder.listOf(
        (android.widget.ImageView) finder.findRequiredView(source, R.id.profile_image, "field 'images'"), 
        (android.widget.ImageView) finder.findRequiredView(source, R.id.verification_icon, "field 'images'"));
    // Holds eight rows. Index 3 is the mobile row, which the fragment's layout constants skip, so
    // the email row is 4 and the date of birth row is 7.
    target.profileLayouts = ButterKnife.Finder.listOf(
        (android.widget.LinearLayout) finder.findRequiredView(source, R.id.job_role_linear_layout, "field 'profileLayouts'"), 
        (android.widget.LinearLayout) finder.findRequiredView(source, R.id.salary_linear_layout, "field 'profileLayouts'"), 
        (android.widget.LinearLayout) finder.findRequiredView(source, R.id.location_linear_layout, "field 'profileLayouts'"), 
        (android.widget.LinearLayout) finder.findRequiredView(source, R.id.mobile_linear_layout, "field 'profileLayouts'"), 
        (android.widget.LinearLayout) finder.findRequiredView(source, R.id.email_linear_layout, "field 'profileLayouts'"), 
        (android.widget.LinearLayout) finder.findRequiredView(source, R.id.gender_linear_layout, "field 'profileLayouts'"), 
        (android.widget.LinearLayout) finder.findRequiredView(source, R.id.experience_linear_layout, "field 'profileLayouts'"), 
        (android.widget.LinearLayout) finder.findRequiredView(source, R.id.dob_linear_layout, "field 'profileLayouts'"));
  }

  /**
   * Nulls all three lists so the fragment holds no view references after reset. Any later use of
   * them needs a new inject.
   */
  @Override public void reset(T target) {
    target.values = null;
    target.images = null;
    target.profileLayouts = null;
  }
}
